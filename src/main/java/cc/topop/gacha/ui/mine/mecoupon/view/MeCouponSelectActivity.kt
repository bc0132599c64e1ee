/*
 * Shows the user's coupons split into usable and unusable sections for a condition passed in the
 * launching Intent, and returns the chosen coupon to the caller. init sets up the presenter, title
 * bar, condition and list in that order, and the list setup sends the first request through the
 * presenter. The presenter answers through onGetMeCouponSuccess or showError, and both stop the
 * pull-to-refresh spinner. A result is set only by tapping an enabled coupon or the "不使用" button;
 * the back arrow finishes without setting one, so the caller receives RESULT_CANCELED.
 */
package cc.topop.gacha.ui.mine.mecoupon.view

import com.chad.library.adapter.base.entity.MultiItemEntity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.coupon.CouponAdapter
import app.coupon.CouponTipItem
import app.coupon.model.CouponSelector
import app.coupon.model.MeCouponModel
import presenter2.MeCouponPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CouponCondition
import cc.topop.gacha.bean.responsebean.CouponResponseBean
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ItemActivityMeCouponSelectBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.mecoupon.adapter.CouponClickListener
import cc.topop.gacha.ui.mine.mecoupon.contract.MeCouponContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import kotlin.LazyThreadSafetyMode

/**
 * 优惠券选择页面：按传入的条件把券分为可用 / 不可用两段展示。
 *
 * 返回协议：
 * - 选中一张可用券后：setResult(RESULT_OK, Intent) + putExtra(EXTRA_RESULT, 券) + finish。
 * - "不使用"：setResult(RESULT_OK, 空 Intent) + finish（无 extra）。
 */
class MeCouponSelectActivity : BaseActivity(), MeCouponContract.IView {

    companion object {
        /** 启动本页使用的 requestCode。 */
        const val REQUEST_CODE = 100

        /** 结果中优惠券的 extra key。 */
        val EXTRA_RESULT = "result"

        /** 传入条件的 extra key。 */
        const val EXTRA_CONDITION = "condition"
    }

    lateinit var mCouponAdapter: CouponAdapter

    /**
     * Stays null when the extra is missing or is not a CouponCondition, and then loaded coupons
     * are never shown.
     */
    private var condition: CouponCondition? = null

    lateinit var mPresenter: MeCouponContract.IPresenter

    /**
     * Inflated once on first access, normally through getPageView; NONE mode skips
     * synchronization, so it must only be touched from one thread.
     */
    val binding: ItemActivityMeCouponSelectBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ItemActivityMeCouponSelectBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        // Assigned first because initRecyclerView ends by calling loadCoupons, which goes through
        // the presenter.
        mPresenter = MeCouponPresenter(this, MeCouponModel())
        initTitleBar()
        // Read before the list is set up, so the condition is already in place when the first
        // request is sent.
        readCondition()
        initRecyclerView()
    }

    private fun initTitleBar() {
        binding.titleBinding.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.titleBinding.tvTitle.text = resources.getString(R.string.coupon)
        binding.titleBinding.tvRight.setOnClickListener {
            // RESULT_OK with no EXTRA_RESULT extra means "no coupon", which the caller tells apart
            // from a pick by that missing extra.
            setResult(RESULT_OK, Intent())
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.titleBinding.tvRight.visibility = View.VISIBLE
        binding.titleBinding.tvRight.text = "不使用"
    }

    private fun readCondition() {
        condition = intent.getSerializableExtra(EXTRA_CONDITION) as? CouponCondition
    }

    private fun initRecyclerView() {
        mCouponAdapter = CouponAdapter()
        mCouponAdapter.setShowDetails(true)
        mCouponAdapter.mCouponClickListener = (object : CouponClickListener {
            override fun onGetCouponClick(v: CouponV2) {
                //当前界面不需要领取按钮
            }

            override fun onCouponClick(v: CouponV2) {
                v?.let { coupon ->
                    if (coupon.enable) {//可用的优惠券才能被选择
                        setResult(RESULT_OK, Intent().apply {
                            putExtra(EXTRA_RESULT, coupon)
                        })
                        AppActivityManager.getAppManager().finishActivity()
                    }
                }
            }
        })
        // Pull-to-refresh repeats the same first-page request, and a success replaces the whole
        // list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadCoupons()
        }
        binding.dataRecycler.layoutManager = LinearLayoutManager(this)
        binding.dataRecycler.adapter = mCouponAdapter
        binding.dataRecycler.addItemDecoration(
            GridItemDecoration.Builder(this)
                .size(resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                .color(resources.getColor(R.color.gacha_interal_line))
                .setDrawFirstTopLine(true)
                .build()
        )
        mCouponAdapter.setEmptyView(DefaultEmptyView(this@MeCouponSelectActivity).showText("暂无可用优惠券"))
        loadCoupons()
    }

    private fun loadCoupons() {
        // false asks for a fresh load rather than load-more; the success handler rebuilds the list
        // only for fresh loads.
        mPresenter.getMeCoupons(false, 0)
    }

    override fun onGetMeCouponSuccess(responseBean: CouponResponseBean, loadMore: Boolean, couponType: Int) {
        // Runs before any early return, so the spinner stops even when the response is ignored.
        finishRefresh(binding.swipeRefreshLayout)
        if (!loadMore) {
            // Without a condition the response is dropped and the list keeps its current data.
            val cond = condition ?: return
            val (enableList, disableList) = CouponSelector().splitApplicableCoupons(responseBean, cond)

            // 构建分段列表数据：可用段在前、不可用段在后，段头为 CouponTipItem
            val newData: MutableList<MultiItemEntity> = ArrayList()
            // Each header is added only when its section has items. For example, no usable and two
            // unusable coupons give [tip "不可用优惠券", c1, c2], and two empty sections give an empty
            // list.
            if (!enableList.isNullOrEmpty()) {
                newData.add(CouponTipItem("可用优惠券"))
                newData.addAll(enableList)
            }
            if (!disableList.isNullOrEmpty()) {
                newData.add(CouponTipItem("不可用优惠券"))
                newData.addAll(disableList)
            }
            mCouponAdapter.setNewData(newData)
        }
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Without this a failed refresh would leave the spinner running.
        finishRefresh(binding.swipeRefreshLayout)
    }

}
