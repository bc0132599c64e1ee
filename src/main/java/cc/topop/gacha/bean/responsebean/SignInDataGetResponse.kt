/*
 * Holds check-in data: checked days plus daily and accumulated rewards. Each RewardsBean pairs
 * server fields with local display state, where mIsCheck holds 1 for checked, -1 for unchecked and
 * 0 for pending.
 */
package cc.topop.gacha.bean.responsebean

class SignInDataGetResponse {



    var checkins: MutableList<Int>? = null
    var rewards: MutableList<RewardsBean>? = null
    var accumulate_rewards: MutableList<RewardsBean>? = null


    class RewardsBean {

        var day: Int = 0
        var content: String? = null
        var prizes: MutableList<PrizesBean>? = null


        /**
         * Starts at 0, so a new reward reads as isToCheck until setCheck stores 1 or -1; setCheck
         * never restores 0.
         */
        var mIsCheck: Int = 0
        var mIsSelect: Boolean = false

        var mIsShowMask: Boolean = false

        private var IS_CHECK = 1
        private var UN_CHECK = -1
        private var TO_CHECK = 0

        fun isCheck(): Boolean {
            return mIsCheck.equals(IS_CHECK)
        }

        fun isUnCheck(): Boolean {
            return mIsCheck == UN_CHECK
        }

        fun isToCheck(): Boolean{
            return mIsCheck == TO_CHECK
        }

        fun setCheck(check: Boolean) {
            if (check) {
                mIsCheck = IS_CHECK
            } else {
                mIsCheck = UN_CHECK
            }
        }

        class PrizesBean {

            var title: String? = null
        }
    }
}
