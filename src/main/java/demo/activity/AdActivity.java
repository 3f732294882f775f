/*
 * Shows a full-screen translucent screen with a folding-cube spinner while a rewarded video ad
 * loads, then shows the ad and closes itself. onCreate prepares the window and layout and calls
 * loadPortraitAd. That method's load callback logs an analytics event and hands the ad to the
 * adCallback field to show it. The activity finishes when loading fails, showing fails or the ad
 * is closed. Back presses are ignored, so the ad callbacks are the only way out.
 */
package demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.ybq.android.spinkit.style.FoldingCube;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.jancy.boxgame.R;
import com.umeng.analytics.MobclickAgent;

import demo.CommonData;
import demo.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

/*
*  rewarded video ad activity
*/

public class AdActivity  extends Activity {

    private RewardedAd rewardedAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An instance that was only brought back to the front ends at once, so a second ad request
        // is never started for it.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        try {
            // Build.VERSION.SDK is a string; if parsing throws, the empty catch leaves hardware
            // acceleration and keep-screen-on unset.
            if (Integer.parseInt(Build.VERSION.SDK)>=Build.VERSION_CODES.HONEYCOMB){
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

        }catch (Exception e){
        }

        StatusBarUtil.SetScreen(AdActivity.this);

        setContentView(R.layout.activity_ad);

		ProgressBar progressBar = findViewById(R.id.progress);
		progressBar.setIndeterminateDrawable(new FoldingCube());

        loadPortraitAd();
    }

	// video reward ad load
    private void loadPortraitAd() {

        rewardedAd = new RewardedAd(this, CommonData.AppRewaedId);  

        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {

                Map<String, Object> map = new HashMap<>();
                map.put("type", "onAdLoadSuccess");
                MobclickAgent.onEventObject(AdActivity.this,"RewardVideoAd",map);

                // adCallback is a field initializer, so it is already set before onCreate runs and
                // is never null here.
                rewardedAd.show(AdActivity.this, adCallback);  //show video reward ad
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {

                Map<String, Object> map = new HashMap<>();
                // The error code is appended to the event type, so code 3 is logged as
                // "onAdLoadFailed：3".
                map.put("type", "onAdLoadFailed："+errorCode);
                MobclickAgent.onEventObject(AdActivity.this,"RewardVideoAd",map);

                finish();
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
    }

    RewardedAdCallback adCallback = new RewardedAdCallback() {
        @Override
        public void onRewardedAdOpened() {
            // Ad opened.
        }

        @Override
        public void onRewardedAdClosed() {

            finish();
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem reward) {

        }

        @Override
        public void onRewardedAdFailedToShow(int errorCode) {

            finish();
        }
    };

    @Override
    public void finish() {

        super.finish();
        // Called after super.finish, with 0 for both animations, so the activity closes without a
        // transition.
        overridePendingTransition(0, 0);  //no transition animation
    }

    /**
     * Leaving the body empty means back presses never close the activity while the ad loads or
     * plays.
     */
    @Override
    public void onBackPressed() {


    }

}
