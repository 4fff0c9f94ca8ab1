package com.dalnezo.common.utils;

import android.util.Log;

/**
 * The log: writes to android.util.Log while a is true.
 */
public class h {
    public static boolean a;

    public static void b(String tag, String msg) {
        if (a) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (a) {
            Log.d(tag, msg);
        }
    }
}
