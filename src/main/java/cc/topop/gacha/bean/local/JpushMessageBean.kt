/*
 * Models a JPush notification payload whose fields are all nullable and default to null;
 * reportNotificationOpened passes msg_id to JPush with the application context.
 */
package cc.topop.gacha.bean.local

import cc.topop.gacha.GachaApplication
import cn.jpush.android.api.JPushInterface

data class JpushMessageBean(
    val msg_id: String? = null,
    val n_content: String? = null,
    val n_extras: JpushMessageValue? = null,
    val n_title: String? = null,
    val rom_type: Int? = null
) {
    fun reportNotificationOpened() {
        // Does nothing before the application has started.
        GachaApplication.getApplication()?.let {
            // A missing rom_type is sent as 0; other values are narrowed to Byte.
            JPushInterface.reportNotificationOpened(it, msg_id, rom_type?.toByte() ?: 0)
        }
    }
}
