// Stand-in for the Mobile Ads SDK's InitializationStatus: what an initialisation ended with.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
