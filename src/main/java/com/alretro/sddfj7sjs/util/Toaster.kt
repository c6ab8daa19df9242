/*
 * Shows text briefly as a short Android toast in the given context.
 */
package com.alretro.sddfj7sjs.util

import android.content.Context
import android.widget.Toast

object Toaster {
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
