package imagemodel

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsev4.ModelImageResponse
import cc.topop.gacha.ui.v4.minev4.chooseimage.contract.ChooseUserImageContract
import io.reactivex.Observable

/**
 * The model images a user can pick as avatar, and the choice of one of them.
 */
class ChooseUserImageModel : BaseModel(), ChooseUserImageContract.IModel {
    override fun getUserModelImages(): Observable<BaseBean<ModelImageResponse>> =
        mApiService.getUserModelImages()

    override fun chooseUserImage(modelImageId: Int): Observable<BaseBeanNoData> =
        mApiService.chooseUserImage(modelImageId)
}
