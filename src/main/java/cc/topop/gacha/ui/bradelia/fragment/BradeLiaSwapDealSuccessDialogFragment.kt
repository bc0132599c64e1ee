/*
 * Shows an alert confirming a finished swap, with the received product's cover image and no cancel
 * button. The title and cancel-button state are set before super.initView runs. The content area
 * is then widened to the screen width minus a dp_25 margin on each side; for example, a 1080 px
 * screen with a 75 px dimension gives 930 px. setImageUrl must be called before initView for the
 * cover to load.
 */
package cc.topop.gacha.ui.bradelia.fragment

import android.view.LayoutInflater
import android.widget.ImageView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class BradeLiaSwapDealSuccessDialogFragment : AlertDialogFragmentNew() {
    private var imageUrl: String? = null
    override fun initView() {
        setTitleTxt("交换成功，恭喜获得")
        showCancelBtn(false)
        super.initView()
        val layoutParams = bindingNew.vContent.layoutParams
        // If the context or resources are missing, the margin falls back to 0 and the content
        // takes the full screen width.
        layoutParams?.width =
            DensityUtil.getScreenW(context) - 2 * (context?.resources?.getDimension(R.dimen.dp_25)?.toInt() ?: 0)

        val contentView = LayoutInflater.from(context).inflate(R.layout.item_dialog_fragment_flea_market_swap_success, null)
        val productCover = contentView?.findViewById<ImageView>(R.id.tv_product_cover)
        productCover?.let {
            LoadImageUtils.loadImage(it,imageUrl)
        }
        mLinearLayoutContainer?.removeAllViews()
        mLinearLayoutContainer?.addView(contentView)
    }

    fun setImageUrl(imageUrl: String?):BradeLiaSwapDealSuccessDialogFragment{
        this.imageUrl = imageUrl
        return this
    }
}
