/*
 * Forwards app lifecycle, registration, role, level-up and payment events to the Gism SDK, one
 * static method per event. Every method first calls isOpenGISM(). That check passes only when the
 * app ID, name and channel in PrileLorConfig are all non-empty; otherwise the method does nothing.
 * initAppLog should run before the others so the SDK is initialised from x.app() with those same
 * values. The two role events read shared static role objects on PrileLorConfig, which callers
 * must set beforehand.
 */
package com.obnetia.gism;

import android.content.Context;
import android.text.TextUtils;

import com.obnetia.framework.PrileLorConfig;
import com.obnetia.framework.util.DcLogUtil;
import com.obnetia.framework.utils.x;
import com.gism.sdk.GismConfig;
import com.gism.sdk.GismEventBuilder;
import com.gism.sdk.GismSDK;

public class DcAppLog_GISM {
    /**
     * These are registration type values for the registerType argument of registerLog, which
     * passes the string on unchanged.
     */
    public static final String REGISTERTPYE_ACCOUNT = "account";
    public static final String REGISTERTPYE_MOBILE = "mobile";
    public static final String REGISTERTPYE_WEIXIN = "weixin";

    public static void initAppLog(Context pContext) {
        if (isOpenGISM()) {
            DcLogUtil.d("gism initAppLog");
            // Debug mode is switched on unconditionally before init whenever the config is
            // present.
            GismSDK.debug();
            // The SDK is built from x.app(). The ID, name and channel are the same three
            // PrileLorConfig values that isOpenGISM() requires.
            GismSDK.init(GismConfig.newBuilder(x.app())
                    .appID(PrileLorConfig.JYSL_PLUG_APPID_GISM)
                    .appName(PrileLorConfig.JYSL_PLUG_APPNAME_GISM)
                    .appChannel(PrileLorConfig.JYSL_PLUG_APPCHANNEL_GISM)
                    .build());
        }
    }

    public static void launchAppLog() {
        if (isOpenGISM()) {
            DcLogUtil.d("gism launchAppLog");
            GismSDK.onLaunchApp();
        }
    }

    public static void exitAppLog() {
        if (isOpenGISM()) {
            DcLogUtil.d("gism exitAppLog");
            GismSDK.onExitApp();
        }
    }

    public static void registerLog(boolean isRegisterSuccess, String registerType) {
        if (isOpenGISM()) {
            DcLogUtil.d("gism registerLog");
            GismSDK.onEvent(GismEventBuilder.onRegisterEvent()
                    .isRegisterSuccess(isRegisterSuccess)
                    .registerType(registerType)
                    .build());
        }
    }

    public static void createRoleLog() {
        if (isOpenGISM()) {
            DcLogUtil.d("gism createRoleLog");
            GismSDK.onEvent(GismEventBuilder.onRoleEVent().build());
        }
    }

    public static void enterGameLog() {
        // The event is skipped when onEnterRoleInfo has not been set, so no event goes out without
        // role details.
        if (isOpenGISM() && null != PrileLorConfig.onEnterRoleInfo) {
            DcLogUtil.d("gism enterGameLog");
            // The level is turned into text, so a role level of 12 is sent as the value "12".
            GismSDK.onEvent(GismEventBuilder.onCustomEvent()
                    .action("enterGame")
                    .putKeyValue("serverId", PrileLorConfig.onEnterRoleInfo.getServerId())
                    .putKeyValue("serverName", PrileLorConfig.onEnterRoleInfo.getServerName())
                    .putKeyValue("roleId", PrileLorConfig.onEnterRoleInfo.getRoleId())
                    .putKeyValue("roleName", PrileLorConfig.onEnterRoleInfo.getRoleName())
                    .putKeyValue("roleLevel", String.valueOf(PrileLorConfig.onEnterRoleInfo.getRoleLevel()))
                    .build());
        }
    }

    public static void roleUpLevelLog() {
        // Only the level is sent, and a null onLevelUpRoleInfo skips the event.
        if (isOpenGISM() && null != PrileLorConfig.onLevelUpRoleInfo) {
            DcLogUtil.d("gism roleUpLevelLog");
            GismSDK.onEvent(GismEventBuilder.onUpgradeEvent()
                    .level(PrileLorConfig.onLevelUpRoleInfo.getRoleLevel())
                    .build());
        }
    }

    public static void payLog(boolean isPaySuccess, float pPrice) {
        if (isOpenGISM()) {
            // Failed payments are reported too, with the flag false, and the float price is passed
            // through as the pay amount.
            DcLogUtil.d("gism payLog: [isPaySuccess: "+isPaySuccess+", price: "+pPrice+"]");
            GismSDK.onEvent(GismEventBuilder.onPayEvent()
                    .isPaySuccess(isPaySuccess)
                    .payAmount(pPrice)
                    .build());
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so an unset or blank value for any of the three
     * disables every method here.
     */
    public static boolean isOpenGISM() {
        return !TextUtils.isEmpty(PrileLorConfig.JYSL_PLUG_APPID_GISM)
                && !TextUtils.isEmpty(PrileLorConfig.JYSL_PLUG_APPNAME_GISM)
                && !TextUtils.isEmpty(PrileLorConfig.JYSL_PLUG_APPCHANNEL_GISM);
    }
}
