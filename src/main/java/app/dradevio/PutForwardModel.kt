/*
 * Submits a put-forward request by handing the bean unchanged to the inherited mApiService and
 * returning its Observable. Building and validating the bean is left to the caller.
 */
package app.dradevio

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.requestbean.PutForwardRequestBean
import cc.topop.gacha.bean.responsebean.PutforwardResponseBean
import cc.topop.gacha.ui.mine.dradevio.contract.PutForwardContract
import io.reactivex.Observable

class PutForwardModel : BaseModel(), PutForwardContract.IModel {
    override fun goPutForward(requestBean: PutForwardRequestBean): Observable<BaseBean<PutforwardResponseBean>> {
        return mApiService.goPutForward(requestBean)
    }

}
