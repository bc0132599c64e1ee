/*
 * Shows a cancelable dialog that lists full-amount gift tiers for one cabinet, loaded by its id.
 * The host sets the id with setBraleLiaId before initView runs. initView wires the close button,
 * installs Compose content that builds sorted tiers from the observable response, and then fires
 * one request. The request result goes through onGetFullAmountGiftListSuccess, which replaces the
 * response only when tiers, gift counts or quantities changed, while updateResponse replaces it
 * outright. Each assignment to response recomposes the tier list, and the view binding is cached
 * per view and dropped when the view is destroyed.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CombinedGiftInfo
import cc.topop.gacha.bean.responsebean.FullAmountGiftResponseV2
import cc.topop.gacha.bean.responsebean.FullAmountGifts
import cc.topop.gacha.bean.responsebean.FullAmountLevelGift
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.common.expand.initContent
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.DialogFragmentBraleLiaV2FullAmountBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.v4.components.FullAmountGiftTabsModule
import cc.topop.gacha.ui.v4.components.GiftTier
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2GiftsContract
import bralelia.v2.model.BraleLiaV2GiftsModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.awaitFirst
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * 机柜盲盒 V2 满额赠送弹窗
 */
class BraleLiaV2FullAmountGiftsDialogFragment :
    BaseDialogFragment(R.layout.dialog_fragment_machine_box_v2_full_amount),
    BraleLiaV2GiftsContract.IView {

    /** 机柜ID */
    private var braleLiaId: Long = 0L

    /** 响应数据 */
    private var response by mutableStateOf<FullAmountGiftResponseV2?>(null)

    /** 视图绑定,视图销毁时清除 */
    private val binding: DialogFragmentBraleLiaV2FullAmountBinding by object :
        ReadOnlyProperty<Fragment, DialogFragmentBraleLiaV2FullAmountBinding> {
        // One cache lives in this delegate object for the fragment instance; it holds the binding
        // for the current view only.
        private var cachedBinding: DialogFragmentBraleLiaV2FullAmountBinding? = null

        override fun getValue(
            thisRef: Fragment,
            property: KProperty<*>
        ): DialogFragmentBraleLiaV2FullAmountBinding {
            // Repeated reads return the cached binding, so the view is bound at most once per view
            // lifecycle.
            cachedBinding?.let { return it }
            val view = try {
                // requireView throws if there is no view yet or any longer, and it is rethrown
                // with a clearer message.
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            // Every state except DESTROYED passes this check, so only a view whose lifecycle has
            // already ended is rejected.
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val newBinding = DialogFragmentBraleLiaV2FullAmountBinding.bind(view)
            cachedBinding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // The observer is added once per created binding; onDestroy of the view lifecycle
            // owner clears the cache, so the next access after a new view is created binds that
            // new view.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d(
                        "viewBinding_log",
                        thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)"
                    )
                    cachedBinding = null
                }
            })
            return newBinding
        }
    }

    override fun initView() {
        // The dialog can be null here, so the cancel flags are applied only when it exists; the
        // back key and outside taps then both dismiss it.
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }

        // 关闭按钮事件
        binding.ivClose.setOnClickListener { dismissAllowingStateLoss() }

        // Compose 内容
        binding.composeView.initContent {
            // The tiers are recomputed only when response changes; a null or empty level list
            // gives an empty tier list.
            val giftTiers = remember(response) {
                // Levels are sorted by ascending amount, and each tier title wraps the converted
                // amount, with a missing amount treated as 0.
                response?.full_amount_level_gifts.takeIf {
                    !it.isNullOrEmpty()
                }?.sortedWith(
                    LevelGiftComparator()
                )
                    ?.map { levelGift ->
                        GiftTier(
                            "满${ConvertUtil.convertPrice(levelGift.level_full_amount ?: 0L)}元送",
                            levelGift.gifts.orEmpty(),
                            response?.full_amount_gifts_introduction,
                            false
                        )
                    } ?: listOf()
            }
            // A tap on a tier's description opens the description screen; requireContext throws if
            // the fragment is detached by then.
            FullAmountGiftTabsModule(
                giftTiers,
                { description ->
                    DIntent.showBraleLiaV2GiftDescriptionActivity(requireContext(), description)
                }
            )
        }
        // 初始化数据
        requestFullAmountGiftList()
    }

    /**
     * 请求满额赠送列表
     */
    private fun requestFullAmountGiftList() {
        (activity as? BaseActivity)?.also { activity ->
            if (braleLiaId != 0L) {
                // Runs only when the host is a BaseActivity and a non-zero id was set through
                // setBraleLiaId before initView.
                lifecycleScope.launch {
                    try {
                        // A failed request is turned by onErrorReturn into a response built from
                        // nulls instead of an error, and the catch still swallows anything else.
                        val data = BraleLiaV2GiftsModel().getFullAmountGiftList(braleLiaId)
                            .compose(RxHttpReponseCompat.compatResult(activity))
                            .onErrorReturn {
                                FullAmountGiftResponseV2(null, null)
                            }.awaitFirst()
                        // Results that arrive after the fragment has been removed are dropped, so
                        // state is not updated on a detached fragment.
                        if (isAdded) {
                            onGetFullAmountGiftListSuccess(data)
                        }
                    } catch (e: Exception) {
                        // 请求失败时忽略
                    }
                }
            }
        }
    }

    /**
     * 更新满额赠送数据
     *
     * @param data 满额赠送响应数据
     */
    fun updateResponse(data: FullAmountGiftResponseV2?) {
        // Unlike the success callback, this assigns without comparing; null clears the tiers to an
        // empty list.
        response = data
    }

    /**
     * 满额赠送列表获取成功
     *
     * @param data 满额赠送响应数据
     */
    override fun onGetFullAmountGiftListSuccess(data: FullAmountGiftResponseV2) {
        // All gifts from the current tiers are flattened into one list so they can be compared
        // with the incoming data.
        val oldLevelGifts = mutableListOf<FullAmountGifts>().also { list ->
            response?.full_amount_level_gifts?.forEach { levelGift ->
                levelGift.gifts?.also { gifts -> list.addAll(gifts) }
            }
        }
        // A response without a level list leaves the current state untouched, which also covers
        // the null fallback from a failed request.
        val newLevelGifts = data.full_amount_level_gifts ?: return
        val newGifts = mutableListOf<FullAmountGifts>().also { list ->
            newLevelGifts.forEach { levelGift ->
                levelGift.gifts?.also { gifts ->
                    list.addAll(gifts)
                }
            }
        }
        // This is true when a prize present in both lists changed quantity; for example, old prize
        // 7 with quantity 3 and new prize 7 with quantity 2 gives true. New prizes are not counted
        // here.
        val isSameNumberGift = newGifts.any { newGift ->
            val oldGift = oldLevelGifts.firstOrNull { oldGift ->
                oldGift.prize_id == newGift.prize_id
            }
            oldGift != null && oldGift.current_quantity != newGift.current_quantity
        }
        // This is true when the number of tiers differs, and a missing current list counts as 0
        // tiers.
        val isSameNumberLevelGift =
            (response?.full_amount_level_gifts?.size ?: 0) != newLevelGifts.size
        // Any one trigger replaces the data. For example, 2 old tiers holding 3 gifts and 2 new
        // tiers holding 4 gifts differ only in total gift count, and that alone is enough.
        if (isSameNumberGift || isSameNumberLevelGift || oldLevelGifts.size != newGifts.size) {
            response = data
        }
    }

    /**
     * 组合订阅 获取成功
     *
     * @param data 组合订阅响应数据
     */
    override fun onGetCombinedSubscribeInfoSuccess(data: CombinedGiftInfo) = Unit

    /**
     * 预约成功
     *
     * @param data 预约订阅响应数据
     */
    override fun onGetBraleLiaV2ReserveSuccess(data: BraleLiaV2SubscribeInfoResponseV2) = Unit


    /** 满额赠送等级比较器 */
    class LevelGiftComparator : Comparator<FullAmountLevelGift> {

        /**
         * 比较函数
         *
         * @param o1 满额赠送等级数据
         * @param o2 满额赠送等级数据
         * @return 比较结果
         */
        override fun compare(o1: FullAmountLevelGift, o2: FullAmountLevelGift): Int {
            // A missing amount sorts as 0, so levels 200, null and 100 are ordered null, 100, 200.
            return compareValues(o1.level_full_amount ?: 0L, o2.level_full_amount ?: 0L)
        }
    }

    /**
     * 设置机柜ID
     * @param braleLiaId 机柜ID
     */
    fun setBraleLiaId(braleLiaId: Long) {
        // This only stores the id and starts no request by itself.
        this.braleLiaId = braleLiaId
    }

}
