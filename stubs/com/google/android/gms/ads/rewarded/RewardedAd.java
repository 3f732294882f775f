// Stand-in for Google Mobile Ads' RewardedAd (the ad service is not served here). Like the real one it
// answers later on the main looper: the load fails with error code 2 (network error) when the device has
// no connected network, else the ad is loaded; show opens the ad, grants the reward and closes it.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedAd {

    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This stub ignores the ad unit id, unlike the real RewardedAd, which loads that unit.
     */
    public RewardedAd(Context context, String adUnitId) {
        this.context = context;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        ConnectivityManager connectivity =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            mainHandler.post(callback::onRewardedAdLoaded);
        } else {
            mainHandler.post(() -> callback.onRewardedAdFailedToLoad(ERROR_CODE_NETWORK_ERROR));
        }
    }

    /**
     * This stub opens, rewards and closes at once without showing anything, while the real ad
     * waits for the user.
     */
    public void show(Activity activity, RewardedAdCallback callback) {
        mainHandler.post(() -> {
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem() {});
            callback.onRewardedAdClosed();
        });
    }
}
