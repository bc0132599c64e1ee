/*
 * Shows a bottom-sheet list of coupons and lets the user claim them for a given machine and source
 * type. Callers configure it through the chained with* methods before it is shown, because
 * initView reads coupons when it builds the list, and the click handler reads machineId and
 * sourceType when a claim is made. A claim goes to MeCouponPresenter. On success the presenter
 * reloads the machine's claimable coupons. The reload result then replaces the list, is passed to
 * the optional change listener and is redrawn in the adapter.
 */
package cc.topop.gacha.ui.v4.coupon.fragment

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon.CouponAdapter
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestv4.ObtainMachineRequest
import cc.topop.gacha.bean.responsebean.CouponObtainResponse
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.ui.base.view.fragment.BaseBottomDialogFragment
import cc.topop.gacha.ui.mine.mecoupon.adapter.CouponClickListener
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract

/**
 * 用于显示优惠券列表，可以领取优惠券
 */
class GetCouponsListDialogFragment : BaseBottomDialogFragment(),MeCouponContract.IView {

    // 优惠券列表
    var coupons: List<CouponV2>? = null

    // 使用使用机器人的Id来领取优惠券
    var machineId: Long? = null

    // 机器来源类型，默认商铺
    var sourceType: Int = Machine.SOURCE_TYPE_SHOP

    /**
     * The adapter is switched to dialog mode when the fragment is constructed, before initView
     * attaches it to the RecyclerView.
     */
    private val adapter = CouponAdapter().apply {
        this.setDialogMode(true)
    }

    /**
     * Created in initView, so the presenter callbacks below only work after the view has been
     * built; they are reached only through a claim click, which happens after that.
     */
    lateinit var mNeCouponPresenter:MeCouponPresenter

    override fun getLayout(): Int {
        return R.layout.fragment_v4_get_coupons_list
    }


    override fun initView() {
        val rvData = mContentView.findViewById<RecyclerView>(R.id.rv_data)
        rvData.layoutManager = LinearLayoutManager(context)
        rvData.adapter = adapter
        // The 12dp dimension sets the thickness of the divider lines, and the first item also gets
        // a top line.
        val dp12 = resources.getDimension(R.dimen.dp_12).toInt()
        val itemDecorator = GridItemDecoration.Builder(context)
            .color(resources.getColor(R.color.gacha_interal_line))
            .setDrawFirstTopLine(true)
            .size(dp12).build()
        rvData.addItemDecoration(itemDecorator)
        // Shows whatever list was passed to withCoupons; if none was set, coupons is still null
        // here.
        adapter.setNewData(coupons)

        mNeCouponPresenter = MeCouponPresenter(this,MeCouponModel())

        adapter.mCouponClickListener = (object :CouponClickListener{
            override fun onCouponClick(coupon: CouponV2) {
            }

            // Only a coupon whose isPending is true is sent as a claim request; any other coupon
            // just gets a toast saying the user already holds it.
            override fun onGetCouponClick(coupon: CouponV2) {
                coupon.let {
                    if (it?.isPending == true) {
                        // The request carries the coupon id converted to Int, the stored machineId
                        // as the source id, the current sourceType and the coupon's own
                        // couponSource.
                        val requestBean = ObtainMachineRequest(
                            coupon_id = it.couponId.toInt(),
                            source_id = machineId,
                            source_type = sourceType,
                            coupon_source = it.couponSource
                        )
                        // The same Int coupon id goes to the presenter a second time, so it can be
                        // passed back in the success callback.
                        mNeCouponPresenter.obtainGachaMachineCoupon(
                            requestBean,
                            it.couponId.toInt()
                        )
                    } else {
                        ToastUtils.showShortToast("您已拥有该券")
                    }
                }
            }
        })

        mContentView.findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            // The state-loss-tolerant dismiss lets the close button work even if the host has
            // already saved its state.
            dismissAllowingStateLoss()
        }

    }

    /**
     * Each with* method stores its value and returns this, so calls can be chained, for example
     * withCoupons(list).withMachineId(12).withSourceType(type).
     */
    fun withCoupons(mCoupons: List<CouponV2>) : GetCouponsListDialogFragment{
        this.coupons = mCoupons
        return this
    }

    fun withMachineId(machineId: Long) : GetCouponsListDialogFragment{
        this.machineId = machineId
        return this
    }

    fun withSourceType(sourceType: Int) : GetCouponsListDialogFragment{
        this.sourceType = sourceType
        return this
    }

    override fun obtainGachaMachineCouponSuccess(
        response: CouponObtainResponse?,
        couponId: Int?
    ) {
        // After a claim succeeds, the machine's claimable coupons are fetched again. If
        // withMachineId was never called, machine id 0 is sent.
        mNeCouponPresenter.obtainMachineCanCoupons(machineId?:0,sourceType)
    }

    override fun onGetMeCouponSuccess(
        responseBean: CouponResponseBean,
        firstPage: Boolean,
        pageNo: Int
    ) {
    }

    /**
     * The fetched list replaces the stored coupons. The change listener is told before the adapter
     * redraws, so the host can update its own copy from the same response.
     */
    override fun obtainMachineCanCouponsSuccess(mCouponResponseBean: CouponV2Response) {
        coupons = mCouponResponseBean.coupons
        changeListener?.onChange(mCouponResponseBean)
        adapter.setNewData(coupons)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window!!
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        // The sheet is full width and three quarters of the screen tall; for example, a 2400px
        // screen gives 2400 * 3 / 4 = 1800px.
        var height = DensityUtil.getScreenH(context) * 3 / 4
        attributes.height = height

        // Clearing the decor view padding lets the content reach the window edges, and the window
        // is then anchored to the bottom with the BottomDialog animation.
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = attributes
        window.attributes.windowAnimations = R.style.BottomDialog
        window.setGravity(Gravity.BOTTOM)
    }

    /**
     * Optional; when it is null, refreshed coupons still update the list but nobody else is
     * notified.
     */
    private var changeListener: UpdateCouponsChangeListener? = null

    fun withChangeListener(listener: UpdateCouponsChangeListener) : GetCouponsListDialogFragment {
        this.changeListener = listener
        return this
    }
}
