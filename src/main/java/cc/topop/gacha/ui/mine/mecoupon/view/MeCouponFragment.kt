/*
 * Shows one tab of the user's coupons, and the index argument picks the source: index 0 loads
 * personal coupons through the MeCoupon presenter, and any other index loads store coupons through
 * the StoreCoupon presenter. initView2 reads the index, builds both presenters, sets up the list
 * and pull-to-refresh, then loads. The presenter success callbacks replace the adapter data and
 * report the item count to the host activity's tab title. Tapping a store coupon acts on its
 * state, and a successful claim reloads the list. All view access goes through a binding that is
 * cached for the current view lifecycle.
 */
package cc.topop.gacha.ui.mine.mecoupon.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.StoreCouponState
import cc.topop.gacha.bean.requestbean.StoreCouponRequest
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponResponseBean.CouponsBean
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.CouponV2Response
import cc.topop.gacha.bean.responsebean.StoreCoupon
import cc.topop.gacha.bean.responsebean.StoreCouponsResponse
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.FragmentMeCouponBinding
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.v4.coupon.contract.StoreCouponContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import androidx.core.content.ContextCompat
import coupon.StoreCouponModel
import app.coupon.CouponAdapter
import app.coupon.model.MeCouponModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import presenter2.MeCouponPresenter
import presenter.StoreCouponPresenter

class MeCouponFragment : BaseFragment(R.layout.fragment_me_coupon), StoreCouponContract.IView, MeCouponContract.IView {

