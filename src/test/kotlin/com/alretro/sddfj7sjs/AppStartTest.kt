/*
 * Robolectric tests of start-up, the bottom tabs and the ad overlays, where an ad shows as a blank
 * 广告 view that a click closes. Each test starts with launchApp, which already waits for the
 * splash, and most then idle five seconds so the splash is gone.
 */
package com.alretro.sddfj7sjs

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startsOnHomeUnderSplashThatGoesAway() {
        val activity = launchApp().get()
        assertEquals(0, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
        val metrics = activity.resources.displayMetrics
        // The width in dp must come out as 390, which depends on the screen-adaptation provider
        // that launchApp creates first.
        assertEquals(390f, metrics.widthPixels / metrics.density, 0.01f)
        // Checks that the splash impression reached the MobclickAgent log tag, with the splash
        // placement as its label.
        assertTrue(ShadowLog.getLogsForTag("MobclickAgent").any { it.msg == "ad_show YOUR_SPLASH_PLACEMENT_ID" })
        idleFor(5)
        assertNull(adView(activity))
    }

    @Test
    fun panelsSwitchPagesAndRecolourTabs() {
        val activity = launchApp().get()
        idleFor(5)
        val icons = listOf(R.id.tabIcon1, R.id.tabIcon2, R.id.tabIcon3).map { activity.findViewById<ImageView>(it) }
        val texts = listOf(R.id.tabText1, R.id.tabText2, R.id.tabText3).map { activity.findViewById<TextView>(it) }
        val selected = listOf(R.drawable.icon, R.drawable.ther_select, R.drawable.tab_mine_select)
        val unselected = listOf(R.drawable.com, R.drawable.ct, R.drawable.tablevel)
        // The order 1, 2, 0 ends back on the first tab, so both switching away and switching back
        // are checked.
        for (page in listOf(1, 2, 0)) {
            activity.findViewById<View>(listOf(R.id.tab_back_1, R.id.tab_back_2, R.id.tab_back_3)[page]).performClick()
            assertEquals(page, activity.findViewById<ViewPager2>(R.id.viewPager).currentItem)
            for (i in 0..2) {
                val drawable = if (i == page) selected[i] else unselected[i]
                assertEquals(drawable, shadowOf(icons[i].drawable).createdFromResId)
                assertEquals(Color.parseColor(if (i == page) "#0B69E7" else "#333333"), texts[i].currentTextColor)
            }
        }
    }

    @Test
    fun tabInterstitialShowsUntilItsFlagIsSet() {
        val activity = launchApp().get()
        idleFor(5)
        activity.findViewById<View>(R.id.tab_back_2).performClick()
        idleFor(0)
        // Closes the interstitial that the second tab brought up; a second click on the same tab
        // must then show none.
        adView(activity)!!.performClick()
        activity.findViewById<View>(R.id.tab_back_2).performClick()
        idleFor(0)
        assertNull(adView(activity))
    }

    @Test
    fun returnFromBackgroundShowsPreloadedSplash() {
        val controller = launchApp()
        idleFor(5)
        // Stopping the only activity makes the lifecycle callbacks treat the app as backgrounded
        // and preload the splash; restarting it then shows that splash.
        controller.pause().stop()
        idleFor(0)
        controller.restart().resume()
        waitFor { adView(controller.get()) != null }
        idleFor(5)
        assertNull(adView(controller.get()))
    }
}
