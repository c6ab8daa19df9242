/*
 * onCreate fills the article layout from article(): item 0 goes to the title bar, item 1 to the
 * headline and item 2 to the body, while the summary and cover stay hidden.
 */
package com.alretro.sddfj7sjs.ui.home.homedetail

import android.os.Bundle
import android.view.View
import com.alretro.sddfj7sjs.base.BaseActivity
import com.app.main.databinding.ActivityWecomnewsBinding

/**
 * 用电常识。The knowledge and price pages share the article screen's layout; each subclass gives
 * its own page through article().
 */
open class WeComElcKnowActivity : BaseActivity<ActivityWecomnewsBinding>() {
    override fun createBinding(): ActivityWecomnewsBinding {
        return ActivityWecomnewsBinding.inflate(layoutInflater)
    }

    /**
     * article() runs after super.onCreate, so an override may read the activity's intent, as the
     * price page does.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindBackClick()
        // 标题栏、文章标题、正文
        val (title, headline, content) = article()
        setTitle(title)
        binding.tvTitle.text = headline
        binding.tvSummary.visibility = View.GONE
        binding.ivCover.visibility = View.GONE
        binding.tvContent.text = content
    }

    open fun article(): List<String> = listOf(
        "用电常识",
        "节约用电、安全用电小常识",
        "一、节约用电\n" +
                "1. 空调夏季温度设置不低于26℃，冬季不高于20℃，出门前提前关闭。\n" +
                "2. 选用一级能效的家电和LED灯具，电器不用时拔掉插头，减少待机耗电。\n" +
                "3. 实行峰谷电价的地区，洗衣、烧水等可放在低谷时段进行。\n\n" +
                "二、安全用电\n" +
                "1. 不用湿手触摸开关、插座，不在一个插座上同时使用多个大功率电器。\n" +
                "2. 电线老化、插座发热时应及时请专业电工更换。\n" +
                "3. 发现有人触电，先切断电源，切勿直接用手拉拽。"
    )
}
