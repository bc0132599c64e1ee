/*
 * Renders a tabbed panel of gift tiers. When there are several tiers it shows one pill per tier,
 * and when there is a single non-reserve tier it shows one highlighted label. Below that come an
 * optional introduction link, a height-capped scrolling list of the selected tier's gifts, and a
 * caller-supplied footer. The selected index lives in remembered state inside
 * FullAmountGiftTabsModule, and tapping a pill rewrites it, which recomposes the whole panel
 * around the new tier. Each gift goes through GiftItemRow, which first decides its bottom label
 * and which extras are visible by gift kind, then lays them out inside a bordered card.
 * noRippleClickable gives the pills and the introduction row tap handling without a press
 * indication.
 */
package cc.topop.gacha.ui.v4.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.GiftPrizeType
import cc.topop.gacha.bean.responsebean.FullAmountGifts
import coil.compose.AsyncImage

/**
 * Shows the header, introduction row, gift list and footer for the tier picked from tiers.
 * onIntroductionClick receives the selected tier's non-empty introduction text, and footer is
 * invoked with the selected tier after the gift list, so both follow tab changes.
 */
@Composable
fun FullAmountGiftTabsModule(
    tiers: List<GiftTier>,
    onIntroductionClick: (String) -> Unit = {},
    modifier: Modifier = Modifier,
    footer: @Composable (GiftTier) -> Unit = {},
) {
    // Draws nothing for an empty list, which also keeps the tiers[selectedIndex] read below in
    // bounds.
    if (tiers.isEmpty()) return

    // The remembered index survives recomposition but is not keyed to tiers, so if the list
    // shrinks it can point past the end.
    var initialSelectedIndex by remember { mutableStateOf(0) }
    // Clamps without resetting the stored value. For example, a stored 2 with two tiers selects 0,
    // and if the list grows back to three the old index 2 is used again.
    val selectedIndex = if (initialSelectedIndex < tiers.size) initialSelectedIndex else 0
    val selectedTier = tiers[selectedIndex]

    Column(modifier = modifier.fillMaxWidth()) {
        // More than one tier gets tappable pills, one tier gets a static label, and a lone reserve
        // tier gets no header at all.
        if (tiers.size > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
            ) {
                tiers.forEachIndexed { index, tier ->
                    val selected = index == selectedIndex
                    // Each pill animates its own background between the two colors whenever its
                    // selected flag flips.
                    val background by animateColorAsState(
                        targetValue = if (selected) {
                            colorResource(R.color.gacha_color_v4_font_yellow2)
                        } else {
                            colorResource(R.color.gacha_color_v4_background_gray11)
                        },
                    )

                    Box(
                        modifier = Modifier
                            .height(32.dp)
                            .widthIn(min = 90.dp)
                            .clip(RoundedCornerShape(16.dp))
                            .background(background)
                            .noRippleClickable { initialSelectedIndex = index },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = tier.thresholdText,
                            modifier = Modifier.padding(horizontal = 12.dp),
                            color = colorResource(R.color.gacha_color_black),
                            fontSize = 13.sp,
                            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        } else if (tiers.size == 1 && !tiers[0].isReserve) {
            // A single tier has nothing to switch to, so this label is not clickable and is always
            // drawn in the selected color.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(16.dp))
                    .background(colorResource(R.color.gacha_color_v4_font_yellow2))
                    .padding(horizontal = 16.dp, vertical = 6.dp),
            ) {
                Text(
                    text = tiers[0].thresholdText,
                    color = colorResource(R.color.gacha_color_black),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }

        val introduction = selectedTier.introduction
        // With no introduction, a 12dp box keeps a gap between the header and the list.
        if (introduction.isNullOrEmpty()) {
            Box(modifier = Modifier.height(12.dp))
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 9.dp, end = 11.dp, bottom = 9.dp)
                    .noRippleClickable { onIntroductionClick(selectedTier.introduction!!) },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "赠品说明",
                    color = colorResource(R.color.gacha_color_black),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                )
                // Padding on an empty Spacer gives it 2dp on each side, so the gap between the
                // text and the icon is 4dp.
                Spacer(modifier = Modifier.padding(2.dp))
                Image(
                    painter = painterResource(id = R.mipmap.gacha_mine_head_value_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(width = 10.dp, height = 10.dp),
                )
            }
        }

        // Each card is 80dp tall plus 10dp top padding, i.e. 90dp. With the 260dp cap, about 2.9
        // cards fit before the list starts scrolling.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .heightIn(max = 260.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(0.dp),
        ) {
            // The reserve flag is per tier, so every gift in a reserve tier uses reserve labelling
            // unless it is a machine gift.
            selectedTier.gifts.forEach { gift ->
                GiftItemRow(gift = gift, isReserve = selectedTier.isReserve)
            }
        }

        footer(selectedTier)
    }
}

/**
 * Draws one gift card. The when block fixes the bottom label and the visibility flags, and the
 * layout below only reads those flags.
 */
