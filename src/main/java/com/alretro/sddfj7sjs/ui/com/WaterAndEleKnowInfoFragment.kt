package com.alretro.sddfj7sjs.ui.com

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alretro.sddfj7sjs.R
import com.alretro.sddfj7sjs.base.BaseFragment
import com.app.main.databinding.FragmentCompricemainBinding

/**
 * showType is passed through the constructor and kept in the arguments, so a restored fragment
 * has it too. A value of 0 shows the water price image, and any other value shows electricity.
 */
class WaterAndEleKnowInfoFragment() : BaseFragment<FragmentCompricemainBinding>() {
    constructor(showType: Int) : this() {
        arguments = Bundle().apply { putInt("showType", showType) }
    }

    private val showType: Int
        get() = requireArguments().getInt("showType")


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only 0 is tested, so any nonzero showType falls through to the electricity image.
        if (showType == 0) {
            getBinding().priceImage.setImageResource(R.drawable.wat)
        } else {
            getBinding().priceImage.setImageResource(R.drawable.ele)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCompricemainBinding {
        return FragmentCompricemainBinding.inflate(inflater, container, false)
    }
}
