/*
 * Collects an area and a usage figure, gates the result behind a rewarded ad, then opens
 * ComCalcuationResultActivity. The "type" extra read at launch decides the labels, which price map
 * feeds the area picker, and which ad keys are used. The picked area is read back from tvArea at
 * calculate time, so the picker and the result page look in the same map.
 */
package com.alretro.sddfj7sjs.ui.com.calculation

import android.content.Intent
import android.os.Bundle
import com.lxj.xpopup.a.a_2
import com.alretro.sddfj7sjs.R
import com.alretro.sddfj7sjs.ad.AdReporter
import com.alretro.sddfj7sjs.ad.RewardCallback
import com.alretro.sddfj7sjs.base.BaseActivity
import com.app.main.databinding.ActivityCalculationBinding
import com.alretro.sddfj7sjs.tool.AppHelper
import com.alretro.sddfj7sjs.util.Toaster
import unnamed.util.ScreenUtils

class WaterOrElcCalculationActivity: BaseActivity<ActivityCalculationBinding>() {
    /**
     * Holds 1 for the electricity branch. Labels, picker keys and reward keys test == 1, while the
     * insert ad keys test != 0.
     */
    private var type:Int = 0

    override fun createBinding(): ActivityCalculationBinding {
        return ActivityCalculationBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        bindBackClick()
        setTitle("")
        showTouchFreeKeyBoardDismiss(binding.bg)

        binding.btnCalculate.setOnClickListener{
            checkAndReward()
        }

        type = intent.getIntExtra("type",0)

        if(type == 1){//电费
            binding.tvNumLabel.text = "本月用电量"
            binding.ivIcon.setImageResource(R.mipmap.copy025)
        }

        binding.btnSelectArea.setOnClickListener{
            showAreaPicker()
        }
    }

    /**
     * Checks the area, then empty input, then the numeric value. The first failure shows a toast
     * and returns before any ad is requested.
     */
    fun checkAndReward(){
        val diquname = binding.tvArea.text.toString()
        if(diquname.isEmpty()){
            Toaster.show(this,"请选择地区")
            return
        }
        val chaNumText = binding.etNum.text.toString()
        if(chaNumText.isEmpty()){
            Toaster.show(this,"请输入上月与本月的差值")
            return
        }
        // input that is not a number is treated like zero
        val chaNum = chaNumText.toFloatOrNull() ?: 0f
        // Input such as "0", "0.00" or "abc" stops here, while negative numbers pass.
        if(chaNum == 0f){
            Toaster.show(this,"请输入上月与本月的差值")
            return
        }



        var rewardkey = "reward_waterresult"
        if(type == 1){//电
            rewardkey = "reward_elcresult"
        }

        //奖励
        AdReporter.instance.showRewardAd(rewardkey,this,object: RewardCallback {
            override fun onAdLoaded() {

            }

            override fun onAdShow() {

            }

            override fun onAdClose() {

            }

            // Only a completed reward opens the result. A false result leaves the user on this
            // screen with nothing shown.
            override fun onRewardResult(complete: Boolean) {
                if(complete){
                    showResult(diquname,chaNum)
                }
            }

        })
    }

    /**
     * These extras' keys and types must match what ComCalcuationResultActivity reads. The usage is
     * sent as a float extra and read back with getFloatExtra.
     */
    fun showResult(diquname:String,chaNum:Float){
        //展示结果页面
        val intent = Intent(this, ComCalcuationResultActivity::class.java)
        intent.putExtra("area",diquname)
        intent.putExtra("num",chaNum)
        intent.putExtra("type",type)
        startActivity(intent)



        // Type 0 uses the water key and any other value uses the electricity key.
        var insertkey = "insert_waterresult"
        if(type != 0){//电
            insertkey = "insert_elcresult"
        }
        AdReporter.instance.showInsertAd(insertkey,this)
    }



    fun showAreaPicker(){
        val items: Collection<String>

        if(type == 1){
            items = AppHelper.instance.elcPriceMap().keys
        }else{
            items = AppHelper.instance.waterPriceMap().keys
        }

        val popupView = a_2(this)
        // Half the screen height is passed to l, for example 1000 on a 2000-pixel screen.
        popupView.l((ScreenUtils.getScreenHeight(this)*0.5).toInt())
        popupView
            .a(
                "选择地区",
                items.toTypedArray()
            ) { position, text ->
               binding.tvArea.text = text
                var insertkey = "insert_waterselectarea"
                if(type != 0){//电
                    insertkey = "insert_elcselectarea"
                }
                AdReporter.instance.showInsertAd(insertkey,this)
            }.F()
    }
}
