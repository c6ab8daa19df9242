// Stand-in for the AnyThink ad SDK: what its splash, interstitial and rewarded ads share here. An ad loads at once
// once ATSDK.init has run, and shows as a blank view that a click closes; callbacks come on the main thread.
package com.anythink.core.api;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ATBaseAd {
    protected static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final String placementId;
    private boolean ready;

    protected ATBaseAd(String placementId) {
        this.placementId = placementId;
    }

    public boolean isAdReady() {
        return ready;
    }

    /** Loads on the main thread: onLoaded once the ad is ready, onFailed before ATSDK.init. */
    protected void load(Runnable onLoaded, ErrorHandler onFailed) {
        MAIN.post(() -> {
            // Every load succeeds once init has run, unlike the SDK, which requests ads from ad
            // networks and can fail after init too.
            if (ATSDK.initialized) {
                ready = true;
                onLoaded.run();
            } else {
                onFailed.onError(new AdError("ATSDK.init has not run"));
            }
        });
    }

    /** Shows the ad once, over parent; a click removes it and runs onClose. */
    protected TextView showBlank(ViewGroup parent, Runnable onClose) {
        ready = false;
        TextView blank = new TextView(parent.getContext());
        blank.setText("广告");
        blank.setGravity(Gravity.CENTER);
        blank.setBackgroundColor(Color.LTGRAY);
        blank.setOnClickListener(v -> {
            parent.removeView(v);
            onClose.run();
        });
        parent.addView(blank, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return blank;
    }

    protected interface ErrorHandler {
        void onError(AdError error);
    }
}
