package cc.topop.gacha.common.utils

object ChannelConstants {
    val Channel_XiaoMi = "xiaomi"
    val Channel_HuaWei = "huawei"
    val Channel_Vivo = "vivo"
    val Channel_Oppo = "oppo"
    val Channel_Meizu = "meizu"
    val Channel_Lenovo = "lenovo"
    val Channel_52Toys = "52toys"
    val Channel_Gacha = "gacha"
    val Channel_YingYongBao = "yingyongbao"//应用宝渠道
    val Channel_Honor = "honor"//荣耀渠道
    val WB = "WB"//WB渠道
    /**
     * Kept as an Array so it can be passed straight to ChannelUtils.onChannels or onElseChannels.
     */
    val Group_For_Post = listOf(Channel_Vivo, Channel_Oppo).toTypedArray()//归为一组的渠道
}
