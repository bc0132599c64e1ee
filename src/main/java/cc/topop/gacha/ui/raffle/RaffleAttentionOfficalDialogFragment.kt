/*
 * Alert dialog titled for following the official account, whose body is replaced by one inflated
 * item showing a bundled mipmap image.
 */
package cc.topop.gacha.ui.raffle

import android.view.LayoutInflater
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class RaffleAttentionOfficalDialogFragment : AlertDialogFragmentNew() {
    override fun initView() {
        setTitleTxt("关注公众号")
        super.initView()

        // The container is cleared so the inflated item, created without attaching, is its only
        // child and keeps its own layout params.
        mLinearLayoutContainer?.removeAllViews()
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_offical_attention, mLinearLayoutContainer, false)
        val image = view.findViewById<ImageView>(R.id.iv_offical_image)
        image?.apply {
            LoadImageUtils.loadImage(this,R.mipmap.gacha_icon_offical_code)
        }

        mLinearLayoutContainer?.addView(view)


    }
}
