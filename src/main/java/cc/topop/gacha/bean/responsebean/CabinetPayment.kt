/*
 * Five numeric amounts, all defaulting to zero; cost and price are Long while the rest are Int.
 */
package cc.topop.gacha.bean.responsebean

data class CabinetPayment (val worth: Int=0,
                          val cost: Long=0,
                          val deduct: Int=0,
                          val price: Long=0,
                          val payment_due: Int=0)
