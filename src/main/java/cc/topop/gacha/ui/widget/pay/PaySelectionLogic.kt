/*
 * Maps one input state to a default pay type and a set of disabled types, and does nothing else.
 * The free case comes first, then low balance, then the remembered choice. Example: balance 500,
 * price 800 disables Balance and defaults to the first other channel, while price 0 disables every
 * non-Balance channel and forces Balance.
 */
package cc.topop.gacha.ui.widget.pay

import cc.topop.gacha.bean.local.enumtype.PayType

/**
 * 支付选择逻辑类
 * 仅负责根据输入的 PaySelectionInputState 计算出对应的 PaySelectionRenderState
 */
class PaySelectionLogic {

    fun process(state: PaySelectionInputState): PaySelectionRenderState {
        val balance = state.balance
        val buyPrice = state.buyPrice
        val isFree = buyPrice == 0L
        // Uses >=, so a balance of 800 with a price of 800 counts as enough.
        val hasEnoughBalance = balance >= buyPrice

        // If the remembered type is not in the list, for example before the channels load, the
        // first listed channel is used, or Balance when the list is empty.
        val defaultType = when {
            // 1. 免费订单：强制余额支付
            isFree -> PayType.Balance
            // 2. 余额不足：排除余额支付，选择最上面的支持渠道
            !hasEnoughBalance -> state.supportedChannels.firstOrNull { it != PayType.Balance }
                ?: state.supportedChannels.firstOrNull()
                ?: PayType.Balance
            // 3. 有足够余额且有上次选择：尝试利用上次记忆
            state.supportedChannels.contains(state.lastSelectedType) -> state.lastSelectedType
            // 4. fallback: 列表首个 (理论上至少有余额支付)
            else -> state.supportedChannels.firstOrNull() ?: PayType.Balance
        }

        // With enough balance and a non-zero price, nothing is disabled.
        val disabledTypes = buildSet {
            // 1. 免费订单：禁除余额外所有
            if (isFree) {
                addAll(state.supportedChannels.filter { it != PayType.Balance })
            } else if (!hasEnoughBalance) {
                // 2. 余额不足：禁用余额支付
                add(PayType.Balance)
            }
        }

        return PaySelectionRenderState(
            defaultSelectedType = defaultType,
            disabledTypes = disabledTypes
        )
    }
}
