// Stand-in for the AnyThink (TopOn) ad SDK's start-up: no ad network is reached; ads load only after init.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {
    static boolean initialized;

    /**
     * This stub ignores context, appId and appKey; the SDK uses them to start.
     */
    public static void init(Context context, String appId, String appKey) {
        initialized = true;
    }
}
