/*
 * Pairs a cabinet id with a price, both as Long values.
 */
package cc.topop.gacha.bean.requestbean

data class CabinetConsignmentRequest(

        val cabinet_id:Long,

        val price:Long
)
