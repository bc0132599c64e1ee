package cc.topop.gacha.ui.bradelia.contract

import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.post.view.MyToysShare
import okhttp3.ResponseBody

/**
 * The shop poster dialog (ui.bradelia.view.PosterFragment). The code image comes back raw, or null
 * when it could not be had; the toys callbacks have empty defaults.
 */
interface PosterView : BaseView {
    fun onPosterImageReceived(responseBody: ResponseBody?)

    fun showToysPoster(toys: MyBradeLiaToys, isSold: Boolean) {}

    fun onToysShared(mToy: MyBradeLiaToys, share: MyToysShare) {}
}
