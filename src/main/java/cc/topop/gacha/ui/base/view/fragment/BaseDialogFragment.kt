package cc.topop.gacha.ui.base.view.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity

/**
 * Base of the app's dialogs. The content is the layout a subclass's getLayout() gives, or the one
 * passed to the constructor when that is 0; it is kept in mContentView and initView() runs once it
 * exists. The window is styled in onStart through setWindowStyle, so a subclass's own onStart
 * changes come after it.
 */
abstract class BaseDialogFragment @JvmOverloads constructor(private val layoutId: Int = 0) :
    DialogFragment(), BaseView {

    lateinit var mContentView: View

    var mOnDismissListener: OnDismissListener? = null

    interface OnDismissListener {
        fun onDismiss()
    }

    interface DismissListener : OnDismissListener

    open fun getLayout(): Int = 0

    abstract fun initView()

    /**
     * True: the window paints the status bar with statusBarColor().
     */
    open fun isShowStatusBar(): Boolean = true

    open fun statusBarColor(): Int = android.R.color.transparent

    /**
     * A colour resource for the navigation bar, or null to leave it as it is.
     */
    open fun navigationBarColor(): Int? = null

    /**
     * True: the window sits on the bottom edge, full width.
     */
    open fun isBottomStyle(): Boolean = false

    open fun getWindowHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    open fun isCanceledOnTouchOutside(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = if (getLayout() != 0) getLayout() else layoutId
        mContentView = inflater.inflate(layout, container, false)
        return mContentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside())
        initView()
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { setWindowStyle(it) }
    }

    open fun setWindowStyle(dialog: Dialog) {
        val window: Window = dialog.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = getWindowHeight()
        attributes.gravity = if (isBottomStyle()) Gravity.BOTTOM else Gravity.CENTER
        window.attributes = attributes
        if (isShowStatusBar()) {
            window.statusBarColor = ContextCompat.getColor(dialog.context, statusBarColor())
        }
        navigationBarColor()?.let {
            window.navigationBarColor = ContextCompat.getColor(dialog.context, it)
        }
    }

    /**
     * Shows this dialog on the activity and returns it, so calls can go on after showing.
     */
    open fun showDialogFragment(activity: BaseActivity): BaseDialogFragment {
        show(activity.supportFragmentManager, javaClass.simpleName)
        return this
    }

    fun setOnDismissListener(listener: OnDismissListener?): BaseDialogFragment {
        mOnDismissListener = listener
        return this
    }

    fun setContentDismiss(dismiss: Boolean) {
        dialog?.setCanceledOnTouchOutside(dismiss)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissListener?.onDismiss()
    }

    override fun showLoading() {
        (activity as? BaseActivity)?.showLoading()
    }

    override fun dismissLoading() {
        (activity as? BaseActivity)?.dismissLoading()
    }

    override fun showError(msg: String) {
        (activity as? BaseActivity)?.showError(msg)
    }
}
