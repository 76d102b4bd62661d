// Stand-in for the Mobile Ads SDK's RewardItem: the reward of a rewarded ad.
package com.google.android.gms.ads.rewarded;

import androidx.annotation.NonNull;

public interface RewardItem {
    int getAmount();

    @NonNull
    String getType();
}
