package cc.topop.gacha.ui.mine.chat.view.extension

import cc.topop.gacha.bean.local.ImChartletBean
import cc.topop.gacha.common.utils.Constants
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * A sticker sent in a chat: its catalog and name, carried as the ImChartletBean JSON that the
 * chat list reads back from a message's raw attachment.
 */
class StickerAttachment(val catalog: String?, val chartlet: String?) : MsgAttachment {

    override fun toJson(send: Boolean): String {
        return Constants.GLOBAL_GSON.toJson(ImChartletBean(ImChartletBean.Data(catalog ?: "", chartlet ?: ""), TYPE_STICKER))
    }

    companion object {
        const val TYPE_STICKER = 3
    }
}
