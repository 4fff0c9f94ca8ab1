/*
 * Stand-in for the ad SDK, which is an ad service and not rebuilt here: only what MainActivity calls.
 * The ad strategy that the SDK's server sends. No server is here, so every value starts at 0, as when
 * the server can't be reached; a test sets the fields.
 */
package com.dalnezo.sdk.a;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();
    public int b, c, d, h, i, m, n, o, p;

    public static b_2 a() {
        return INSTANCE;
    }

    /** Exit ad on when positive. */
    public int b() {
        return b;
    }

    /** Exit ad format: 1 native, 2 template, 3 full-screen video. */
    public int c() {
        return c;
    }

    /** Game box open when 1. */
    public int d() {
        return d;
    }

    /** Full-screen video among interstitials when positive. */
    public int h() {
        return h;
    }

    /** Seconds between timed interstitials. */
    public int i() {
        return i;
    }

    /** Every m()-th interstitial is the full-screen video. */
    public int m() {
        return m;
    }

    /** Which screens show interstitials. */
    public int n() {
        return n;
    }

    /** Banner format, a c_2 value. */
    public int o() {
        return o;
    }

    /** Interstitial format, a d value. */
    public int p() {
        return p;
    }
}
