package com.dalnezo.common.utils;

import android.content.Context;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Toasts, analytics and the app's identity.
 */
public class k {
    private static final String TAG = "k";

    public static void a(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports an analytics event with the key/value map that mapJson holds; a map that isn't a JSON
     * object is logged and the event goes out with the keys read so far.
     */
    public static void a(Context context, String event, String mapJson) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject jo = new JSONObject(mapJson);
            for (Iterator<String> keys = jo.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, jo.getString(key));
            }
        } catch (JSONException e) {
            h.b(TAG, "analytics map of " + event + " unreadable: " + e.getMessage());
        }
        h.d(TAG, "event " + event + " " + map);
    }

    public static String d(Context context) {
        return context.getPackageName();
    }
}
