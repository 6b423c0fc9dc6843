/*
 * Posts one tracking event as a four-field JSON body to the URL in PrileLorConfig.JYSL_EVENT_URL,
 * fire and forget. Each call starts its own thread, so the caller returns at once and never learns
 * the outcome; any failure, including a null or malformed URL, ends only in a DcLog line.
 */
package com.obnetia.framework.util;

import com.obnetia.framework.PrileLorConfig;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;

public class DcHttpUtil {
    public static void sendEvent(String event, String type, String value, String extra) {
        // Android refuses network calls on the main thread.
        new Thread(() -> {
            try {
                JSONObject body = new JSONObject().put("event", event).put("type", type).put("value", value).put("extra", extra);
                HttpURLConnection conn = (HttpURLConnection) new URL(PrileLorConfig.JYSL_EVENT_URL).openConnection();
                // Allowing output makes HttpURLConnection send a POST instead of its default GET.
                conn.setDoOutput(true);
                conn.getOutputStream().write(body.toString().getBytes("UTF-8"));
                // Reading the response code is what sends the buffered request, so without this
                // line the body might never leave the device.
                conn.getResponseCode();
            } catch (Exception e) {
                DcLogUtil.d("sendEvent " + event + " failed: " + e);
            }
        }).start();
    }
}
