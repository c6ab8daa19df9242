/*
 * Keeps one shared splash ad: preloadSplash starts a load with no listener, and loadAndShowSplash
 * reuses that ad when ready or loads a new one whose listener shows it. Showing runs on the main
 * thread through showSplash. Set callback first; the listener reports failure, timeout or
 * dismissal to it once.
 */
package com.alretro.sddfj7sjs.adManger.toponad

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import com.alretro.sddfj7sjs.ad.AdReporter
import com.alretro.sddfj7sjs.ad.RewardCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 开屏广告管理类
 * 1.预加载开屏 preloadSplash
 * 2.加载并显示开屏 loadAndShowSplash
 */
class SplashAdManager {
    /**
     * Replaced by each preload and by each load that finds no ready ad; showSplash does nothing
     * while it is null.
     */
    private var splashAd: ATSplashAd? = null
    private var splashCallback: RewardCallback? = null

    companion object {
        fun getInstance(): SplashAdManager {
            return SingletonHolder.manager
        }
    }

    //单例写法，可保证单例的懒汉式（延迟加载），而且只有在用到的时候才会被加载
    private object SingletonHolder {
        val manager = SplashAdManager()
    }

    /**
     * 显示开屏
     */
    fun showSplash(activity: Activity, viewGroup: ViewGroup?) {
        // Moves to the main thread, since loadAndShowSplash calls this from a background
        // dispatcher; the container is made visible only after show is called.
        CoroutineScope(Dispatchers.Main).launch {
            splashAd?.show(activity, viewGroup)
            viewGroup?.visibility = View.VISIBLE
        }
    }

    /**
     * 加载并显示开屏
     */
    fun loadAndShowSplash(context: Context, viewGroup: ViewGroup?) {
        // context must be an Activity, as both show paths cast it.
        CoroutineScope(Dispatchers.Default).launch {
            val splashAdListener = object : ATSplashAdListener {
                // An ad that loads after the timeout is not shown: onAdLoadTimeout has already
                // ended the splash.
                override fun onAdLoaded(isTimeOut: Boolean) {
                    //通过该方法可以展示开屏
                    if (!isTimeOut) showSplash(context as Activity, viewGroup)
                }

                // Failure, timeout and dismissal each clear callback after calling it, so one
                // callback hears at most one outcome.
                override fun onNoAdError(atAdError: AdError?) {
                    callback?.onFail()
                    callback = null
                }

                override fun onAdShow(atAdInfo: ATAdInfo?) {
                    AdReporter.instance.reportShow(context, atAdInfo)
                }

                override fun onAdClick(atAdInfo: ATAdInfo?) {
                }

                override fun onAdDismiss(atAdInfo: ATAdInfo?, splashAdExtraInfo: ATSplashAdExtraInfo?) {
                    callback?.onDismiss()
                    callback = null
                }

                override fun onAdLoadTimeout() {
                    callback?.onFail()
                    callback = null
                }
            }

            // A preloaded ad carries no listener, so one is attached before showing; otherwise a
            // fresh ad replaces splashAd and shows itself from onAdLoaded.
            if (splashAd?.isAdReady == true) {
                splashAd?.setAdListener(splashAdListener)
                showSplash(context as Activity, viewGroup)
            } else {
                splashAd = ATSplashAd(context, "YOUR_SPLASH_PLACEMENT_ID", splashAdListener)
                splashAd?.loadAd()
            }
        }
    }

    fun preloadSplash(context: Context) {
        splashAd = ATSplashAd(context, "YOUR_SPLASH_PLACEMENT_ID", null)
        splashAd?.loadAd()
    }

    /**
     * Backed by splashCallback; the listener reads it at each event.
     */
    var callback: RewardCallback?
        get() = splashCallback
        set(value) {
            splashCallback = value
        }
}
