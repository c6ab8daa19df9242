/*
 * Lists every area's price from AppHelper's tables, one line per area in table order, for example
 * 北京：5.0元/立方米. A type other than 1, or none at all, gives the water page.
 */
package com.alretro.sddfj7sjs.ui.home.homedetail

import com.alretro.sddfj7sjs.tool.AppHelper

/**
 * 水价（type 0）、电价（type 1）：各地居民第一阶梯价格
 */
class WeComWaterAndElcPriceActivity : WeComElcKnowActivity() {
    override fun article(): List<String> {
        if (intent.getIntExtra("type", 0) == 1) {
            return listOf("电价", "各地居民用电价格", prices(AppHelper.instance.elcPriceMap(), "元/千瓦时"))
        }
        return listOf("水价", "各地居民用水价格", prices(AppHelper.instance.waterPriceMap(), "元/立方米"))
    }

    private fun prices(map: Map<String, Double>, unit: String): String {
        return map.entries.joinToString("\n") { it.key + "：" + it.value + unit }
    }
}
