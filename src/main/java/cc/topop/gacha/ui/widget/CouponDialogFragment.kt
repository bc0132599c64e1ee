/*
 * Shows a received-coupon list as a popup built on AlertDialogFragment. init stores the coupons
 * and configures the parent with a title, no cancel button and a transparent root. initView lets
 * the parent apply that setup first, then appends a RecyclerView of the coupons and a hint line to
 * the parent's linear container. mDatas is read only in initView, so init has to come first for
 * the list to contain the coupons.
 */
package cc.topop.gacha.ui.widget

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.mine.coupon.view.adapter.CouponAdapter2

class CouponDialogFragment : AlertDialogFragment() {


    /**
     * Returns this typed as CouponDialogFragment so the call can be chained before showing.
     */
    fun init(data: List<CouponResponseBean.CouponsBean>?): CouponDialogFragment {
        setTitleTxt("恭喜您获得")
        showCancelBtn(false)
        setRootViewTranspaent(true)
        mDatas = data
        return this
    }

    override fun initView() {
        super.initView()

        // Swaps the tip image background and sets its width to dp_333 on the existing layout
        // params object.
        mIvTip?.setBackgroundResource(R.mipmap.gacha_icon_dialog_coupon_bg)
        val layoutParams = mIvTip?.layoutParams
        layoutParams?.let {
            it.width = resources.getDimension(R.dimen.dp_333).toInt()
        }

        val space = resources.getDimension(R.dimen.gacha_space_small_y).toInt()
        // context!! requires the fragment to be attached and throws otherwise.
        val recyclerView = RecyclerView(context!!)
        val listParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The dp_10 gap is added only when a center message is shown above the list.
        if (!TextUtils.isEmpty(mCenterMsg)) {
            listParams.topMargin = resources.getDimension(R.dimen.dp_10).toInt()
        }

        // More than three coupons caps the height at three dp_100 rows plus two gaps. With dp_100
        // = 300px and space = 30px, the list is 2*30 + 900 = 960px tall and scrolls. Three or
        // fewer keep WRAP_CONTENT.
        if ((mDatas?.size ?: 0) > 3) {
            listParams.height = space * 2 + (resources.getDimension(R.dimen.dp_100)*3).toInt()
        }

        recyclerView.layoutParams = listParams
        recyclerView.layoutManager = LinearLayoutManager(context)
        val couponAdapter = CouponAdapter2()
        couponAdapter.setNewData(mDatas)
        // The decoration uses the light color and a size equal to space, the same gap counted into
        // the capped height.
        recyclerView.addItemDecoration(GridItemDecoration.Builder(context)
                .color(Color.parseColor("#FFECCD")).size(space).build())
        recyclerView.adapter = couponAdapter

        mLinearLayoutContainer?.addView(recyclerView)

        // The hint below the list tells the user where the coupons can be viewed later.
        val textView = TextView(context)
        textView.textSize = 12F
        textView.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
        val hintParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        hintParams.topMargin = resources.getDimension(R.dimen.gacha_space_small_y).toInt()
        hintParams.gravity = Gravity.CENTER
        textView.gravity = Gravity.CENTER
        textView.text = "蛋券详情可以在【 我 - 优惠券 】中查看"
        textView.layoutParams = hintParams
        mLinearLayoutContainer?.addView(textView)
    }

    override fun isShowStatusBar(): Boolean {
        return false
    }

    /**
     * Coupons to list, set by init and read once when initView builds the adapter.
     */
    var mDatas: List<CouponResponseBean.CouponsBean>? = null
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
