/*
 * Receives WeChat's answers. onCreate hands the launching intent to the shared WXManager.WXAPI,
 * which calls onReq or onResp on this activity, and then the activity closes without showing
 * anything. Only subscribe-message answers are acted on: their fields go into a JSON object, which
 * reaches the callback that WXManager holds, together with WeChat's error code.
 */
package com.prilelor.gameapi.basewx;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseWXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXManager.WXAPI.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SubscribeMessage.Resp) {
            SubscribeMessage.Resp subscribeResp = (SubscribeMessage.Resp) resp;
            JSONObject response = new JSONObject();
            try {
                // org.json drops a key that is put with a null value, so fields WeChat left unset,
                // such as reserved in the test reply, are absent from the JSON.
                response.put("openId", subscribeResp.openId).put("templateID", subscribeResp.templateID)
                        .put("scene", subscribeResp.scene).put("action", subscribeResp.action)
                        .put("reserved", subscribeResp.reserved);
            } catch (JSONException ignored) {
                // Only non-finite numbers are refused.
            }
            WXManager.getInstance(this).getWxofficeAccountCallback().onFinished(subscribeResp.errCode, response);
        }
    }
}
