/*
 * Checks WXManager against Robolectric's shadow package manager and broadcast record. It covers
 * registration with WeChat, the chain of refusals before a subscribe-message request, and the path
 * of WeChat's answer back to the caller's callback. The fake WeChat is a package named
 * com.tencent.mm whose metadata carries an OpenSDK version number.
 */
package com.prilelor.gameapi.basewx;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.*;
import android.os.Bundle;
import com.obnetia.framework.PrileLorConfig;
import com.privivia.azftwd.a.jysl.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final WXManager manager = WXManager.getInstance(activity);

    @Before
    public void setUp() {
        // WXAPI is static and outlives each test, so it is cleared here and every test starts
        // unregistered.
        WXManager.WXAPI = null;
        manager.setWxAppId("wx0123");
    }

    private void installWeChat(int sdkVersion) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", sdkVersion);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void registersOnlyForShowOneWithAnAppId() {
        // Only setWxShow("1") with a non-empty app id registers. The "0" call and the empty-id
        // call send nothing, so the register broadcast comes first and the unregister broadcast
        // second.
        manager.setWxShow("0");
        manager.setWxAppId("");
        manager.setWxShow("1");
        manager.setWxAppId("wx0123");
        manager.setWxShow("1");
        WXManager.unregisterApp();
        List<Intent> toWeChat = shadowOf(app).getBroadcastIntents();
        assertEquals("weixin://registerapp?appid=wx0123", toWeChat.get(0).getStringExtra("_mmessage_content"));
        assertEquals("weixin://unregisterapp?appid=wx0123", toWeChat.get(1).getStringExtra("_mmessage_content"));
    }

    @Test
    public void refusesWithToastsElseSendsAndReportsBothEvents() throws Exception {
        // Each refusal shows a toast instead of sending anything. The first comes because show is
        // not "1", the next because WeChat is not installed, and the third because of version
        // 0x22000000, which is refused while 0x22000001 passes.
        manager.sendAuthOffice_Account(activity, "7", "t", null);
        assertEquals("授权连接微信失败", ShadowToast.getTextOfLatestToast());
        manager.setWxShow("1");
        manager.sendAuthOffice_Account(activity, "7", "t", null);
        assertEquals("请安装手机微信", ShadowToast.getTextOfLatestToast());
        installWeChat(0x22000000);
        manager.sendAuthOffice_Account(activity, "7", "t", null);
        assertEquals("手机微信版本过旧,请更新微信以便继续!", ShadowToast.getTextOfLatestToast());
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free port, and the event URL is then pointed at it.
        var backEnd = backend.EventBackend.start(0, events::add);
        PrileLorConfig.JYSL_EVENT_URL = "http://127.0.0.1:" + backEnd.getAddress().getPort();
        installWeChat(0x22000001);
        manager.sendAuthOffice_Account(activity, "7", "t", null);
        // The two events arrive from separate background posts in no fixed order, so each is
        // awaited with a timeout and the pair is checked by content only.
        String both = events.poll(9, TimeUnit.SECONDS) + events.poll(9, TimeUnit.SECONDS);
        backEnd.stop(0);
        assertTrue(both, both.contains("\"enter_authorize_number\"") && both.contains("\"enter_authorize_times\""));
    }

    @Test
    public void weChatAnswerReachesTheCallback() {
        installWeChat(0x22000001);
        manager.setWxShow("1");
        List<String> got = new ArrayList<>();
        manager.sendAuthOffice_Account(activity, "7", "t", (errCode, response) -> got.add(errCode + " " + response));
        // Builds the reply WeChat would send: a subscribe-message result in the message extension,
        // delivered through the OpenSDK channel from a context that reports WeChat's package name.
        ShowMessageFromWX.Req answer = new ShowMessageFromWX.Req();
        answer.message = new WXMediaMessage();
        answer.message.messageExt = "weixin://?wx_internal_resptype=subscribemessage&ret=0&openid=o&template_id=t&scene=7&action=confirm";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.privivia.azftwd.a.jysl"; // as in AndroidManifest.xml
        args.bundle = new Bundle();
        answer.toBundle(args.bundle);
        MMessageActV2.send(new ContextWrapper(app) {
            public String getPackageName() { return "com.tencent.mm"; }
        }, args);
        // Robolectric only records the started activity, so the intent is taken from that record,
        // given the token extra, and used to create the entry activity by hand.
        Intent intent = shadowOf(app).getNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        Robolectric.buildActivity(WXEntryActivity.class, intent).create();
        // The callback receives error code 0 and JSON in which scene is a number and no reserved
        // key appears.
        assertEquals("[0 {\"openId\":\"o\",\"templateID\":\"t\",\"scene\":7,\"action\":\"confirm\"}]", got.toString());
    }
}
