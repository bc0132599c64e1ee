/*
 * Queues notice-and-receive data in a process-wide list. When a screen calls the check, it shows
 * one notice dialog per queued item and then empties the list.
 */
package cc.topop.gacha.common.utils

import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.base.NoticeReceiveData
import cc.topop.gacha.ui.base.view.activity.BaseActivity

/**
 * 管理注册后回显的弹窗消息
 * 在创建弹窗响应的页面去检测数据集，如果有数据，则弹窗
 */
object NewComerDialogManager {

    var mDialogDataBeans = ArrayList<NoticeReceiveData>()

    //添加注册响应数据
    fun addData(data: NoticeReceiveData) {
        mDialogDataBeans.add(data)
    }

    //检测数据集，如果有数据，弹窗，并清空数据集
    fun checkNewComerAndShowDialog(activity: BaseActivity?) {
        if (mDialogDataBeans.size > 0) {
            mDialogDataBeans.forEach {
                // A null activity shows nothing, yet the list is still cleared below, so the
                // queued items are dropped.
                activity?.showNoticeAltDlg(
                    BaseBeanNoData.toReciveBean(
                        it.notices,
                        it.receives
                    )
                )
            }
            mDialogDataBeans.clear()
        }
    }
}
