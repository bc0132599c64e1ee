/*
 * Holds the distribution-channel ids that ChannelUtils compares with the app's current channel,
 * plus an array that treats two channels as one group.
 */
package cc.topop.gacha.common.utils

object ChannelConstants {
    val channel_XiaoMi = "xiaomi"
    val channel_HuaWei = "huawei"
    val channel_Vivo = "vivo"
    val channel_Oppo = "oppo"
    val channel_Meizu = "meizu"
    val channel_Lenovo = "lenovo"
    val channel_52Toys = "52toys"
    val channel_Gacha = "gacha"
    val channel_YingYongBao = "yingyongbao"//应用宝渠道
    val channel_Honor = "honor"//荣耀渠道
    val WB = "WB"//WB渠道
    /**
     * Pass this array to onChannels or onElseChannels to match either channel.
     */
    val Group_For_Post = listOf(channel_Vivo, channel_Oppo).toTypedArray()//归为一组的渠道
    @JvmField
    val group_For_Post = Group_For_Post
}
