/*
 * Mutable holder for a commission and share summary. Integer counters start at 0, while nested
 * objects, the list and the Boolean flags start as null, so every reader must null-check them. The
 * nested SharePlanBean and NewCommission classes carry the plan settings and the individual
 * commission entries.
 */
package cc.topop.gacha.bean.responsebean

class DradeVioResponseBean {

    /**
     * share_plan : {"to_wechat":true,"to_wallet":true,"wallet_bonus_rate":2,"available_commission":100}
     * total_share_user : 2
     * this_month_commission : 100
     * last_month_commission : 100
     * total_commission : 300
     * available_commission : 300
     * unavailable_commission : 0
     * new_commissions : []
     */

    var share_plan: SharePlanBean? = null
    var share_data: ShareData? = null
    var total_share_user: Int = 0
    var this_month_commission: Int = 0
    var last_month_commission: Int = 0
    var total_commission: Int = 0
    var available_commission: Int = 0
    var unavailable_commission: Int = 0
    var new_commissions: List<NewCommission>? = null
    var waiting_redeem: Int = 0

    class SharePlanBean {
        /**
         * to_wechat : true
         * to_wallet : true
         * wallet_bonus_rate : 2
         * available_commission : 100
         */

        var to_wechat: Boolean? = null
        var to_wallet: Boolean? = null
        var wallet_bonus_rate: Int = 0
        var available_commission: Int = 0
    }


    class NewCommission {
        /**
         * user : {"id":3}
         * amount : 100
         * created : 1538099476000
         */

        var user: User? = null
        var amount: Int = 0
        /**
         * Long rather than Int because values like the sample 1538099476000 exceed Int's maximum
         * of 2147483647.
         */
        var created: Long = 0
    }
}
