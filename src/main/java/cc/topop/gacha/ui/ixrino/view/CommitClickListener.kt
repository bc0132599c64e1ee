/*
 * Callback reporting which product, possibly null, was committed.
 */
package cc.topop.gacha.ui.ixrino.view

import cc.topop.gacha.bean.responsebean.IxriNoResponseBean

interface CommitClickListener {
    fun onCommit(bean: IxriNoResponseBean.ProductsBean?)
}
