/*
 * Turns a text view into a drop-down picker for exhibition activities or their sessions, where
 * tapping toggles a PopupWindow whose RecyclerView is fed by ExhibitionSessionOptionAdapter. The
 * popup is built once during construction, after the styled attributes are read, because its width
 * is fixed from displayWidth. Picking a row passes the item and a callback to the registered
 * OnItemSelectedListener, and the label and mSelectData change only if that callback runs. Opening
 * shows the up arrow and selected background, and the dismiss listener restores the down arrow and
 * normal background however the popup closes.
 */
package cc.topop.gacha.ui.v4.activitys.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R

import cc.topop.gacha.bean.responsev4.ExhibitionInfoActivity
import cc.topop.gacha.bean.responsev4.ExhibitionInfoSession

import exhibition.adapter.ExhibitionSessionOptionAdapter

import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.ArrayList

class ExhibitionSpinner(
        context: Context, attrs: AttributeSet?
) : AppCompatTextView(context, attrs) {
    private lateinit var popupWindow: PopupWindow
    private lateinit var adapter: ExhibitionSessionOptionAdapter
    private var itemSelectedListener: OnItemSelectedListener? = null
    var mSelectData: Any? = null            //判断是否未选择 为空未选择
    var displayWidth: Int? = null
    /**
     * When true, taps are ignored while the current selection is an activity that reports itself
     * reserved.
     */
    var isGuestForSelect: Boolean? = null

    init {
        this.init(attrs)
    }

    /**
     * Attributes must be read before initPopWindow because the popup width is taken from
     * displayWidth when it is created; with no attrs, displayWidth stays null and the popup wraps
     * its content.
     */
    fun init(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.ExhibitionSpinner)
            // Falls back to the px_274 dimension when the attribute is absent.
            displayWidth = array.getDimension(R.styleable.ExhibitionSpinner_display_window_width, resources.getDimension(R.dimen.px_274)).toInt()
            isGuestForSelect = array.getBoolean(R.styleable.ExhibitionSpinner_is_guest_for_select, false)
            array.recycle()
        }
        setOnClickListener { onSpinnerClick(it) }
        initPopWindow()
        setCompoundDrawablesWithIntrinsicBounds(
                null, null
                , ContextCompat.getDrawable(context, R.mipmap.gacha_icon_v4_exhibition_arrow_down), null
        )
    }

    //点击展开收起
    private fun onSpinnerClick(v: View) {
        //游客选择时，已预约的活动不再展开
        if (isGuestForSelect == true) {
            if (mSelectData is ExhibitionInfoActivity
                    && (mSelectData as? ExhibitionInfoActivity)?.isReserved() == true) {
                return
            }
        }
        togglePopup()
    }

    //下拉点击
    fun initPopWindow() {
        val popupView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.popup_spinner, null)
        val rv = popupView.findViewById<RecyclerView>(R.id.recyclerView)
        rv.layoutManager = LinearLayoutManager(context)
        adapter = ExhibitionSessionOptionAdapter()
        rv.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position -> onAdapterItemClick(adapter, view, position) }
        if (displayWidth != null && displayWidth!! > 0) {
            popupWindow = PopupWindow(popupView, displayWidth ?: ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        } else {
            popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        }
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.gacha_shape_v4_exhibition_popwindow_background))
        popupWindow.isOutsideTouchable = true
        popupWindow.setOnDismissListener { onPopupDismissed() }
    }

    /**
     * Without a listener, or if it never calls the lambda, the label and mSelectData stay
     * unchanged. Sessions get the status-suffixed label and activities only their name. Other item
     * types are ignored, but the popup closes in every case.
     */
    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        adapter.getItem(position)?.let { item ->
            when (item) {
                is ExhibitionInfoSession -> itemSelectedListener?.onItemSelected(position, item.session_name.toString(), item) {
                    setTextData(item)
                    mSelectData = item
                }
                is ExhibitionInfoActivity -> itemSelectedListener?.onItemSelected(position, item.activity_name.toString(), item) {
                    this@ExhibitionSpinner.text = item.activity_name
                    mSelectData = item
                }
            }
        }
        popupWindow.dismiss()
    }

    private fun onPopupDismissed() {
        setCompoundDrawablesWithIntrinsicBounds(
                null, null
                , ContextCompat.getDrawable(context, R.mipmap.gacha_icon_v4_exhibition_arrow_down), null
        )
        setBackgroundResource(R.drawable.gacha_item_reservation_spinner_background)
    }

    /**
     * A null session shows the placeholder in black, otherwise name and status in yellow, e.g. a
     * reserved, not full session "A" reads "A (已预约)".
     */
    private fun setTextData(item: ExhibitionInfoSession?) {
        if (item == null) {
            text = "选择场次"
            setTextColor(ContextCompat.getColor(context, R.color.black))
        } else {
            text = item.session_name + " (" + getSessionStatus(item) + ")"
            setTextColor(ContextCompat.getColor(context, R.color.gacha_color_v4_font_yellow13))
        }
    }

    private fun togglePopup() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        } else {
            val paddingLeft = resources.getDimension(R.dimen.dp_10).toInt()
            // Shifts the popup left by dp_10 and passes this view's text gravity.
            PopupWindowCompat.showAsDropDown(popupWindow, this, 0 - paddingLeft, 0, gravity)
            setCompoundDrawablesWithIntrinsicBounds(
                    null, null
                    , ContextCompat.getDrawable(context, R.mipmap.gacha_icon_v4_exhibition_arrow_up), null
            )
            setBackgroundResource(R.drawable.gacha_item_reservation_spinner_select_background)
        }
    }

    fun getSessionStatus(item: ExhibitionInfoSession): String {
        // Checks run in this order, so a session both full and reserved reports 已约满; if none
        // match, the result is empty and setTextData shows "name ()".
        return when {
            item.isReservedFull() -> "已约满"
            item.isReserved() -> "已预约"
            item.isCancelled() -> "已核销"
            else -> ""
        }
    }

    /**
     * 设置活动列表
     */
    fun setActivityList(list: ArrayList<ExhibitionInfoActivity>? = null) {
        // The label is reset even when list is null; a null list keeps the current rows, and
        // mSelectData is not cleared.
        text = "选择活动"
        list?.let { adapter.setNewData(it) }
    }

    /**
     * 设置场次列表
     */
    fun setSessionList(list: ArrayList<ExhibitionInfoSession>? = null) {
        text = "选择场次"
        list?.let { adapter.setNewData(it) }
    }

    /**
     * Sets the selection directly, with no listener call and without the status suffix and colour
     * that setTextData applies.
     */
    fun setSelectData(activity: ExhibitionInfoActivity) {
        mSelectData = activity
        text = activity.activity_name
    }

    fun setSelectData(session: ExhibitionInfoSession) {
        mSelectData = session
        text = session.session_name
    }

    /**
     * The activity becomes the selection, but the label shows the session from
     * getReservedSessionOrCancelled, or the placeholder if that is null.
     */
    fun setData(data: ExhibitionInfoActivity) {
        val session = data.getReservedSessionOrCancelled()
        mSelectData = data
        setTextData(session)
        adapter.setNewData(data.sessions as List<Any>)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.itemSelectedListener = listener
    }

    interface OnItemSelectedListener {
        /**
         * Invoking isSame commits the pick to this view.
         */
        fun onItemSelected(position: Int, name: String, item: Any?, isSame: () -> Unit)
    }
}
