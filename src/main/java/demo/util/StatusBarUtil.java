/*
 * Makes an activity's window full screen with no title bar. It is a single static helper that
 * MainActivity calls from onCreate before setting its content.
 */
package demo.util;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * Full screen: no title bar, status bar hidden. Call before setContentView.
     */
    public static void SetScreen(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
