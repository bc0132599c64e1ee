/*
 * Builds the list of unlock conditions for an exchange prize. bindExchangeDetail clears the
 * container and inflates one row per rule in the response, and findRuleProgress matches each rule
 * to its progress entry by id. Finished rules get a done icon and a grey button. Unfinished rules
 * get an error icon and a button that opens the rule's link. Each rule type builds its own
 * description with coloured spans; the order and collect types make the machine name a tap target
 * through navigateToMachine, and the collect type also lays out a grid of product covers, six per
 * row. mMapping and mIImageListClickListener are shared with the cover click handlers, so the
 * listener must be set before a cover is tapped.
 */
package cc.topop.gacha.ui.mine.exchange.view

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.bean.responsebean.ExchangeRule
import cc.topop.gacha.bean.responsebean.ExchangeRuleProgress
import cc.topop.gacha.bean.responsebean.ExchangeRuleType
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LabelClickableSpan
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemExchangeUnlockConditionsViewBinding
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2
import cc.topop.gacha.ui.brivitix.view.widget.CollectedBonusSourceType

/**
 * Uses the two-argument constructor that Android calls when the view is inflated from XML.
 */
class ExchangeUnlockConditionsView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set) {

    private val binding: ItemExchangeUnlockConditionsViewBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        // Passing true for attachToRoot makes the inflated layout a child of this
        // ConstraintLayout, so the binding's views become its content.
        binding = ItemExchangeUnlockConditionsViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }

    /**
     * Maps each product's index to its cover ImageView. The whole map goes to the image click
     * listener together with the URL list.
     */
    var mMapping = SparseArray<ImageView>()
    /**
     * Receives cover taps. If it is null, taps on a cover do nothing.
     */
    var mIImageListClickListener: IImageListClickListener2? = null


    /**
     * Returns the first progress entry whose rule_id equals the rule's id. It returns null when
     * the list is null or when no entry matches, and callers then treat the rule as unfinished.
     */
    fun findRuleProgress(rule: ExchangeRule, content: List<ExchangeRuleProgress>?): ExchangeRuleProgress? = content?.firstOrNull { rule.id == it.rule_id }

    /**
     * Gives one label for Type_MangHe and the same label for Type_Default and for every other
     * value.
     */
    fun getMachineTypeName(type: Int): String {
        return when (type) {
            CollectedBonusSourceType.Type_MangHe.type -> "抽盒机"
            CollectedBonusSourceType.Type_Default.type -> "蛋机"
            else -> "蛋机"
        }
    }

    /**
     * A null machineId becomes 0. Type_MangHe opens showBraleLiaActivity; a null or any other type
     * falls through to showTwistEggActivity.
     */
    fun navigateToMachine(machineType: Int?, machineId: Long?) {
        val typeMangHe = CollectedBonusSourceType.Type_MangHe.type
        val typeDefault = CollectedBonusSourceType.Type_Default.type
        val id = machineId ?: 0L
        when (machineType) {
            typeMangHe -> DIntent.showBraleLiaActivity(context, id)
            typeDefault -> DIntent.showTwistEggActivity(context, id)
            else -> DIntent.showTwistEggActivity(context, id)
        }
    }

    fun bindExchangeDetail(
        mExchangePointDetailResponse: ExchangePointDetailResponse,
        ruleProgress: List<ExchangeRuleProgress>?,
        itemId: Long?,
        type: Int?
    ) {
        // The log line prints the response, the progress list and itemId; itemId is the machine id
        // that the tap handlers use.
        TLog.d("unlock", "mExchangePointDetailResponse ->$mExchangePointDetailResponse , rule_progresses->$ruleProgress , machineId =$itemId ")
        val resp = mExchangePointDetailResponse
        val list = resp.prize?.rule
        var mMachineName = ""
        // An empty name is used when the response has none, so the text that follows still builds.
        mMachineName = resp.machine_name ?: ""
        //解锁条件
        binding.conditionsList.removeAllViews()
        // The container was cleared just above, so calling bind again replaces the old rows
        // instead of adding more. Rules with a null list produce no rows.
        list?.forEach { rule ->
            val view = LayoutInflater.from(context).inflate(R.layout.item_activity_exchange_task, null)
            val ivState: ImageView = view.findViewById(R.id.iv_finish_state)
            val tvTaskDesc: TextView = view.findViewById(R.id.tv_task_desc)
            val tvDone: TextView = view.findViewById(R.id.tv_done)
            val tvText: TextView = view.findViewById(R.id.tv_my_progress)
            val collectView: LinearLayout = view.findViewById(R.id.ll_collect_view)
            val ruleProgressItem: ExchangeRuleProgress? = findRuleProgress(rule, ruleProgress)
            val rType: ExchangeRuleType? = rule.type
            // A rule counts as finished only when it has a matching progress entry and that
            // entry's finished flag is set. A missing entry shows the unfinished state.
            if (ruleProgressItem != null && ruleProgressItem.finished) {
                ivState.setImageResource(R.mipmap.gacha_icon_right)
                tvDone.background = this.resources.getDrawable(R.drawable.gacha_shap_round_gray_dark)
                tvDone.text = "已完成"
            } else {
                ivState.setImageResource(R.mipmap.gacha_icon_error)
                tvDone.background = this.resources.getDrawable(R.drawable.gacha_shap_round_red)
                tvDone.text = rType?.doneText.toString()
                // Only unfinished rows get a click listener on the button, and it sends rule.link
                // to RouterUtils.
                tvDone.setOnClickListener {
                    RouterUtils.startActivity(context, rule.link)
                }
            }
            // Starts empty, so a rule type that reaches the else branch leaves the description
            // blank.
            var sbText: SpannableStringBuilder = SpannableStringBuilder()
            when (rType) {
                ExchangeRuleType.Type_level -> {
                    // The comparison and target are joined after the VIP prefix. The text ends
                    // with content, so indexOf finds the range that is coloured red.
                    val content = "${rule.compare}VIP${ruleProgressItem?.target}"
                    val text = "VIP等级$content"
                    sbText = SpannableStringBuilder(text)
                    val contentStart = text.indexOf(content)
                    val contentEnd = contentStart + content.length
                    val frColor = ForegroundColorSpan(this.resources.getColor(R.color.gacha_color_red))
                    sbText.setSpan(frColor, contentStart, contentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // 设置方式
                    tvTaskDesc.movementMethod = (LinkMovementMethod.getInstance())
                }

                ExchangeRuleType.Type_Order_Count -> {
                    val content = "${rule.compare}${ruleProgressItem?.target}"
                    // A null type falls back to Type_Default for the label. The machine name is
                    // placed between the label and the count clause.
                    val text = "购买" + getMachineTypeName(type ?: CollectedBonusSourceType.Type_Default.type) + mMachineName + "且下单数量${content}个"
                    sbText = SpannableStringBuilder(text)
                    // Finds the machine name's range for its colour and its click span. If the
                    // name is empty, indexOf returns 0 and the spans have zero length.
                    val contentStart = text.indexOf(mMachineName)
                    val contentEnd = contentStart + mMachineName.length
                    sbText.setSpan(
                        ForegroundColorSpan(this.resources.getColor(R.color.gacha_color_machine_circle_text)),
                        contentStart,
                        contentEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The count sits at the end of the text. lastIndexOf picks that copy even if
                    // the same characters also appear earlier, for example in the machine name.
                    val clicContentStart = text.lastIndexOf(content)
                    val clicContentEnd = clicContentStart + content.length
                    val frColor = ForegroundColorSpan(this.resources.getColor(R.color.gacha_color_red))
                    sbText.setSpan(frColor, clicContentStart, clicContentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //点击事件
                    val mLabelSpan = LabelClickableSpan { navigateToMachine(type, itemId) }
                    // The clickable span covers the same range as the machine name's colour. It
                    // only works because LinkMovementMethod is set on the TextView.
                    sbText.setSpan(mLabelSpan, contentStart, contentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // 设置方式
                    tvTaskDesc.movementMethod = (LinkMovementMethod.getInstance())
                    //进度
                    val value = list.firstOrNull {
                        // Progress comes from the first order-count rule in the list, not from the
                        // rule being drawn. It is then matched to its progress entry by id.
                        orderRule -> orderRule.type == ExchangeRuleType.Type_Order_Count
                    }
                    val rule_progress = ruleProgress?.firstOrNull { progressItem ->
                        value != null && progressItem.rule_id == value.id
                    }
                    // The current value falls back to 0 when there is no such rule or no progress
                    // entry for it.
                    val progressContent = rule_progress?.current ?: 0
                    val count = "已下单${progressContent}个"
                    val myProgressText = "我的进度：$count"
                    tvText.apply {
                        val mProgressText = SpannableStringBuilder(myProgressText)
                        // Only the count part after the prefix is coloured red.
                        val mProgressStart = myProgressText.indexOf(count)
                        val mProgressEnd = mProgressStart + count.length
                        val mFrColor = ForegroundColorSpan(this@ExchangeUnlockConditionsView.resources.getColor(R.color.gacha_color_red))
                        mProgressText.setSpan(mFrColor, mProgressStart, mProgressEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        this.text = mProgressText
                    }
                    tvText.visibility = View.VISIBLE
                    // Order-count rows show the progress text and never the cover grid.
                    collectView.visibility = View.GONE
                }

                ExchangeRuleType.Type_Collect_Count -> {
                    val content = "${rule.compare}${ruleProgressItem?.target}"
                    val text = "购买" + getMachineTypeName(type ?: CollectedBonusSourceType.Type_Default.type) + mMachineName + "且收集数量${content}款"
                    sbText = SpannableStringBuilder(text)
                    val contentStart = text.indexOf(mMachineName)
                    val contentEnd = contentStart + mMachineName.length
                    sbText.setSpan(
                        ForegroundColorSpan(this.resources.getColor(R.color.gacha_color_machine_circle_text)),
                        contentStart,
                        contentEnd,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // As in the order branch, lastIndexOf targets the count clause at the end of
                    // the text.
                    val clicContentStart = text.lastIndexOf(content)
                    val clicContentEnd = clicContentStart + content.length
                    val frColor = ForegroundColorSpan(this.resources.getColor(R.color.gacha_color_red))
                    sbText.setSpan(frColor, clicContentStart, clicContentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    //点击事件
                    val mLabelSpan = LabelClickableSpan { navigateToMachine(type, itemId) }
                    sbText.setSpan(mLabelSpan, contentStart, contentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    // 设置方式
                    tvTaskDesc.movementMethod = (LinkMovementMethod.getInstance())
                    //进度
                    val products = resp.products
                    // Progress is the number of products whose exist flag is true. It is 0 when
                    // products is null.
                    val collectStart = products?.count { it.exist } ?: 0
                    val count = "已收集${collectStart}款"
                    val myProgressText = "我的进度：${count}"
                    tvText.apply {
                        val mProgressText = SpannableStringBuilder(myProgressText)
                        val mProgressStart = myProgressText.indexOf(count)
                        val mProgressEnd = mProgressStart + count.length
                        val mFrColor = ForegroundColorSpan(this@ExchangeUnlockConditionsView.resources.getColor(R.color.gacha_color_red))
                        mProgressText.setSpan(mFrColor, mProgressStart, mProgressEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        this.text = mProgressText
                    }
                    // A null list hides the grid. An empty list shows the grid view with no rows.
                    if (products == null) {
                        collectView.visibility = View.GONE
                    } else {
                        collectView.visibility = View.VISIBLE
                        //分一下线性布局
                        val collectMargin = this.resources.getDimension(R.dimen.dp_8)
                        // The row width is the screen width minus two dimensions. Each of the six
                        // cells gets (rowWidth - 6 × margin) / 6. For example, a 360px row with an
                        // 8px margin gives (360 - 48) / 6 = 52px cells, and the height is 52 × 62
                        // / 45 = 71 with integer division.
                        val collectRowWidth = DensityUtil.getScreenW(context) - resources.getDimension(R.dimen.dp_19) - resources.getDimension(R.dimen.dp_32)
                        val collectGridParaWidth = (collectRowWidth - 6 * collectMargin) / 6
                        val collectGridParaWidthInt = collectGridParaWidth.toInt()
                        val collectGridParaHeight = collectGridParaWidthInt * 62 / 45
                        var collectRowView: LinearLayout? = null
                        // The URLs cover every product and are built once, so the listener gets
                        // the full set and uses the index to know which cover was tapped.
                        val urls: List<Uri> = products.map { Uri.parse(it.image) }
                        products.forEachIndexed { index, product ->
                            val collectCover = LayoutInflater.from(context).inflate(R.layout.item_exchange_collect, collectView, false)
                            val coverImage = collectCover.findViewById<ImageView>(R.id.iv_cover)
                            coverImage?.apply {
                                product.image?.let { LoadImageUtils.loadImage(this, it) }
                                val colorM = ColorMatrix()
                                // Owned products keep full colour. Products that are not owned are
                                // shown at zero saturation, which makes them greyscale.
                                if (product.exist) {
                                    colorM.setSaturation(1.0f)
                                } else {
                                    colorM.setSaturation(0.0f)
                                }
                                colorFilter = ColorMatrixColorFilter(colorM)
                            }.also {
                                // The index here is the product's index, so after the loop
                                // mMapping holds this rule's covers under indices 0 to n-1.
                                mMapping.put(index, it)
                            }
                            coverImage?.setOnClickListener {
                                //点击预览图片
                                mIImageListClickListener?.onClick(coverImage, mMapping, urls, index)
                            }
                            // A new horizontal row starts at indices 0, 6, 12 and so on. Index 7
                            // therefore goes into the second row as its second cell.
                            if (index % 6 == 0) {
                                collectRowView = LinearLayout(context)
                                collectRowView!!.orientation = LinearLayout.HORIZONTAL
                                collectView.addView(
                                    collectRowView,
                                    LinearLayout.LayoutParams(collectRowWidth.toInt(), collectGridParaHeight).apply {
                                        topMargin = collectMargin.toInt()
                                    }
                                )
                            }
                            // collectRowView is never null here, because index 0 always creates a
                            // row before any cover is added.
                            collectRowView?.addView(
                                collectCover,
                                LinearLayout.LayoutParams(collectGridParaWidthInt, collectGridParaHeight).apply {
                                    // The first cell in each row has no left margin, so the row
                                    // holds exactly six cells plus five gaps within its width.
                                    if (index % 6 == 0) {
                                        leftMargin = 0
                                    } else {
                                        leftMargin = collectMargin.toInt()
                                    }
                                }
                            )
                        }

                    }
                    tvText.visibility = View.VISIBLE
                }

                // The ranking target is wrapped around the place marker, and the whole content
                // clause at the end is coloured red.
                ExchangeRuleType.Type_Collect_Ranking -> {
                    val content = "${rule.compare}第${ruleProgressItem?.target}名"
                    val text = "收集榜排名$content"
                    sbText = SpannableStringBuilder(text)
                    val contentStart = text.indexOf(content)
                    val contentEnd = contentStart + content.length
                    val frColor = ForegroundColorSpan(this.resources.getColor(R.color.gacha_color_red))
                    sbText.setSpan(frColor, contentStart, contentEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvTaskDesc.movementMethod = (LinkMovementMethod.getInstance())
                }

                else -> {}
            }
            // The description is set after the branch, so every type, including the else branch,
            // overwrites the text from the previous bind.
            tvTaskDesc.text = sbText
            binding.conditionsList.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))

        }
    }

}
