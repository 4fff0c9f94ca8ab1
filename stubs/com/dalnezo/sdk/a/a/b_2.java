/*
 * Stand-in for the ad SDK, which is an ad service and not rebuilt here: only what MainActivity calls.
 * The template interstitial listener: a() and b() shown, c() closed, a(String) and b(String) failed.
 */
package com.dalnezo.sdk.a.a;

public interface b_2 {
    void a();

    void b();

    void c();

    void a(String error);

    void b(String error);
}
