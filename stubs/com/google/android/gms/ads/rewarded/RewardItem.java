// Stand-in for Google Mobile Ads' RewardItem (the ad service is not served here): the reward a closed ad grants.
package com.google.android.gms.ads.rewarded;

/**
 * This stub has no getType or getAmount, unlike the real RewardItem.
 */
public interface RewardItem {
}