@Composable
private fun GiftItemRow(
    gift: FullAmountGifts,
    isReserve: Boolean,
) {
    val isMachine = gift.prize_type == GiftPrizeType.TYPE_MACHINE
    // A null quantity counts as 0, which also triggers the given-away badge further down.
    val currentQuantity = gift.current_quantity ?: 0
    val descriptionText = gift.description ?: ""

    val rightLabel: String
    val showDivider: Boolean
    val showArrow: Boolean
    val showText: Boolean

    // Branch order matters: a machine gift takes the first branch even inside a reserve tier.
    when {
        isMachine -> {
            // Caps the displayed count, so a quantity of 12000 shows 9999, while 0 or negative
            // values pass through unchanged.
            val remaining = when {
                currentQuantity <= 9999 -> currentQuantity
                else -> 9999
            }
            rightLabel = "剩余${remaining} 赠完为止（购买成功后放置玩具柜）"
            // With nothing remaining, both flags are false, so the whole bottom block, label
            // included, is hidden.
            showDivider = remaining > 0
            showArrow = remaining > 0
            showText = false
        }

        isReserve -> {
            // Checks only for null, so an empty description still composes the red text line, just
            // with no visible text.
            showText = gift.description != null
            rightLabel = "预约领取"
            showDivider = true
            showArrow = true
        }

        else -> {
            // The description itself becomes the bottom label, shown only when it is non-empty.
            showDivider = !gift.description.isNullOrEmpty()
            showArrow = showDivider
            showText = false
            rightLabel = descriptionText
        }
    }

    // Children stack in order: the content row, then the optional badge, then the border overlay
    // on top.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .height(80.dp)
            .background(colorResource(R.color.gacha_color_white), RoundedCornerShape(9.dp)),
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the left corners are rounded, so the image lines up with the card's rounded
            // left edge.
            AsyncImage(
                model = gift.prize_image,
                contentDescription = null,
                modifier = Modifier
                    .size(width = 86.dp, height = 80.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 9.dp,
                            topEnd = 0.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 9.dp,
                        ),
                    )
                    .background(colorResource(R.color.gacha_color_v4_background_gray19)),
                contentScale = ContentScale.Crop,
            )

            // Takes all width left after the fixed 86dp image.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 9.dp, top = 7.dp, end = 15.dp),
                ) {
                    Text(
                        text = gift.prize_name ?: "",
                        color = colorResource(R.color.gacha_color_font_dark),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )

                    if (showText) {
                        Text(
                            text = descriptionText,
                            modifier = Modifier.padding(top = 2.dp),
                            color = colorResource(R.color.gacha_color_red),
                            fontSize = 8.sp,
                        )
                    }
                }

                // The bottom block is aligned to the bottom of the text area and overlaps the name
                // column if the name is long. In every branch above, showDivider equals showArrow,
                // so the divider always appears together with the label.
                if (showArrow) {
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomStart)
                            .fillMaxWidth(),
                    ) {
                        if (showDivider) {
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 9.dp)
                                    .fillMaxWidth()
                                    .height(0.5.dp)
                                    .background(colorResource(R.color.gacha_color_v4_background_gray31)),
                            )
                        }

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(27.dp),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            // The label is limited to one line and ellipsized, because machine
                            // labels and descriptions can run long.
                            Text(
                                text = rightLabel,
                                modifier = Modifier.padding(
                                    start = 9.dp,
                                    end = 15.dp,
                                ),
                                color = colorResource(R.color.gacha_color_v4_font_yellow2),
                                fontSize = 8.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
            }
        }

        // The badge depends only on quantity, so any gift type, including reserve gifts, shows it
        // when the quantity is zero, negative or null.
        if (currentQuantity <= 0) {
            Image(
                painter = painterResource(id = R.mipmap.gacha_machine_box_v2_all_given_away),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .size(48.dp)
                    .align(Alignment.CenterEnd),
            )
        }

        // An empty box composed last draws the border over the image and background, so the image
        // corners cannot cover it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    width = 0.5.dp,
                    color = colorResource(R.color.gacha_color_v4_background_gray19),
                    shape = RoundedCornerShape(9.dp),
                ),
        )
    }
}

/**
 * composed lets remember run separately at each use site, so every clickable element keeps a
 * stable interaction source across recompositions. A null indication removes the press ripple.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/**
 * Preview with three tiers, so the pill row appears. The first gift is a machine gift with
 * quantity 1, so it shows a remaining count of 1. The second has a null description in a
 * non-reserve tier, so it shows no bottom block.
 */
@Preview
@Composable
fun FullAmountGiftTabsModulePreview() {
    val tier1Gifts = listOf(
        FullAmountGifts(
            prize_id = 1,
            prize_type = GiftPrizeType.TYPE_MACHINE,
            prize_name = "至尊扭蛋券",
            prize_image = "https://img.shop.example/test/gift1.png",
            current_quantity = 1,
            quantity = 100,
            description = "仅限今日使用",
            is_send_product = false,
        ),
        FullAmountGifts(
            prize_id = 2,
            prize_type = GiftPrizeType.TYPE_POINT,
            prize_name = "100积分",
            prize_image = "https://img.shop.example/test/gift2.png",
            current_quantity = 1,
            quantity = 1000,
            description = null,
            is_send_product = false,
        ),
    )

    // A second list reused alone for the third tier and appended to the first list for the middle
    // tier, so the middle tab holds three cards and exercises list scrolling.
    val tier2Gifts = listOf(
        FullAmountGifts(
            prize_id = 3,
            prize_type = GiftPrizeType.TYPE_GOLD,
            prize_name = "88金币",
            prize_image = "https://img.shop.example/test/gift3.png",
            current_quantity = 1,
            quantity = 500,
            description = "全场通用",
            is_send_product = false,
        ),
    )

    val previewTiers = listOf(
        GiftTier(
            "满89元送",
            tier1Gifts,
            "满89元即可获得超值赠品，每个订单限领一份。",
        ),
        GiftTier(
            "满159元送",
            tier1Gifts + tier2Gifts,
            "满159元赠送更丰厚的奖励！",
        ),
        GiftTier(
            "满259元送",
            tier2Gifts,
            "满259元赠送更丰厚的奖励。",
        ),
    )

    // A light gray backdrop makes the white cards and their borders visible in the preview.
    Box(
        modifier = Modifier
            .background(Color(0xFFF2F2F2))
            .padding(vertical = 20.dp),
    ) {
        FullAmountGiftTabsModule(
            tiers = previewTiers,
            onIntroductionClick = {},
        )
    }
}
