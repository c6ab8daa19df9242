/*
 * Top-level values and functions compile into a class named LinkConfig, so Java reads them as
 * LinkConfig.getFirstLinkUrl() and so on; both URLs are computed once when that class loads.
 */
@file:JvmName("LinkConfig")

package com.alretro.sddfj7sjs.config

/**
 * 跳转地址统一维护
 */
val firstLinkUrl = resolveFirstLinkUrl()
val secondLinkUrl = resolveSecondLinkUrl()

fun resolveFirstLinkUrl(): String {
    // The subject is the literal huawei, so that row decides the result; a name matching no row
    // would yield an empty string.
    return when ("huawei") {
        "huawei" -> "http://203.0.113.10:8888/api/link/detail?id=1895837572041404418"
        "vivo" -> "http://203.0.113.10:8888/api/link/detail?id=1895837639020244994"
        "oppo" -> "http://203.0.113.10:8888/api/link/detail?id=1895837692438900738"
        "xiaomi" -> "http://203.0.113.10:8888/api/link/detail?id=1895837742514696193"
        "应用宝" -> "http://203.0.113.10:8888/api/link/detail?id=1895837810072350722"
        else -> ""
    }
}

fun resolveSecondLinkUrl(): String {
    return when ("huawei") {
        "huawei" -> "http://203.0.113.10:8888/api/link/detail?id=1895837974057054209"
        "vivo" -> "http://203.0.113.10:8888/api/link/detail?id=1895838044324229122"
        "oppo" -> "http://203.0.113.10:8888/api/link/detail?id=1895838096555896833"
        "xiaomi" -> "http://203.0.113.10:8888/api/link/detail?id=1895838165258596354"
        "应用宝" -> "http://203.0.113.10:8888/api/link/detail?id=1895838214994653186"
        else -> ""
    }
}
