// Stand-in for the AnyThink ad SDK's interstitial ad: it shows over the whole activity until clicked.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATBaseAd;

public class ATInterstitial extends ATBaseAd {
    private ATInterstitialListener listener;

    /**
     * This stub ignores context; the SDK's interstitial uses it to load.
     */
    public ATInterstitial(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        load(listener::onInterstitialAdLoaded, listener::onInterstitialAdLoadFail);
    }

    public void show(Activity activity) {
        ATAdInfo info = new ATAdInfo(placementId);
        showBlank((ViewGroup) activity.getWindow().getDecorView(), () -> listener.onInterstitialAdClose(info));
        listener.onInterstitialAdShow(info);
    }
}
