package cc.topop.gacha.common.utils

import cc.topop.gacha.GachaApplication

object AppCenterUtils {
    val secret: String = "YOUR_APP_CENTER_SECRET"
    fun init(application: GachaApplication) {
    }
}
