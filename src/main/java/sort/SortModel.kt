/*
 * Fetches the product category list and the product data for a category by calling the shared API
 * service directly.
 */
package sort

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.GetSortDataResponseBean
import cc.topop.gacha.bean.responsebean.SortCategoryBean
import cc.topop.gacha.ui.sort.contract.SortContract
import io.reactivex.Observable

class SortModel : BaseModel(), SortContract.IModel {
    /**
     * 获取商品分类
     */
    override fun getSortCategoryData(): Observable<BaseBean<SortCategoryBean>> {
        return mApiService.getSortCategory()
    }
    /**
     * 获取商品数据
     */
    override fun getSortData(id: Int?): Observable<BaseBean<GetSortDataResponseBean>> {
        // The id is nullable and is passed on unchanged, null included.
        return mApiService.getSortData(id)
    }
}
