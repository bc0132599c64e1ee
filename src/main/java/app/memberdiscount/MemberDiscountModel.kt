/*
 * Fetches member-discount rules and full-amount gift lists from the API service, and builds RxJava
 * transformers that enrich other response streams. Each transformer, once composed onto a stream,
 * calls one private apply function. For every emitted item, that function makes a fresh rules
 * request through RxHttpReponseCompat.compatResult with the captured activity, pairs the result
 * with the item, and sets memberRule from findCanUseMemberRule on the item's member_discount_id.
 * The gifts transformer instead zips a gift-list request with a reserve request and stores both
 * results on the item. Machine objects are mutated in place, though some functions wrap them in a
 * new container.
 */
package app.memberdiscount

import api.BaseModel
import cc.topop.gacha.bean.base.BaseBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.FullAmountGiftResponseV2
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachineList
import cc.topop.gacha.bean.responsebean.BraleLiaV2
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.MangHeContainerResponse
import cc.topop.gacha.bean.responsev4.ConfigMemberDiscountRuleResponse
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.common.commoncontract.MemberDiscountContract

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

import kotlin.Pair

class MemberDiscountModel : BaseModel(), MemberDiscountContract.IModel {

    /**
     * Returns the wrapped BaseBean as the service gives it; unlike the transformers below, no
     * compatResult step is applied here.
     */
    override fun getFullAmountGiftList(machineId: Long): Observable<BaseBean<FullAmountGiftResponseV2>> {
        return mApiService.getFullAmountGiftList(machineId)
    }

    override fun getV1ConfigMemberDiscountRules(): Observable<BaseBean<ConfigMemberDiscountRuleResponse>> {
        return mApiService.getV1ConfigMemberDiscountRules()
    }

    /**
     * Wraps applyLocalMachineRules for use with compose; the activity is captured once and handed
     * to compatResult on every rules request this transformer makes.
     */
    fun createLocalMachineTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<LocalMachineList, LocalMachineList> {
        return ObservableTransformer<LocalMachineList, LocalMachineList> {
            applyLocalMachineRules(this, contextActivity, it)
        }
    }

    fun createMangHeContainerTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<MangHeContainerResponse, MangHeContainerResponse> {
        return ObservableTransformer<MangHeContainerResponse, MangHeContainerResponse> {
            applyMangHeContainerRules(this, contextActivity, it)
        }
    }

    fun createMangHeBoxDetailTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<MangHeBoxDetailResponse, MangHeBoxDetailResponse> {
        return ObservableTransformer<MangHeBoxDetailResponse, MangHeBoxDetailResponse> {
            applyMangHeBoxDetailRules(this, contextActivity, it)
        }
    }

    /**
     * Unlike the other factories, this one also captures machineId, which is used for both the
     * gift and reserve requests instead of any id carried by the incoming item.
     */
    fun createBraleLiaGiftsTransformer(
        machineId: Long,
        contextActivity: BaseActivity
    ): ObservableTransformer<BraleLiaV2, BraleLiaV2> {
        return ObservableTransformer<BraleLiaV2, BraleLiaV2> {
            applyBraleLiaGiftsAndReserve(this, machineId, contextActivity, it)
        }
    }

    fun createBraleLiaTransformer(contextActivity: BaseActivity): ObservableTransformer<BraleLiaV2, BraleLiaV2> {
        return ObservableTransformer<BraleLiaV2, BraleLiaV2> {
            applyBraleLiaMemberRules(this, contextActivity, it)
        }
    }

    fun createCollectionTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<GetCollectionResponseBean, GetCollectionResponseBean> {
        return ObservableTransformer<GetCollectionResponseBean, GetCollectionResponseBean> {
            applyGetCollectionRules(this, contextActivity, it)
        }
    }

    fun createEggDetailTransformer(
        contextActivity: BaseActivity
    ): ObservableTransformer<EggDetailResponseBean, EggDetailResponseBean> {
        return ObservableTransformer<EggDetailResponseBean, EggDetailResponseBean> {
            applyEggDetailRules(this, contextActivity, it)
        }
    }

