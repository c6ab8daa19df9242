/*
 * A page transformer that puts every page back at zero horizontal translation, whatever its scroll
 * position.
 */
package com.alretro.sddfj7sjs.ui

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class DisablePageTransformer: ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.setTranslationX(0f)
    }
}
