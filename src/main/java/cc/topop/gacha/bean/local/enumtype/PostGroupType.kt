/*
 * Post group types keyed by nullable Int codes. build scans for an exact code match and returns
 * null when none matches.
 */
package cc.topop.gacha.bean.local.enumtype

import java.io.Serializable

/**
 * 帖子类型
 */
enum class PostGroupType(val value: Int?) : Serializable {
    POST_FOLLOWING(-1),// 关注的人
    POST_DISCOVER(0),
    POST_DEFAULT(1),
    POST_TRADE(2),
    POST_LUCK(3),
    POST_COLLECTION(4),// 收集贴
    POST_CONSIGNMENT(5), // 寄售贴
    POST_EXCHANGE(6), // 交换贴
    POST_DANMU(7),
    /**
     * The code -2 is out of sequence, and 8 is used by no constant, so build(8) returns null.
     */
    POST_TRADE_GROUP(-2), // 拼团贴
    POST_TRADE_QUESTION(9), // 问询贴
    /**
     * POST_NONE has a null value, which build skips, so build never returns it.
     */
    POST_NONE(null);

    companion object {
        fun build(value: Int): PostGroupType? {
            values().forEach { type ->
                if (type.value != null && type.value == value) {
                    return type
                }
            }
            return null
        }
    }

}
