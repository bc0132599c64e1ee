/*
 * Post card kinds keyed by server kind strings. build returns the first constant in declaration
 * order whose kind equals the input, or null.
 */
package cc.topop.gacha.bean.local.enumtype

enum class PostCardKind(val kind: String) {
    /**
     * Three constants share "rich_text", so build("rich_text") always returns
     * Post_Card_Kind_ZhongCao. JiaoYi and XiOu are never produced by build.
     */
    Post_Card_Kind_ZhongCao("rich_text"),
    Post_Card_Kind_JiaoYi("rich_text"),
    Post_Card_Kind_XiOu("rich_text"),
    Post_Card_Kind_ShouJi("collection"),
    Post_Card_Kind_JiShou("consignment"),
    Post_Card_Kind_JiaoHuan("exchange"),
    Post_Card_KInd_PinTuan("group"),
    Post_Card_Kind_DELETE("disable"),
    Post_Card_Kind_QUESTION("question"),
    Post_Card_Kind_VOTE("vote"),
    Post_Card_Kind_DanMu("danmu");

    companion object {
        fun build(kind: String): PostCardKind? {
            values().onEach { type ->
                if (type.kind == kind) {
                    return type
                }
            }
            return null
        }
    }
}
