// Stand-in for Play services' Base64Utils (play-services-basement stays off the class path): the encoding
// that firebase-common's FirebaseApp builds its persistence key with (app name and application id).
package com.google.android.gms.common.util;

import android.util.Base64;

import androidx.annotation.Nullable;

public final class Base64Utils {
    private Base64Utils() {
    }

    @Nullable
    public static String encodeUrlSafeNoPadding(@Nullable byte[] data) {
        if (data == null) {
            return null;
        }
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
