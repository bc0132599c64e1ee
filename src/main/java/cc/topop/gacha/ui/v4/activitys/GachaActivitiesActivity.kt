/*
 * Shows app activities as a horizontal strip of titles above a vertical list of activity rows,
 * both built from the same response list so a title and its row share one index. `init` sets up
 * the views, creates the presenter and requests data. The presenter then calls
 * `onGetAppActivitiesSuccess` or `showError`, and both stop the swipe refresh. `selectedIndex`
 * survives refreshes, so the tapped title is marked again after each reload.
 */
package cc.topop.gacha.ui.v4.activitys

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.bean.responsev4.AppActivitiesResponse
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityGachaActivitysBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.activitys.adapter.CenterLayoutManager
import cc.topop.gacha.ui.v4.activitys.contract.GachaActivitiesContract
import cc.topop.gacha.ui.widget.DefaultEmptyView

import app.activity.GachaActivitiesModel
import app.exhibition.GachaActivitiesPresenter
import app.exhibition.adapter.ActivitiesAdapter
import app.exhibition.adapter.ActivitiesTitleAdapter

import kotlin.LazyThreadSafetyMode

class GachaActivitiesActivity : BaseActivity(), GachaActivitiesContract.IView {

    /**
     * `LazyThreadSafetyMode.NONE` skips locking, so the first access must happen on a single
     * thread; the log line runs once, when the binding is created.
     */
    private val binding: ActivityGachaActivitysBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityGachaActivitysBinding.inflate(layoutInflater)
    }
    lateinit var mPresenter: GachaActivitiesContract.IPresenter
    /**
     * Index of the highlighted title, shared by the title strip and the data list.
     */
    private var selectedIndex: Int = 0
    private val activityAdapter = ActivitiesAdapter()
    private val titleAdapter = ActivitiesTitleAdapter()

    override fun getPageView(): View = binding.root

    /**
     * `initPresenter` must run before `requestActivities`, or reading the lateinit `mPresenter`
     * throws `UninitializedPropertyAccessException`.
     */
    override fun init(bundle: Bundle?) {
        initViews()
        initPresenter()
        requestActivities()
    }

    private fun initPresenter() {
        mPresenter = GachaActivitiesPresenter(this, GachaActivitiesModel())
    }

    private fun initViews() {
        binding.title.tvTitle.text = "活动攻略"

        // Held in a local variable so the title click lambda below can scroll `rvData` with the
        // centering manager.
        var centerLayoutManager: CenterLayoutManager? = null
        binding.rvData.run {
            centerLayoutManager = CenterLayoutManager(this@GachaActivitiesActivity, LinearLayoutManager.VERTICAL, false)
            layoutManager = centerLayoutManager
            adapter = activityAdapter
            activityAdapter.setEmptyView(DefaultEmptyView(this@GachaActivitiesActivity))
        }

        binding.rvTitle.run {
            layoutManager = LinearLayoutManager(this@GachaActivitiesActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = titleAdapter
        }

        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            requestActivities()
        }

        // Clears every selected flag, refreshing only the rows that changed, then marks and
        // refreshes the tapped title.
        titleAdapter.setOnItemClickListener { _, _, position ->

            for (i in 0 until titleAdapter.data.size){
                val item = titleAdapter.data[i]
                if (item.isTitleSelect){
                    item.isTitleSelect=false
                    titleAdapter.notifyItemChanged(i)
                }
            }
            titleAdapter.getItem(position)?.isTitleSelect=true
            titleAdapter.notifyItemChanged(position)
            selectedIndex = position

            //使其始终位于最中间
            centerLayoutManager?.run {
                // The title position is used directly as a data row index, relying on both
                // adapters holding the same list; the new empty `State` is ignored by
                // `CenterLayoutManager`'s override.
                smoothScrollToPosition(binding.rvData, RecyclerView.State(), position)
            }
        }

        // An expired activity or one not yet started only shows a toast; otherwise it routes to
        // `target_uri`, passing an empty string when the item or its URI is null.
        activityAdapter.setOnItemClickListener { _, _, position ->
            val activity = activityAdapter.getItem(position)
            if (activity?.isPastDue() == true) {
                ToastUtils.showShortToast("活动已经过期")
            } else if (activity?.isNotStart() == true) {
                ToastUtils.showShortToast("活动尚未开始")
            } else {
                RouterUtils.startActivity(this@GachaActivitiesActivity, activity?.target_uri ?: "")
            }
        }
    }

    private fun requestActivities() {
        mPresenter.getAppActivities()
    }

    override fun onGetAppActivitiesSuccess(mAppActivitiesResponse: AppActivitiesResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        // A null `activities` list reaches both adapters as null.
        activityAdapter.setNewData(mAppActivitiesResponse.activities)

        // `apply` returns the list itself, so the title adapter gets the same instance as the data
        // adapter, with the remembered title already marked. For example, `selectedIndex` 3 with
        // only 2 items fails the size check and no title is marked. `runCatching` swallows any
        // other exception from the item access.
        titleAdapter.setNewData(mAppActivitiesResponse.activities?.apply {
            //防止list越界
            runCatching {
                if (size > selectedIndex) {
                    get(selectedIndex).isTitleSelect = true
                }
            }
        })
    }


    /**
     * Ends the refresh here too, so the spinner does not keep turning after a failed load.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }
}
