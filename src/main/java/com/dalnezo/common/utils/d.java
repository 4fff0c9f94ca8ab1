package com.dalnezo.common.utils;

import android.content.Context;

/**
 * The display.
 */
public class d {
    /** The screen width in pixels. */
    public static int b(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