    private fun applyLocalMachineRules(
        model: MemberDiscountModel,
        activity: BaseActivity,
        originObservable: Observable<LocalMachineList>
    ): ObservableSource<LocalMachineList> {
        // flatMap means one rules request per incoming list, so two emissions fetch the rules
        // twice, and their results may arrive in completion order rather than source order.
        return originObservable.flatMap { localMachineList ->
            model.mApiService.getV1ConfigMemberDiscountRules()
                .compose(RxHttpReponseCompat.compatResult(activity))
                .flatMap { Observable.just(Pair(localMachineList, it)) }
                .flatMap {
                    // The second element is cast to the bare rules response, so compatResult is
                    // expected to emit unwrapped data; any other type would throw
                    // ClassCastException here.
                    val rulesResponse = it.second as ConfigMemberDiscountRuleResponse
                    // A new LocalMachineList is built, but each localMachine inside is the same
                    // object, mutated in place. A null mLocalMachines gives the new list null, and
                    // a null machine is skipped by the safe call and kept as is.
                    val newLocalMachineList = LocalMachineList(
                        (it.first as LocalMachineList).mLocalMachines
                            ?.map { localMachine ->
                                localMachine.machine?.memberRule =
                                        rulesResponse.findCanUseMemberRule(localMachine.machine?.member_discount_id)
                                localMachine
                            }
                    )
                    // Emits exactly one item and then completes, so this inner flatMap yields one
                    // result per incoming list.
                    ObservableSource<LocalMachineList> { ob ->
                        ob.onNext(newLocalMachineList)
                        ob.onComplete()
                    }
                }
        }
    }

    private fun applyMangHeContainerRules(
        model: MemberDiscountModel,
        activity: BaseActivity,
        originObservable: Observable<MangHeContainerResponse>
    ): ObservableSource<MangHeContainerResponse> {
        // Same flow as applyLocalMachineRules, except that the rule is set directly on each
        // element of machines.
        return originObservable.flatMap { t ->
            model.mApiService.getV1ConfigMemberDiscountRules()
                .compose(RxHttpReponseCompat.compatResult(activity))
                .flatMap { Observable.just(Pair(t, it)) }
                .flatMap {
                    val rulesResponse = it.second as ConfigMemberDiscountRuleResponse
                    // Machines are mutated in place and the container is rebuilt from the mapped
                    // list; a null machines list stays null in the new container.
                    val mhContainer = MangHeContainerResponse(
                        (it.first as MangHeContainerResponse).machines?.map { machine ->
                            machine.memberRule = rulesResponse.findCanUseMemberRule(machine.member_discount_id)
                            machine
                        }
                    )
                    ObservableSource<MangHeContainerResponse> { ob ->
                        ob.onNext(mhContainer)
                        ob.onComplete()
                    }
                }
        }
    }

    private fun applyMangHeBoxDetailRules(
        model: MemberDiscountModel,
        activity: BaseActivity,
        originObservable: Observable<MangHeBoxDetailResponse>
    ): ObservableSource<MangHeBoxDetailResponse> {
        // Here the pairing step sits inside the first flatMap and the rule step runs on the outer
        // stream; each detail still produces exactly one pair.
        return originObservable
            .flatMap { t ->
                model.mApiService.getV1ConfigMemberDiscountRules()
                    .compose(RxHttpReponseCompat.compatResult(activity))
                    .flatMap { Observable.just(Pair(t, it)) }
            }
            .flatMap {
                val rulesResponse = it.second as ConfigMemberDiscountRuleResponse
                val mangHeBoxDetailResponse = it.first as MangHeBoxDetailResponse
                // The detail object itself is mutated and emitted, with no new response created; a
                // null machine leaves it unchanged.
                mangHeBoxDetailResponse.machine?.memberRule =
                        rulesResponse.findCanUseMemberRule(mangHeBoxDetailResponse.machine?.member_discount_id)
                ObservableSource<MangHeBoxDetailResponse> { ob ->
                    ob.onNext(mangHeBoxDetailResponse)
                    ob.onComplete()
                }
            }
    }

