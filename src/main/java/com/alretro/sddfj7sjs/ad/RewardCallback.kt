/*
 * onRewardResult gets true only when the rewarded video rewarded before closing.
 */
package com.alretro.sddfj7sjs.ad

/**
 * 广告回调：激励视频用前四个，开屏用 onFail / onDismiss；实现方只需覆盖用到的方法
 */
interface RewardCallback {
    fun onAdLoaded() {}
    fun onAdShow() {}
    fun onAdClose() {}
    fun onRewardResult(complete: Boolean) {}
    fun onFail() {}
    fun onDismiss() {}
}
