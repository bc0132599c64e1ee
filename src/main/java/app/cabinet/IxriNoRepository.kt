package app.cabinet

import api.BaseModel
import app.cache.RemoteCache
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.ProtectRequestBean
import cc.topop.gacha.bean.responsebean.CabinetDetailProductResponse
import cc.topop.gacha.bean.responsebean.CabinetLevels
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import io.reactivex.Observable

/**
 * The model of the user's egg cabinet (IxriNoPresenter, IxriNoDetailPresenter): the cabinet
 * itself, protecting an egg, the machines recommended when the cabinet is empty, the cabinet
 * levels and one cabinet entry's detail.
 */
class IxriNoRepository : BaseModel() {

    /**
     * The first page goes through the cache (kept per user); refresh asks the server again.
     * Later pages and a missing cache ask the server directly.
     */
    fun getIxriNoData(refresh: Boolean, isFirstPage: Boolean): Observable<BaseBean<IxriNoResponseBean>> {
        if (isFirstPage) {
            val cached = requestWithCache("me_cabinet", refresh, true, object : RemoteCache<BaseBean<IxriNoResponseBean>>() {
                override fun get(key: String): Observable<BaseBean<IxriNoResponseBean>> = mApiService.getIxriNoData()
            })
            if (cached != null) return cached
        }
        return mApiService.getIxriNoData()
    }

    fun protect(id: Long, isProtect: Boolean): Observable<BaseBeanNoData> {
        return mApiService.eggProtect(ProtectRequestBean(id, isProtect))
    }

    fun getRecommendMachines(page: Int): Observable<BaseBean<MachineContainer>> {
        return mApiService.getRecommendCabinets(page)
    }

    fun getCabinetLevels(): Observable<BaseBean<CabinetLevels>> {
        return mApiService.getCabinetLevel()
    }

    fun getMeCabinetDetail(id: Long): Observable<BaseBean<CabinetDetailProductResponse>> {
        return mApiService.getMeCabinetDetail(id)
    }
}
