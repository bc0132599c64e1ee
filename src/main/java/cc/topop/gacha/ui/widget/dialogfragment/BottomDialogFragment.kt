/*
 * Bottom-anchored dialog that lists caller-supplied options as tappable rows above a cancel entry.
 * Callers chain addTabView and setSelectPos, then call showDialogFragment. When the view is set
 * up, initView inflates one row per stored option, bolds the selected index and wires each row to
 * run its listener and then dismiss. Dismissing clears the stored options and the container
 * reference, so options must be added again before the same instance is shown a second time.
 */
package cc.topop.gacha.ui.widget.dialogfragment

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import cc.topop.gacha.R
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment

class BottomDialogFragment : BaseDialogFragment(R.layout.item_dialog_bottom) {

    var mOptionContainer: LinearLayout? = null
    /**
     * Null until the first addTabView call, and reset to null on dismiss; rows appear in the order
     * they were added.
     */
    private var mBottomTabViewList: ArrayList<BottomTabView>? = null
    /**
     * Index of the row drawn in bold; the default -1 matches no index, so every row stays normal
     * weight.
     */
    private var mCurSelectPos: Int = -1

    /**
     * One option row: its title is displayed, its type becomes the row view's tag and its listener
     * runs on tap.
     */
    inner class BottomTabView {
        var title: String? = null
        var type: Int? = null
        var listener: View.OnClickListener? = null

        constructor()

        constructor(type: Int, title: String, listener: View.OnClickListener) {
            this.type = type
            this.title = title
            this.listener = listener
        }
    }

    /**
     * Uses the class name as the fragment tag and returns this, so it can end a builder chain.
     */
    fun showDialogFragment(activity:FragmentActivity): BottomDialogFragment {
        val supportFragmentManager = activity.supportFragmentManager
        this.show(supportFragmentManager, BottomDialogFragment::class.java.name)
        return this
    }

    override fun isBottomStyle():Boolean{
        return true
    }
    override fun initView() {
        mOptionContainer = mContentView?.findViewById(R.id.options_container)
        val cancle = mContentView?.findViewById<TextView>(R.id.cancle)
        cancle?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        mOptionContainer?.removeAllViews()
        // Tabs are built after layout so the container is attached
        mOptionContainer?.post {
            // With no options added the list is null and only the cancel entry is shown.
            mBottomTabViewList?.let {
                it.forEachIndexed { index, item ->
                    val view = createView()
                    val text = view.findViewById<TextView>(R.id.text)
                    val line = view.findViewById<ImageView>(R.id.line)
                    val layoutParams = line.layoutParams as (LinearLayout.LayoutParams)
                    // The first row's divider spans the full width at line_border_x thickness;
                    // every later row gets a narrower divider inset by gacha_space_small_x on both
                    // sides.
                    if (index == 0){
                        layoutParams.leftMargin = 0
                        layoutParams.rightMargin = 0
                        layoutParams.height = context!!.resources.getDimensionPixelSize(R.dimen.line_border_x)
                    } else{
                        val res = context!!.resources
                        layoutParams.leftMargin = res.getDimension(R.dimen.gacha_space_small_x).toInt()
                        layoutParams.rightMargin = res.getDimension(R.dimen.gacha_space_small_x).toInt()
                        layoutParams.height = res.getDimensionPixelSize(R.dimen.line_border_narrow)
                    }
                    // Example: setSelectPos(1) with three options bolds only the second row.
                    if (mCurSelectPos == index ){
                        text?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    } else{
                        text?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                    text?.text = item.title
                    view.tag = item.type
                    // The caller's listener runs before the dismiss, so every option tap also
                    // closes the dialog.
                    view.setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View) {
                            item.listener?.onClick(v)
                            this@BottomDialogFragment.dismissAllowingStateLoss()
                        }
                    })
                    mOptionContainer?.addView(view)
                }
            }

        }
    }

    /**
     * Both the cancel entry and each option tap end up here, releasing the option list and
     * container.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        mBottomTabViewList?.clear()
        mBottomTabViewList = null
        mOptionContainer = null
    }
    private fun createView(): View {
        // attachToRoot is false so the row gets the container's layout params, and initView adds
        // it explicitly.
        return LayoutInflater.from(context).inflate(R.layout.item_tab_bottom, mOptionContainer, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Set in onStart because the dialog window exists by then.
        dialog?.window?.attributes?.windowAnimations = R.style.BottomDialogAnimation
    }

    /**
     * Convenience overload that stores the option with type 0.
     */
    fun addTabView(title: String, listener: View.OnClickListener):BottomDialogFragment {
        addTabView(0,title,listener)
        return this
    }

    /**
     * Creates the list lazily; duplicate titles or types are kept as separate rows.
     */
    fun addTabView(type:Int, title: String, listener: View.OnClickListener):BottomDialogFragment {
        if (mBottomTabViewList == null){
            mBottomTabViewList = ArrayList<BottomTabView>()
        }
        mBottomTabViewList?.add(BottomTabView(type,title,listener))
        return this
    }

    fun setSelectPos(pos: Int):BottomDialogFragment{
        mCurSelectPos = pos
        return this
    }
}
