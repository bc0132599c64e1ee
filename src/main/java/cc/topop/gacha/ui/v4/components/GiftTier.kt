package cc.topop.gacha.ui.v4.components

import androidx.compose.runtime.Immutable
import cc.topop.gacha.bean.responsebean.FullAmountGifts

// 档位数据
@Immutable
data class GiftTier(
    val thresholdText: String,                 // 如 "满1500赠" / "预约赠"
    val gifts: List<FullAmountGifts>, // 档位赠品
    val introduction : String? = null,
    val isReserve: Boolean = false             // 是否为预约赠档位
)
