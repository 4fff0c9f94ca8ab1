/*
 * Stand-in for the ad SDK, which is an ad service and not rebuilt here: only what MainActivity calls.
 * The full-screen video listener: d() closed, a(String) and b(String) failed.
 */
package com.dalnezo.sdk.a.a;

public interface h {
    void a();

    void b();

    void c();

    void d();

    void e();

    void a(String error);

    void b(String error);
}
