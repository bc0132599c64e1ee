/*
 * Requests mini-program codes from mApiService as a raw ResponseBody, either for a machine
 * identified by source id and type, or for a given target. It also exposes two fixed page-name
 * strings through its companion object.
 */
package app.bradelia

import api.BaseModel
import io.reactivex.Observable
import okhttp3.ResponseBody
import cc.topop.gacha.bean.requestv4.MiniCodeRequest
import cc.topop.gacha.ui.bradelia.contract.MiniCodeContract

class MiniCodeModel : BaseModel(), MiniCodeContract.IModel {
    /**
     * The strings are private, so they are read only through the two getters and cannot be
     * reassigned.
     */
    companion object {
        private val shopName = "myshop"
        private val indexPage = "index"

        fun getShopName(): String {
            return shopName
        }

        fun getIndexPage(): String {
            return indexPage
        }
    }

    /**
     * 获取机台小程序太阳码
     */
    override fun getApiMachineMiniCode(miniCodeRequest: MiniCodeRequest): Observable<ResponseBody> {
        // Builds a two-entry map keyed source_id and source_type from the request fields. The Any
        // value type lets both fields go in whatever their declared types.
        return mApiService.getApiMachineMiniCode(
            hashMapOf<String, Any>(
                Pair("source_id", miniCodeRequest.source_id),
                Pair("source_type", miniCodeRequest.source_type)
            )
        )
    }

    /**
     * 获取店铺小程序码
     */
    override fun codeApp(target: String): Observable<ResponseBody> {
        // Wraps target in a one-entry map under the key target and sends it to codeMyShopApp.
        return mApiService.codeMyShopApp(hashMapOf(Pair("target", target)))
    }


}
