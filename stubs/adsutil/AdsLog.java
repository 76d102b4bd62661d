// Stand-in for the Mobile Ads SDK's debug logger (an obfuscated internal): the debug line that
// app/content/db/DatabaseCallable writes, sent to logcat under the SDK's tag.
package adsutil;

import android.util.Log;

public final class AdsLog {
    private AdsLog() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
