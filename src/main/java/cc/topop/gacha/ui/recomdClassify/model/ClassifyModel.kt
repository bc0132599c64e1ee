package cc.topop.gacha.ui.recomdClassify.model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import io.reactivex.Observable

/**
 * One page of machines under the classify filters (purchase mode, price range, sort, category).
 */
class ClassifyModel : BaseModel() {

    fun getMachines(page: Int, limit: Int, isShop: Boolean?, priceFrom: Int?, priceTo: Int?,
                    sort: Int?, categoryId: Int?): Observable<BaseBean<MachineContainer>> {
        val params = hashMapOf<String, Any>("page" to page, "limit" to limit)
        isShop?.let { params["is_shop"] = it }
        priceFrom?.let { params["from"] = it }
        priceTo?.let { params["to"] = it }
        sort?.let { params["sort"] = it }
        categoryId?.let { params["category_id"] = it }
        return mApiService.getFilterData(params)
    }
}
