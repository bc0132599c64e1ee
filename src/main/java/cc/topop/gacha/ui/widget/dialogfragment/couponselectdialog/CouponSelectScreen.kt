/*
 * Composes the coupon-choice sheet from one state object: it reads `viewModel.uiState` and sends
 * every tap back to the view model. The title bar and the optional switch row stay fixed, and the
 * list fills the rest of the height. The loading spinner is drawn on top of the list, not in place
 * of it. `SelectMark` is the single round marker for the switch, the member row and each usable
 * coupon row.
 */
package cc.topop.gacha.ui.widget.dialogfragment.couponselectdialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.common.utils.ConvertUtil

/**
 * Only the top corners are rounded, so the sheet's flat bottom edge meets the bottom of the
 * screen.
 */
private val SheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
private val Accent = Color(0xFFFF4D4F)
private val TextDark = Color(0xFF333333)
private val TextGray = Color(0xFF999999)

/**
 * The coupon sheet: a title bar with a close button, the "不使用优惠" switch, then the list the
 * view model builds (tips, the member discount, usable and unusable coupons). A tap on a coupon or
 * on the switch goes to the view model; the sheet redraws from its state.
 */
@Composable
fun CouponSelectScreen(viewModel: CouponSelectViewModel, onClose: () -> Unit) {
    // `collectAsState` recomposes the whole sheet each time the view model publishes a new state.
    val state by viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF5F5F5), SheetShape)
    ) {
        Box(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(
                text = "选择优惠",
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
                color = TextDark,
                modifier = Modifier.align(Alignment.Center)
            )
            Box(modifier = Modifier.align(Alignment.CenterEnd).clickable { onClose() }) {
                ComposableSingletons.closeIcon()
            }
        }
        // The switch row exists only when there are coupons to use, so a sheet without them shows
        // no switch.
        if (state.hasAvailableCoupons) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.toggleUseDiscount() }
                    .padding(horizontal = 16.dp, vertical = 8.dp)
            ) {
                Text(text = "不使用优惠", fontSize = 14.sp, color = TextDark, modifier = Modifier.weight(1f))
                // The mark reads the negation of `isAnyDiscountSelected`, so it is filled when
                // neither a coupon nor the member discount is chosen.
                SelectMark(selected = !state.isAnyDiscountSelected)
            }
        }
        // `weight(1f)` gives this box all the height left under the title and the switch, so only
        // the list scrolls.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)
            ) {
                // The empty item is added only when the state reports no coupons and the built
                // list is also empty; a list holding only tips still shows its tips.
                if (state.isCouponEmpty && state.items.isEmpty()) {
                    item(content = ComposableSingletons.emptyListItem)
                }
                // Coupons are marked by matching `couponIdentifier` against the state's single
                // `selectedUserCouponIdentifier`, so at most one coupon row shows as chosen. The
                // member row uses its own `selected` flag instead.
                items(state.items) { item ->
                    when (item) {
                        is CouponUiItem.Tip -> Text(
                            text = item.title,
                            fontSize = 13.sp,
                            color = TextGray,
                            modifier = Modifier.padding(top = 8.dp, start = 4.dp)
                        )
                        is CouponUiItem.Member -> MemberRow(
                            text = item.data.text,
                            selected = item.data.selected,
                            onClick = { viewModel.onMemberDiscountClicked() }
                        )
                        is CouponUiItem.Coupon -> CouponRow(
                            coupon = item.data,
                            selected = item.data.couponIdentifier == state.selectedUserCouponIdentifier,
                            onClick = { viewModel.onCouponClicked(item.data) }
                        )
                    }
                }
                // This item is appended after the coupons in every state, so it is always the
                // list's last entry.
                item(content = { ComposableSingletons.emptyContent() })
            }
            // The spinner is centred over the list while loading, and the list stays on screen
            // beneath it.
            if (state.isLoading) {
                CircularProgressIndicator(color = Accent, modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}

/**
 * Draws a ring with an inner dot. The border is drawn at the full 18dp, then `padding(4.dp)`
 * shrinks the area before `background`, so the filled dot is 18 − 2×4 = 10dp across inside the
 * ring.
 */
@Composable
private fun SelectMark(selected: Boolean) {
    Box(
        modifier = Modifier
            .size(18.dp)
            .border(1.dp, if (selected) Accent else TextGray, CircleShape)
            .padding(4.dp)
            .background(if (selected) Accent else Color.Transparent, CircleShape)
    )
}

@Composable
private fun MemberRow(text: String, selected: Boolean, onClick: () -> Unit) {
    // `clickable` comes before `padding`, so the whole card, padding included, takes the tap.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .clickable { onClick() }
            .padding(16.dp)
    ) {
        Text(text = text, fontSize = 15.sp, color = TextDark, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
        SelectMark(selected = selected)
    }
}

@Composable
private fun CouponRow(coupon: CouponV2, selected: Boolean, onClick: () -> Unit) {
    // `enable` drives four things here: whether the row takes taps, the amount colour, the title
    // colour, and whether a marker is drawn.
    val enabled = coupon.enable
    // Discount-type coupons show `deductValue` formatted by `ConvertUtil.convertV2Discount`. Every
    // other type shows `deductCommonShow` after a "¥" sign.
    val amount = if (coupon.deductType == CouponV2.DeductType.DISCOUNT) {
        ConvertUtil.convertV2Discount(coupon.deductValue)
    } else {
        "¥" + coupon.deductCommonShow
    }
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .clickable(enabled = enabled) { onClick() }
            .padding(16.dp)
    ) {
        // The fixed 88dp amount column keeps the titles of all rows starting at the same x.
        Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.width(88.dp)) {
            Text(
                text = amount,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = if (enabled) Accent else TextGray,
                textAlign = TextAlign.Center
            )
            Text(text = coupon.conditionDescription(), fontSize = 11.sp, color = TextGray, textAlign = TextAlign.Center)
        }
        Spacer(modifier = Modifier.width(12.dp))
        // A null title shows as empty text rather than failing.
        Text(
            text = coupon.title ?: "",
            fontSize = 14.sp,
            color = if (enabled) TextDark else TextGray,
            modifier = Modifier.weight(1f)
        )
        // Disabled coupons get no marker at all, and their row ignores taps.
        if (enabled) {
            SelectMark(selected = selected)
        }
    }
}

/**
 * Shown in place of the list when there are no coupons at all.
 */
@Composable
fun EmptyView(modifier: Modifier = Modifier) {
    // Whatever size the caller's modifier gives, the message sits centred in it.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Text(text = "暂无可用优惠券", fontSize = 14.sp, color = TextGray)
    }
}
