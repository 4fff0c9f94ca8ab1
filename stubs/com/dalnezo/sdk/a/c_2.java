/*
 * Stand-in for the ad SDK, which is an ad service and not rebuilt here: only what MainActivity calls.
 * The banner formats of the strategy: native first, template first, round robin.
 */
package com.dalnezo.sdk.a;

public enum c_2 {
    NATIVE_TEMPLATE, TEMPLATE_NATIVE, ROUND_ROBIN;

    /** The strategy's value for this format: 1, 2, 3. */
    public int a() {
        return ordinal() + 1;
    }
}
