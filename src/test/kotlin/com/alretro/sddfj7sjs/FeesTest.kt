/*
 * Robolectric tests of the fees tab: the style of the price tabs, the water and electricity
 * calculators from area pick to result, their input checks, and the result page's formatting.
 * calculator and pickArea drive the screens as a user would, closing each interstitial an action
 * brings up so that the next adView check sees only the ad that follows.
 */
package com.alretro.sddfj7sjs

import android.app.AlertDialog
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.alretro.sddfj7sjs.tool.AppHelper
import com.alretro.sddfj7sjs.ui.MainActivity
import com.alretro.sddfj7sjs.ui.com.WaterAndEleComMainFragment
import com.alretro.sddfj7sjs.ui.com.calculation.ComCalcuationResultActivity
import com.alretro.sddfj7sjs.ui.com.calculation.WaterOrElcCalculationActivity
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FeesTest {
    /** From the fees tab's entry to the calculator of that type. */
    private fun calculator(entry: Int, main: MainActivity = launchApp().get()): WaterOrElcCalculationActivity {
        idleFor(5)
        main.findViewById<View>(R.id.tab_back_2).performClick()
        main.findViewById<View>(entry).performClick()
        return opened(main, WaterOrElcCalculationActivity::class.java)
    }

    /** Picks area in the calculator's picker and closes the interstitial that follows. */
    private fun pickArea(calc: WaterOrElcCalculationActivity, area: String) {
        calc.binding.btnSelectArea.performClick()
        // The picker is the latest AlertDialog. Its ListView is found by searching the dialog's
        // views, and the row is matched by adapter item.
        val list = find((ShadowDialog.getLatestDialog() as AlertDialog).window!!.decorView) { it is ListView } as ListView
        // first throws if area is not among the picker's items, which fails the test.
        val position = (0 until list.count).first { list.adapter.getItem(it) == area }
        list.performItemClick(null, position, 0)
        idleFor(0)
        adView(calc)!!.performClick()
    }

    @Test
    fun feesTabShowsStyledPriceTabs() {
        val controller = launchApp()
        controller.get().findViewById<View>(R.id.tab_back_2).performClick()
        idleFor(0)
        // Both price pages come back when the activity is recreated, as on rotation.
        val main = controller.recreate().get()
        idleFor(0)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        val first = tabs.getTabAt(0)!!.customView as TextView
        val second = tabs.getTabAt(1)!!.customView as TextView
        // Only the selected first tab is bold; the second is plain.
        assertEquals("水费价格" to Typeface.DEFAULT_BOLD, first.text to first.typeface)
        assertEquals("电费价格" to Typeface.DEFAULT, second.text to second.typeface)
        assertTrue(main.findViewById<TextView>(R.id.marqueeView).isSelected)
        val fees = main.supportFragmentManager.fragments.first { it is WaterAndEleComMainFragment }
        // Each child fragment's root view must be an ImageView; otherwise the cast fails the test.
        val images = fees.childFragmentManager.fragments.map { shadowOf((it.view as ImageView).drawable).createdFromResId }
        assertEquals(listOf(R.drawable.wat, R.drawable.ele), images)
    }

    @Test
    fun waterAndElectricityRunToTheirResult() {
        val main = launchApp().get()
        // Totals: 10 × 5.0 for 北京 water gives 50.00元, and 10 × 0.617 for 上海 electricity gives
        // 6.17元.
        for ((entry, area, total) in listOf(Triple(R.id.waterEntry, "北京", "50.00元"), Triple(R.id.electricityEntry, "上海", "6.17元"))) {
            val calc = calculator(entry, main)
            pickArea(calc, area)
            assertEquals(area, calc.binding.tvArea.text.toString())
            calc.binding.etNum.setText("10")
            calc.binding.btnCalculate.performClick()
            idleFor(0)
            // Idles for the video's play time so the reward fires before the click closes it and
            // the result page opens.
            idleFor(ATRewardVideoAd.PLAY_MS / 1000)
            adView(calc)!!.performClick()
            val result = opened(calc, ComCalcuationResultActivity::class.java)
            assertEquals(total, result.binding.tvTotal.text.toString())
            assertEquals(area, result.binding.tvArea.text.toString())
        }
    }

    @Test
    fun checksStopBeforeTheAd() {
        val calc = calculator(R.id.waterEntry)
        calc.binding.btnCalculate.performClick()
        idleFor(0)
        // With no area picked, the check shows its toast before any ad loads.
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast())
        assertNull(adView(calc))
        pickArea(calc, "天津")
        // Empty, zero and non-numeric amounts all give the same toast and no ad.
        for (amount in listOf("", "0", "abc")) {
            // Reset so each round reads its own toast, not one left over from the round before.
            ShadowToast.reset()
            calc.binding.etNum.setText(amount)
            calc.binding.btnCalculate.performClick()
            idleFor(0)
            assertEquals("请输入上月与本月的差值", ShadowToast.getTextOfLatestToast())
            assertNull(adView(calc))
        }
    }

    @Test
    fun rewardClosedEarlyOpensNoResult() {
        val calc = calculator(R.id.electricityEntry)
        pickArea(calc, "北京")
        calc.binding.etNum.setText("5")
        calc.binding.btnCalculate.performClick()
        idleFor(0)
        // Closing the video before PLAY_MS means ATRewardVideoAd's delayed check finds it detached
        // and never rewards, so no result page starts.
        adView(calc)!!.performClick()
        // Idling past PLAY_MS afterwards shows that a late reward does not open the page either.
        idleFor(ATRewardVideoAd.PLAY_MS / 1000)
        assertNull(shadowOf(calc).nextStartedActivity)
    }

    @Test
    fun resultFormatsAmountAndTotal() {
        val app = launchApp().get()
        // Examples: water 12.5 shows as 12.50m³ and electricity 3 shows as 3度.
        for ((type, num, shown) in listOf(Triple(0, 12.5f, "12.50m³"), Triple(1, 3f, "3度"))) {
            val intent = android.content.Intent(app, ComCalcuationResultActivity::class.java)
                .putExtra("area", "广东").putExtra("num", num).putExtra("type", type)
            val result = Robolectric.buildActivity(ComCalcuationResultActivity::class.java, intent).setup().get()
            // The expected total uses the same price table in Float, so it matches the %.2f text:
            // 12.5 × 3.46 for 广东 water gives 43.25元.
            val price = (if (type == 0) AppHelper.waterPriceMap() else AppHelper.elcPriceMap())["广东"]!!.toFloat()
            assertEquals(shown, result.binding.tvNum.text.toString())
            assertEquals(String.format("%.2f元", num * price), result.binding.tvTotal.text.toString())
        }
    }
}
