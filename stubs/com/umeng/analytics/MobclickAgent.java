// Stand-in for Umeng's event reporting (com.umeng.analytics.MobclickAgent): nothing leaves the device,
// each event is written to the log under the tag "MobclickAgent".
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
    public static void onEvent(Context context, String eventId, String label) {
        Log.i("MobclickAgent", eventId + " " + label);
    }
}
