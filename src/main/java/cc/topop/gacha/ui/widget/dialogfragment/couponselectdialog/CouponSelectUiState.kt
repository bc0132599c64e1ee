package cc.topop.gacha.ui.widget.dialogfragment.couponselectdialog

// ─────────── UI State ───────────

data class CouponSelectUiState(
    val items: List<CouponUiItem> = emptyList(),
    val isAnyDiscountSelected: Boolean = false,
    val selectedUserCouponIdentifier: String = "",
    val isMemberDiscountSelected: Boolean = false,
    val isLoading: Boolean = false,
    val isCouponEmpty: Boolean = false,
    val hasAvailableCoupons: Boolean = false,
)
