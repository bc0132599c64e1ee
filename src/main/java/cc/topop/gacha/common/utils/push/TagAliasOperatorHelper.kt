package cc.topop.gacha.common.utils.push

import android.content.Context
import cc.topop.gacha.common.utils.TLog
import cn.jpush.android.api.JPushMessage

/**
 * Receives the results of push alias, tag and mobile-number operations. The app starts none of
 * these operations itself, so a result is only logged.
 */
class TagAliasOperatorHelper private constructor() {

    fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        TLog.d(TAG, "alias operation result: $jPushMessage")
    }

    fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        TLog.d(TAG, "tag operation result: $jPushMessage")
    }

    fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        TLog.d(TAG, "check tag operation result: $jPushMessage")
    }

    fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        TLog.d(TAG, "mobile number operation result: $jPushMessage")
    }

    companion object {
        private const val TAG = "TagAliasOperatorHelper"
        private val helper = TagAliasOperatorHelper()

        @JvmStatic
        fun getInstance(): TagAliasOperatorHelper = helper
    }
}
