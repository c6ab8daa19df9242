/*
 * Hosts the app's three main pages in a ViewPager2 with swiping turned off, so pages change only
 * through the three bottom panels. onCreate sets the bound layout, starts the analytics SDK and
 * then builds the pager, the tab-styling callback and the panel click handlers. Each panel click
 * jumps to its page without animation and, while that tab's flag is still false, asks AdReporter
 * for an insert ad. The page change callback keeps the bottom icons and label colors in step with
 * the page shown.
 */
package com.alretro.sddfj7sjs.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.widget.ViewPager2
import com.alretro.sddfj7sjs.R
import com.alretro.sddfj7sjs.ad.AdReporter
import com.alretro.sddfj7sjs.adapter.MyPagerAdapter
import com.alretro.sddfj7sjs.base.BaseActivity
import com.app.main.databinding.ActivityMainBinding
import com.alretro.sddfj7sjs.tool.AppHelper
import com.alretro.sddfj7sjs.ui.com.WaterAndEleComMainFragment
import com.alretro.sddfj7sjs.ui.home.WeComMainFragment
import com.alretro.sddfj7sjs.ui.mine.MineMainFragment
import com.umeng.commonsdk.UMConfigure

class MainActivity : BaseActivity<ActivityMainBinding>() {
    /**
     * Assigned in setupViewPager. The click handlers and callbacks reach it through safe calls.
     */
    private var viewPager: ViewPager2? = null
    /**
     * These are ad-once flags. tab1Shown is set on the click itself, so the first panel asks for
     * its ad at most once. tab2Shown and tab3Shown change only when AdReporter invokes the
     * callback passed with the request, so until then every click on those panels asks again.
     */
    private var tab1Shown = false
    private var tab2Shown = false
    private var tab3Shown = false

    /**
     * Writes tab2Shown, the flag checked by the second panel. Tab2ShownCallback calls this.
     */
    fun setTab2Shown(value: Boolean) {
        this.tab2Shown = value
    }

    /**
     * Writes tab3Shown, the flag checked by the third panel. Tab3ShownCallback calls this.
     */
    fun setTab3Shown(value: Boolean) {
        this.tab3Shown = value
    }

    override fun createBinding(): ActivityMainBinding = ActivityMainBinding.inflate(this.getLayoutInflater())

