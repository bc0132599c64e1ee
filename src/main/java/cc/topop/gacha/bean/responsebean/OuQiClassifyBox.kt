/*
 * Models a box listing item and derives display data from it. The special_award code, compared
 * against the companion constants, decides which product from the inherited products list is the
 * special award and whether a FIRST or LAST label is shown. labels builds a new ordered list on
 * each read. It starts with lotteryTypeLabel and holds FIRST/LAST back until the box opens, unless
 * the box is chaoshen. The chaoshen checks combine that flag with the inherited status.
 */
package cc.topop.gacha.bean.responsebean

import android.graphics.Color

import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import cc.topop.gacha.bean.local.enumtype.BoxStatusType

data class OuQiClassifyBox(
    val recommend: Boolean?,
    val benefits: Boolean?,
    val preference: Boolean?,
    val limited: Boolean?,
    val special_award: Int,//0: common  1: first  2: last
    val start_time: Long?,
    val end_time: Long?,
    var multiple_residue: Int?,
    val allow_multiple: Boolean?,
    val newbie_discount: Boolean?,
    val chaoshen: Boolean,
    val root_id: Long?,
    var customer_count: Int?,
    val is_bought_box: Boolean,
    var fanpai_unavailable_cards: List<FanPaiUnavailableCard>?
) : Box() {

    /**
     * Recomputed on each read: special_award 1 yields the First-level product, 2 yields the
     * Last-level product, and 0 or any other code yields null.
     */
    val specialAwardProduct: Product?
        get() {
            val firstAndLast = getFirstAndLast()
            val firstOne = firstAndLast.first
            val lastOne = firstAndLast.second

            return when (special_award) {
                SPECIAL_FIRST ->  firstOne
                SPECIAL_LAST ->  lastOne
                else -> null
            }
        }

    override fun getItemType(): Int
         = mType

    var multiple: BoxMultiple? = null

    val labels: List<OuQiLabel>
        get() {
            val list = arrayListOf<OuQiLabel>()

            list.add(lotteryTypeLabel)

            // FIRST or LAST shows only once the box has opened, or at any time on a chaoshen box;
            // at most one applies because special_award holds one value.
            if (!isDoNotStart() || chaoshen) {
                if (isFirst()) {
                    list.add(OuQiLabel(color = Color.parseColor("#FC6CA2"), text = "FIRST"))
                } else if (isLast()) {
                    list.add(OuQiLabel(color = Color.parseColor("#E8251E"), text = "LAST"))
                }
            }
            // Each flag equal to true appends its label in this fixed order; a null flag counts as
            // false.
            if(this.benefits == true) list.add(OuQiLabel(color = Color.parseColor("#FA6400"), text = "福利"))
            if(this.preference == true)  list.add(OuQiLabel(color = Color.parseColor("#31B0E2"), text = "特惠"))
            if(this.limited == true)  list.add(OuQiLabel(color = Color.parseColor("#F7B500"), text = "限定"))
            if (chaoshen) {
                list.add(OuQiLabel(color = Color.parseColor("#F7B500"), text = "超神场"))
            }

            return list
        }
    /**
     * All three labels share one color; isAllBuy is checked before isMoreBuy, so a box matching
     * both gets the first text.
     */
    val lotteryTypeLabel: OuQiLabel
        get() = if (isAllBuy()) OuQiLabel(color = Color.parseColor("#AE4FC9"), text = "全收")
        else if (isMoreBuy()) OuQiLabel(color = Color.parseColor("#AE4FC9"), text = "连抽")
        else OuQiLabel(color = Color.parseColor("#AE4FC9"), text = "单抽")

    // The last matching product of each level wins
    private fun getFirstAndLast(): Pair<Product?, Product?> {
        val firstWinProduct = this.products?.lastOrNull { it.level == BoxLevelType.First }

        val lastWinProduct = this.products?.lastOrNull { it.level == BoxLevelType.Last }

        return Pair(first = firstWinProduct, second =lastWinProduct)
    }

    /**
     * open_time is taken as seconds and scaled to milliseconds, so 1000 becomes 1,000,000; a null
     * open_time becomes 0, so that box always counts as started.
     */
    fun isDoNotStart(): Boolean {
        return System.currentTimeMillis() < (this.open_time ?: 0L) * 1000
    }

    fun isEnd(): Boolean {
        return this.status == BoxStatusType.S_END
    }

    fun isFirst() = this.special_award == SPECIAL_FIRST

    fun isLast() = this.special_award == SPECIAL_LAST

    /**
     * These two checks are complementary for chaoshen boxes and both false otherwise.
     */
    fun isChaoShenAndEnd(): Boolean {
        return this.chaoshen && this.isEnd()
    }

    fun isChaoShenAndOnSale(): Boolean {
        return this.chaoshen && !this.isEnd()
    }

    companion object {
        val SPECIAL_COMMON = 0
        val SPECIAL_FIRST = 1
        val SPECIAL_LAST = 2
    }
}
