// Stand-in for the AnyThink ad SDK's rewarded video: it shows over the whole activity until clicked, and rewards
// once it has played for PLAY_MS while still shown.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAd;

public class ATRewardVideoAd extends ATBaseAd {
    /**
     * Only this stub has PLAY_MS; the SDK rewards when its video completes, not after a fixed
     * delay.
     */
    public static final long PLAY_MS = 3000;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void load() {
        load(listener::onRewardedVideoAdLoaded, listener::onRewardedVideoAdFailed);
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo(placementId);
        TextView blank = showBlank((ViewGroup) activity.getWindow().getDecorView(), () -> listener.onRewardedVideoAdClosed(info));
        listener.onRewardedVideoAdPlayStart(info);
        MAIN.postDelayed(() -> {
            if (blank.getParent() != null) listener.onReward(info);
        }, PLAY_MS);
    }
}
