/*
 * Models a recharge configuration response with all-nullable constructor fields; floatIcon is
 * assigned afterwards, and the nested Banner, Card and Config types describe its parts.
 */
package cc.topop.gacha.bean.responsebean

import java.io.Serializable

data class RechargeCardConfigResBean(val banner: Banner?, val cards: List<Deposit>?,
                                     val config: Config?,
                                     val quantity: Int?,
                                     val target_mini_pay: String?) {
    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and componentN.
     */
    var floatIcon: FloatIcon? = null


    override fun toString(): String {
        return "RechargeCardConfigResBean(banner=$banner, cards=$cards, config=$config, quantity=$quantity, target_mini_pay=$target_mini_pay)"
    }

    data class Banner(val image: String?,  val snap_up: Any?,
                      val snap_up_time: Any?,
                      val target_uri: String?,
                      val title: String?
    )


    data class Card(val amount: Int, val bonus: Int) {
        /**
         * As a body property, the selection state never affects Card equality or hashing, and
         * toString omits it.
         */
        var mIsSelect: Boolean = false
        override fun toString(): String {
            return "Card(amount=$amount, bonus=$bonus)"
        }
    }


    data class Config(val company: String?,
                      val pay_tips: String?,
                      val tel: String?) : Serializable {
        override fun toString(): String {
            return "Config(company=$company, pay_tips=$pay_tips, tel=$tel)"
        }
    }


}
