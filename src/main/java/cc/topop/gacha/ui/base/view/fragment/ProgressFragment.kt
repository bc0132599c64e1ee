package cc.topop.gacha.ui.base.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.widget.ReminderDialog

/**
 * A fragment that shows a ReminderDialog while it loads.
 */
abstract class ProgressFragment(layoutId: Int = 0) : BaseFragment(layoutId) {

    @JvmField
    var loadingDialog: ReminderDialog? = null

    fun getLoadingDialog(): ReminderDialog? {
        return loadingDialog
    }

    override fun showError(msg: String) {
        dismissLoading()
    }

    /**
     * The dialog is shown only if it is not already visible and the fragment has an activity. The
     * host is cast to BaseActivity.
     */
    override fun showLoading() {
        loadingDialog?.run {
            if(!isShowing()){
                this@ProgressFragment.activity?.let {
                    show(it as BaseActivity)
                }
            }
        }
    }

    override fun dismissLoading() {
        loadingDialog?.run {
            if (isShowing()) {
                dismiss()
            }
        }
    }

    fun clearState() {

    }


    override fun initView2() {
        clearState()
        loadData()
    }

    abstract fun loadData()

    /**
     * The dialog is hidden whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        dismissLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoading()
    }

    open fun onEmptyViewClick() {

    }

    /**
     * A new dialog is made each time a view is created, and only when there is a context. Until
     * then loadingDialog is null and the loading calls do nothing.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(context != null) {
            loadingDialog = ReminderDialog()
            loadingDialog?.mReminderMsg = resources.getString(R.string.loading_now)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
