/*
 * Supplies the photo picker with a custom title bar. titleLayout inflates the common title layout,
 * shows the title and the right-hand text, and wires the back icon and the right-hand text to the
 * picker's back and done actions. Call setTitle before titleLayout, since the title text is read
 * only when the view is built.
 */
package cc.topop.gacha.common.utils.photopicker

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.common.expand.setStatusBarsTop

import me.iwf.photopicker.customui.ICustomMadeUi
import me.iwf.photopicker.customui.ISelectedAction

class CustomView : ICustomMadeUi {

    private var mTitleText: String? = null;

    var mTvTitle: TextView? = null
    var mIvBack: ImageView? = null
    var mTvDone: TextView? = null

    fun setTitle(title: String) : CustomView{
        mTitleText = title
        return this
    }

    /**
     * Has no effect until titleLayout has run, because mTvDone is null before then.
     */
    override fun setTitleCount(coutDes: String) {
        mTvDone?.text = coutDes
    }

    override fun titleLayout(context: Context, selectedAction: ISelectedAction): View {
        val view = LayoutInflater.from(context).inflate(R.layout.item_common_title, null)
        mTvTitle = view.findViewById(R.id.tv_title)
        mIvBack = view.findViewById(R.id.iv_left)
        mTvDone = view.findViewById(R.id.tv_right)
        mTvDone?.visibility = View.VISIBLE
        mTvTitle?.visibility = View.VISIBLE
        // Falls back to a fixed default title when setTitle was never called.
        if (mTitleText != null){
            mTvTitle?.text = mTitleText as String
        }else{
            mTvTitle?.text = "晒蛋"
        }
        view.setStatusBarsTop()
        mTvDone?.setOnClickListener{
            selectedAction.done()
        }
        mIvBack?.setOnClickListener{
            selectedAction.back()
        }
        return view
    }

}
