/*
 * Wraps an integer result code for WeChat auth and share outcomes so it can be posted on the event
 * bus. The raw values stay private and are read only through the companion getters. Positive codes
 * mark success or cancel, and negative codes mark unknown or failed outcomes.
 */
package cc.topop.gacha.wxapi

data class ShareSdkResult(val code: Int) {
    companion object {
        private val CODE_AUTH_SUCCESS = 1

        private val CODE_SHARE_SUCCESS = 2

        private val CODE_SHARE_CANCEL = 3

        private val CODE_UNKNOWN = -1

        private val CODE_SEND_FAILED = -2

        private val CODE_AUTH_DENIED = -3

        val authSuccessCode: Int
            get() = CODE_AUTH_SUCCESS

        val authDeniedCode: Int
            get() = CODE_AUTH_DENIED

        val sendFailedCode: Int
            get() = CODE_SEND_FAILED

        val shareSuccessCode: Int
            get() = CODE_SHARE_SUCCESS

        val shareCancelCode: Int
            get() = CODE_SHARE_CANCEL

        val unknownCode: Int
            get() = CODE_UNKNOWN
    }
}
