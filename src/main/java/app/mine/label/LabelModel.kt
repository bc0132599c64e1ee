/*
 * Implements the label contract's model by handing each request straight to the inherited
 * mApiService and returning that Observable unchanged. There is no caching, thread switching or
 * mapping here, so callers subscribe and handle results and errors themselves.
 */
package app.mine.label

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.requestbean.ModifyLabelRequestBean
import cc.topop.gacha.bean.responsebean.LabelCategoryResBean
import cc.topop.gacha.bean.responsebean.UserLabelResBean
import cc.topop.gacha.ui.mine.label.contract.LabelContract

import io.reactivex.Observable

class LabelModel : BaseModel(), LabelContract.IModel {
    //获取标签分类
    override fun getLabelCategory(): Observable<BaseBean<LabelCategoryResBean>> {
        return mApiService.getLabelCategory()
    }

    /**
     * userId is forwarded as given to getMineLabel, with no range check here.
     */
    override fun getUserLabels(userId: Long): Observable<BaseBean<UserLabelResBean>> {
        return mApiService.getMineLabel(userId)
    }

    override fun modifyLabel(body: ModifyLabelRequestBean): Observable<BaseBeanNoData> {
        return mApiService.modifyLabel(body)
    }

}
