/*
 * Loads and shows AnyThink interstitial and rewarded-video ads by placement key, and logs each
 * shown ad to Umeng through reportShow. initialize passes ATSDK.init whatever context bindActivity
 * stored last, which is null if bindActivity has not run. Every request builds a new ad object
 * whose listener shows the ad as soon as it loads, so nothing is preloaded or cached between
 * calls.
 */
package com.alretro.sddfj7sjs.ad

import android.app.Activity
import android.content.Context
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.umeng.analytics.MobclickAgent

/**
 * 广告统一入口：插屏、激励视频按广告位 key 加载并展示，每次展示上报友盟
 */
object AdReporter {
    val instance: AdReporter
        get() = this

    /**
     * The application context of the activity bound last; initialize starts the SDK with it.
     */
    private var context: Context? = null

    fun bindActivity(activity: Activity) {
        // Keeps the application context rather than the activity, so this long-lived object holds
        // no reference to a screen that may be destroyed.
        context = activity.applicationContext
    }

    /**
     * Starts the ad SDK; the SDK loads no ad before this.
     */
    fun initialize() {
        ATSDK.init(context, "YOUR_TOPON_APP_ID", "YOUR_TOPON_APP_KEY")
    }

    fun showInsertAd(key: String, activity: Activity) {
        // Same as requestInsertAd, with an onShown that does nothing.
        requestInsertAd(key, activity) {}
    }

    /**
     * Loads the interstitial of placement key and shows it on activity; onShown runs once it shows.
     */
    fun requestInsertAd(key: String, activity: Activity, onShown: () -> Unit) {
        val ad = ATInterstitial(activity, key)
        ad.setAdListener(object : ATInterstitialListener {
            override fun onInterstitialAdLoaded() {
                // Shows right away on load; nothing is kept for a later show, so every call loads
                // afresh.
                ad.show(activity)
            }

            // A failed load is dropped silently: nothing shows and onShown never runs.
            override fun onInterstitialAdLoadFail(adError: AdError) {
            }

            override fun onInterstitialAdShow(adInfo: ATAdInfo) {
                reportShow(activity, adInfo)
                onShown()
            }

            override fun onInterstitialAdClose(adInfo: ATAdInfo) {
            }
        })
        ad.load()
    }

    /**
     * Loads and shows the rewarded video of placement key. It ends in onRewardResult(true) only when
     * the SDK reported the reward before the ad closed, and in onRewardResult(false) when it fails
     * to load or closes without one.
     */
    fun showRewardAd(key: String, activity: Activity, callback: RewardCallback) {
        val ad = ATRewardVideoAd(activity, key)
        // Set by onReward and read at close; each call has its own flag, so one ad's reward never
        // carries over to another request.
        var rewarded = false
        ad.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                callback.onAdLoaded()
                ad.show(activity)
            }

            override fun onRewardedVideoAdFailed(adError: AdError) {
                // A failed load reports false without calling onAdLoaded, onAdShow or onAdClose.
                callback.onRewardResult(false)
            }

            override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
                reportShow(activity, adInfo)
                callback.onAdShow()
            }

            override fun onReward(adInfo: ATAdInfo) {
                rewarded = true
            }

            override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
                callback.onAdClose()
                // onAdClose always runs before onRewardResult. Example: an ad closed before
                // onReward fired gives false, and one closed after it gives true.
                callback.onRewardResult(rewarded)
            }
        })
        ad.load()
    }

    /**
     * 上报广告展示：友盟事件 ad_show，标签为广告位
     */
    fun reportShow(context: Context, atAdInfo: ATAdInfo?) {
        MobclickAgent.onEvent(context, "ad_show", atAdInfo?.placementId)
    }
}