    override fun onBackPressed() {
        // Back sends the whole task to the background instead of finishing this activity, so the
        // pages and the flags stay in place.
        moveTaskToBack(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setupViewPager, whose findViewById calls look up views in this
        // content view.
        setContentView(getBinding().getRoot())
        initUmengSdk()

        setupViewPager()

    }

    private fun setupViewPager() {
        setTransparentStatusBar()
        // Inside the callback given to prepare, AdReporter.initialize runs before AppHelper.start.
        AppHelper.prepare(this, object : Function0<Unit> {
            override fun invoke() {
                AdReporter.initialize()
                AppHelper.start(this@MainActivity)
            }
        })
        // Initialize ViewPager2
        viewPager = findViewById<ViewPager2>(R.id.viewPager)
        viewPager?.setPageTransformer(DisablePageTransformer())
        // Disable swiping
        viewPager?.setUserInputEnabled(false)
        // The pages are listed in tab order: indexes 0, 1 and 2 match panel1, panel2 and panel3
        // and the branches of onPageSelected.
        val homePageFragment = WeComMainFragment()
        val feesFragment = WaterAndEleComMainFragment()
        val mineFragment = MineMainFragment()
        // Prepare Fragments
        val fragmentList: MutableList<Fragment> = ArrayList()

        fragmentList.add(homePageFragment)
        fragmentList.add(feesFragment)
        fragmentList.add(mineFragment)
        // The adapter gets a new LifecycleRegistry for this activity, set to RESUMED as it is
        // created, rather than the activity's own lifecycle.
        viewPager?.setAdapter(
            MyPagerAdapter(
                supportFragmentManager, fragmentList,
                LifecycleRegistry(this).apply {
                    currentState = Lifecycle.State.RESUMED
                }
            )
        )
        // A limit equal to the page count (3) keeps every page alive off screen.
        viewPager?.setOffscreenPageLimit(fragmentList.size)
        // Ensure the first page is selected by default
        viewPager?.setCurrentItem(0)
        val grayColor = Color.parseColor("#333333")
        val blueColor = Color.parseColor("#0B69E7")
        // Each branch gives the chosen tab its selected icon and blue label, and resets the other
        // two to their normal icon and gray label. A position outside 0..2 changes nothing.
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Handle tab selection logic

                if (position == 0) {
                    getBinding().tabIcon1.setImageResource(R.drawable.icon)
                    getBinding().tabIcon2.setImageResource(R.drawable.ct)
                    getBinding().tabIcon3.setImageResource(R.drawable.tablevel)

                    getBinding().tabText1.setTextColor(blueColor)

                    getBinding().tabText2.setTextColor(grayColor)
                    getBinding().tabText3.setTextColor(grayColor)
                }

                if (position == 1) {
                    getBinding().tabIcon1.setImageResource(R.drawable.com)
                    getBinding().tabIcon2.setImageResource(R.drawable.ther_select)
                    getBinding().tabIcon3.setImageResource(R.drawable.tablevel)
                    getBinding().tabText2.setTextColor(blueColor)

                    getBinding().tabText1.setTextColor(grayColor)
                    getBinding().tabText3.setTextColor(grayColor)
                }
                if (position == 2) {
                    getBinding().tabIcon1.setImageResource(R.drawable.com)
                    getBinding().tabIcon2.setImageResource(R.drawable.ct)
                    getBinding().tabIcon3.setImageResource(R.drawable.tab_mine_select)
                    getBinding().tabText3.setTextColor(blueColor)
                    getBinding().tabText2.setTextColor(grayColor)
                    getBinding().tabText1.setTextColor(grayColor)
                }
            }
        })

        // Add click listeners for the three bottom panels
        val panel1 = findViewById<FrameLayout>(R.id.tab_back_1)
        val panel2 = findViewById<FrameLayout>(R.id.tab_back_2)
        val panel3 = findViewById<FrameLayout>(R.id.tab_back_3)




        // setCurrentItem(index, false) switches pages with no scroll animation. The status bar is
        // reapplied after every switch, as in onStart.
        panel1.setOnClickListener {
            // Handle first panel click
            viewPager?.setCurrentItem(0, false)
            // The flag is set before the ad call, so later clicks skip the ad whether or not one
            // appeared.
            if (!tab1Shown) {
                tab1Shown = true
                showInsertTabAd("inserttab") // Show InsertTab ad for the first tab
            }
            setTransparentStatusBar()
        }

        panel2.setOnClickListener { // Handle second panel click
            viewPager?.setCurrentItem(1, false)
            setTransparentStatusBar()
            // tab2Shown stays false until Tab2ShownCallback runs, so each click before then
            // requests another insert ad. The third panel works the same way with tab3Shown.
            if (!tab2Shown) {
                AdReporter.requestInsertAd("inserttab", this,Tab2ShownCallback(this))
            }
        }

        panel3.setOnClickListener { // Handle third panel click
            viewPager?.setCurrentItem(2, false)
            setTransparentStatusBar()
            if (!tab3Shown) {
                AdReporter.requestInsertAd("inserttab", this, Tab3ShownCallback(this))
            }

        }

        AdReporter.bindActivity(this)
    }


    /**
     * Only the first panel shows its ad directly. The other two go through requestInsertAd with a
     * callback.
     */
    private fun showInsertTabAd(tag: String) {
        AdReporter.showInsertAd(tag, this)
    }

    fun initUmengSdk() {
        // Sets up the analytics SDK with a channel name and the phone device type. onCreate calls
        // it before the pager is built.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "huawei", UMConfigure.DEVICE_TYPE_PHONE, "")
    }

    override fun onStart() {
        super.onStart()
        // Reapplied each time the activity becomes visible again.
        setTransparentStatusBar()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    // Callbacks passed with the tab ad requests; they set the matching tab flag
    internal class Tab2ShownCallback(private val activity: MainActivity) : Function0<Unit> {
        override fun invoke() {
            activity.setTab2Shown(true)
        }
    }

    internal class Tab3ShownCallback(private val activity: MainActivity) : Function0<Unit> {
        override fun invoke() {
            activity.setTab3Shown(true)
        }
    }
}
