/*
 * Models a box record that a multi-type list adapter shows through getItemType, plus helpers that
 * work out display values from its fields. Label and icon helpers read the codes in
 * lottery_type_new. Progress helpers compare quantity with amount to pick a drawable resource, or
 * build a layered clip drawable from application colors, which needs GachaApplication.application
 * to be set. Product helpers count, list rates or scan for reserve flags. first_amount and
 * last_amount read as 0 when no product has the matching level.
 */
package cc.topop.gacha.bean.responsebean

import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.Gravity

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxDisplayType
import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import cc.topop.gacha.bean.local.enumtype.BoxStatusType

import ouqi.ViewTypes

import com.chad.library.adapter.base.entity.MultiItemEntity

open class Box : MultiItemEntity {

    var name: String = ""
    var cover: String = ""
    var url: String? = null
    var images: MutableList<String>? = null
    var amount: Int = 0
        get() = field
    var quantity: Int = 0
        get() = field
    var price: Long = 0
    var id: Long = 0
    var next_box_id: Long? = null
    var open_time: Long? = null
    var status: BoxStatusType? = null
    var target_url: String? = null
    /**
     * Returned by getItemType, so it picks this item's view type in the adapter.
     */
    var mType: Int = ViewTypes.getDefaultType()
    var mPushTag: String? = "ouqi"
        get() = field
    var tag: List<String>? = null
        private set
    var lottery_type: Int? = null
    var lottery_type_new: List<Int>? = null
    var target_mini_pay: String? = null
    var first_amount: Int? = null
        get() = if (products?.none { it.level == BoxLevelType.First } == true) {
            0
        } else field
        private set
    var last_amount: Int? = null
        get() = if (products?.none { it.level == BoxLevelType.Last } == true) 0 else field
        private set
    var is_end: Boolean? = null
    var products: MutableList<Product>? = null
    var favorite: Int? = 0
    var isFavorite: Boolean? = false
    var share_data: ShareData? = null
    var support_pay_channels: MutableList<String>? = null
        private set
    var display_type: BoxDisplayType = BoxDisplayType.BOX_NOMAL
        get() = field
    var is_diversion: Boolean? = false

    override fun getItemType(): Int {
        return mType
    }

    /**
     * Order matters: the single-draw check wins, then 5 or 10, and any other list, including null,
     * gets the third label without checking code 0.
     */
    fun getLotteryText(): String {
        return when {
            isOnlyOneBuy() -> "单抽"
            isMoreBuy() -> "连抽"
            else -> "全收"
        }
    }

    /**
     * Unlike getLotteryText, no match gives null, e.g. [3] returns null.
     */
    fun getLotteryImage(): Int? {
        return when {
            isOnlyOneBuy() -> R.mipmap.gacha_icon_ouqi_single_play
            isMoreBuy() -> R.mipmap.gacha_icon_ouqi_serial_play
            isAllBuy() -> R.mipmap.gacha_icon_ouqi_all_play
            else -> null
        }
    }

    /**
     * True only for exactly [1]; [1, 5] and null give false.
     */
    fun isOnlyOneBuy() = lottery_type_new?.let {
        it.size == 1 && it.contains(1)
    } ?: false

    /**
     * Either 5 or 10 is enough, so [1, 5] is true here while isOnlyOneBuy is false.
     */
    fun isMoreBuy() = lottery_type_new?.contains(5) ?: false || lottery_type_new?.contains(
        10
    ) ?: false

    fun isAllBuy() = lottery_type_new?.contains(0) ?: false
    fun isFanPaiShang() = display_type == BoxDisplayType.BOX_FAN_PAI

    /**
     * 获取普通赏的数量，不包括 Wow、First、Last 等级
     */
    fun getCommonProductCount(): Int {
        // Null products gives 0; a product with a null level is counted, since null equals none of
        // the three levels.
        return products?.count {
            it.level != BoxLevelType.Wow && it.level != BoxLevelType.First && it.level != BoxLevelType.Last
        } ?: 0
    }

    fun getRateDesc(): String {
        // The local copy keeps the smart cast; sortBy reorders the box's own list in place, nulls
        // first, so later readers see the sorted order.
        val products = products
        if (products != null && products.size > 1) {
            products.sortBy { it.level }
        }
        var levelStr = ""
        if (products != null) {
            for (product in products) {
                val s1 = product.level?.name
                val rate = product.level_rate
                // Appends one line per product; a null level prints as "null".
                levelStr += "\n${s1}赏: $rate"
            }
        }
        return "【玩趣赏】的抽取概率于每个商品的右上角公示，具备随机抽取属性的商品不支持无理由退款。" + "\n\n【玩趣赏】本场次的抽取概率如下：$levelStr"
    }

