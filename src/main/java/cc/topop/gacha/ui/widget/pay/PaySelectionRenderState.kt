package cc.topop.gacha.ui.widget.pay

import cc.topop.gacha.bean.local.enumtype.PayType

/**
 * Pay Selection Render State
 * Represents the final reactive state that the UI should render.
 */
data class PaySelectionRenderState(
    val defaultSelectedType: PayType,
    val disabledTypes: Set<PayType>
)
