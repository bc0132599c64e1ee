/*
 * Maps message type codes 0, 1, 2 and 6 to constants; buildStatus returns null for unlisted codes
 * such as 3 to 5.
 */
package cc.topop.gacha.bean.local.enumtype

enum class MsgType(val type:Int) {
    Notify(0),          //通知消息
    Comment(2),         //评论消息
    Follow(6),          //关注消息
    Zan(1);

    companion object{
        fun buildStatus(value: Int): MsgType? {
            for (type in values()){
                if (type.type == value) return type
            }
            return null
        }
    }
}