    private fun createProgressDrawable(
        progressColors: IntArray, bgColor: Int?
    ): Drawable {
        // 进度部分：水平方向的矩形
        val progress: GradientDrawable = GradientDrawable()
        progress.setShape(GradientDrawable.RECTANGLE)
        progress.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
        // Only the first color is used as the fill.
        progress.setColor(progressColors[0])
        // 把进度放到剪切的容器中，随着level从0~10000加大，进度条会逐渐从左向右展现出来
        val clip: ClipDrawable = ClipDrawable(progress, Gravity.LEFT, ClipDrawable.HORIZONTAL)

        // 背景部分：矩形
        val background: GradientDrawable = GradientDrawable()
        // With a null bgColor the background keeps no set color.
        if (bgColor != null) {
            background.setColor(bgColor)
        }
        background.setShape(GradientDrawable.RECTANGLE)

        // 把背景图和进度图放在一个层级列表中
        val progressDrawables: Array<Drawable> =
            arrayOf(background, clip)
        // Background comes first so the clip is drawn over it.
        val ld = LayerDrawable(progressDrawables)
        // 按层ID设置背景
        ld.setDrawableByLayerId(0, background)
        // 按层ID设置进度
        ld.setDrawableByLayerId(1, clip)
        return ld
    }

    val progressDrawable: Int
        get() {
            return when {
                // The equality check runs first, so amount 80 with quantity 80 is green, quantity
                // 30 is red and 50 is yellow; both 0 also gives green.
                quantity == amount -> R.drawable.gacha_progress_yifan_green
                quantity <= 40 -> R.drawable.gacha_progress_yifan_red
                else -> R.drawable.gacha_progress_yifan_yellow
            }
        }

    /**
     * Same thresholds as progressDrawable, with the detail resources.
     */
    fun progressDrawable2(): Int {
        return when {
            quantity == amount -> R.drawable.gacha_progress_yifan_green_detail
            quantity <= 40 -> R.drawable.gacha_progress_yifan_red_detail
            else -> R.drawable.gacha_progress_yifan_orange_detail
        }
    }

    /**
     * Same thresholds, with the brown-background resources.
     */
    fun progressDrawable(): Int {
        return when {
            quantity == amount -> R.drawable.gacha_progress_yifan_green_for_brown_bg
            quantity <= 40 -> R.drawable.gacha_progress_yifan_red_for_brown_bg
            else -> R.drawable.gacha_progress_yifan_yellow_for_brown_bg
        }
    }

    fun getRuleCircleDesc(): String {
        return "【玩趣赏】不支持主动退回系统，过期自动退回系统的价格为0\n"
    }

    fun getBuyTipDesc(): String {
        return "\"盲盒类产品具有随机特点款式随机出现且有可能重复，请您知晓并谨慎选择。\""
    }


    fun getDiversionUrl(): String? {
        // Treats an empty string like null, so both give null.
        return target_url?.takeIf { it.isNotEmpty() }
    }

    fun yellowDrawable(): Drawable {
        // The !! throws if the application is unset, while the background lookup uses safe calls
        // and may pass null.
        val color = GachaApplication.application!!.resources.getColor(R.color.gacha_color_bg_default)
        return createProgressDrawable(
            intArrayOf(
                color,
                color
            ), GachaApplication.application?.resources?.getColor(R.color.gacha_color_white)
        )
    }

    fun greenDrawable(): Drawable {
        // Only the first parsed color is used by createProgressDrawable.
        return createProgressDrawable(
            intArrayOf(Color.parseColor("#8dcb1f"), Color.parseColor("#1D6400")), GachaApplication.application?.resources?.getColor(R.color.gacha_color_white)
        )
    }

    fun redDrawable(): Drawable {
        val color = GachaApplication.application!!.resources.getColor(R.color.red_default)
        return createProgressDrawable(
            intArrayOf(
                color,
                color
            ), GachaApplication.application?.resources?.getColor(R.color.gacha_color_white)
        )
    }

    fun isContainReserve(): Boolean {
        // Stops at the first product whose reserve is true; a null reserve counts as not reserved.
        products?.let {
            it.forEach {
                if (it.reserve == true) {
                    return true
                }
            }
        }
        return false
    }
}
