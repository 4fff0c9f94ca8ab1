/*
 * Stand-in for the ad SDK, which is an ad service and not rebuilt here: only what MainActivity calls.
 * The SDK's static facade. No ad network is here, so it fires no ad callback by itself: it keeps each
 * listener that it is handed, one per kind, and every request in order, where a test that plays the ad
 * network can reach them. Init answers success at once.
 */
package com.dalnezo.sdk.b;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.dalnezo.sdk.a.a.a_2;
import com.dalnezo.sdk.a.a.c_2;
import com.dalnezo.sdk.a.a.f;
import com.dalnezo.sdk.a.a.h;

import java.util.ArrayList;
import java.util.List;

public class j {
    /** The requests in the order that they came: lifecycle, init, load, show, close and exit. */
    public static final List<String> requests = new ArrayList<>();
    public static a_2 bannerListener;
    public static com.dalnezo.sdk.a.a.b_2 interstitialListener;
    public static c_2 nativeBannerListener;
    public static com.dalnezo.sdk.a.a.d nativeInterstitialListener;
    public static h videoListener;
    public static f rewardListener;
    private static Context context;

    public static void a(Context context) {
        requests.add("resume");
    }

    public static void b(Context context) {
        requests.add("pause");
    }

    public static void c(Context context) {
        j.context = context;
        requests.add("create");
    }

    public static void d(Context context) {
        requests.add("destroy");
    }

    public static void g(Activity activity) {
        context = activity;
    }

    public static void a(Activity activity, e param, d callback) {
        requests.add("init");
        callback.a();
    }

    public static void a(Activity activity) {
        requests.add("loadBanner");
    }

    public static void b(Activity activity) {
        requests.add("loadInterstitial");
    }

    public static void c(Activity activity) {
        requests.add("loadVideo");
    }

    public static void d(Activity activity) {
        requests.add("loadReward");
    }

    public static void a(Activity activity, c_2 listener) {
        nativeBannerListener = listener;
        requests.add("registerNativeBanner");
    }

    public static void a(Activity activity, com.dalnezo.sdk.a.a.d listener) {
        nativeInterstitialListener = listener;
        requests.add("registerNativeInterstitial");
    }

    public static void e(Activity activity) {
        requests.add("showNativeBanner");
    }

    public static void f(Activity activity) {
        requests.add("showNativeInterstitial");
    }

    public static void a(Activity activity, a_2 listener) {
        bannerListener = listener;
        requests.add("showBanner");
    }

    public static void i(Activity activity) {
        requests.add("closeBanner");
    }

    public static void a(Activity activity, com.dalnezo.sdk.a.a.b_2 listener) {
        interstitialListener = listener;
        requests.add("showInterstitial");
    }

    public static void a(Activity activity, h listener) {
        videoListener = listener;
        requests.add("showVideo");
    }

    public static void a(Activity activity, f listener) {
        rewardListener = listener;
        requests.add("showReward");
    }

    public static void j(Activity activity) {
        requests.add("exit");
        activity.finish();
    }

    public static void a(int milliseconds) {
        ((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(milliseconds);
    }
}
