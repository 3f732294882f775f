/*
 * Launches the app through the package's launcher intent under Robolectric. It checks that
 * MainActivity comes up full screen with a GameWebView that has JavaScript on and loads the
 * bundled index.html. It also checks that the page calls both bridge methods. The tests then call
 * the registered local_obj object directly, as the page would, and check that showToast shows its
 * text and that showRewardAd starts AdActivity.
 */
package demo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;

import demo.util.DemoH5GamJavascriptLocalObj;
import demo.util.GameWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Activity activity;
    private WebView webView;

    /** Starts the app as Android does: the package's launcher intent. */
    @Before
    public void launch() throws Exception {
        // Resolving the launcher through the manifest checks that MainActivity is the launch
        // entry, not only that it works when built by name.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.jancy.boxgame");
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // The content frame's first child is whatever view setContentView added, which here is the
        // WebView.
        webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launcherShowsTheGamePageFullScreen() throws Exception {
        assertTrue(activity instanceof MainActivity);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(webView instanceof GameWebView);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        String page = new String(activity.getAssets().open("index.html").readAllBytes(), "UTF-8");
        // Reading the asset ties the page's calls to the method names the Java side registers.
        assertTrue(page.contains("local_obj.showToast(") && page.contains("local_obj.showRewardAd()"));
    }

    @Test
    public void pageShowToastShowsTheText() {
        // Called on the main thread, where runOnUiThread runs the toast at once, so no looper
        // idling is needed.
        bridge().showToast("level cleared");

        assertEquals("level cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pageShowRewardAdOpensTheAdScreen() {
        bridge().showRewardAd();

        // The intent is recorded by startActivity; no activity is actually launched.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());
    }

    private DemoH5GamJavascriptLocalObj bridge() {
        // Returns the same object MainActivity registered, so its callbacks reach the launched
        // activity.
        return (DemoH5GamJavascriptLocalObj) shadowOf(webView).getJavascriptInterface("local_obj");
    }
}
