/*
 * Loads a user's paged consignment, group and swap shop lists plus their wanted deals for
 * UserToysContract.IView. Consignment, swap and wanted go through requestData, the two paged ones
 * with the shared pageIndex. The group list pages by hand: it advances pageIndex itself, converts
 * the response with MachineFeedTransformers and reports through a ProgressSubscriber. The three
 * list callbacks echo isRefresh back to the view.
 */
package app.post

import android.annotation.SuppressLint
import app.machine2.MachineFeedTransformers
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.MyBradeLiaToys
import cc.topop.gacha.bean.responsebean.UserWantedDealResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.post.contract.UserToysContract

/**
 * 用户扭蛋屋
 */
class UserToysPresenter(view: UserToysContract.IView, model: UserToysContract.IModel) : BasePresenter<UserToysContract.IView, UserToysContract.IModel>(view, model), UserToysContract.IPresenter {
    @SuppressLint("CheckResult")
    override fun bradeLiaShopConsignment(userId: Long?, isRefresh: Boolean) {
        requestData({ model?.bradeLiaShopConsignment(userId, pageIndex) }, isRefresh, { data: MyBradeLiaToys, _: Boolean ->
            view?.onBradeLiaShopConsignmentSuccess(data, isRefresh)
        })
    }

    @SuppressLint("CheckResult")
    override fun bradeLiaShopGroup(userId: Long?, isRefresh: Boolean) {
        if (!isRefresh) {
            pageIndex = 0
        }
        // Both BaseActivity casts and attachedContext!! require the attached context to be a
        // non-null BaseActivity.
        model
                ?.bradeLiaShopGroup(userId, pageIndex)
                ?.compose(RxHttpReponseCompat.compatResult(attachedContext as BaseActivity))
                ?.doOnNext({
                    // advance the page only when this page returned machines
                    if (it?.machines != null && (it.machines?.size ?: 0) > 0) {
                        // For example, starting at pageIndex 0, a page with 5 machines moves it to
                        // 1 for the next call, while a null or empty list leaves it at 0 so the
                        // same page is requested again.
                        pageIndex++
                    }
                })
                ?.compose(MachineFeedTransformers().machineContainerTransformer(attachedContext as BaseActivity))
                ?.subscribe(object : ProgressSubscriber<LocalMachineList>(attachedContext!!, view!!) {
                    override fun onNext(mLocalMachineList: LocalMachineList) {
                        // A converted result whose machine list is null is dropped without
                        // notifying the view.
                        if (null == mLocalMachineList.mLocalMachines) return
                        this@UserToysPresenter.view?.onBradeLiaShopGroupSuccess(mLocalMachineList, isRefresh)
                    }
                })

    }

    @SuppressLint("CheckResult")
    override fun bradeLiaShopSwap(userId: Long?, isRefresh: Boolean) {
        requestData({ model?.bradeLiaShopSwap(userId, pageIndex) }, isRefresh, { data: MyBradeLiaToys, _: Boolean ->
            view?.onBradeLiaShopSwapSuccess(data, isRefresh)
        })
    }

    @SuppressLint("CheckResult")
    override fun getBradeLiaShopWanted(userId: Long) {
        // getBradeLiaShopWanted takes no page, so the shared pageIndex plays no part in this
        // request.
        requestData({ model?.getBradeLiaShopWanted(userId) }) { userWantedDealResponse: UserWantedDealResponse, _: Boolean ->
            view?.onGetBradeLiaShopWanted(userWantedDealResponse)
        }
    }
}
