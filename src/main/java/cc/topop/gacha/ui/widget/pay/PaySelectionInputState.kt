package cc.topop.gacha.ui.widget.pay

import cc.topop.gacha.bean.local.enumtype.PayType

/**
 * Pay Selection Input State
 * Carries all the immutable events data that affects the pay selection UI state.
 */
data class PaySelectionInputState(
    val balance: Long,
    val buyPrice: Long,
    val supportedChannels: List<PayType>,
    val lastSelectedType: PayType,
)
