/*
 * Pages through a group-buy list. A fresh load resets the inherited pageIndex to 0, and each
 * emitted response advances it by one before the view is called. The view is also told whether the
 * result came from a load-more.
 */
package groupon

import app.mvp.BasePresenter

import cc.topop.gacha.bean.responsebean.MineGroupOnResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.groupon.contract.MineGroupOnContract

class MineGroupOnPresenter(view: MineGroupOnContract.IView,
                         model: MineGroupOnContract.IModel) :
        BasePresenter<MineGroupOnContract.IView, MineGroupOnContract.IModel>(view, model),
        MineGroupOnContract.IPresenter {
    /**
     * 获取拼团列表
     * @param pageSize Int 每页条目数量
     * @param loadMore Boolean 是否是加载更多数据
     */
    override fun getMineGroupOnList(pageSize: Int, loadMore: Boolean) {
        // The reset happens even when no request is sent because the context or view is missing.
        if(loadMore == false){
            pageIndex = 0
        }

        attachedContext?.let { context ->
            view?.let { view ->
                model?.getMineGroupOnList(pageSize,pageIndex)
                        ?.compose(RxHttpReponseCompat.compatResult(context as BaseActivity))
                        ?.doOnNext {
                            nextPage(it)
                        }
                        ?.subscribe(object : ProgressSubscriber<MineGroupOnResponse>(context, view) {
                            override fun onNext(response: MineGroupOnResponse) {
                                view.onGetMineGroupOnListSuccess(response,loadMore)
                            }

                        })
            }
        }
    }
    private fun nextPage(response: MineGroupOnResponse) { pageIndex = pageIndex + 1 }

}
