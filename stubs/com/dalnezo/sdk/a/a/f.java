/*
 * Stand-in for the ad SDK, which is an ad service and not rebuilt here: only what MainActivity calls.
 * The reward video listener: d() closed, e() reward earned, a(String) failed.
 */
package com.dalnezo.sdk.a.a;

public interface f {
    void a();

    void b();

    void c();

    void d();

    void e();

    void f();

    void a(String error);
}
