/*
 * Stand-in for the game engine's bridge, which is not rebuilt here. The game's script sets AdStr before
 * it asks for an ad; AdSuccess and AdFail hand the reward result back, kept in result with its AdStr.
 */
package com.vimedia.game;

public class AndroidBridge {
    public static String AdStr;
    /** The last result that came back: "AdSuccess:" or "AdFail:" and the ad it was for. */
    public static String result;

    public static void AdSuccess(String adStr) {
        result = "AdSuccess:" + adStr;
    }

    public static void AdFail(String adStr) {
        result = "AdFail:" + adStr;
    }
}
