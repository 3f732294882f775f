/*
 * Exposes showToast and showRewardAd to page JavaScript and forwards each to the callback given at
 * construction; both do nothing when that callback is null.
 */
package demo.util;

import android.webkit.JavascriptInterface;

public class DemoH5GamJavascriptLocalObj {

    private DemoH5GameJavascriptCallback mCallback;

    public DemoH5GamJavascriptLocalObj(DemoH5GameJavascriptCallback callback) {

        mCallback = callback;
    }

    @JavascriptInterface
    public void showToast(String str) {

        if (mCallback != null) {

            mCallback.showToast(str);
        }
    }

    @JavascriptInterface
    public void showRewardAd() {

        if (mCallback != null) {

            mCallback.showRewardAd();
        }
    }

    public interface DemoH5GameJavascriptCallback {

        void showToast(String msg);
        void showRewardAd();
    }
}
