package model

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.local.RepickConfigResponse
import cc.topop.gacha.bean.local.RepickRecordResponse
import cc.topop.gacha.bean.local.RepickRequestBody
import cc.topop.gacha.bean.local.RepickResponse
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.ui.ixrino.contract.CabinetRepickContract
import io.reactivex.Observable

/**
 * 再抽: the re-pick float config, the re-pick detail pages, the re-pick cards (props) and using one on a
 * cabinet entry.
 */
class CabinetRepickModel : BaseModel(), CabinetRepickContract.IModel {
    override fun configRepick(): Observable<BaseBean<RepickConfigResponse>> {
        return mApiService.configRepick()
    }

    override fun getRepickDetail(page: Int): Observable<BaseBean<RepickResponse>> {
        return mApiService.getRepickDetail(page)
    }

    override fun useRepick(body: RepickRequestBody): Observable<BaseBean<BriviTixResponseBean>> {
        return mApiService.useRepick(body)
    }

    // The keyword is the props list type; none asks for the whole list.
    override fun getRepickProps(kind: Int, page: Int, keyword: String?): Observable<BaseBean<RepickRecordResponse>> {
        return mApiService.getRepickProps(kind, page, keyword ?: "")
    }
}
