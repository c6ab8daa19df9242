/*
 * Holds the per-province water and electricity price tables and two start-up helpers: prepare runs
 * a callback once per process, and start lays the splash ad over an activity in a container it
 * adds to the window and removes again.
 */
package com.alretro.sddfj7sjs.tool

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.alretro.sddfj7sjs.ad.RewardCallback
import com.alretro.sddfj7sjs.adManger.toponad.SplashAdManager
import com.alretro.sddfj7sjs.base.CustomApp

object AppHelper {
    val instance: AppHelper
        get() = this

    /**
     * 各省级行政区，价格均为其省会（首府）城市居民第一阶梯价格
     */
    private val areas = listOf(
        "北京", "天津", "河北", "山西", "内蒙古", "辽宁", "吉林", "黑龙江", "上海", "江苏", "浙江",
        "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "重庆",
        "四川", "贵州", "云南", "西藏", "陕西", "甘肃", "青海", "宁夏", "新疆"
    )

    /**
     * 水价，元/立方米
     */
    private val waterPrices = listOf(
        5.0, 4.9, 4.2, 3.6, 3.95, 3.4, 3.9, 3.3, 3.45, 2.93, 2.9,
        2.95, 2.65, 2.43, 3.6, 4.1, 2.8, 2.98, 3.46, 2.34, 2.9, 3.5,
        2.88, 2.9, 4.0, 1.9, 3.8, 2.45, 2.5, 2.85, 2.93
    )

    /**
     * 电价，元/千瓦时
     */
    private val elcPrices = listOf(
        0.4883, 0.49, 0.52, 0.477, 0.415, 0.5, 0.525, 0.51, 0.617, 0.5283, 0.538,
        0.5653, 0.4983, 0.6, 0.5469, 0.56, 0.558, 0.588, 0.59, 0.5283, 0.6083, 0.52,
        0.5224, 0.4556, 0.45, 0.49, 0.4983, 0.51, 0.3771, 0.4486, 0.39
    )

    /**
     * areas and each price list pair up by index, so their order must match. Example: index 0
     * pairs 北京 with 5.0. zip stops at the shorter list, so a missing price silently drops the
     * trailing areas.
     */
    fun waterPriceMap(): Map<String, Double> = areas.zip(waterPrices).toMap()

    fun elcPriceMap(): Map<String, Double> = areas.zip(elcPrices).toMap()

    /**
     * Runs callback once per process, after the caller's onCreate has returned.
     */
    fun prepare(activity: Activity, callback: () -> Unit) {
        val app = activity.application as CustomApp
        // registered lives on the Application, so it outlives activity recreation; any later call
        // in the same process returns at once.
        if (app.registered) {
            return
        }
        app.registered = true
        Handler(Looper.getMainLooper()).post(callback)
    }

    /**
     * 在页面上层展示开屏，关闭或失败后移除
     */
    fun start(activity: Activity) {
        val root = activity.window.decorView as ViewGroup
        val container = FrameLayout(activity)
        container.visibility = View.GONE
        root.addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Replaces any callback set earlier on the shared manager, so only the latest start's
        // container is removed.
        SplashAdManager.getInstance().callback = object : RewardCallback {
            override fun onFail() {
                root.removeView(container)
            }

            override fun onDismiss() {
                root.removeView(container)
            }
        }
        SplashAdManager.getInstance().loadAndShowSplash(activity, container)
    }
}
