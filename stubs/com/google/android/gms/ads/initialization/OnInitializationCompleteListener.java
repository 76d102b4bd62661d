// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener: told when MobileAds is ready.
package com.google.android.gms.ads.initialization;

import androidx.annotation.NonNull;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(@NonNull InitializationStatus initializationStatus);
}
