/*
 * Dialog showing one assist box: how much assist it still needs, its possible prizes, and buttons
 * that depend on its status. Callers must call `bindAssistBox` before showing it, because
 * `initView` reads `remainingAssist` and `assistBox`. `initView` first sizes the dialog, then
 * clears the container, then fills the bottom area, title and buttons per status, and finally adds
 * a three-column prize grid built by `PrizeAdapter`. Only STATUS_BE_READY leaves the confirm
 * button enabled, so only then can the host's confirm handler open the box.
 */
package cc.topop.gacha.ui.raffle

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.AssistBoxStatus
import cc.topop.gacha.bean.responsebean.AssistBox
import cc.topop.gacha.bean.responsebean.RafflePrize
import cc.topop.gacha.common.expand.setGray
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

class RaffleBoxDIalogFragment : AlertDialogFragmentNew() {

    /**
     * Never negative after `bindAssistBox`; shown only for a locked box.
     */
    var remainingAssist: Int = 0
    var assistBox: AssistBox? = null
    /**
     * Remaining equals the box's required assist minus the user's score, clamped at zero. For
     * example, 100 and 30 give 70, while 100 and 120 give 0. A null `assist` counts as 0. Returns
     * this so it can be chained with `setOnAlertBtnListener`.
     */
    fun bindAssistBox(score: Int, mAssistBox: AssistBox):RaffleBoxDIalogFragment {
        remainingAssist = (mAssistBox.assist ?: 0) - score
        if ((mAssistBox.assist ?: 0) - score <= 0)
            remainingAssist = 0
        this.assistBox = mAssistBox
        return this
    }

    override fun initView() {
        setTitleTxt("宝箱奖励")
        super.initView()


        //弹窗宽度：屏幕宽度减去两侧间距
        bindingNew.root.layoutParams?.let {
             it.width =   DensityUtil.getScreenW(context)-
                 (context?.resources?.getDimension(R.dimen.gacha_interval_medium)?.toInt() ?: 0)*2
        }

        //弹窗的列表：设置左内边距，右内边距为0
        var paddingLeft = resources.getDimension(R.dimen.dp_2).toInt()
        // Right padding is 0 and the top and bottom paddings are kept; the `paddingLeft` fallback
        // for bottom only matters if the container were null, in which case nothing is called.
        mLinearLayoutContainer?.setPadding(paddingLeft,
                mLinearLayoutContainer?.paddingTop ?: 0  , 0
            , mLinearLayoutContainer?.paddingBottom ?: paddingLeft)

        // Cleared so the base dialog's default content is replaced by the title and grid added
        // below.
        mLinearLayoutContainer?.removeAllViews()
        when(assistBox?.status){
            // A locked box gets a red remaining count in the bottom area, a heading above the
            // prizes, and a disabled confirm.
            AssistBoxStatus.STATUS_WAITING_LOCK -> {
                //锁定  展示还需助力多少值
                val ll_bottom = mContentView.findViewById<LinearLayout>(R.id.ll_bottom)
                ll_bottom?.visibility = View.VISIBLE
                ll_bottom?.removeAllViews()

                val remainAssistText = TextView(context).apply {
                    val text = remainingAssist.toString()
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.gacha_font_title_1).toFloat())
                    setTextColor(resources.getColor(R.color.gacha_color_font_dark))
                    val notice = "还需好友助力 $text"
                    val spannable = SpannableStringBuilder(notice)
                    // The prefix holds no digits, so the first match is the appended number. For
                    // remaining 70, the text is "还需好友助力 70" and the red span covers "70".
                    val start = notice.indexOf(text)
                    spannable.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)),
                        start,
                        start + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    setText(spannable)
                }

                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )

                layoutParams.gravity = Gravity.CENTER_HORIZONTAL

                ll_bottom.addView(remainAssistText, layoutParams)

                // The heading is added before the grid, which is appended at the end of
                // `initView`, so it appears above the prizes.
                mLinearLayoutContainer?.let {
                    val title = TextView(context).apply {
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.gacha_font_title_1).toFloat())
                        setTextColor(resources.getColor(R.color.gacha_color_font_dark))
                        text = "开启宝箱有几率获得下列奖励:"
                    }

                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams.leftMargin = resources.getDimension(R.dimen.dp_8).toInt()
                    layoutParams.rightMargin = resources.getDimension(R.dimen.dp_8).toInt()
                    it.addView(title,layoutParams)

                }




                //取消按钮的文案是“关闭”
                mTvCancel?.text = "关闭"
                //确认按钮的文案是“尚未开启”，置灰且不可点击
                mTvConfirm?.let {
                    // Disabled as well as grayed, so a tap cannot reach the host's confirm
                    // handler.
                    it.setGray(true)
                    it.isEnabled = false
                    it.text = "尚未开启"
                }

            }
            AssistBoxStatus.STATUS_ALREADY_OPEN -> {
                //取消按钮的文案是“关闭”
                mTvCancel?.text = "关闭"
                //确认按钮的文案是“已开启”，置灰且不可点击
                mTvConfirm?.let {
                    it.setGray(true)
                    it.isEnabled = false
                    it.text = "已开启"
                }

            }
            AssistBoxStatus.STATUS_BE_READY -> {
                //取消按钮的文案是“关闭”
                mTvCancel?.text = "关闭"
                //确认按钮的文案是“立即开启”，不置灰且可点击
                mTvConfirm?.let {
                    it.setGray(false)
                    it.isEnabled = true
                    it.text = "立即开启"
                }
            }
            else -> {}
        }


        //弹窗列表：每行3个商品
        if (null != context && null != mLinearLayoutContainer) {
            val mPrizes = RecyclerView(context!!)
            mPrizes.run {
                layoutManager = GridLayoutManager(context, 3)
                addItemDecoration(
                    GridItemDecoration.Builder(context)
                        .setHor(true)
                        .color(
                            mPrizes.resources.getColor(
                                R.color.gacha_color_white
                            )
                        )
                        .size(mPrizes.resources.getDimension(R.dimen.gacha_interval_small_8dp).toInt()).build()
                )

                // Each grid cell uses `item_raffle_box`, and the box's prize list is the data.
                val adapter = PrizeAdapter(R.layout.item_raffle_box)
                adapter.setNewData(assistBox?.prizes)
                setAdapter(adapter)

            }
            mLinearLayoutContainer?.addView(mPrizes,
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = resources.getDimension(R.dimen.gacha_interval_medium).toInt()
                })
        }

    }

    /**
     * Binds each prize's image and name into `iv_cover` and `tv_name`; a null item passes nulls on
     * to the loader and the text.
     */
    class PrizeAdapter(itemId: Int) :
        BaseQuickAdapter<RafflePrize, BaseViewHolder>(itemId) {
        override fun convert(helper: BaseViewHolder?, item: RafflePrize?) {
            helper?.getView<ImageView>(R.id.iv_cover)?.apply {
                LoadImageUtils.loadImage(this,item?.prize_image)
            }
            helper?.setText(R.id.tv_name,item?.prize_name)


        }


    }
}
