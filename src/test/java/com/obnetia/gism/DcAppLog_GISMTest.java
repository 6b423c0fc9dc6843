/*
 * Drives the static DcAppLog_GISM calls against the GismSDK stub, which logs each call under the
 * tag GismSDK, and compares the logged text with what is expected. setUp gives x the Robolectric
 * application and fills in all three GISM settings, so each test starts from a valid
 * configuration. sent() joins the logged messages with semicolons in call order.
 */
package com.obnetia.gism;

import static com.obnetia.gism.DcAppLog_GISM.*;
import static org.junit.Assert.assertEquals;

import com.obnetia.framework.PrileLorConfig;
import com.obnetia.framework.RoleInfo;
import com.obnetia.framework.utils.x;
import java.util.stream.Collectors;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DcAppLog_GISMTest {
    @Before
    public void setUp() {
        x.init(RuntimeEnvironment.getApplication());
        PrileLorConfig.JYSL_PLUG_APPID_GISM = "id7";
        PrileLorConfig.JYSL_PLUG_APPNAME_GISM = "Game";
        PrileLorConfig.JYSL_PLUG_APPCHANNEL_GISM = "chan";
    }

    private static String sent() {
        return ShadowLog.getLogsForTag("GismSDK").stream().map(i -> i.msg).collect(Collectors.joining("; "));
    }

    @Test
    public void initSendsOnlyWhileNoValueIsNullOrEmpty() {
        // Each of the next three calls runs with one setting empty or null and must log nothing.
        // setUp restores the settings between them, so only the final initAppLog, with all three
        // values set, sends debug and then init.
        PrileLorConfig.JYSL_PLUG_APPID_GISM = "";
        initAppLog(x.app());
        setUp();
        PrileLorConfig.JYSL_PLUG_APPNAME_GISM = null;
        launchAppLog();
        setUp();
        PrileLorConfig.JYSL_PLUG_APPCHANNEL_GISM = "";
        payLog(true, 1f);
        setUp();
        initAppLog(x.app());
        assertEquals("debug; init application=" + x.app() + " appID=id7 appName=Game appChannel=chan", sent());
    }

    @Test
    public void launchAndExit() {
        launchAppLog();
        exitAppLog();
        assertEquals("onLaunchApp; onExitApp", sent());
    }

    @Test
    public void register() {
        registerLog(false, REGISTERTPYE_WEIXIN);
        assertEquals("onEvent register {isRegisterSuccess=false, registerType=weixin}", sent());
    }

    @Test
    public void roleEventsSkipWhileTheirInfoIsNull() {
        // With both role snapshots null, enterGameLog and roleUpLevelLog send nothing, while
        // createRoleLog still sends an empty role event. Levels 12 and 13 then show which snapshot
        // each call reads.
        PrileLorConfig.onEnterRoleInfo = PrileLorConfig.onLevelUpRoleInfo = null;
        enterGameLog();
        roleUpLevelLog();
        createRoleLog();
        PrileLorConfig.onEnterRoleInfo = new RoleInfo("s", "N", "r", "H", 12);
        PrileLorConfig.onLevelUpRoleInfo = new RoleInfo("s", "N", "r", "H", 13);
        enterGameLog();
        roleUpLevelLog();
        assertEquals("onEvent role {}; onEvent custom {action=enterGame, serverId=s, serverName=N, roleId=r, roleName=H, "
                + "roleLevel=12}; onEvent upgrade {level=13}", sent());
    }

    @Test
    public void pay() {
        payLog(true, 6.5f);
        assertEquals("onEvent pay {isPaySuccess=true, payAmount=6.5}", sent());
    }
}
