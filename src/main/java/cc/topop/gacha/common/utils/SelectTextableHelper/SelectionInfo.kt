package cc.topop.gacha.common.utils.SelectTextableHelper

/**
 * @Description : 文字选择
 */
class SelectionInfo {
    /**
     * 选中的文字内容
     */
    var mSelectionContent: String? = null

    /**
     * 选中文字在整个 CharSequence 中的开始位置
     */
    var mStart = 0

    /**
     * 选中文字在整个 CharSequence 中的结束位置
     */
    var mEnd = 0
}
