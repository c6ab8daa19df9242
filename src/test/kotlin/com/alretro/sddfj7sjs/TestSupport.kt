/*
 * Shared helpers for the Robolectric tests: launching the app, driving the main looper by hand,
 * finding the ad overlay by its text, and opening the activity another activity started.
 */
package com.alretro.sddfj7sjs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alretro.sddfj7sjs.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/**
 * Starts the app from its launcher intent and waits for the splash ad. Android creates the manifest's
 * providers (the screen adaptation's among them) at start, Robolectric only on first use: they are
 * created here first.
 */
fun launchApp(): ActivityController<MainActivity> {
    val app = RuntimeEnvironment.getApplication()
    // Acquiring and closing a client is enough to create the provider; !! fails the test if the
    // manifest lacks it.
    app.contentResolver.acquireContentProviderClient("com.alretro.sddfj7sjs.autosize-init-provider")!!.close()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    assertEquals(MainActivity::class.java.name, launch.component!!.className)
    val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
    waitFor { adView(controller.get()) != null }
    return controller
}

/** Runs the main looper until condition holds; the splash loads from a background coroutine. */
fun waitFor(condition: () -> Boolean) {
    // Up to 300 tries with a 10 ms sleep each give the background coroutine about three seconds,
    // plus idling time, before the test fails.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met")
}

/**
 * Advances the main looper's clock by seconds, running everything posted for that span, such as a
 * delayed reward.
 */
fun idleFor(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** The ad stand-in's blank view over the activity, if one shows. */
fun adView(activity: Activity): View? = find(activity.window.decorView) { it is TextView && it.text == "广告" }

fun find(view: View, match: (View) -> Boolean): View? {
    if (match(view)) return view
    // Searches depth-first and returns the first match, a parent before its children, with
    // children in order.
    if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), match)?.let { return it }
    return null
}

/** Builds the activity that `from` started last, checking its class. */
fun <T : Activity> opened(from: Activity, type: Class<T>): T {
    // nextStartedActivity consumes the intent, so each started activity can be opened only once.
    val intent = shadowOf(from).nextStartedActivity
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}
