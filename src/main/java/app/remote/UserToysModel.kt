/*
 * Serves as the user-toys contract's model for a user's wanted deals and their group, consignment
 * and swap listings. Each method forwards to one service call and returns its Observable
 * unchanged.
 */
package app.remote

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.MachineContainer
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.bean.responsebean.UserWantedDealResponse
import cc.topop.gacha.ui.post.contract.UserToysContract
import io.reactivex.Observable

class UserToysModel : BaseModel(), UserToysContract.IModel {
    /**
     * This lookup takes no page and a non-null userId, unlike the three listing calls.
     */
    override fun getBradeLiaShopWanted(userId: Long): Observable<BaseBean<UserWantedDealResponse>> {
        return mApiService.getBradeLiaShopWanted(userId)
    }

    /**
     * The listing calls accept a null userId and a null page and pass them on unchanged; any
     * defaulting happens in the service layer.
     */
    override fun bradeLiaShopGroup(userId: Long?, page: Int?): Observable<BaseBean<MachineContainer>> {
        return mApiService.bradeLiaShopGroup(userId, page);
    }

    /**
     * Consignment and swap listings share the MyBradeLiaToys response type.
     */
    override fun bradeLiaShopConsignment(userId: Long?, page: Int?): Observable<BaseBean<MyBradeLiaToys>> {
        return mApiService.bradeLiaShopConsignment(userId, page);
    }

    override fun bradeLiaShopSwap(userId: Long?, page: Int?): Observable<BaseBean<MyBradeLiaToys>> {
        return mApiService.bradeLiaShopSwap(userId, page);
    }
}
