/*
 * Maps box lifecycle codes 0–4 to BoxStatusType values.
 */
package cc.topop.gacha.bean.local.enumtype

//盒子状态类型
enum class BoxStatusType(val status: Int) {
    S_NEW(0), //未发布
    S_SHOW(1),    //不可正常抽取，只做展示用
    S_ACTIVE(2), //可正常抽取
    S_END(3),   //抽赏结束未开始新一轮
    S_CLOSE(4); // 已下架


    /**
     * True for S_NEW and S_CLOSE only; S_SHOW, S_ACTIVE and S_END count as not closed.
     */
    fun isClose():Boolean{
        return S_CLOSE == this || S_NEW == this
    }

    companion object {

        /**
         * Returns null for any code outside 0–4.
         */
        fun buildStatus(value: Int): BoxStatusType? {
            for (type in values()) {
                if (value == type.status) {
                    return type
                }
            }
            return null
        }

    }

}
