/*
 * Stand-in for the ad SDK, which is an ad service and not rebuilt here: only what MainActivity calls.
 * The native interstitial listener: a() closed, b() ready to register again, c() shown, a(int, String) failed.
 */
package com.dalnezo.sdk.a.a;

public interface d {
    void a();

    void b();

    void c();

    void a(int code, String error);
}
