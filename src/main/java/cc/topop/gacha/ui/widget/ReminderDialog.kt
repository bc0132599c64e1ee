/*
 * Shows a borderless, undimmed dialog with an optional message; tapping its content or the area
 * outside closes it. mReminderMsg must be set before the view is created, because onCreateView
 * reads it once. Showing goes through show, which removes the fragment and re-adds it with a
 * commit that tolerates state loss. Dismissal also allows state loss and then notifies the
 * optional listener.
 */
package cc.topop.gacha.ui.widget

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class ReminderDialog : DialogFragment() {

    private  val TAG = ReminderDialog::class.java.simpleName

    /**
     * A null or empty value hides the message view instead of showing a blank line.
     */
    var mReminderMsg:String? = null

    private var mOnDismissListener: BaseDialogFragment.OnDismissListener? = null

    /**
     * Returns this so the call can be chained with show.
     */
    fun setOnDismissListener(listener: BaseDialogFragment.OnDismissListener?): ReminderDialog {
        mOnDismissListener = listener
        return this
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissListener?.onDismiss()
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    /**
     * False while no dialog exists, for example before the fragment has been added.
     */
    fun isShowing(): Boolean {
        return if (dialog != null) {
            dialog?.isShowing == true
        } else false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = View.inflate(context, R.layout.wait_dialog, null)
        view.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val msg = view.findViewById<View>(R.id.id_tv_loadingmsg)
        // If the id resolves to anything other than a TextView, the message is skipped without
        // error.
        val tv = if (msg is TextView) {
            msg
        } else {
            null
        }
        tv?.let {
            if(TextUtils.isEmpty(mReminderMsg)){
                it.visibility = View.GONE
            }else{
                it.visibility = View.VISIBLE
                it.text =mReminderMsg
            }
        }


        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
        // A zero dim amount, the cleared FLAG_DIM_BEHIND and a transparent ColorDrawable(0) leave
        // the screen behind visible and unshaded.
        dialog?.window?.let {
            it.setAttributes(dialog?.window?.attributes?.apply {
                dimAmount = 0f
            })
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    fun show(activity:BaseActivity):ReminderDialog{
        if(!isShowing()){
            show(activity.supportFragmentManager,TAG)
        }
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removing first keeps a fragment already in the manager from being added twice. Any
            // exception is only printed and does not reach the caller.
            manager.beginTransaction().remove(this).commit()
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
