// Stand-in for Play services' PlatformVersion (play-services-basement stays off the class path): the
// SDK level check that firebase-common's FirebaseApp makes before it registers with BackgroundDetector.
package com.google.android.gms.common.util;

import android.os.Build;

public final class PlatformVersion {
    private PlatformVersion() {
    }

    public static boolean isAtLeastIceCreamSandwich() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
