/*
 * Shows a calculation result from the "area", "num" and "type" extras that
 * WaterOrElcCalculationActivity puts. It picks a price map by type, looks up the area's unit
 * price, and displays the usage, the area and their product.
 */
package com.alretro.sddfj7sjs.ui.com.calculation

import android.os.Bundle
import com.alretro.sddfj7sjs.R
import com.alretro.sddfj7sjs.base.BaseActivity
import com.app.main.databinding.ActivityComcalculationresultBinding
import com.alretro.sddfj7sjs.tool.AppHelper

class ComCalcuationResultActivity: BaseActivity<ActivityComcalculationresultBinding>() {
    override fun createBinding(): ActivityComcalculationresultBinding {
        return ActivityComcalculationresultBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.getRoot())
        bindBackClick()
        setTitle("")
        binding.btnClose.setOnClickListener{
            finish()
        }

        val diquname:String? = intent.getStringExtra("area")
        val chaNum = intent.getFloatExtra("num",0f)
        val type = intent.getIntExtra("type",0)
        // A trailing ".00" is dropped, so 12.0 shows as "12" while 12.5 stays "12.50".
        var chaNumText = String.format("%.2f", chaNum)
        if(chaNumText.endsWith(".00")){
            chaNumText = String.format("%.0f", chaNum)
        }
        binding.tvArea.text = diquname

        var map:Map<String,Double>
        // Any type other than 1 takes this branch, including the default 0 when the extra is
        // missing.
        if(type != 1){//水费
            map = AppHelper.instance.waterPriceMap()
            binding.tvNum.text = chaNumText+"m³"
        }else{//电费
            map = AppHelper.instance.elcPriceMap()
            binding.ivIcon.setImageResource(R.mipmap.copy026)
            binding.tvAreaLabel.text = "用电所在地"
            binding.tvNumLabel.text = "本月用电量"
            binding.tvNum.text = chaNumText+"度"
        }
        // The area must be a key of the chosen map. The picker fills the area from the keys of
        // that same map.
        val price =  map[diquname]!!.toFloat()
        // For example, a usage of 10 at a price of 3.5 gives 35, shown as "35.00元".
        var heji = chaNum*price
        binding.tvTotal.text = String.format("%.2f", heji)+"元"
    }
}
