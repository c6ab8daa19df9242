/*
 * Robolectric test that the mine tab's two rows each start a VIEW intent for their configured
 * address. After switching to the third tab, each click is read back with nextStartedActivity,
 * which takes the intent off the queue, so the second row's intent is not mixed up with the
 * first's.
 */
package com.alretro.sddfj7sjs

import android.content.Intent
import android.view.View
import com.alretro.sddfj7sjs.config.firstLinkUrl
import com.alretro.sddfj7sjs.config.secondLinkUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Test
    fun entriesOpenTheirAddresses() {
        val main = launchApp().get()
        main.findViewById<View>(R.id.tab_back_3).performClick()
        idleFor(0)
        for ((entry, url) in listOf(R.id.userAgreement to firstLinkUrl, R.id.privacyPolicy to secondLinkUrl)) {
            main.findViewById<View>(entry).performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to url, intent.action to intent.dataString)
        }
    }
}
