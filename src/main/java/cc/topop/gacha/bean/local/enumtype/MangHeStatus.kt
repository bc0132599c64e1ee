/*
 * Maps nullable sale-status codes 1 to 4 to constants; build returns null both for a null input
 * and for unlisted codes such as 0.
 */
package cc.topop.gacha.bean.local.enumtype

/**
 * 盲盒的状态
 */
enum class MangHeStatus(val status: Int) {
    STATUS_NOT_SELL(1),     //未发售
    STATUS_SELLING(2),      //售卖中
    STATUS_SELL_ALL(3),     //售空
    STATUS_SELL_CLOSE(4);   //售停

    companion object {
        fun build(integer: Int?): MangHeStatus? {
            for (status in values())
                if (status.status == integer) return status
            return null
        }
    }
}
