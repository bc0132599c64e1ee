package cc.topop.gacha.ui.bradelia.model

import api.BaseModel
import app.bradelia.MiniCodeModel
import cc.topop.gacha.account.AccountManager
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * The poster's code image: the mini program code of the user's shop page
 * (pages/index/myshop/myshop, with the user's id).
 */
class PosterModel : BaseModel() {
    fun loadPosterImage(): Observable<ResponseBody> {
        val page = MiniCodeModel.getShopName()
        val target = "pages/${MiniCodeModel.getIndexPage()}/$page/$page?id=${AccountManager.getUserId()}"
        return mApiService.codeMyShopApp(hashMapOf(Pair("target", target)))
    }
}
