/*
 * Passes illustration page requests to the API service and returns its Observable unchanged.
 * version and limit may be null, and offset is always sent.
 */
package illustration

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.IllustrationResponseBean
import cc.topop.gacha.ui.mine.illustration.contract.IllustrationContract
import io.reactivex.Observable

class IllustrationModel : BaseModel() , IllustrationContract.IModel{
    override fun getIllustration(version: Int?, limit: Int?, offset: Int): Observable<BaseBean<IllustrationResponseBean>> {
        return mApiService.getIllustration(version, limit, offset)
    }
}