    // Binding is created lazily from the fragment view and cleared when the view lifecycle is destroyed
    val binding by object : ReadOnlyProperty<Fragment, FragmentMeCouponBinding> {
        /**
         * The cache belongs to the delegate object, so it is shared by every read of binding on
         * this fragment until the view lifecycle observer resets it.
         */
        private var cachedBinding: FragmentMeCouponBinding? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): FragmentMeCouponBinding {
            cachedBinding?.let { return it }
            // requireView throws when no view exists, and the exception is rethrown with a message
            // about reading too early or too late.
            val view = try {
                thisRef.requireView()
            } catch (e: IllegalStateException) {
                throw IllegalStateException("试图在 onCreateView 之前或 onDestroyView 之后访问 Binding。")
            }
            if (!thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("试图在 Fragment 视图销毁后访问 Binding")
            }
            val newBinding = FragmentMeCouponBinding.bind(view)
            cachedBinding = newBinding
            TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " binding created (Fragment)")
            // One observer is added per created binding, on the viewLifecycleOwner current at that
            // moment. When that view is destroyed the cache is cleared, so the next read binds the
            // new view instead of holding the old one.
            thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    TLog.d("viewBinding_log", thisRef.javaClass.simpleName + " onDestroyView (Binding cleared)")
                    cachedBinding = null
                }
            })
            return newBinding
        }
    }

    /**
     * Both presenters are lateinit and set in initPresenters, so loadCoupons checks isInitialized
     * before calling either one.
     */
    private lateinit var mStoreCouponPresenter: StoreCouponContract.IPresenter
    private lateinit var mMeCouponPresenter: MeCouponContract.IPresenter
    private var adapter: CouponAdapter? = null
    /**
     * Each list holds the latest response of its kind, and the adapter shows only the one set most
     * recently.
     */
    private var storeCouponList: List<StoreCoupon>? = null
    private var couponList: List<CouponsBean>? = null
    private var couponV2List: List<CouponV2>? = null
    /**
     * The index selects the data source and is also the tab position passed to updateTabTitle.
     */
    private var index = 0

    override fun initView2() {
        // With no arguments the index falls back to 0, which shows personal coupons.
        index = arguments?.getInt(KEY_INDEX) ?: 0
        //页面设置
        initPresenters()
        // Presenters are created before loadCoupons, or its isInitialized checks would skip the
        // load. The adapter is created before any result arrives, since the callbacks reach it
        // through adapter?.
        setupRecyclerView()
        setupRefresh()
        loadCoupons()
    }

    private fun initPresenters() {
        mStoreCouponPresenter = StoreCouponPresenter(this, StoreCouponModel())
        mMeCouponPresenter = MeCouponPresenter(
            this,
            MeCouponModel()
        )
    }

    fun setupRecyclerView() {

        adapter =  CouponAdapter().apply {

            setEmptyView(
                DefaultEmptyView(requireContext())
                    .showText("暂无可用优惠券")
            )

            // The footer view is shown after the coupon rows.
            setFooterView(MeCouponListFootView(requireContext(), null))

            setOnItemChildClickListener { _, view, position ->
                handleItemClick(view, position)
            }
        }

        binding.recyData.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MeCouponFragment.adapter
            addItemDecoration(
                GridItemDecoration.Builder(context)
                    .size(resources.getDimension(R.dimen.dp_10).toInt())
                    .color(ContextCompat.getColor(requireContext(), R.color.gacha_interal_line))
                    .setDrawFirstTopLine(true)
                    .build()
            )

        }
    }

    private fun handleItemClick(view: View?, position: Int) {
        // Only StoreCoupon items react to taps, and only on the container or the go-to-use view.
        // Other item types and other child views do nothing.
        val item = adapter?.getItem(position)
        if (item is StoreCoupon && (view?.id == R.id.cl_container || view?.id == R.id.tv_to_go_use)) {
            when (item.state) {
                StoreCouponState.STATE_WAITING_GET -> {
                    // Claims by user_coupon_id; on success onObtainStoreCouponSuccess shows a
                    // toast and reloads the list.
                    mStoreCouponPresenter.obtainStoreCoupon(StoreCouponRequest(item.user_coupon_id))
                }
                StoreCouponState.STATE_WAITING_USE -> {
                    DIntent.showCouponVerificationCodeActivity(requireContext(), item.user_coupon_code)
                }
                StoreCouponState.STATE_WRITTEN_OFF -> {
                    ToastUtils.showShortToast("优惠券已核销")
                }
                StoreCouponState.STATE_EXPIRED -> {
                    ToastUtils.showShortToast("优惠券已过期")
                }
                else -> {
                    ToastUtils.showShortToast("未知类型优惠券,请登录小程序或更新最新版使用")
                }
            }
        }
    }

    fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadCoupons()
        }
    }

    fun loadCoupons() {
        // Returns when there is no view, because the success callbacks read binding, which throws
        // without a view.
        view ?: return
        // Example: newInstance(0) calls getMyCoupons(false, 0, false), and newInstance(1) calls
        // getMeStoreCoupons(false).
        if (index == 0) {
            if (::mMeCouponPresenter.isInitialized) {
                mMeCouponPresenter.getMyCoupons(false, 0, false)
            }
        } else {
            if (::mStoreCouponPresenter.isInitialized) {
                mStoreCouponPresenter.getMeStoreCoupons(false)
            }
        }
    }

    override fun onGetMeCouponSuccess(responseBean: CouponResponseBean, isUseInMall: Boolean, mMallTransType: Int) {
        finishRefresh(binding.swipeRefreshLayout)
        // A null coupons field passes null to setNewData and reports a count of 0.
        couponList = responseBean.coupons
        adapter?.setNewData(couponList)
        updateTitleCount(couponList?.size ?: 0)
    }

    override fun onGetMeStoreCouponsSuccess(mStoreCouponsResponse: StoreCouponsResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        storeCouponList = mStoreCouponsResponse.store_coupons
        adapter?.setNewData(storeCouponList)
        updateTitleCount(storeCouponList?.size ?: 0)
    }
    /**
     * The V2 response is handled the same way as the others; selectIndex is not used here.
     */
    override fun onGetMeCouponSuccess(responseBean: CouponV2Response, isUseInMall: Boolean, selectIndex: Int) {
        finishRefresh(binding.swipeRefreshLayout)
        couponV2List = responseBean.coupons
        adapter?.setNewData(couponV2List)
        updateTitleCount(couponV2List?.size ?: 0)
    }

    override fun onGetStoreCouponSuccess(coupon: StoreCoupon) {
    }

    override fun onObtainStoreCouponSuccess() {
        ToastUtils.showShortToast("成功领取优惠券")
        // 刷新列表以反映领取状态
        loadCoupons()
    }

    /**
     * The title updates only when the host is a MeCouponActivity; in any other host nothing
     * happens.
     */
    fun updateTitleCount(currentCount: Int) {
        (activity as? MeCouponActivity)?.updateTabTitle(index, currentCount)
    }

    companion object {
        private const val KEY_INDEX = "key_index"
        /**
         * The index is stored in the fragment arguments, so it survives fragment recreation and is
         * read back in initView2.
         */
        fun newInstance(index: Int) = MeCouponFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_INDEX, index)
            }
        }
    }
}
