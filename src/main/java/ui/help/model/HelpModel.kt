/*
 * Fetches the help content by passing the request straight to mApiService and returning its
 * Observable unchanged.
 */
package ui.help.model

import api.BaseModel

import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.HelpContainer
import cc.topop.gacha.ui.mine.help.contract.HelpContract

import io.reactivex.Observable

class HelpModel : BaseModel(), HelpContract.IModel {

    override fun getHelps(): Observable<BaseBean<HelpContainer>> {
        return mApiService.getHelps()
    }

}
