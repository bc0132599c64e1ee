/*
 * Declares a callback that receives the clicked YiFanRecord, which may be null.
 */
package cc.topop.gacha.ui.yifan.view.adapter

import cc.topop.gacha.bean.responsebean.YiFanRecord

interface OnItemClickListener {

    fun onClickItem(yifanRecord: YiFanRecord?)
}
