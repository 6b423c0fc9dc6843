/* Stand-in for the GISM SDK's event builders: an event is its kind and its values. */
package com.gism.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class GismEventBuilder {
    private final String kind;
    private final Map<String, Object> values = new LinkedHashMap<>();

    private GismEventBuilder(String kind) { this.kind = kind; }

    public static GismEventBuilder onRegisterEvent() { return new GismEventBuilder("register"); }
    public static GismEventBuilder onRoleEVent() { return new GismEventBuilder("role"); }
    public static GismEventBuilder onCustomEvent() { return new GismEventBuilder("custom"); }
    public static GismEventBuilder onUpgradeEvent() { return new GismEventBuilder("upgrade"); }
    public static GismEventBuilder onPayEvent() { return new GismEventBuilder("pay"); }

    public GismEventBuilder putKeyValue(String key, Object value) { values.put(key, value); return this; }

    public GismEventBuilder isRegisterSuccess(boolean isRegisterSuccess) { return putKeyValue("isRegisterSuccess", isRegisterSuccess); }
    public GismEventBuilder registerType(String registerType) { return putKeyValue("registerType", registerType); }
    public GismEventBuilder action(String action) { return putKeyValue("action", action); }
    public GismEventBuilder level(int level) { return putKeyValue("level", level); }
    public GismEventBuilder isPaySuccess(boolean isPaySuccess) { return putKeyValue("isPaySuccess", isPaySuccess); }
    public GismEventBuilder payAmount(float payAmount) { return putKeyValue("payAmount", payAmount); }

    public String build() { return kind + " " + values; }
}
