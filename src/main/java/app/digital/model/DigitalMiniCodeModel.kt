/*
 * Returns the raw response body for a cabinet item's mini code. A null userNftId is passed
 * unchanged to mApiService.
 */
package app.digital.model

import api.BaseModel
import cc.topop.gacha.ui.digital.contract.DigitalMiniCodeContract
import io.reactivex.Observable
import okhttp3.ResponseBody

/**
 * 数字寄存柜model
 */
class DigitalMiniCodeModel : BaseModel(), DigitalMiniCodeContract.IModel {
    override fun getMeDigitalCabinetMiniCode(userNftId: Long?) : Observable<ResponseBody>{
        return mApiService.getMeDigitalCabinetMiniCode(userNftId)
    }
}
