/*
 * Reuses the electricity-knowledge screen with its own title, headline and body, given as the
 * three items onCreate reads from article().
 */
package com.alretro.sddfj7sjs.ui.home.homedetail

/**
 * 缴费须知
 */
class WeComPayKnowActivity : WeComElcKnowActivity() {
    override fun article(): List<String> = listOf(
        "缴费须知",
        "水电费怎么缴？",
        "一、线上缴费\n" +
                "在手机银行、网上国网或当地自来水公司的公众号中，输入户号即可查询账单并缴费，缴费后可开具电子发票。\n\n" +
                "二、线下缴费\n" +
                "携带户号或缴费卡，到供电营业厅、自来水营业厅或合作银行网点缴费。\n\n" +
                "三、温馨提示\n" +
                "户号可在纸质账单或电表、水表箱上找到。请按时缴费，逾期会产生违约金，欠费过久可能被停水停电。"
    )
}
