/*
 * Home tab fragment. Once its view exists, it wires taps that open the news, price and Know
 * activities, each paired with an insert ad. On every resume it advances five counters kept in the
 * "recent" preferences and shows them, so the numbers grow each time the user comes back from
 * those activities.
 */
package com.alretro.sddfj7sjs.ui.home

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alretro.sddfj7sjs.ad.AdReporter
import com.alretro.sddfj7sjs.base.BaseFragment
import com.app.main.databinding.FragmentWecomhomeBinding
import com.alretro.sddfj7sjs.ui.home.homedetail.WeComElcKnowActivity
import com.alretro.sddfj7sjs.ui.home.homedetail.WeComPayKnowActivity
import com.alretro.sddfj7sjs.ui.home.homedetail.WeComWaterAndElcPriceActivity
import com.alretro.sddfj7sjs.ui.home.news.WeComNewsOneActivity

class WeComMainFragment: BaseFragment<FragmentWecomhomeBinding>()  {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentWecomhomeBinding {
        return FragmentWecomhomeBinding.inflate(inflater,container,false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClicks()
    }

    /**
     * Reads the stored value for the key, defaulting to 1000, then adds a random 0 to 9, saves the
     * result and returns it. A first call gives 1000 to 1009, and a stored 1004 becomes 1004 to
     * 1013.
     */
    fun nextGoldNum(key:String):Int{
        val sharedPreferences: SharedPreferences? = requireActivity().getSharedPreferences(
            "recent",
            Context.MODE_PRIVATE
        )
        // This random start is used only when the preferences object is null. In that case nothing
        // is saved.
        var goldnum = kotlin.random.Random.nextInt(100, 1000)
        if (sharedPreferences != null) {
            goldnum = sharedPreferences.getInt(key,1000)
            goldnum += kotlin.random.Random.nextInt(0, 10)
            val editor = sharedPreferences.edit()
            editor.putInt(key, goldnum)
            // commit writes synchronously on the calling thread, so the next call sees the new
            // value. Its boolean result is ignored.
            editor.commit()
        }

        return goldnum
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so even the first display has already
        // advanced each counter once.
        updateGoldNums()
    }

    fun updateGoldNums(){
        // Each of the five keys is advanced and saved on its own, with one preferences write per
        // key.
        binding.tvGoldNum1.text = nextGoldNum("goldnum1").toString()
        binding.tvGoldNum2.text = nextGoldNum("goldnum2").toString()
        binding.tvGoldNum3.text = nextGoldNum("goldnum3").toString()
        binding.tvGoldNum4.text = nextGoldNum("goldnum4").toString()
        binding.tvGoldNum5.text = nextGoldNum("goldnum5").toString()
    }

    fun bindClicks(){
        // The tapped row's number, 1 to 5, goes to WeComNewsOneActivity as the "type" extra.
        binding.news1.setOnClickListener{
            openNews(1)
        }
        binding.news2.setOnClickListener{
            openNews(2)
        }
        binding.news3.setOnClickListener{
            openNews(3)
        }
        binding.news4.setOnClickListener{
            openNews(4)
        }
        binding.news5.setOnClickListener{
            openNews(5)
        }

        //水价
        binding.btnWaterPrice.setOnClickListener{
            openPrices(0)
        }
        //电价
        binding.btnElcPrice.setOnClickListener{
            openPrices(1)
        }
        binding.btnElcKnow.setOnClickListener{
            // Here the ad is requested before the activity starts, whereas openNews and openPrices
            // start the activity first.
            AdReporter.instance.showInsertAd("insert_hometopfouritem",requireActivity())
            requireActivity().startActivity(Intent(requireActivity(),WeComElcKnowActivity::class.java))
        }
        binding.btnPayKnow.setOnClickListener{
            AdReporter.instance.showInsertAd("insert_hometopfouritem",requireActivity())
            requireActivity().startActivity(Intent(requireActivity(),WeComPayKnowActivity::class.java))
        }
    }

    fun openNews(type:Int){
        val intent = Intent(requireActivity(), WeComNewsOneActivity::class.java)
        intent.putExtra("type",type)
        startActivity(intent)
        AdReporter.instance.showInsertAd("insert_homelifeknow",requireActivity())
    }

    /**
     * The values 0 and 1 come from the two price buttons and go out as the "type" extra. The ad
     * key is shared with the two Know buttons.
     */
    fun openPrices(type:Int){
        val intent = Intent(requireActivity(), WeComWaterAndElcPriceActivity::class.java)
        intent.putExtra("type",type)
        startActivity(intent)
        AdReporter.instance.showInsertAd("insert_hometopfouritem",requireActivity())
    }
}
