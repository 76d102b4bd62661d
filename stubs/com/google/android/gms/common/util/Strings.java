// Stand-in for Play services' Strings (play-services-basement stays off the class path): the check that
// firebase-common's FirebaseOptions makes on the application id it reads.
package com.google.android.gms.common.util;

import androidx.annotation.Nullable;

public final class Strings {
    private Strings() {
    }

    public static boolean isEmptyOrWhitespace(@Nullable String string) {
        return string == null || string.trim().isEmpty();
    }
}
