/*
 * Shows a bottom-sheet menu with three ways to publish: a want post, a consignment or a swap. Each
 * option opens its own screen and then dismisses the sheet.
 */
package cc.topop.gacha.ui.bradelia.fragment

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BradeLiaPublishStartPageType
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment

class BradeLiaPublishStartDialogFragment:BaseBottomDialogFragment() {
    override fun getLayout(): Int {
        return R.layout.dialog_fragment_bradelia_publish_start
    }

    override fun initView() {
        val ivClose = mContentView.findViewById<ImageView>(R.id.iv_close)
        ivClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val clWant = mContentView.findViewById<ConstraintLayout>(R.id.cl_want)
        val clConsignment = mContentView.findViewById<ConstraintLayout>(R.id.cl_consignment)
        val clSwapping = mContentView.findViewById<ConstraintLayout>(R.id.cl_swapping)
        clWant.setOnClickListener {
            DIntent.showWantPublishActivity(context)
            dismissAllowingStateLoss()
        }
        clConsignment.setOnClickListener {
            // Consignment and swap open the same start page, and the BradeLiaPublishStartPageType
            // value tells the two flows apart.
            DIntent.showBradeLiaPublishStartPageActivity(context,BradeLiaPublishStartPageType.Consignment)
            dismissAllowingStateLoss()
        }
        clSwapping.setOnClickListener {
            DIntent.showBradeLiaPublishStartPageActivity(context,BradeLiaPublishStartPageType.Swap)
            dismissAllowingStateLoss()
        }
    }

    override fun statusBarColor(): Int {
        // The status bar and navigation bar share one translucent white so they blend with the
        // sheet.
        return R.color.white_transprant_precent_60
    }

    override fun navigationBarColor(): Int? {
        return R.color.white_transprant_precent_60
    }
}
