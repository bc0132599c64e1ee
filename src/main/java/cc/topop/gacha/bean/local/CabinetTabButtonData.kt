/*
 * Describes a cabinet tab button by its text, resource id, enabled flag and action id; cancel ids
 * are negatives of their counterparts, such as 1 and -1 or 8 and -8.
 */
package cc.topop.gacha.bean.local

data class CabinetTabButtonData(val text: String, val resId: Int, val enable: Boolean, val id: Int) {

    /**
     * These are plain vals, not const, so Java code reads them through Companion getters.
     */
    companion object {
        val ID_SELL = 0           // 出售
        val ID_CONSIGNMENT = 1         //寄售
        val ID_CANCEL_CONSIGNMENT = -1         // 下架
        val ID_MODIFY_CONSIGNMENT_PRICE = 2  //修改寄售价格
        val ID_EXCHANGE = 3      //置換
        val ID_REPICK = 4        //重新抽选
        val ID_SEE_MACHINE = 5   //查看机台
        val ID_EXCHANGE_CANCEL = -3  //置換下架
        val ID_MODIFY_SWAP_PRICE = 6  //修改置換费用
        val ID_WANTED_CALCEL = -7 // 下架求購
        val ID_WANTED_MODIFY = 7 // 修改求購
        val ID_DONATION = 8 //转赠
        val ID_DONATION_CANCEL = -8 //取消转赠

    }
}
