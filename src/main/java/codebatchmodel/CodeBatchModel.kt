package codebatchmodel

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsev4.CodeBatchResponse
import cc.topop.gacha.ui.v4.yearcard.contract.CodeBatchContract
import io.reactivex.Observable

/**
 * Looks up the batch a scanned or typed gift code belongs to (the mine tab's code entry).
 */
class CodeBatchModel : BaseModel(), CodeBatchContract.IModel {
    override fun getGiftCodeBatch(code: String): Observable<BaseBean<CodeBatchResponse>> =
        mApiService.getGiftCodeBatch(code)
}
