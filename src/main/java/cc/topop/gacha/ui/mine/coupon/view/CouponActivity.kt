/*
 * Shows the user's coupons in a pull-to-refresh list, and when opened with a non-zero amount extra
 * it lets the user pick one usable coupon to return as the activity result. init reads the amount,
 * sets up the refresh layout and list, creates the presenter and asks it to load. The presenter
 * answers through showCoupons or showError. The stored amount decides both which coupons are
 * listed (getCommonCoupons for that amount) and whether a tap selects one. The presenter is
 * lateinit, so it must be assigned before refreshData runs.
 */
package cc.topop.gacha.ui.mine.coupon.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.bean.reponsebean.CouponResponseBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.decoration.LinearDecoration
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.coupon.contract.CouponContract.CouponView
import cc.topop.gacha.ui.mine.coupon.model.CouponModelImpl
import cc.topop.gacha.ui.mine.coupon.presenter.CouponPresenter
import cc.topop.gacha.ui.mine.coupon.view.adapter.CouponAdapter

import com.chad.library.adapter.base.BaseQuickAdapter

import kotlinx.android.synthetic.main.activity_oupon.*

class CouponActivity : BaseActivity(), CouponView {

    private var adapter: CouponAdapter? = null
    private var amount: Int? = null

    override fun init(savedInstanceState: Bundle?) {
        // getIntExtra falls back to 0, so after init amount is never null, and a missing extra
        // means browse-only mode.
        amount = intent.getIntExtra(getAmountKey(), 0)
        initSwipeRefresh()
        initViews()
        // Must come before refreshData on the next line, which reads the lateinit presenter; the
        // swipe listener only fires on a user gesture, so it runs later.
        presenter = CouponPresenter(this, CouponModelImpl())
        refreshData()
    }

    private fun initViews() {

        findViewById<ImageView>(R.id.iv_left).setOnClickListener { AppActivityManager.getAppManager().finishActivity(this) }
        findViewById<TextView>(R.id.tv_title).text = "我的优惠券"
        adapter = CouponAdapter()
        recy_data.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The 3dp dimension is converted to pixels and truncated to an Int for the gap between
        // rows.
        recy_data.addItemDecoration(LinearDecoration(this, RecyclerView.VERTICAL, resources.getDimension(R.dimen.dp_3).toInt(),R.color.gacha_color_bg))
        adapter?.bindToRecyclerView(recy_data)
        adapter?.onItemChildClickListener = ChildClickListener
        // A coupon is only picked and returned when the screen was opened with a non-zero amount
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (getAmount() != null) {
                if (getAmount() == 0) {
                } else {
                    var intent: Intent = Intent()
                    var bean = (adapter?.getItem(position)) as CouponResponseBean.CouponsBean
                    // Unusable coupons are ignored, so tapping one leaves the screen open with no
                    // result set.
                    if (bean.canUsed()) {
                        // The caller reads the chosen coupon back under getDataKey(), the same key
                        // this screen writes it with.
                        intent.putExtra(getDataKey(), bean)
                        setResult(Activity.RESULT_OK, intent)
                        AppActivityManager.getAppManager().finishActivity()
                    }
                }
            }
        }
    }

    private fun initSwipeRefresh() {
        swipe_refresh_layout.setColorSchemeColors(Constants.refreshColor)
        swipe_refresh_layout.setOnRefreshListener { refreshData() }
        // The first load from init runs without a spinner showing.
        swipe_refresh_layout.isRefreshing = false
    }

    // On refresh the coupons are shown without presenter.filterCoupons. The other path, the one
    // refreshData takes for the first load and each pull-to-refresh, filters them. Both replace
    // the list. With a non-zero amount, only getCommonCoupons(amount) is shown.
    override fun showCoupons(responseBean: CouponResponseBean, isRefresh: Boolean) {
        if (isRefresh) {
            if (getAmount() == 0) {
                adapter?.setNewData((responseBean.coupons))
            } else {
                getAmount()?.let { adapter?.setNewData(responseBean.getCommonCoupons(it)) }
            }
            // Turns load-more back on, which refreshData switched off before starting the request.
            adapter?.setEnableLoadMore(true)
            adapter?.loadMoreComplete()
            swipe_refresh_layout.isRefreshing = false
        } else {
            swipe_refresh_layout.isRefreshing = false
            if (getAmount() == 0) {
                adapter?.setNewData(presenter.filterCoupons(responseBean.coupons))
            } else {
                getAmount()?.let { adapter?.setNewData(presenter.filterCoupons(responseBean.getCommonCoupons(it))) }
            }
        }
        // Runs after either branch has replaced the data. For example, with amount 50 and no
        // common coupons for 50 the list is empty, so the no-data view is shown. If adapter is
        // null, the size is null rather than 0, so the view is hidden.
        if (adapter?.data?.size == 0) {
            include_no_data.visibility = View.VISIBLE
        } else {
            include_no_data.visibility = View.GONE
        }
    }

    private object ChildClickListener : BaseQuickAdapter.OnItemChildClickListener {
        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
            when (view.id) {

            }
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_oupon
    }

    override fun getTrackPageName(): String {
        return "优惠券列表"
    }

    // Returns null only before init has read the intent.
    fun getAmount(): Int? {
        return amount
    }

    // Passes false, so the response comes back through the filtering branch of showCoupons.
    fun refreshData() {
        adapter?.setEnableLoadMore(false)
        presenter.loadCoupons(false)
    }

    companion object {
        // Intent extra keys
        private var dataKey = "data"
        private var amountKey = "amount"
        fun getDataKey(): String {
            return dataKey
        }

        fun getAmountKey(): String {
            return amountKey
        }
    }

    lateinit var presenter: CouponPresenter

    // Also shows the no-data view and stops the spinner, so a failed pull-to-refresh does not
    // leave the indicator spinning.
    override fun showError(msg: String) {
        super.showError(msg)
        include_no_data.visibility=View.VISIBLE
        swipe_refresh_layout.isRefreshing=false
    }
}
