/*
 * Shows a dialog for new users with a background image taken from a popup and a list of coupons or
 * gift items. The caller passes the popup and items through setData before the dialog is shown.
 * initView then fills the list and wires up the close button and the background tap. Tapping the
 * background closes the dialog and routes to the popup's target URI when one is present.
 */
package cc.topop.gacha.ui.noob.view.fragment

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.base.BaseBeanNoData
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.Popup
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import app.coupon.CouponPrizeAdapter
import gacha.data.generator.TotalNotifyDataGenerator

/**
 * 新人专享对话框fragment
 */
class NoobExclusiveDialogFragment : BaseDialogFragment() {
    /**
     * 新人活动推送
     */
    private var popup: Popup? = null

    /**
     * 赠券集合
     */
    private var coupons: List<CouponResponseBean.CouponsBean>? = null

    /**
     * 赠品集合
     */
    private var items: List<BaseBeanNoData.ReceiveBean.ItemBean<Any>>? = null

    /**
     * 混排列表adapter
     */
    private var adapter = CouponPrizeAdapter()

    public override fun getLayout(): Int {
        return R.layout.dialog_fragment_noob_exclusive
    }

    public override fun initView() {
        val ivClose = mContentView.findViewById<ImageView>(R.id.iv_noob_close)
        ivClose?.setOnClickListener { dismissAllowingStateLoss() }
        val rvData = mContentView.findViewById<RecyclerView>(R.id.rv_data)
        rvData?.layoutManager = LinearLayoutManager(context)
        rvData?.adapter = adapter
        rvData.addItemDecoration(
            GridItemDecoration.Builder(context)
                .color(resources.getColor(R.color.transparent))
                .size(resources.getDimension(R.dimen.dp_2).toInt())
                .build()
        )
        // Coupons take precedence. Only when coupons is null are the items converted by
        // TotalNotifyDataGenerator into list data, and if both are null the list stays empty.
        coupons?.let { adapter.setNewData(it) } ?: run {
            items?.let {
                val data = TotalNotifyDataGenerator().getGeneratingData(
                    it
                )
                adapter.setNewData(data)
            }
        }

        // 设置背景图片
        val ivBg = mContentView.findViewById<ImageView>(R.id.iv_bg)
        popup?.image?.let { image ->
            LoadImageUtils.loadImage(ivBg, image)
        }
        // With no target_uri the tap does nothing and the dialog stays open; otherwise the dialog
        // is dismissed before routing.
        ivBg?.setOnClickListener {
            popup?.target_uri?.let { targetUri ->
                dismissAllowingStateLoss()
                RouterUtils.startActivity(context, targetUri)
            }
        }
    }

    /**
     * 设置数据
     * @param popup 活动推送
     * @param awards 赠品
     * @return NoobExclusiveDialogFragment
     */
    fun setData(
        popup: Popup?,
        awards: List<BaseBeanNoData.ReceiveBean.ItemBean<Any>>?
    ): NoobExclusiveDialogFragment {
        // Returns this so the call can be chained before showing. It only stores values, which
        // initView reads later.
        this.popup = popup
        items = awards
        return this
    }

    override fun onStart() {
        super.onStart()
    }
}
