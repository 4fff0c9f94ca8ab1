/*
 * Stand-in for the ad SDK, which is an ad service and not rebuilt here: only what MainActivity calls.
 * The ad parameters, made by the builder a_2: the numeric settings, four id strings and the native
 * banner and interstitial position ids.
 */
package com.dalnezo.sdk.b;

import java.util.List;

public class e {
    private final int[] settings = new int[5];
    private final String[] ids = new String[4];
    private List<String> nativeBannerPosIds, nativeInterstitialPosIds;

    public static class a_2 {
        private final e param = new e();

        public a_2 a(int value) {
            return setting(0, value);
        }

        public a_2 b(int value) {
            return setting(1, value);
        }

        public a_2 c(int value) {
            return setting(2, value);
        }

        public a_2 d(int value) {
            return setting(3, value);
        }

        public a_2 e(int value) {
            return setting(4, value);
        }

        public a_2 a(String id) {
            return id(0, id);
        }

        public a_2 b(String id) {
            return id(1, id);
        }

        public a_2 c(String id) {
            return id(2, id);
        }

        public a_2 d(String id) {
            return id(3, id);
        }

        public a_2 a(List<String> posIds) {
            param.nativeBannerPosIds = posIds;
            return this;
        }

        public a_2 b(List<String> posIds) {
            param.nativeInterstitialPosIds = posIds;
            return this;
        }

        public e a() {
            return param;
        }

        private a_2 setting(int index, int value) {
            param.settings[index] = value;
            return this;
        }

        private a_2 id(int index, String id) {
            param.ids[index] = id;
            return this;
        }
    }
}
