/*
 * Shows a dialog listing items the user received. The caller chains init or initAPiV1Data before
 * the dialog builds its view; each sets a title, hides the cancel button, makes the root
 * transparent and stores one list. initView then sets the content width to the screen width minus
 * two large margins. It adds a RecyclerView whose adapter depends on which list is set, and
 * appends a hint text line when any received item is a coupon.
 */
package cc.topop.gacha.ui.widget

import app.coupon.CouponPrizeAdapter
import app.coupon.NoticeMsgAdapter
import android.text.TextUtils
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.DiscountCouponPrize
import cc.topop.gacha.bean.responsev4.ApiV1PointsRedeemExchange
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration

class TotalNotifyDialogFragment : AlertDialogFragmentNew() {
    /**
     * Set by init; when non-null it takes priority over mApiV1Datas in initView, so only one list
     * is ever shown and the other is ignored.
     */
    var mDatas: List<BaseBeanNoData.ReceiveBean.ItemBean<Any>>? = null
    var mApiV1Datas:List<ApiV1PointsRedeemExchange>? = null

    fun init(mDatas: List<BaseBeanNoData.ReceiveBean.ItemBean<Any>>?): TotalNotifyDialogFragment {
        setTitleTxt("恭喜您获得")
        showCancelBtn(false)
        setRootViewTranspaent(true)
        this.mDatas = mDatas

        return this
    }
    fun initAPiV1Data(mDatas: List<ApiV1PointsRedeemExchange>):TotalNotifyDialogFragment{
        setTitleTxt("兑换成功")
        showCancelBtn(false)
        setRootViewTranspaent(true)
        this.mApiV1Datas = mDatas

        return this
    }

    override fun initView() {
        super.initView()

        // Screen width less twice the gacha_interval_large dimension; for a 1080px screen and a
        // 30px interval this gives 1020px. With no context the margin falls back to 0.
        val w = (DensityUtil.getScreenW(context) - 2 *
                (context?.resources?.getDimension(R.dimen.gacha_interval_large) ?: 0F)).toInt()

        val containerW = mLinearLayoutContainer?.measuredWidth


        TLog.d("dialog", "width -> $w,container width = $containerW")

        // The same width is applied to both the inner content and the linear container so the list
        // spans the full dialog width.
        bindingNew.conInnerContent.layoutParams =
            (bindingNew.conInnerContent.layoutParams as ConstraintLayout.LayoutParams)
                .apply {
                    width = w
                }

        mLinearLayoutContainer?.layoutParams?.width = w

        val itemVerticalGap = resources.getDimension(R.dimen.dp_5).toInt()

        val rvContent = RecyclerView(context!!)
            .apply {
                val p = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                if (!TextUtils.isEmpty(mCenterMsg)) {
                    p.topMargin = this@TotalNotifyDialogFragment.resources.getDimension(R.dimen.dp_10).toInt()
                }

                // More than three mDatas items cap the list at three dp_100 heights plus the two
                // gaps between them; with dp_100 = 300px and dp_5 = 15px that is 930px, and the
                // list scrolls. Three or fewer keep wrap_content.
                if ((mDatas?.size ?: 0) > 3) {
                    p.height =
                        ((this@TotalNotifyDialogFragment.resources.getDimension(R.dimen.dp_100) * 3).toInt() + itemVerticalGap * 2)
                }
                layoutParams = p
                layoutManager = LinearLayoutManager(this@TotalNotifyDialogFragment.context)

                addItemDecoration(
                    GridItemDecoration.Builder(this@TotalNotifyDialogFragment.context)
                        .color(this@TotalNotifyDialogFragment.resources.getColor(R.color.white))
                        .size(itemVerticalGap)
                        .build()
                )

                if (mDatas!=null){
                    val coupponPrizeAdapter = CouponPrizeAdapter()
                    adapter = coupponPrizeAdapter
                    coupponPrizeAdapter.setNewData(mDatas)
                }else{
                    var adapter = NoticeMsgAdapter()
                    this.adapter = adapter
                    adapter.setNewData(mApiV1Datas)
                }

            }

        mLinearLayoutContainer?.addView(rvContent, rvContent.layoutParams)


        // Counts values that are coupon beans or discount coupon prizes; a null mDatas counts as
        // 0, so the API-data path never adds the hint. Elvis binds tighter than the comparison, so
        // this reads as (count ?: 0) > 0.
        if (mDatas?.filter {
                (it.value is CouponResponseBean.CouponsBean || it.value is DiscountCouponPrize)
            }?.count() ?: 0 > 0) {
            val view = TextView(context).apply {
                setTextSize(12F)
                setTextColor(this@TotalNotifyDialogFragment.resources.getColor(R.color.gacha_color_font_dark))
                val p = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                p.topMargin = this@TotalNotifyDialogFragment.resources.getDimension(R.dimen.gacha_space_small_y).toInt()
                p.gravity = Gravity.CENTER
                gravity = Gravity.CENTER
                text = "优惠券详情可以在【 我 - 优惠券 】中查看"
                layoutParams = p
            }

            mLinearLayoutContainer?.addView(view)
        }

    }

    override fun isShowStatusBar(): Boolean {
        return false
    }
}
