/*
 * Drives AdActivity under Robolectric and checks its lifecycle. A normal start shows a FoldingCube
 * spinner full screen, logs a load-success event and finishes. With no network the load fails with
 * code 2, and that code is logged. A launch brought to the front finishes without loading
 * anything. Back is ignored. Events are read from the log, where MobclickAgent writes each one
 * under its own tag.
 */
package demo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.FoldingCube;
import com.jancy.boxgame.R;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {

    /**
     * Builds the activity without starting it; flags lets a test mark the intent the way Android
     * does when it brings an existing task to the front.
     */
    private static ActivityController<AdActivity> controller(int flags) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdActivity.class).addFlags(flags);
        return Robolectric.buildActivity(AdActivity.class, intent);
    }

    private static List<String> events() {
        // Only the message text is kept, so expected strings must match the event id followed by
        // the map as Log.i formats them.
        return ShadowLog.getLogsForTag("MobclickAgent").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void loadsAndShowsTheAdThenFinishes() {
        // RewardedAd posts its answers to the main looper, and these assertions expect that work
        // to have run by the time setup returns.
        AdActivity activity = controller(0).setup().get();

        ProgressBar progress = activity.findViewById(R.id.progress);
        assertTrue(progress.getIndeterminateDrawable() instanceof FoldingCube);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(List.of("RewardVideoAd {type=onAdLoadSuccess}"), events());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedLoadIsLoggedWithItsCodeAndFinishes() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With a null active network, RewardedAd fails the load with error code 2.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        AdActivity activity = controller(0).setup().get();

        // The separator before the code is a full-width colon, and it must match AdActivity's
        // event text character for character.
        assertEquals(List.of("RewardVideoAd {type=onAdLoadFailed：2}"), events());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void broughtToFrontFinishesAtOnceAndLoadsNothing() {
        AdActivity activity = controller(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT).setup().get();

        assertTrue(activity.isFinishing());
        // A null progress view shows the layout was never set, so the activity finished before
        // reaching it.
        assertNull(activity.findViewById(R.id.progress));
        assertEquals(List.of(), events());
    }

    @Test
    public void backDoesNothing() {
        // Only create runs here, unlike setup in the other tests, so isFinishing reflects the back
        // press and not the ad flow finishing on its own.
        AdActivity activity = controller(0).create().get();
        activity.onBackPressed();

        assertFalse(activity.isFinishing());
    }
}
