/*
 * Declares the share contract: the view receives cancel, complete and error outcomes, and the
 * presenter shares either a ShareBean or a Bitmap to a chosen Platform.
 */
package cc.topop.gacha.ui.share.contract

import android.graphics.Bitmap
import cc.topop.gacha.bean.local.ShareBean
import cc.topop.gacha.bean.local.enumtype.Platform
import cc.topop.gacha.ui.base.view.BaseView

interface ShareContract {
    interface IView : BaseView {
        fun onShareCancel()
        fun onShareComplete()
        fun onShareError()
    }

    interface IRecommendPresenter {

        fun share(platform: Platform, shareBean: ShareBean)
        fun shareImage(platform: Platform, image: Bitmap)
    }

}
