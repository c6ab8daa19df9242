/*
 * Counts started activities to tell when the whole app goes to the background and comes back: the
 * last stop preloads a splash through SplashAdManager, and the next start shows it through
 * AppHelper over the activity being started.
 */
package com.alretro.sddfj7sjs.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.alretro.sddfj7sjs.adManger.toponad.SplashAdManager
import com.alretro.sddfj7sjs.tool.AppHelper

/**
 * 前后台切换：进入后台时预加载开屏，回到前台时展示
 */
class AppLifecycleCallbacks(private val app: Application) : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0
    private var inBackground = false

    override fun onActivityStarted(activity: Activity) {
        // inBackground starts false, so the app's first start shows no splash; moving between
        // activities keeps the count above zero.
        if (startedCount++ == 0 && inBackground) {
            inBackground = false
            AppHelper.start(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedCount == 0) {
            inBackground = true
            SplashAdManager.getInstance().preloadSplash(app)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
