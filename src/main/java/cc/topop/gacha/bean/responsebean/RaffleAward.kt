/*
 * Holds one award's name, image, type, quantity, link and winners.
 */
package cc.topop.gacha.bean.responsebean

data class RaffleAward(
        val name: String?,
        val image:String?,
        val type:Int?,
        val quantity:Int?,
        val uri:String?,
        val winners:List<User>?
)
