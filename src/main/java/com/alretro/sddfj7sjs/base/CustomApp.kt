/*
 * On startup, registers one AppLifecycleCallbacks, given this app, to observe every activity's
 * lifecycle.
 */
package com.alretro.sddfj7sjs.base

import android.app.Application

open class CustomApp : Application() {

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks(this))
    }

    var registered = false
}
