/*
 * Drives the box detail screen and the favourites list: it loads a box's details, adds or removes
 * the box as a favourite, and pages through the user's favourite boxes. Every method first checks
 * that the attached context, the view and the model are present, and silently does nothing if any
 * is missing. Results reach the view through ProgressSubscriber callbacks, which look up the
 * presenter's view again at delivery time. If the view has gone by then, the result is dropped.
 * Only the favourites list uses the inherited pageIndex.
 */
package app.bralelia.presenter

import app.machine2.MachineFeedTransformers
import app.memberdiscount.MemberDiscountModel
import app.mvp.BasePresenter
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeContainerResponse
import cc.topop.gacha.common.exception.BaseException
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.rx.subscriber.ProgressSubscriber
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bralelia.contract.BraleLiaContract

class BraleLiaPresenter constructor(view: BraleLiaContract.IBraleLiaView,
        model: BraleLiaContract.IBraleLiaModel) : BasePresenter<BraleLiaContract.IBraleLiaView,
        BraleLiaContract.IBraleLiaModel>(view, model), BraleLiaContract.IBraleLiaPresenter {

    override fun getMangHeMachine(id: Long, subId: Long?) {
        val activity = attachedContext
        activity?.let {
            val view = view
            view?.let {
                val model = model
                model?.let {

                    // The stages run in order, so the feed transformer and then the member
                    // discount transformer each work on what the previous stage emits, not on the
                    // raw model result.
                    model.getMangHeMachine(id, subId)
                            ?.compose(RxHttpReponseCompat.compatResult(activity as BaseActivity))
                            ?.compose(MachineFeedTransformers().mangHeBoxDetailTransformer(activity))
                            ?.compose(MemberDiscountModel().createMangHeBoxDetailTransformer(attachedContext as BaseActivity))
                            ?.subscribe(object : ProgressSubscriber<MangHeBoxDetailResponse>(activity, view) {
                                override fun onNext(t: MangHeBoxDetailResponse) {
                                    this@BraleLiaPresenter.view?.let {
                                        it.onGetMangHeMachineSuccess(t)
                                    }
                                }

                                // This override does not call the superclass. For errors where
                                // isNetError is not true it does nothing; for network errors it
                                // hides the loading state, logs the code and message, and tells
                                // the view through onNetError.
                                override fun resetStateInView(e: BaseException?) {
                                    if (e?.isNetError() == true) {
                                        this@BraleLiaPresenter.view?.let {
                                            it.dismissLoading()
                                        }
                                        val code = e?.getCode()
                                        val message = e?.message
                                        TLog.d("error_net", "error = $code , message = $message")
                                        this@BraleLiaPresenter.view?.let {
                                            it.onNetError()
                                        }
                                    }
                                }
                            })
                }
            }
        }
    }

    override fun mangHeMachineIdFavorite(id: Long, type: Int?) {
        val activity = attachedContext
        activity?.let {
            val view = view
            view?.let {
                val model = model
                model?.let {
                    // The favourite calls use normalTransformer instead of compatResult, and the
                    // body is typed Any because only success matters.
                    model.mangHeMachineIdFavorite(id)
                            ?.compose(RxHttpReponseCompat.normalTransformer())
                            ?.subscribe(object : ProgressSubscriber<Any>(activity, view) {
                                override fun onNext(t: Any) {
                                    this@BraleLiaPresenter.view?.let {
                                        // type is never sent to the model; it is only echoed back
                                        // to the view with the result.
                                        it.onGetMangHeMachineIdFavorite(type)
                                    }
                                }
                            })
                }
            }
        }
    }

    override fun mangHeMachineIdFavoriteDelete(id: Long, type: Int?) {
        val activity = attachedContext
        activity?.let {
            val view = view
            view?.let {
                val model = model
                model?.let {
                    model.mangHeMachineIdFavoriteDelete(id)
                            ?.compose(RxHttpReponseCompat.normalTransformer())
                            ?.subscribe(object : ProgressSubscriber<Any>(activity, view) {
                                override fun onNext(t: Any) {
                                    this@BraleLiaPresenter.view?.let {
                                        it.onGetMangHeMachineIdFavoriteDelete(type)
                                    }
                                }
                            })
                }
            }
        }
    }

    override fun meFavoriteManghe(isLoadMore: Boolean) {
        // Same paging scheme as the comment list: a refresh resets pageIndex to 0 before the null
        // checks. Each successful page then advances it in doOnNext.
        if (!isLoadMore) {
            pageIndex = 0
        }
        val activity = attachedContext
        activity?.let {
            val view = view
            view?.let {
                val model = model
                model?.let {
                    model.meFavoriteManghe(pageIndex)
                            ?.compose(RxHttpReponseCompat.compatResult(activity as BaseActivity))
                            ?.compose(MemberDiscountModel().createMangHeContainerTransformer(activity as BaseActivity))
                            ?.doOnNext {
                                pageIndex++
                            }
                            ?.subscribe(object : ProgressSubscriber<MangHeContainerResponse>(activity, view) {
                                override fun onNext(t: MangHeContainerResponse) {
                                    this@BraleLiaPresenter.view?.let {
                                        it.onMeFavoriteMangheSuccess(t, isLoadMore)
                                    }
                                }
                            })
                }
            }
        }
    }
}
