/*
 * Shows a dialog that explains a mixture's ratio, built on AlertDialogFragmentNew. initView widens
 * the content, replaces the container's children with a tips layout filled from the MixTure, and
 * caps the scroll height once layout is done. Because initView reads mixture, setMixture takes
 * effect only if it is called before initView runs. The lambda passed to getMixtureDesc binds a
 * tap on the tip image, which opens a popup with the mixture's modal text.
 */
package cc.topop.gacha.ui.brivitix.view.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MixTure
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class MatchingDialogFragment : AlertDialogFragmentNew() {
    private var mixture: MixTure? = null

    /**
     * Returns this so the call can be chained with the other dialog setters.
     */
    fun setMixture(mixTure: MixTure): MatchingDialogFragment {
        mixture = mixTure
        return this
    }

    override fun initView() {
        setTitleTxt("配比说明")
        showCancelBtn(false)
        setConfirmText("确定")
        super.initView()
        val layoutParams = bindingNew.conInnerContent.layoutParams
        if (layoutParams != null) {
            // Screen width minus a dp_25 margin on each side: a 1080px screen with a 75px margin
            // gives 930px. Without a context the margin counts as 0.
            layoutParams.width = DensityUtil.getScreenW(context) - (context?.resources?.getDimension(R.dimen.dp_25)?.toInt() ?: 0) * 2
        }
        // An empty listener makes the content view consume its taps.
        mContentView.setOnClickListener { }
        // Clears whatever is already in the container before the tips layout is added.
        mLinearLayoutContainer?.removeAllViews()
        val inflater = LayoutInflater.from(context)
        val inflaterView = inflater.inflate(R.layout.dialog_fragment_machine_matching, null)
        val tips_top = inflaterView.findViewById<TextView>(R.id.tv_tips_top)
        val tips_bottom = inflaterView.findViewById<TextView>(R.id.tv_tips_bottom)
        val modal_context = inflaterView.findViewById<TextView>(R.id.tv_tips_content)
        val modal_img = inflaterView.findViewById<ImageView>(R.id.iv_machine_matching_tip)
        val ll_layout_inner = inflaterView.findViewById<LinearLayout>(R.id.ll_layout_inner)
        val modalDesc = mixture?.getMixtureDesc {
            bindModalClick(modal_img, this@MatchingDialogFragment, ll_layout_inner, it)
        }
        modal_context?.setText(modalDesc)
        tips_top?.setText(mixture?.tips_top)
        tips_bottom?.setText(mixture?.tips_bottom)
        //setPadding
        val padding = resources.getDimension(R.dimen.dp_15).toInt()!!
        mLinearLayoutContainer?.setPadding(padding, padding, padding, padding)

        mLinearLayoutContainer?.addView(inflaterView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        val screenW = DensityUtil.getScreenW(context)
        val scrollView = bindingNew.scrollView
        mLinearLayoutContainer?.post {
            val container = mLinearLayoutContainer ?: return@post
            // On a 1080px-wide screen, a 1500px container caps the scroll view at 1080px, while a
            // 900px one leaves it unchanged.
            if (screenW < container.height) {
                // ll_container sits in scroll_view (a FrameLayout between), so the cap goes on the
                // scroll view: the dialog stays at most screenW tall and the rest scrolls.
                (scrollView.layoutParams as ConstraintLayout.LayoutParams).height = screenW
                scrollView.requestLayout()
            }
        }
    }


    private fun bindModalClick(
        modal_img: ImageView?, fragment: MatchingDialogFragment, ll_layout_inner: LinearLayout, show: Boolean
    ) {
        if (modal_img != null) {
            // The popup width is computed when the image is tapped, so it uses the laid-out inner
            // width minus gacha_interval_medium.
            modal_img.setOnClickListener { view ->
                fragment.showTipPopup(
                    view, fragment.mixture?.modal, ll_layout_inner.width - resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                )
            }
        }
    }

    fun showTipPopup(view: View, text: String?, width: Int) {
        val contentView = View.inflate(context, R.layout.item_machine_matching_pop_window, null)
        val window = PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT)

        //触摸点击 其他地方 消失
        window.isOutsideTouchable = true
        window.isFocusable = false
        val tv = contentView.findViewById<TextView>(R.id.tv_text)
        // A null text shows as empty.
        tv.text = text.orEmpty()
        window.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.gacha_icon_machine_matching_tip_bg))
        // The x offset shifts the popup left so that its right edge ends just past the anchor's
        // centre. With width 290 and anchor width 40: -290 + 20 + 17 = -253, so the popup spans
        // -253 to 37 and ends 17px right of the centre at 20.
        window.showAsDropDown(view, -width + (view.width / 2) + width * 17 / 290, 0)
    }

}