    private fun applyBraleLiaGiftsAndReserve(
        model: MemberDiscountModel,
        machineId: Long,
        activity: BaseActivity,
        originObservable: Observable<BraleLiaV2>
    ): ObservableSource<BraleLiaV2> {
        // Each incoming item triggers both requests, and zip waits for one value from each before
        // combining them.
        return originObservable.flatMap {
            val braleLiaV2 = it as BraleLiaV2
            // When isNeedLoadFullAmountGiftList is false, no gift request is made and an empty
            // FullAmountGiftResponseV2(null, null) is used. A failed gift request yields the same
            // empty value, so no error reaches zip from this side.
            Observable.zip(
                if (braleLiaV2.isNeedLoadFullAmountGiftList)
                    model.mApiService.getFullAmountGiftList(machineId)
                        .compose(RxHttpReponseCompat.compatResult(activity))
                        .onErrorReturnItem(FullAmountGiftResponseV2(null, null))
                else
                    Observable.just(FullAmountGiftResponseV2(null, null)),
                model.mApiService.getBraleLiaV2Reserve(machineId)
                    .compose(RxHttpReponseCompat.compatResult(
                        activity
                    ))
                    .onErrorReturn {
                        // A failed reserve request is logged and replaced by
                        // BraleLiaV2SubscribeInfoResponseV2(false, null, null), so zip can still
                        // emit.
                        it.printStackTrace()
                        BraleLiaV2SubscribeInfoResponseV2(false, null, null)
                    },
                { v1, v2 ->
                    braleLiaV2.fullGifts = v1
                    braleLiaV2.reserveSubscribeInfo = v2
                    braleLiaV2
                }
            )
        }
    }

    private fun applyBraleLiaMemberRules(
        model: MemberDiscountModel,
        activity: BaseActivity,
        originObservable: Observable<BraleLiaV2>
    ): ObservableSource<BraleLiaV2> {
        return originObservable.flatMap { t ->
            model.mApiService.getV1ConfigMemberDiscountRules()
                .compose(RxHttpReponseCompat.compatResult(activity))
                .flatMap { Observable.just(Pair(t, it)) }
                .flatMap {
                    val rulesResponse = it.second as ConfigMemberDiscountRuleResponse

                    (it.first as BraleLiaV2).apply {
                        // Inside apply, member_discount_id is read from the incoming BraleLiaV2
                        // and memberRule is set on that same object before it is emitted.
                        memberRule = rulesResponse.findCanUseMemberRule(member_discount_id)
                    }.let { braleLiaV2 ->
                        ObservableSource<BraleLiaV2> { ob ->
                            ob.onNext(braleLiaV2)
                            ob.onComplete()
                        }
                    }
                }
        }
    }

    private fun applyGetCollectionRules(
        model: MemberDiscountModel,
        activity: BaseActivity,
        originObservable: Observable<GetCollectionResponseBean>
    ): ObservableSource<GetCollectionResponseBean> {
        // No onErrorReturn is attached here, unlike applyBraleLiaGiftsAndReserve, so an error from
        // the rules request passes on down the stream.
        return originObservable.flatMap { t ->
            model.mApiService.getV1ConfigMemberDiscountRules()
                .compose(RxHttpReponseCompat.compatResult(activity))
                .flatMap { Observable.just(Pair(t, it)) }
                .flatMap {
                    val rulesResponse = it.second as ConfigMemberDiscountRuleResponse
                    val machines = (it.first as GetCollectionResponseBean).machines?.map { machine ->
                        machine.memberRule =
                                rulesResponse.findCanUseMemberRule(machine.member_discount_id)
                        machine
                    }
                    // Only machines is set on the fresh bean; every other field keeps whatever
                    // GetCollectionResponseBean() gives it.
                    val getCollectionResponseBean =
                        GetCollectionResponseBean().apply {
                            this.machines = machines
                        }

                    ObservableSource<GetCollectionResponseBean> { ob ->
                        ob.onNext(getCollectionResponseBean)
                        ob.onComplete()
                    }
                }
        }
    }

    /**
     * 彩蛋详情的会员价规则拦截
     */
    private fun applyEggDetailRules(
        model: MemberDiscountModel,
        activity: BaseActivity,
        originObservable: Observable<EggDetailResponseBean>
    ): ObservableSource<EggDetailResponseBean> {
        return originObservable.flatMap { t ->
            model.mApiService.getV1ConfigMemberDiscountRules()
                .compose(RxHttpReponseCompat.compatResult(activity))
                .flatMap { Observable.just(Pair(t, it)) }
                .flatMap {
                    val rulesResponse = it.second as ConfigMemberDiscountRuleResponse
                    val eggDetailResponse = it.first as EggDetailResponseBean

                    // The rule is assigned inside the source when flatMap subscribes to it, just
                    // before the item is emitted.
                    ObservableSource<EggDetailResponseBean> { ob ->
                        eggDetailResponse.machine?.memberRule =
                                if (eggDetailResponse.machine?.isShopMachine() == true && eggDetailResponse.isPreOrderReserve())
                                    null
                                else
                                    rulesResponse.findCanUseMemberRule(eggDetailResponse.machine?.member_discount_id)
                        ob.onNext(eggDetailResponse)
                        ob.onComplete()
                    }
                }
        }
    }
}
