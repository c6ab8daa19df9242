/*
 * Wires the agreement and privacy rows to open the two addresses from config through an
 * ACTION_VIEW intent, leaving it to the system to pick an app that shows them.
 */
package com.alretro.sddfj7sjs.ui.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alretro.sddfj7sjs.base.BaseFragment
import com.alretro.sddfj7sjs.config.firstLinkUrl
import com.alretro.sddfj7sjs.config.secondLinkUrl
import com.app.main.databinding.FragmentMineBinding

class MineMainFragment : BaseFragment<FragmentMineBinding>() {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //用户协议
        binding.userAgreement.setOnClickListener {
            openLink(firstLinkUrl)
        }
        //隐私政策
        binding.privacyPolicy.setOnClickListener {
            openLink(secondLinkUrl)
        }
    }

    fun openLink(url: String) {
        // MineTest reads back exactly this intent's action and data string.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
