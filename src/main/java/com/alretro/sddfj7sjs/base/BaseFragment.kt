/*
 * Base for view-binding fragments: onCreateView passes the inflater and container to the
 * subclass's createBinding, stores the result in fragmentBinding and returns its root, so binding
 * is usable from then on; the function is exposed to Java as binding().
 */
package com.alretro.sddfj7sjs.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<F : ViewBinding> : Fragment() {
    lateinit var fragmentBinding: F
    val binding: F
        get() = fragmentBinding
    @JvmName("binding")
    fun getBinding(): F = fragmentBinding
    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): F
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = createBinding(inflater, container)
        return fragmentBinding.root
    }
}
