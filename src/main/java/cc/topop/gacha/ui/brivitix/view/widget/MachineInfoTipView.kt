/*
 * Shows a row of small icon buttons, one per tip category for a machine, and a single text bubble
 * with an arrow that explains the selected button. Callers pass flags and texts to updateTip. It
 * stores some of them in fields and builds an ordered TipButtonItem list with buildTipItems. If
 * the list is empty it hides the whole view; otherwise renderTipButtons rebuilds the buttons.
 * Selection is then deferred with post, so the buttons are measured before showTipAt places the
 * arrow and bubble from a button's left edge and width. currentTip remembers the last category
 * shown, so a later updateTip selects it again and a second click on the same button hides the
 * bubble.
 */
package cc.topop.gacha.ui.brivitix.view.widget

import android.content.Context
import app.machine.data.TipButtonItem
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setImageColor
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemMachineInfoTipViewBinding

/**
 * Holds one bubble (tvTipShow plus the arrow vShowTextTipArrow) that is shared by every button in
 * llTipLayout.
 */
class MachineInfoTipView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set) {
    private val binding: ItemMachineInfoTipViewBinding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
        // The two-argument inflate attaches the inflated children straight to this
        // ConstraintLayout, so the view has no extra wrapper level.
        ItemMachineInfoTipViewBinding.inflate(LayoutInflater.from(context), this)
    }
    private var tipWidthLimit = resources.getDimension(R.dimen.dp_150).toInt()
    /**
     * buildTipItems reads this flag and hasBox, showReserve and hasBag from fields rather than
     * from parameters, so updateTip must assign them before it builds the items.
     */
    var showRebate = false
    var hasBox = false
    var showReserve = false
    var hasBag = false

    private var reserveDetail: String? = null
    private var isMangheSeries = false
    /**
     * Category of the tip shown last. It survives across updateTip calls, so selectInitialTip can
     * select it again, and the click handler uses it to decide whether to show or hide the bubble.
     */
    private var currentTip: MachineShowTip? = null


    /**
     * Returns a fixed literal; the same holds for the three getters below.
     */
    private fun getBoxAllowanceTipText (): String {
        return "限时折扣价，其他转售、置换等以实付金额及玩具柜显示为准"
    }

    private fun getBoxShowText (): String {
        return "此盒机不支持使用透视卡"
    }

    private fun getBoxTipText (): String {
        return "此盒机不支持使用提示卡"
    }

    private fun getDisSellableTipText (): String {
        return "不可变卖"
    }

    private fun getReserveText (): String {
        // Loaded from resources; buildTipItems may append the reserve detail on a new line.
        val string = resources.getString(R.string.is_reserve_desc)
        return string
    }

    fun showTipAt(
        item: TipButtonItem,
        view: View
    ) {
        // Centres the arrow under the clicked button. Example: with a button left of 100, button
        // width 48 and arrow width 20, the arrow's margin is 100 + 24 − 10 = 114. This needs
        // measured widths, which is why the initial selection is posted.
        val arrowLeft = view.left + view.width / 2 - binding.vShowTextTipArrow.width / 2
        (binding.vShowTextTipArrow?.layoutParams as LayoutParams).apply {
            leftMargin = arrowLeft
            binding.vShowTextTipArrow?.layoutParams = this
        }

        (binding.tvTipShow?.layoutParams as LayoutParams).apply {
            // Each category anchors the bubble at 0 or at the button's left edge, and product
            // count adds an extra offset; every branch uses a wrap-content width.
            when (item.position) {
                MachineShowTip.Tip_Reserve -> {
                    leftMargin = 0
                    width = LayoutParams.WRAP_CONTENT
                }

                MachineShowTip.Tip_Sell -> {
                    leftMargin = view.left
                    width = LayoutParams.WRAP_CONTENT
                }

                MachineShowTip.Tip_Allowance -> {
                    leftMargin = 0
                    width = LayoutParams.WRAP_CONTENT
                }

                MachineShowTip.Tip_Open_Box -> {
                    leftMargin = 0
                    width = LayoutParams.WRAP_CONTENT
                }

                MachineShowTip.Tip_Rebate -> {
                    leftMargin = 0
                    width = LayoutParams.WRAP_CONTENT
                }

                MachineShowTip.Tip_Box_Show -> {
                    leftMargin = view.left
                    width = LayoutParams.WRAP_CONTENT
                }

                MachineShowTip.Tip_Box_Tip -> {
                    leftMargin = view.left
                    width = LayoutParams.WRAP_CONTENT
                }

                MachineShowTip.Tip_DisSell -> {
                    leftMargin = view.left
                    width = LayoutParams.WRAP_CONTENT
                }

                MachineShowTip.Tip_Product_Count -> {
                    leftMargin = view.left + resources.getDimension(R.dimen.dp_15).toInt()
                    width = LayoutParams.WRAP_CONTENT
                    // The bubble's width is known only after layout, so the overflow check runs in
                    // a post and then reapplies the same LayoutParams object so the new margin
                    // takes effect.
                    binding.tvTipShow?.post {
                        // 如果文本区域（leftMargin + binding.tvTipShow.width）超出父控件宽度，小幅向左移动
                        while (leftMargin + binding.tvTipShow.width >= this@MachineInfoTipView.width) {
                            // Example: with a margin of 300, a text width of 250 and a parent
                            // width of 480, 550 ≥ 480 moves the margin to 200; then 450 < 480
                            // stops the loop.
                            leftMargin -= 100
                        }
                        binding.tvTipShow?.layoutParams = this
                    }
                }

                else -> {
                    leftMargin = 0
                    width = LayoutParams.WRAP_CONTENT
                }
            }
        }.apply {
            // Reassigning the mutated params triggers a new layout pass with the new margin and
            // width.
            binding.tvTipShow?.layoutParams = this
        }

        // Both parts are made visible when either is gone, so the arrow and the text never show
        // one without the other.
        if ((binding.vShowTextTipArrow?.visibility == View.GONE || binding.tvTipShow?.visibility == View.GONE)){
            //是否显示
            binding.tvTipShow?.visible()
            binding.vShowTextTipArrow?.visible()
        }
        //设置内容
        binding.tvTipShow?.text = item.showMsg
        //设置样式
        applyTipStyle(item.position,item.showMsg ?: "")
        // Recorded last, after positioning and styling, so later clicks compare against the
        // category actually on screen.
        currentTip = item.position
    }

    fun buildTipItems(
        showAllowance: Boolean?,
        isManghe: Boolean,
        reserveDetail: String?,
        sellableText: String?,
        showBoxShow: Boolean?,
        showBoxTip: Boolean?,
        productCountText: String?
    ): ArrayList<TipButtonItem> {
        // The add order below (allowance, reserve, sell state, box/bag, rebate, box show, box tip,
        // product count) becomes the left-to-right button order and the index space that
        // selectInitialTip uses.
        val items = ArrayList<TipButtonItem>()
        if (showAllowance == true) {
            items.add(
                TipButtonItem(
                    showMsg = getBoxAllowanceTipText(),
                    resId = R.mipmap.gacha_icon_machine_tip_allowance,
                    position = MachineShowTip.Tip_Allowance
                )
            )
        }
        if (showReserve) {
            items.add(
                TipButtonItem(
                    showMsg = getReserveText() + if (reserveDetail != null) "\n$reserveDetail" else "",
                    resId = R.mipmap.gacha_icon_machine_tip_reserve,
                    position = MachineShowTip.Tip_Reserve
                )
            )
        }
        // Sell state is shown only when isManghe is true and the application's channel check is
        // not true. In that case exactly one of Tip_Sell and Tip_DisSell is added, depending on
        // whether sellableText is non-empty.
        if (GachaApplication.application?.isXiaomiChannel() != true && isManghe) {
            if (sellableText != null && sellableText != "") {
                items.add(
                    TipButtonItem(
                        showMsg = sellableText,
                        resId = R.mipmap.gacha_icon_machine_tip_sellable,
                        position = MachineShowTip.Tip_Sell
                    )
                )
            } else {
                items.add(
                    TipButtonItem(
                        showMsg = getDisSellableTipText(),
                        resId = R.mipmap.gacha_icon_machine_tip_dissellable,
                        position = MachineShowTip.Tip_DisSell
                    )
                )
            }
        }
        if (hasBox || hasBag) {
            // Both flags pick getOpenBoxDesc, bag alone picks getBagDesc, and box alone picks
            // getBoxDesc; each variant depends on isManghe.
            val boxDesc = when {
                hasBox && hasBag -> getOpenBoxDesc(isManghe)
                hasBag -> getBagDesc(isManghe)
                else -> getBoxDesc(isManghe)
            }
            items.add(
                TipButtonItem(
                    showMsg = boxDesc,
                    resId = R.mipmap.gacha_icon_machine_tip_tear_open,
                    position = MachineShowTip.Tip_Open_Box
                )
            )
        }
        if (showRebate) {
            items.add(
                TipButtonItem(
                    showMsg = getRebateText(isManghe),
                    resId = R.mipmap.gacha_icon_machine_tip_rebate,
                    position = MachineShowTip.Tip_Rebate
                )
            )
        }
        if (showBoxShow == true) {
            items.add(
                TipButtonItem(
                    showMsg = getBoxShowText(),
                    resId = R.mipmap.gacha_icon_machine_box_show,
                    position = MachineShowTip.Tip_Box_Show
                )
            )
        }
        if (showBoxTip == true) {
            items.add(
                TipButtonItem(
                    showMsg = getBoxTipText(),
                    resId = R.mipmap.gacha_icon_machine_box_tip,
                    position = MachineShowTip.Tip_Box_Tip
                )
            )
        }
        // Null and empty text both skip the product-count button.
        if (productCountText != null && productCountText != "") {
            items.add(
                TipButtonItem(
                    showMsg = productCountText,
                    resId = R.mipmap.gacha_icon_machine_product_count,
                    position = MachineShowTip.Tip_Product_Count
                )
            )
        }
        return items
    }

    fun renderTipButtons(items: ArrayList<TipButtonItem>) {
        // Normal buttons are fixed 24dp squares spaced 5dp apart; the first button gets no left
        // margin, so the row starts flush.
        val buttonSize = resources.getDimension(R.dimen.dp_24).toInt()
        val h = resources.getDimension(R.dimen.dp_24).toInt()
        val marginLeft = resources.getDimension(R.dimen.dp_5).toInt()
        val buttonParams = LinearLayout.LayoutParams(buttonSize, h).apply {
            leftMargin = marginLeft
        }
        val firstItemParams = LinearLayout.LayoutParams(buttonSize, h).apply {
            leftMargin = 0
        }
        // Clears the old buttons so repeated updateTip calls do not add to the row, and keeps
        // child indices matched one-to-one with items.
        binding.llTipLayout?.removeAllViews()
        for (i in items.indices) {
            val item: TipButtonItem = items[i]
            var params: LinearLayout.LayoutParams = if (i == 0) firstItemParams else buttonParams
            // This button alone wraps its width, because its image may be wider than the 24dp
            // square.
            if (item.position == MachineShowTip.Tip_Product_Count) {
                params = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, h).apply {
                    leftMargin = if (i == 0) 0 else marginLeft
                }
            }
            binding.llTipLayout?.addView(ImageView(context).apply {
                setImageResource(item.resId)
                scaleType = ImageView.ScaleType.FIT_CENTER
                // The item is stored as the tag, so the click handler and selectInitialTip can
                // recover the category from a child view.
                tag = item
                setOnClickListener {
                    val tag = it.tag
                    if (tag is TipButtonItem) {
                        // 点击其他按钮或当前tip未显示时展示提示，否则隐藏
                        if ((currentTip != tag.position && currentTip != null) || !isTipShowing()) {
                            // 展示提示语
                            showTip()
                            // 展示提示语箭头
                            val tipItem = this.tag
                            // The clicked ImageView is passed as the anchor, so its left edge and
                            // width within llTipLayout decide where the arrow goes.
                            showTipAt(tipItem as TipButtonItem, this)
                        } else {
                            // Reached when the same category is clicked while its bubble is
                            // already visible, or when the bubble is showing and currentTip is
                            // still null.
                            hideTip()
                        }
                    }
                }
            }, params)
        }
    }

    fun getOpenBoxDesc(isManghe: Boolean) = (if (isManghe) resources.getString(R.string.is_manghe_box_desc) else resources.getString(
        R.string.is_box_and_bag_desc
    ))

    fun getBagDesc(isManghe: Boolean) = (if (isManghe) resources.getString(R.string.is_manghe_bag_desc) else resources.getString(
        R.string.is_bag_desc
    ))

    fun getBoxDesc(isManghe: Boolean) = (if (isManghe) resources.getString(R.string.is_manghe_box_desc) else resources.getString(
        R.string.is_box_desc
    ))

    /**
     * Builds the text from literals, and the middle word depends on isManghe.
     */
    fun getRebateText(isManghe: Boolean) = "该" + (if (isManghe) "盒机" else "趣扭扭") + "享有拉新下单返金币的收益"
   fun hideTip(){
        binding.vShowTextTipArrow?.let { it.gone() }
        binding.tvTipShow?.let { it.gone() }
   }

    /**
     * Only the text view's visibility is checked; the arrow is assumed to follow it, since the
     * show and hide calls always change both together.
     */
    fun isTipShowing(): Boolean {
        val showTip = binding.tvTipShow
        return showTip != null && showTip.visibility == View.VISIBLE
    }

    fun showTip(){
        binding.vShowTextTipArrow?.let { it.visible() }
        binding.tvTipShow?.let { it.visible() }
    }

    fun updateTip(
        showReserve: Boolean? = false,
        hasBox: Boolean? = false,
        showRebate: Boolean? = false,
        hasBag: Boolean? = false,
        reserveDetail: String?,
        isMangheSeries: Boolean = false,
        showBoxTip: Boolean? = false,
        showBoxShow: Boolean? = false,
        showAllowance: Boolean? = false,
        productCountText: String? = null,
        sellableText: String? = null
    ) {
        this.showRebate = showRebate ?: false
        this.showReserve = showReserve ?: false
        // When the application's channel check is true, the box and bag flags are forced to false,
        // so no Tip_Open_Box button can appear; a null flag also counts as false.
        this.hasBox = if (GachaApplication.application?.isXiaomiChannel() == true) false
        else if (hasBox == null) false else hasBox
        this.hasBag = if (GachaApplication.application?.isXiaomiChannel() == true) false else {
            if (hasBag != null) hasBag else false
        }
        this.reserveDetail = reserveDetail
        this.isMangheSeries = isMangheSeries
        val items = buildTipItems(
            showAllowance = showAllowance,
            isManghe = isMangheSeries,
            reserveDetail = reserveDetail,
            sellableText = sellableText,
            showBoxShow = showBoxShow,
            showBoxTip = showBoxTip,
            productCountText = productCountText,
        )

        // With no items the whole widget is hidden instead of showing an empty row and a stale
        // bubble.
        if (items.size == 0) {
            // 根据数量 隐藏或者显示
            this.gone()
        } else {
            this.visible()
            //刷新操作按钮
            renderTipButtons(items)
            // 默认选中上次显示的提示，否则优先显示商品数量
            scheduleSelection(items)

        }
    }

    fun scheduleSelection(
        items: ArrayList<TipButtonItem>
    ) {
        // Posting lets the newly added buttons go through layout first, so showTipAt reads real
        // left and width values instead of zeros.
        this.post { selectInitialTip(items) }
    }

    private fun selectInitialTip(
        items: ArrayList<TipButtonItem>
    ) {
        var targetIndex = 0
        val want = currentTip
        // If a previous category is remembered, the button whose tag type matches it is selected.
        // If none matches, targetIndex stays 0 and the first button is shown.
        if (want != null) {
            binding.llTipLayout?.let {
                for (i in 0 until it.childCount) {
                    val tv = binding.llTipLayout.getChildAt(i)
                    val tag = (tv.tag as? TipButtonItem)?.position
                    if (tag != null && tag.type == want.type) {
                        targetIndex = i
                        break
                    }
                }
            } ?: gone()

            // items and the children of llTipLayout share indices because renderTipButtons added
            // one child per item, in the same order.
            val item = items[targetIndex]
            val view = binding.llTipLayout.getChildAt(targetIndex)
            showTipAt(item, view)
        } else {
            // Without a remembered tip, the product-count button is preferred and the first button
            // is the fallback. Any exception thrown here is caught and dropped.
            runCatching {
                val idx = items.indexOfFirst { it.position == MachineShowTip.Tip_Product_Count }
                val index = if (idx >= 0) idx else 0
                val item = items[index]
                val view = binding.llTipLayout.getChildAt(index)
                showTipAt(item, view)
            }
        }
    }

    /**
     * 应用按钮tip提示的样式
     * */
    fun applyTipStyle(type:MachineShowTip?,text:String){
        // Each category tints the arrow and picks a matching bubble background. Box show, box tip,
        // dis-sell and any other value share one style.
        val backgroundDrawable = when (type) {
            MachineShowTip.Tip_Sell -> {
                binding.vShowTextTipArrow.setImageColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_machine_tip_bg_sellable
                    )
                )
                R.drawable.gacha_shape_machine_tip_sellable
            }

            MachineShowTip.Tip_Reserve -> {
                binding.vShowTextTipArrow.setImageColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_machine_tip_bg_reserve
                    )
                )
                R.drawable.gacha_shap_machine_tip_bg_reserve
            }

            MachineShowTip.Tip_Allowance -> {
                binding.vShowTextTipArrow.setImageColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_machine_tip_bg_discount
                    )
                )
                R.drawable.gacha_shap_machine_tip_bg_allowance
            }
            MachineShowTip.Tip_Open_Box -> {
                binding.vShowTextTipArrow.setImageColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_machine_tip_v3_bg_tear_open
                    )
                )
                R.drawable.gacha_shape_nachine_tip_bg_tear_open
            }

            MachineShowTip.Tip_Rebate -> {
                binding.vShowTextTipArrow.setImageColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_machine_tip_bg_rebate
                    )
                )
                R.drawable.gacha_shap_machine_tip_bg_rebate
            }

            MachineShowTip.Tip_Box_Show,MachineShowTip.Tip_Box_Tip,MachineShowTip.Tip_DisSell -> {
                binding.vShowTextTipArrow.setImageColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_machine_tip_box_show
                    )
                )
                R.drawable.gacha_shap_machine_tip_bg_show_box
            }

            MachineShowTip.Tip_Product_Count -> {
                binding.vShowTextTipArrow.setImageColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_machine_tip_bg_open_box
                    )
                )
                R.drawable.gacha_shap_machine_tip_bg_open_box
            }

            else -> {
                binding.vShowTextTipArrow.setImageColor(
                    ContextCompat.getColor(
                        context,
                        R.color.gacha_color_machine_tip_box_show
                    )
                )
                R.drawable.gacha_shap_machine_tip_bg_show_box
            }
        }
        // Sets the text again after showTipAt has already set it, so a direct call to this method
        // both styles the bubble and fills its text.
        binding.tvTipShow?.text = text
        binding.tvTipShow?.setBackgroundResource(backgroundDrawable)
    }
}
