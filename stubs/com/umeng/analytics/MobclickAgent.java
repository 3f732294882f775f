// Stand-in for Umeng analytics' MobclickAgent (its onEventObject is not served here): events go to the log.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        // This stub only logs the event, unlike the real agent, which reports it to Umeng
        // analytics.
        Log.i("MobclickAgent", eventId + " " + map);
    }
}
