package cc.topop.gacha.common.utils.push

import android.content.Context
import cc.topop.gacha.common.utils.TLog
import cn.jpush.android.api.JPushMessage

/**
 * Receives the answers JPush gives to tag, alias and mobile-number operations. The app starts no
 * such operation itself, so the answers are only written to the log.
 */
class TagAliasOperatorHelper private constructor() {

    fun onTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TLog.d(TAG, "tag operation result: $jPushMessage")
    }

    fun onCheckTagOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TLog.d(TAG, "check tag result: $jPushMessage")
    }

    fun onAliasOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TLog.d(TAG, "alias operation result: $jPushMessage")
    }

    fun onMobileNumberOperatorResult(context: Context, jPushMessage: JPushMessage) {
        TLog.d(TAG, "mobile number operation result: $jPushMessage")
    }

    companion object {
        private const val TAG = "TagAliasOperatorHelper"
        private val instance = TagAliasOperatorHelper()

        @JvmStatic
        fun getInstance(): TagAliasOperatorHelper = instance
    }
}
