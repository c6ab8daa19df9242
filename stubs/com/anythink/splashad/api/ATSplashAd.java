// Stand-in for the AnyThink ad SDK's splash ad: it shows in the given container and is dismissed by a click or
// after its countdown.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAd;

public class ATSplashAd extends ATBaseAd {
    static final long COUNTDOWN_MS = 5000;
    private ATSplashAdListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        super(placementId);
        this.listener = listener;
    }

    public void setAdListener(ATSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        load(() -> {
            // isTimeout is always false, and onAdLoadTimeout is never called; the SDK reports a
            // load that outlasts its fetch timeout.
            if (listener != null) listener.onAdLoaded(false);
        }, error -> {
            if (listener != null) listener.onNoAdError(error);
        });
    }

    public void show(Activity activity, ViewGroup container) {
        ATAdInfo info = new ATAdInfo(placementId);
        TextView blank = showBlank(container, () -> listener.onAdDismiss(info, new ATSplashAdExtraInfo()));
        listener.onAdShow(info);
        MAIN.postDelayed(() -> {
            if (blank.getParent() != null) blank.performClick();
        }, COUNTDOWN_MS);
    }
}
