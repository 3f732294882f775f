/*
 * Starts the app on a full-screen WebView that loads the bundled index.html and exposes a
 * JavaScript bridge named local_obj. The page calls into the bridge, which calls back into this
 * activity to show a toast or to open AdActivity for a rewarded ad.
 */
package demo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import demo.util.DemoH5GamJavascriptLocalObj;
import demo.util.GameWebView;
import demo.util.StatusBarUtil;

/*
*  launcher activity: the game page in a WebView
*/

public class MainActivity extends Activity implements DemoH5GamJavascriptLocalObj.DemoH5GameJavascriptCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because Android refuses requestWindowFeature once
        // content has been added.
        StatusBarUtil.SetScreen(MainActivity.this);

        GameWebView webView = new GameWebView(this);
        webView.initWebViewSettings(webView, this);
        // Registered before loadUrl so that local_obj already exists when the page's scripts run.
        webView.addJavascriptInterface(new DemoH5GamJavascriptLocalObj(this), "local_obj");
        setContentView(webView);

        webView.loadUrl("file:///android_asset/index.html");
    }

    // Page calls come on a WebView thread, so the toast is shown on the UI thread.
    @Override
    public void showToast(final String msg) {
        runOnUiThread(() -> Toast.makeText(MainActivity.this, msg, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void showRewardAd() {
        startActivity(new Intent(MainActivity.this, AdActivity.class));
    }
}
