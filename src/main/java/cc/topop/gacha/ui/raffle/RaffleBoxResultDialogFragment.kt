/*
 * Shows a winning-result dialog with one award row. The caller passes the award through setAward,
 * which returns the same fragment so calls can be chained. Later, initView sets the title before
 * the base initView runs. It then rebuilds the inherited container from the stored award.
 */
package cc.topop.gacha.ui.raffle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.RaffleAward
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class RaffleBoxResultDialogFragment : AlertDialogFragmentNew() {
  private var award: RaffleAward? = null

  override fun initView() {
    setTitleTxt("恭喜，中奖了")
    super.initView()
    val linearLayoutContainer: ViewGroup? = mLinearLayoutContainer
    // Clears earlier rows so that running initView again does not stack duplicate award rows, and
    // leaves the container empty when no award was set.
    linearLayoutContainer?.removeAllViews()
    award?.let {
      val rootView: View = LayoutInflater.from(context)
          .inflate(R.layout.item_raffle_box, mLinearLayoutContainer, false)
      val tvName: TextView? = rootView.findViewById(R.id.tv_name)
      val ivCover: ImageView? = rootView.findViewById(R.id.iv_cover)
      ivCover?.let { imageView ->
        LoadImageUtils.loadImage(imageView, it.image)
      }
      tvName?.let { textView ->
        textView.text = it.name
      }
      mLinearLayoutContainer?.addView(rootView)
    }
  }

  /**
   * Stores the award for the next initView. It must be called before the view is built for the
   * award to appear.
   */
  fun setAward(award: RaffleAward?):RaffleBoxResultDialogFragment {
    this.award = award
    return this
  }
}
