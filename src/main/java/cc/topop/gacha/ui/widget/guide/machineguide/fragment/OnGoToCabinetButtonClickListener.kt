/*
 * A single-method callback for the go-to-cabinet button, so a lambda can implement it.
 */
package cc.topop.gacha.ui.widget.guide.machineguide.fragment

    /**
     * 去柜子按钮点击回调
     */
    fun interface OnGoToCabinetButtonClickListener {
        fun onClick()
    }
