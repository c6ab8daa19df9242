/*
 * Robolectric tests of the home tab: the five read counters, the five article rows, the price
 * buttons and the two knowledge pages. Each test clicks on a fresh launch, uses opened to build
 * the activity that the click started, and then reads that activity's views.
 */
package com.alretro.sddfj7sjs

import android.content.Context
import android.view.View
import android.widget.TextView
import com.alretro.sddfj7sjs.tool.AppHelper
import com.alretro.sddfj7sjs.ui.home.homedetail.WeComElcKnowActivity
import com.alretro.sddfj7sjs.ui.home.homedetail.WeComPayKnowActivity
import com.alretro.sddfj7sjs.ui.home.homedetail.WeComWaterAndElcPriceActivity
import com.alretro.sddfj7sjs.ui.home.news.WeComNewsOneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * The counter views pair by index with the stored keys goldnum1 to goldnum5.
     */
    private val counters = listOf(R.id.tvGoldNum1, R.id.tvGoldNum2, R.id.tvGoldNum3, R.id.tvGoldNum4, R.id.tvGoldNum5)

    @Test
    fun readCountersStartNearThousandAndNeverGoDown() {
        val controller = launchApp()
        val first = counters.map { controller.get().findViewById<TextView>(it).text.toString().toInt() }
        assertTrue(first.all { it in 1000..1009 })
        // Pausing and resuming must not lower any counter, and each shown value must equal its
        // saved preference, so the screen and storage agree after resume.
        controller.pause().resume()
        val prefs = controller.get().getSharedPreferences("recent", Context.MODE_PRIVATE)
        counters.forEachIndexed { i, id ->
            val now = controller.get().findViewById<TextView>(id).text.toString().toInt()
            assertTrue(now >= first[i])
            // Keys are 1-based: counter index 0 is stored as goldnum1.
            assertEquals(now, prefs.getInt("goldnum${i + 1}", 0))
        }
    }

    @Test
    fun articlesOpenWithTheirType() {
        val main = launchApp().get()
        val rows = listOf(R.id.news1, R.id.news2, R.id.news3, R.id.news4, R.id.news5)
        // opened is called right after each click, so each page pairs with the row that started
        // it.
        val pages = rows.map { main.findViewById<View>(it).performClick(); opened(main, WeComNewsOneActivity::class.java) }
        // Row n opens type n, from 1 to 5.
        pages.forEachIndexed { i, page -> assertEquals(i + 1, page.intent.getIntExtra("type", 0)) }
        // Only the first three pages are checked in detail: the first has a cover and no summary,
        // the second has both, and the third has neither.
        val (one, two, three) = pages
        assertTrue(one.binding.tvTitle.text.startsWith("环保科普"))
        assertEquals(View.GONE, one.binding.tvSummary.visibility)
        assertEquals(R.mipmap.news1, shadowOf(one.binding.ivCover.drawable).createdFromResId)
        assertTrue(two.binding.tvSummary.text.startsWith("节水节电不仅"))
        assertEquals(R.mipmap.news2, shadowOf(two.binding.ivCover.drawable).createdFromResId)
        assertEquals("居民用水2024年新规定！", three.binding.tvTitle.text)
        assertEquals(View.GONE, three.binding.ivCover.visibility)
        assertEquals(View.GONE, three.binding.tvSummary.visibility)
    }

    @Test
    fun priceButtonsListEveryAreaOfTheirMap() {
        val main = launchApp().get()
        main.findViewById<View>(R.id.btnWaterPrice).performClick()
        // Each price page's body is split into lines, one per area.
        val water = opened(main, WeComWaterAndElcPriceActivity::class.java).binding.tvContent.text.lines()
        main.findViewById<View>(R.id.btnElcPrice).performClick()
        val elc = opened(main, WeComWaterAndElcPriceActivity::class.java).binding.tvContent.text.lines()
        assertEquals(AppHelper.waterPriceMap().map { "${it.key}：${it.value}元/立方米" }, water)
        assertEquals(AppHelper.elcPriceMap().map { "${it.key}：${it.value}元/千瓦时" }, elc)
        // 31 lines, one for each entry in AppHelper's area table.
        assertEquals(31, elc.size)
    }

    @Test
    fun knowledgeButtonsOpenTheirPages() {
        val main = launchApp().get()
        main.findViewById<View>(R.id.btnElcKnow).performClick()
        val elc = opened(main, WeComElcKnowActivity::class.java)
        main.findViewById<View>(R.id.btnPayKnow).performClick()
        val pay = opened(main, WeComPayKnowActivity::class.java)
        assertEquals("用电常识", elc.findViewById<TextView>(R.id.titleTv).text)
        assertEquals("缴费须知", pay.findViewById<TextView>(R.id.titleTv).text)
        // Clicking the title bar's back layout must finish the page.
        elc.findViewById<View>(R.id.backLayout).performClick()
        assertTrue(elc.isFinishing)
    }
}
