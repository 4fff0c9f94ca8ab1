/*
 * Stand-in for the ad SDK, which is an ad service and not rebuilt here: only what MainActivity calls.
 * The init callback: a() on success, a(int, String) on failure.
 */
package com.dalnezo.sdk.b;

public interface d {
    void a();

    void a(int code, String error);
}
