/*
 * Serves a caller-supplied list of fragments to a ViewPager2, one page per element, handing back
 * the same instance held at each position instead of building a new one.
 */
package com.alretro.sddfj7sjs.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyPagerAdapter(frgManager: FragmentManager, private val fragments: List<Fragment>, lifecycle: Lifecycle) :
    FragmentStateAdapter(frgManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
