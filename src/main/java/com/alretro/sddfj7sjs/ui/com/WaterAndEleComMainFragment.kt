/*
 * Shows the fees page: a marquee view, two entries that open the water or electricity calculation
 * screen, and a tabbed pager with the water and electricity price pages. onViewCreated builds the
 * tabs and the entry clicks. setupTabs wires a FragmentStateAdapter, a TabLayoutMediator that
 * gives each tab a TextView custom view, and a listener that restyles those views through
 * styleTab. Opening a calculation also asks AdReporter to show an insert ad chosen by its type.
 */
package com.alretro.sddfj7sjs.ui.com

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.alretro.sddfj7sjs.ad.AdReporter
import com.alretro.sddfj7sjs.base.BaseFragment
import com.app.main.databinding.FragmentCommainBinding
import com.alretro.sddfj7sjs.ui.com.calculation.WaterOrElcCalculationActivity

class WaterAndEleComMainFragment : BaseFragment<FragmentCommainBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onPause() {
        super.onPause()
        // The marquee view is selected only while the fragment is resumed: true in onResume, false
        // here.
        getBinding().marqueeView.setSelected(false)
    }

    override fun onResume() {
        super.onResume()
        getBinding().marqueeView.setSelected(true)
    }


    fun setupTabs() {
        // The titles are the water price and the electricity price, indexed like infoFragments.
        val titleList = listOf<String>("水费价格", "电费价格")
        val infoFragments = mutableListOf<Fragment>()

        // Type 0 shows the water price image and 1 the electricity one, matching the order of the
        // titles.
        infoFragments.add(WaterAndEleKnowInfoFragment(0))
        infoFragments.add(WaterAndEleKnowInfoFragment(1))

        // FragmentStateAdapter(this) hosts the pages under this fragment's child FragmentManager
        // and lifecycle.
        getBinding().viewPager.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                when (position) {
                    // The branch compares position with itself, so it matches every position and
                    // returns the instance already held in infoFragments. Since getItemCount is 2,
                    // only 0 or 1 is asked for.
                    position -> return infoFragments.get(position)
                    else -> throw IllegalStateException()
                }
            }

            override fun getItemCount(): Int {
                return infoFragments.size
            }
        })

        // A limit of 2 covers both pages, so neither is dropped while the other is shown.
        getBinding().viewPager.setOffscreenPageLimit(infoFragments.size)
        TabLayoutMediator(getBinding().tabLayout, getBinding().viewPager) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                // This is the same self-matching branch: every tab gets its title and, if it has
                // no custom view, a new regular, 14dp, blue, centered TextView.
                position -> {
                    tab.setText(titleList.get(position))
                    if (tab.getCustomView() == null) {
                        val view = TextView(requireActivity())
                        view.setText(titleList[position])
                        tab.setCustomView(view)
                        view.setTypeface(Typeface.DEFAULT)
                        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        view.setTextColor(Color.parseColor("#0B69E7"))
                        view.setGravity(Gravity.CENTER)
                    }
                }

                else -> {}
            }
        }.attach()

        // Added after attach(), so it sees only selection events from here on. styleTab rewrites
        // the tab's TextView on each event.
        getBinding().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                styleTab(true, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                styleTab(false, tab)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                styleTab(true, tab)
            }
        })
        // If tab 0 is already selected, TabLayout reports select() as a reselection, which the
        // listener also styles as selected: bold, 16dp, #0B69E7.
        val firstTab = getBinding().tabLayout.getTabAt(0)
        if (firstTab != null) {
            firstTab.select()
        }
        // Style the unselected second tab: font color #333333 and not bold.
        styleTab(false, getBinding().tabLayout.getTabAt(1))
    }

    /**
     * Reuses the tab's custom view when it is a TextView; otherwise it creates one with the tab's
     * text and sets it as the custom view. For example, selected gives bold, 16dp, #0B69E7, and
     * unselected gives regular, 14dp, #333333. With a null tab, the new TextView is styled but
     * attached to nothing.
     */
    private fun styleTab(selected: Boolean, tab: TabLayout.Tab?) {
        val existingView = tab?.customView
        var textView = if (existingView is TextView) existingView else null
        if (textView == null) {
            textView = TextView(requireActivity())
            textView.text = tab?.text
            if (tab != null) {
                tab.setCustomView(textView)
            }
        }
        textView.setTypeface(if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (selected) 16f else 14f)
        textView.setTextColor(Color.parseColor(if (selected) "#0B69E7" else "#333333"))
        textView.gravity = Gravity.CENTER
    }

    /**
     * Passes type as the "type" extra, then asks for an insert ad: 0 uses insert_waterdetail and
     * any other value uses insert_elcdetail. The ad call follows startActivity.
     */
    fun openCalculation(type: Int) {
        val intent = Intent(requireActivity(), WaterOrElcCalculationActivity::class.java)
        intent.putExtra("type", type)
        startActivity(intent)
        if (type == 0) {
            AdReporter.showInsertAd("insert_waterdetail", requireActivity())
        } else {
            AdReporter.showInsertAd("insert_elcdetail", requireActivity())
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCommainBinding {
        // attachToParent is false because the returned root is added to the container by the
        // fragment machinery, not here.
        return FragmentCommainBinding.inflate(inflater, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupTabs runs here, not in onCreate, because it needs the binding's views. Entry 0 is
        // water and entry 1 is electricity.
        setupTabs()
        getBinding().waterEntry.setOnClickListener { openCalculation(0) }
        getBinding().electricityEntry.setOnClickListener { openCalculation(1) }
    }
}
