/*
 * Stand-in for the game-center SDK (sign-in and payment), which is not rebuilt here: it only asks for
 * the runtime permission that the manifest declares for it.
 */
package com.xiaomi.gamecenter.sdk;

import android.Manifest;
import android.app.Activity;
import android.os.Build;

public class MiCommplatform {
    private static final MiCommplatform INSTANCE = new MiCommplatform();

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public void requestPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(new String[] {Manifest.permission.READ_PHONE_STATE}, 0);
        }
    }
}
