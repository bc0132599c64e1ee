/*
 * Holds a nullable title, action and image; isSelect is declared outside the constructor, so
 * equals and copy leave it out.
 */
package cc.topop.gacha.bean.responsebean

data class WalletAction(
        val title: String?,
        val action: String?,
        val image: String?
) {
    /* 用于前端方法存储选中状态 */
    var isSelect = false
}
