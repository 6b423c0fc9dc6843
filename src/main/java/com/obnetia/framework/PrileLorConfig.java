/*
 * Static, settable values read at call time: the GISM app id, name and channel, the event post
 * URL, and two role snapshots.
 */
package com.obnetia.framework;

public class PrileLorConfig {
    public static String JYSL_PLUG_APPID_GISM;
    public static String JYSL_PLUG_APPNAME_GISM;
    public static String JYSL_PLUG_APPCHANNEL_GISM;
    public static String JYSL_EVENT_URL;
    public static RoleInfo onEnterRoleInfo;
    public static RoleInfo onLevelUpRoleInfo;
}
