package cc.topop.uppay

/**
 * Result codes of the UnionPay flow, as PayResult carries them.
 */
object UnionPayCode {
    const val SUCCESS = "0000"
    const val CANCEL = "1001"
    const val FAILED = "2003"
}
