/*
 * Shows a dialog listing reservation gifts in Compose, with a button that reserves and closes it.
 * The subscription info lives in one Compose state. Either a caller fills it through
 * setSubscribeInfo, or a request started at the end of initView does. Changing that state rebuilds
 * the gift tier and the button look. The request only runs when braleLiaId was set before initView
 * and the host is a BaseActivity.
 */
package cc.topop.gacha.ui.v4.machineboxv2.dialogfragment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.GiftPrizeType
import cc.topop.gacha.bean.responsebean.CombinedGiftInfo
import cc.topop.gacha.bean.responsebean.FullAmountGiftResponseV2
import cc.topop.gacha.bean.responsebean.FullAmountGifts
import cc.topop.gacha.bean.responsebean.BraleLiaV2SubscribeInfoResponseV2
import cc.topop.gacha.common.expand.initContent
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.databinding.DialogFragmentBraleLiaV2ReserveBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.v4.components.FullAmountGiftTabsModule
import cc.topop.gacha.ui.v4.components.GiftTier
import cc.topop.gacha.ui.v4.machineboxv2.contract.BraleLiaV2GiftsContract
import bralelia.v2.model.BraleLiaV2GiftsModel

class BraleLiaV2ReserveDialogFragment : BaseDialogFragment(R.layout.dialog_fragment_machine_box_v2_reserve),
    BraleLiaV2GiftsContract.IView {
    /**
     * Reads are valid only while the fragment's view exists, as BindingDelegate enforces.
     */
    private val binding: DialogFragmentBraleLiaV2ReserveBinding by BindingDelegate()
    /**
     * Only the reserve button runs this. Closing by the icon or by touching outside does not.
     */
    private var dismissAction: (() -> Unit)? = null
    /**
     * The default 0 counts as unset, and loadSubscribeInfo then skips the request.
     */
    private var braleLiaId: Long = 0L
    /**
     * This is held as Compose state, so the content reading it recomposes whenever it is replaced.
     */
    private val subscribeInfoState = mutableStateOf<BraleLiaV2SubscribeInfoResponseV2?>(null)

    fun setDismissAction(action: () -> Unit) {
        dismissAction = action
    }

    fun setBraleLiaId(value: Long) {
        braleLiaId = value
    }

    fun setSubscribeInfo(braleLiaV2SubscribeInfoResponseV2: BraleLiaV2SubscribeInfoResponseV2) {
        storeSubscribeInfo = braleLiaV2SubscribeInfoResponseV2
    }

    /**
     * Both setSubscribeInfo and the network callback write through here, so every update lands in
     * subscribeInfoState.
     */
    private var storeSubscribeInfo: BraleLiaV2SubscribeInfoResponseV2?
        get() = subscribeInfoState.value
        set(value) {
            subscribeInfoState.value= value
        }

    override fun initView() {
        dialog?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
        }
        // The close icon dismisses without invoking dismissAction.
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.composeView.initContent {
            val mainTabTitle = "预约送"
            // The list is keyed on the current info, so it is rebuilt only when the state changes.
            // With null info or null or empty subscribe_gifts it stays empty.
            val giftTiers: List<GiftTier> = remember(subscribeInfoState.value) {
                mutableListOf<GiftTier>().apply {
                    val info = subscribeInfoState.value
                    if (info?.subscribe_gifts?.isNotEmpty() == true) {
                        add(
                            GiftTier(
                                mainTabTitle,
                                info.subscribe_gifts,
                                info.subscribe_gifts_introduction,
                                true,
                            )
                        )
                    }
                }
            }
            // This is passed as a function reference so the module can open a gift's description
            // screen in this fragment's context.
            fun openDescription(description: String) {
                DIntent.showBraleLiaV2GiftDescriptionActivity(requireContext(), description)
            }

            FullAmountGiftTabsModule(
                giftTiers,
                ::openDescription,
            ) {
                // The value is true only when is_subscribed is exactly true. Null info or a null
                // flag leaves the button active.
                val isSubscribed = subscribeInfoState.value?.is_subscribed == true
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 25.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Box(
                        modifier = Modifier
                            .width(154.dp)
                            .height(44.dp)
                            .clip(RoundedCornerShape(22.dp))
                            .background(
                                if (isSubscribed) {
                                    colorResource(R.color.gacha_color_v4_background_gray11)
                                } else {
                                    colorResource(R.color.gacha_color_v4_font_yellow2)
                                },
                            )
                            .clickable(enabled = !isSubscribed) {
                                // The caller's action runs before the dialog closes. Because the
                                // click is disabled once subscribed, neither runs in that state.
                                dismissAction?.invoke()
                                dismissAllowingStateLoss()
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        // The label and background follow the same isSubscribed flag, so a grey
                        // button always reads as subscribed.
                        Text(
                            text = if (isSubscribed) "已订阅" else "立即预约",
                            color = colorResource(R.color.gacha_color_black),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
        }
        // Runs after the content is set up. It does nothing without a BaseActivity host or while
        // braleLiaId is still 0, and then any info passed to setSubscribeInfo stays.
        loadSubscribeInfo()
    }

    /**
     * These contract callbacks are ignored. Only the reserve result is used here.
     */
    override fun onGetCombinedSubscribeInfoSuccess(data: CombinedGiftInfo) = Unit
    override fun onGetFullAmountGiftListSuccess(data: FullAmountGiftResponseV2) = Unit

    // Only replaces the state when a machine gift's quantity, the gift count or the subscription status changed.
    override fun onGetBraleLiaV2ReserveSuccess(data: BraleLiaV2SubscribeInfoResponseV2) {
        val oldList: List<FullAmountGifts> = storeSubscribeInfo?.subscribe_gifts ?: emptyList()
        val newList: List<FullAmountGifts> = data.subscribe_gifts ?: emptyList()
        // Only machine gifts are checked, matched by prize_id. For example, an old quantity of 3
        // and a new quantity of 2 for the same machine prize gives true. A machine gift with no
        // match compares null with its new quantity.
        val needRefresh = newList.any { newItem ->
            if (newItem.prize_type != GiftPrizeType.TYPE_MACHINE) return@any false
            val oldItem = oldList.firstOrNull { it.prize_id == newItem.prize_id }
            oldItem?.current_quantity != newItem.current_quantity
        }
        // A size change also forces a refresh, even when only a non-machine gift was added or
        // removed. So does any change in is_subscribed, including from null info.
        if (needRefresh || oldList.size != newList.size || storeSubscribeInfo?.is_subscribed != data.is_subscribed) {
            storeSubscribeInfo = data
        }
    }

    private fun loadSubscribeInfo() {
        // compatResult needs a BaseActivity, so under any other host, or with no host, nothing is
        // loaded.
        val activity = activity as? BaseActivity ?: return
        if (braleLiaId == 0L) return
        BraleLiaV2GiftsModel()
            .getBraleLiaV2Reserve(braleLiaId)
            .compose(RxHttpReponseCompat.compatResult(activity))
            .subscribe(
                {
                    // The response can arrive after the dialog was removed, so it is applied only
                    // while the fragment is still added. Errors go to the empty handler, and the
                    // state stays as it was.
                    if (isAdded) {
                        onGetBraleLiaV2ReserveSuccess(it)
                    }
                },
                { },
            )
    }
}
