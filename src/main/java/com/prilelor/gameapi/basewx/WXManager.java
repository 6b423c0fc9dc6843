/*
 * Holds WeChat SDK setup and sends one-time subscribe-message requests for an official account. A
 * single instance is created on the first getInstance call. setWxAppId must run before
 * setWxShow("1") or registerApp, which builds the static WXAPI handle from the stored activity's
 * application context. sendAuthOffice_Account then uses that handle and keeps the caller's
 * callback, which the response side can fetch through getWxofficeAccountCallback. It also logs two
 * analytics events once the request is dispatched.
 */
package com.prilelor.gameapi.basewx;

import android.app.Activity;

import com.obnetia.framework.util.DcHttpUtil;
import com.obnetia.framework.util.DcLogUtil;
import com.obnetia.framework.util.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WXManager {
    private static WXManager instance;
    public static IWXAPI WXAPI = null;
    private String WXAPPID = "";
    private String scene = "";
    private String templateID = "";
    private boolean isShow = false;
    private WxOfficeAccountCallBack _officeAccountCallBack;
    private Activity _act;

    public interface WxOfficeAccountCallBack {
        void onFinished(int errCode, JSONObject response);
    }

    public WXManager(Activity context) {
        _act = context;
    }

    /**
     * The activity passed is used only on the first call; later calls return the existing instance
     * and ignore their argument.
     */
    public static WXManager getInstance(Activity act) {
        if (instance == null) {
            synchronized (WXManager.class) {
                if (instance == null) {
                    instance = new WXManager(act);
                }
            }
        }
        return instance;
    }

    public void setWxAppId(String appid) {
        WXAPPID = appid;
    }

    public void setWxData(String templateID,String scene) {
        this.templateID =templateID;
        this.scene=  scene;
    }


    public String getScene() {
        return scene;
    }

    public String getTemplateID() {
        return templateID;
    }

    /**
     * Only the exact string "1" turns display on and registers with WeChat; any other value turns
     * it off without unregistering.
     */
    public void setWxShow(String status) {
        if (status.equals("1")) {
            this.isShow = true;
            registerApp();
        } else {
            this.isShow = false;
        }
    }

    public boolean IsShow() {
        return isShow;
    }

    public void registerApp() {
        DcLogUtil.d("WXAPPID=" + WXAPPID);
        // An empty app ID leaves WXAPI unchanged, so a still-null handle makes
        // sendAuthOffice_Account show its failure toast.
        if (!WXAPPID.equals("")) {
            WXAPI = WXAPIFactory.createWXAPI(_act.getApplicationContext(), WXAPPID, false);
            WXAPI.registerApp(WXAPPID);
        }
    }

    public static void unregisterApp() {
        if (WXAPI != null) {
            WXAPI.unregisterApp();
        }
    }

    public void sendAuthOffice_Account(final Activity act, String scene, String templateID, WxOfficeAccountCallBack callBack) {
        if (WXAPI == null) {
            ToastUtil.showToast(act, "授权连接微信失败");
            return;
        }
        if (!WXAPI.isWXAppInstalled()) {
            ToastUtil.showToast(act, "请安装手机微信");
        } else if (WXAPI.getWXAppSupportAPI() < 0x22000001) {
            ToastUtil.showToast(act, "手机微信版本过旧,请更新微信以便继续!");
        } else {
            this._officeAccountCallBack = callBack;
            SubscribeMessage.Req req = new SubscribeMessage.Req();
            // The scene text is parsed to an int, so "1000" gives 1000 while "", null or "abc"
            // give 0.
            req.scene = parseInt(scene, 0);
            req.templateID = templateID;
            req.reserved = "";
            DcLogUtil.d("req=" + req);
            boolean ret = WXAPI.sendReq(req);
            DcLogUtil.d("ret=" + ret);
            // Both events are sent only when sendReq reports that the request was dispatched.
            if (ret) {
                DcHttpUtil.sendEvent("enter_authorize_number", "event", "", "");
                DcHttpUtil.sendEvent("enter_authorize_times", "event", "", "");
            }
        }
    }

    private int parseInt(String text, int defaultValue) {
        try {
            if (text != null && text.length() > 0) {
                return Integer.parseInt(text);
            }
            return defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public WxOfficeAccountCallBack getWxofficeAccountCallback() {
        return this._officeAccountCallBack;
    }
}
