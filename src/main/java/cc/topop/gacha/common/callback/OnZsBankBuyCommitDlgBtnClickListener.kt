/*
 * Single commit-button callback. channel and buyType may be null, but id and actId never are.
 */
package cc.topop.gacha.common.callback

interface OnZsBankBuyCommitDlgBtnClickListener {
    fun onCommitBtnClick(id: Long, actId: Int, channel: Int?, buyType: Int?)
}
