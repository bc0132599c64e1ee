/*
 * Shows a white rounded card of gifts, with each id merged into one row that carries its entry
 * count and a combined source. GachaGiftModule groups and sorts the input inside remember, keyed
 * on the list, and renders the rows through GiftRow. A remembered isExpanded flag picks between
 * the first three rows and all rows. The flag is flipped by a tap row that exists only when there
 * are more than three merged entries. The preview function exercises merging, a short list, an
 * empty list and mixed sources.
 */
package cc.topop.gacha.ui.v4.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * 赠品模块：同 id 合并展示，超过三条时可展开/收起
 */
@Composable
fun GachaGiftModule(
    gifts: List<GiftItem>?
) {
    // A null or empty list returns before any layout is emitted, so the module takes no space at
    // all.
    if (gifts.isNullOrEmpty()) return

    // 同 id 只展示一条，合并数量
    val mergedGifts = remember(gifts) {
        // The merge is recomputed only when the gifts reference changes. groupBy keeps ids in the
        // order they first appear. The name comes from the first entry of each group, and count is
        // the number of entries sharing that id. In the preview, id 1 appears twice, so it becomes
        // one row with count 2.
        gifts.groupBy { it.id }.map { (categoryId, items) ->
            val name = items.first().name ?: "未知赠品"
            GiftDisplayVO(
                id = categoryId,
                name = name,
                count = items.size,
                source = when {
                    // A group holding both RESERVE and FULL_AMOUNT entries becomes BOTH. In the
                    // mixed preview, id 1 has one entry of each, so its row shows BOTH.
                    items.any { it.source == GiftSource.RESERVE } &&
                            items.any { it.source == GiftSource.FULL_AMOUNT } -> GiftSource.BOTH

                    items.any { it.source == GiftSource.RESERVE } -> GiftSource.RESERVE
                    else -> GiftSource.FULL_AMOUNT
                }
            )
        }.sortedBy {
            // 排序：预约 > 满额 > 两者皆有
            when (it.source) {
                // sortedBy is stable, so gifts with the same source keep their first-appearance
                // order. The first preview sorts to ids 1, 5, 2, 3, 4.
                GiftSource.RESERVE -> 0
                GiftSource.FULL_AMOUNT -> 1
                GiftSource.BOTH -> 2
            }
        }
    }

    // The flag is not keyed on gifts, so it starts collapsed once and keeps its value when the
    // list changes.
    var isExpanded by remember { mutableStateOf(false) }
    val previewLimit = 3
    // The six preview items merge to five entries, so three are shown along with the toggle.
    // mockGifts.take(2) yields two entries, so no toggle appears.
    val showToggle = mergedGifts.size > previewLimit
    val displayedGifts = if (isExpanded) mergedGifts else mergedGifts.take(previewLimit)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(start = 10.dp, top = 12.dp, end = 18.dp, bottom = 12.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.Top
    ) {
        displayedGifts.forEach { gift ->
            GiftRow(gift)
        }

        if (showToggle) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { isExpanded = !isExpanded }
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = if (isExpanded) "收起" else "展开更多赠品",
                    fontSize = 10.sp,
                    color = Color(0xFFFFB400)
                )
                Icon(
                    imageVector = if (isExpanded) Icons.Default.KeyboardArrowUp else Icons.Default.KeyboardArrowDown,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = Color(0xFFFFB400)
                )
            }
        }
    }
}

@Composable
private fun GiftRow(gift: GiftDisplayVO) {
    // The name text takes the remaining width through weight(1f) and is cut to one ellipsized
    // line, so the source label and the count always keep their full size.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // 1. 来源标记
        Text(
            text = "「${gift.source.label}」",
            fontSize = 11.sp,
            color = Color(0xFF333333),
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(end = 4.dp)
        )

        // 2. 赠品名称
        Text(
            text = gift.name,
            fontSize = 11.sp,
            color = Color(0xFF333333),
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // 3. 数量标记 (x2)
        Text(
            text = "x${gift.count}",
            fontSize = 10.sp,
            color = Color(0xFFAAAAAA),
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}

@Preview(
    name = "GachaGiftModule Specs",
    showBackground = true,
    widthDp = 375
)
@Composable
fun GachaGiftModulePreview() {
    val mockGifts = listOf(
        GiftItem(1, "至尊黄金扭蛋", GiftSource.RESERVE),
        GiftItem(2, "限量版超大独角兽挂件", GiftSource.FULL_AMOUNT),
        GiftItem(3, "周年庆限定徽章（随机款）", GiftSource.FULL_AMOUNT),
        GiftItem(4, "隐藏款隐藏款隐藏款超长名称测试扭蛋", GiftSource.FULL_AMOUNT),
        GiftItem(5, "普通扭蛋", GiftSource.RESERVE),
        // 模拟重复合并：同 ID 再次出现，最终 UI 应该显示 x2
        GiftItem(1, "至尊黄金扭蛋", GiftSource.RESERVE)
    )

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(20.dp),
            modifier = Modifier.padding(10.dp)
        ) {
            Text("1. 多行折叠状态 (预约 > 满额，同ID合并):", color = Color.Black, fontSize = 12.sp)
            // Five merged entries exceed the limit of three, so this instance starts collapsed
            // with the expand row.
            GachaGiftModule(mockGifts)

            Text("2. 少量数据状态:", color = Color.Black, fontSize = 12.sp)
            GachaGiftModule(mockGifts.take(2))

            Text("3. 空数据状态 (组件自动隐藏):", color = Color.Black, fontSize = 12.sp)
            // This call draws nothing because of the empty-list return.
            GachaGiftModule(emptyList())

            Text("4. 混合状态:", color = Color.Black, fontSize = 12.sp)
            GachaGiftModule(
                listOf(
                    GiftItem(1, "至尊黄金扭蛋", GiftSource.RESERVE),
                    GiftItem(1, "至尊黄金扭蛋", GiftSource.FULL_AMOUNT),
                    GiftItem(2, "限量版挂件", GiftSource.FULL_AMOUNT),
                    GiftItem(3, "限定徽章", GiftSource.RESERVE)
                )
            )
        }
    }
}
