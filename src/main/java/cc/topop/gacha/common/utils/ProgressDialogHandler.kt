/*
 * Handler that owns one ReminderDialog preset to the loading string and built once in init. It
 * shows or hides the dialog through direct calls, or through messages whose what is
 * SHOW_PROGRESS_DIALOG (1) or DISMISS_PROGRESS_DIALOG (0). Dismissing nulls the reference and
 * nothing rebuilds it, so a show after a dismiss does nothing. Only when cancelable is true does
 * the dialog's dismiss listener forward to OnProgressCancelListener.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.os.Handler
import android.os.Message
import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.widget.ReminderDialog

/**
 * progressDialog 进度条辅助类
 */
class ProgressDialogHandler

/**
 * 构造函数
 */
@JvmOverloads constructor(private val context: Context, //context
 //dialog是否可以消失
 private val cancelable: Boolean = false, private val mProgressCancelListener: OnProgressCancelListener? = null) : Handler() {

    private var mProgressDialog: ReminderDialog? = null
    //progressdialog

    init {
        // The no-argument Handler() binds to the constructing thread's Looper, so messages sent
        // here run on that thread.
        initProgressDialog()
    }

    //初始化progressDialog
    private fun initProgressDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = ReminderDialog()
            mProgressDialog!!.mReminderMsg = context.resources.getString(R.string.loading)
            if (cancelable) {
                mProgressDialog!!.setOnDismissListener(object : BaseDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                        mProgressCancelListener?.onCancelProgress()
                    }
                })
            }
        }
    }

    //取消毁dialog
    fun dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
            // Clearing the field makes any later show or dismiss a no-op for this handler.
            mProgressDialog = null
        }
    }


    override fun handleMessage(msg: Message) {
        // Any other what value is ignored.
        when (msg.what) {
        //显示
            SHOW_PROGRESS_DIALOG -> showProgressDialog()

        //隐藏
            DISMISS_PROGRESS_DIALOG -> dismissProgressDialog()
        }
    }

    fun showProgressDialog() {
        // Showing requires that the dialog still exists, is not already visible, and that context
        // is a BaseActivity; any other context skips silently.
        if(mProgressDialog!=null&&!mProgressDialog!!.isShowing()&&context is BaseActivity){
            mProgressDialog!!.show(context)
        }
    }

    interface OnProgressCancelListener {
        fun onCancelProgress()
    }

    companion object {

        var SHOW_PROGRESS_DIALOG = 1
            private set
        val DISMISS_PROGRESS_DIALOG = 0
    }
}
