/*
 * Runs an exhibition verification screen where staff pick an activity and one of its sessions,
 * then verify entries by camera scan or by a manual dialog, and page through that session's verify
 * records. The presenter is called from the header view's listeners, a refresh gesture, an RxBus
 * subscription and the manual dialog, and answers through the on...Success callbacks, which update
 * the header view and the record adapter. The choices in selectedActivity, selectedSession and
 * scanCodeText are shared by those callbacks. The presenter and adapter must exist before any of
 * those paths run.
 */
package cc.topop.gacha.ui.v4.activitys

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import app.exhibition.ExhibitionPresenter
import app.exhibition.adapter.ExhibitionVerifyRecordAdapter
import app.activity.ExhibitionModel
import app.user.UserSession
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ExhibitionScanCodeResult
import cc.topop.gacha.bean.requestv4.ExhibitionSessionVerifyRequest
import cc.topop.gacha.bean.responsev4.ExhibitionActivitiesResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionVerifyRecordsResponse
import cc.topop.gacha.bean.responsev4.ExhibitionActivitySessionsResponse
import cc.topop.gacha.bean.responsev4.ExhibitionInfoActivity
import cc.topop.gacha.bean.responsev4.ExhibitionInfoSession
import cc.topop.gacha.bean.responsev4.ExhibitionSessionVerifyResponse
import cc.topop.gacha.bean.local.enumtype.ExhibitionVerifyResultState
import cc.topop.gacha.common.expand.getStatusBarHeight
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.databinding.ActivityExhibitionShopBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.v4.activitys.contract.ExhibitionContract
import cc.topop.gacha.ui.v4.activitys.view.ExhibitionManualVerifyDialogFragment
import cc.topop.gacha.ui.v4.activitys.view.ExhibitionShopVerificationHeaderView
import cc.topop.gacha.ui.v4.activitys.view.ExhibitionSpinner

class ExhibitionShopActivity : BaseActivity(), ExhibitionContract.IView {
    /**
     * Never null after readActivityIdFromIntent: a missing "id" extra becomes -1L, which still
     * passes the let in fetchActivityData.
     */
    private var activityId: Long? = null
    /**
     * Inflated on first access, with no locking, so it must first be touched on the main thread;
     * getPageView is normally that first access.
     */
    val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (Activity)")
        ActivityExhibitionShopBinding.inflate(layoutInflater)
    }

    private lateinit var presenter: ExhibitionContract.IPresenter

    private lateinit var adapter: ExhibitionVerifyRecordAdapter

    private lateinit var headView: ExhibitionShopVerificationHeaderView

    private var busDisposable: Disposable? = null

    /**
     * Remembers the last activity picked in the spinner, so picking the same activity again does
     * nothing and a refresh can restore the header instead of rebuilding the spinner.
     */
    var selectedActivity: ExhibitionInfoActivity? = null

    /**
     * Set only from the session spinner and reset to null whenever a different activity is picked;
     * refresh and fetchSessionDetail read it.
     */
    var selectedSession: ExhibitionInfoSession? = null

    /**
     * Holds the last scanned text until a verify succeeds, so a manual verify after a failed scan
     * can resend it.
     */
    var scanCodeText: String? = null
        private set

    private var sessionVerifyResponse: ExhibitionSessionVerifyResponse? = null

    override fun getPageView(): View {
        return binding.root
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    /**
     * Order matters: presenter and adapter must exist before the listeners, the bus subscription
     * or reloadData can call them, and the view binding is inflated by the time setupViews wires
     * its buttons.
     */
    override fun init(savedInstanceState: Bundle?) {
        readActivityIdFromIntent()
        createPresenter()
        setupRefresh()
        setupViews()
        subscribeScanResult()
        reloadData()
        initStatusBar()
    }

    private fun reloadData() {
        fetchActivityData()
    }

    private fun readActivityIdFromIntent() {
        activityId = intent.getIntExtra("id", -1).toLong()
    }

    private fun createPresenter() {
        presenter = ExhibitionPresenter(this, ExhibitionModel())
    }

    private fun setupViews() {
        adapter = ExhibitionVerifyRecordAdapter()
        headView = ExhibitionShopVerificationHeaderView(this).apply {
            // Checks are made in a fixed order (activity, then session, then login), and only the
            // first missing one produces a toast; the camera-denied callback is empty, so a
            // refusal is silent.
            binding.scanButton.setOnClickListener {
                if (selectedActivity == null) {
                    ToastUtils.showShortToast("请选择活动")
                } else if (selectedSession == null) {
                    ToastUtils.showShortToast("请选择场次")
                } else {
                    if (UserSession.instance.isLoggedIn()) {
                        GachaCheckUtils.checkCameraPermission2({
                            DIntent.showScanCodeActivity(
                                this@ExhibitionShopActivity,
                                ConstantsV4.scanCode_From_Page
                            )
                        }, {})
                    } else {
                        // A user who is not logged in is sent to the phone binding page instead of
                        // the scanner.
                        DIntent.openBindPhoneNumActivity(this@apply.context, false)
                    }
                }
            }
            // The dialog's confirm button is handled by ManualVerifyAlertListener, which verifies
            // against the header's selected session.
            binding.manualVerifyButton.setOnClickListener {
                ExhibitionManualVerifyDialogFragment()
                    .setOnAlertBtnListener(ManualVerifyAlertListener(this@ExhibitionShopActivity))
                    .showDialogFragment(this@ExhibitionShopActivity)
            }
            binding.activitySpinner.setOnItemSelectedListener(object :
                ExhibitionSpinner.OnItemSelectedListener {
                override fun onItemSelected(
                    position: Int,
                    item: String,
                    selectedItem: Any?,
                    callback: () -> Unit
                ) {
                    if (selectedItem is ExhibitionInfoActivity) {
                        // Runs only for a different activity_id, and then clears everything tied
                        // to the old session (footer, people count, title count 0, records) before
                        // requesting the new activity's sessions.
                        if (selectedActivity == null || selectedItem.activity_id != selectedActivity?.activity_id) {
                            selectedSession = null
                            // 删除所有footer
                            adapter.removeAllFooterView()
                            // 清空人数
                            headView.clearPeopleDescription()
                            // 重置RecyclerView标题
                            headView.setRecycleViewTitleText(0)
                            // 清空记录
                            clearAdapterData()
                            presenter.getExhibitionActivitySessions(selectedItem.activity_id)
                            headView.setExhibitionActivitiesData(selectedItem)
                            selectedActivity = selectedItem
                        }
                    }
                }
            })
            binding.sessionSpinner.setOnItemSelectedListener(object :
                ExhibitionSpinner.OnItemSelectedListener {
                override fun onItemSelected(
                    position: Int,
                    item: String,
                    session: Any?,
                    callback: () -> Unit
                ) {
                    if (session is ExhibitionInfoSession) {
                        // Re-selecting the same session_id is ignored; a new session fetches its
                        // detail (counts and footer) and the first page of records in parallel.
                        if (selectedSession == null || session.session_id != selectedSession?.session_id) {
                            presenter.getExhibitionActivitySession(session.session_id)
                            headView.setExhibitionSessionsData(session)
                            loadVerifyRecords(session.session_id)
                            selectedSession = session
                        }
                    }
                }
            })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setHeaderView(headView)
        // Fires when the list scrolls to its end and pages records for the header's current
        // session.
        adapter.setOnLoadMoreListener({
            loadMoreRecords()
        }, binding.recyclerView)
    }

    private fun subscribeScanResult() {
        // Takes only successful results with non-null text; getDefault returning null leaves
        // busDisposable null, so no scan results arrive. The session comes from the header view,
        // not from selectedSession.
        busDisposable = RxBus.getDefault()?.toObservable(ExhibitionScanCodeResult::class.java)
            ?.subscribe {
                if (it.success && it.text != null) {
                    scanCodeText = it.text
                    val session = headView.getSelectSession()
                    if (session is ExhibitionInfoSession) {
                        presenter.getExhibitionActivitySessionVerify(
                            session.session_id,
                            ExhibitionSessionVerifyRequest(it.text)
                        )
                    }
                }
            }
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchActivityData()
        }
    }

    private fun loadMoreRecords() {
        // No request is made when the header has no session selected or holds a value of another
        // type.
        headView.getSelectSession()?.let {
            if (it is ExhibitionInfoSession) {
                // 加载更多
                presenter.getExhibitionActivitySessionVerifyRecords(it.session_id, true)
            }
        }
    }

    /**
     * Used both at start and on pull-to-refresh; the activities and first-page records responses
     * each call finishRefresh.
     */
    private fun fetchActivityData() {
        activityId?.let {
            presenter.getExhibitionActivities(it)
        }
        selectedSession?.let {
            loadVerifyRecords(it.session_id)
        }
    }

    fun loadVerifyRecords(sessionId: Long?) {
        sessionId?.let {
            presenter.getExhibitionActivitySessionVerifyRecords(it, false)
        }
    }

    fun fetchSessionDetail() {
        selectedSession?.let {
            presenter.getExhibitionActivitySession(it.session_id)
        }
    }

    /**
     * On the first load the header fills its activity list. Once an activity is chosen, the list
     * is left alone and the header re-shows the saved selection, then reloads session counts.
     */
    override fun onGetExhibitionActivitiesSuccess(data: ExhibitionActivitiesResponse) {
        finishRefresh(binding.swipeRefreshLayout)
        if (selectedActivity == null) {
            headView.updateActivities(data)
        } else {
            if (selectedActivity != null) {
                headView.setExhibitionActivitiesData(selectedActivity!!)
            }
            selectedSession?.let {
                headView.setExhibitionSessionsData(it)
            }
            fetchSessionDetail()
        }
    }

    /**
     * A positive verified_num adds the footer only if none exists, so repeated detail loads never
     * stack footers. A null or zero count, for example, gives title 0, removes the footer and
     * empties the list.
     */
    override fun onGetExhibitionActivitySessionSuccess(data: ExhibitionActivitySessionResponse) {
        headView.setExhibitionPeopleDescription(data)
        headView.setRecycleViewTitleText(data.verified_num ?: 0)
        if ((data.verified_num ?: 0) > 0) {
            if (adapter.footerLayoutCount <= 0) {
                adapter.setFooterView(
                    LayoutInflater.from(this).inflate(
                        R.layout.gacha_v4_exhibition_shop_footer_view,
                        null
                    )
                )
            }
        } else {
            adapter.removeAllFooterView()
            adapter.setNewData(ArrayList())
        }
    }

    fun clearAdapterData() {
        adapter.setNewData(ArrayList())
    }

    override fun onGetExhibitionActivitySessionVerifySuccess(
        data: ExhibitionSessionVerifyResponse,
        isManual: Boolean
    ) {
        this.sessionVerifyResponse = data
        // Only a successful result clears the stored scan text and reloads session counts. Other
        // results keep the text for a manual retry, and the header shows every result.
        if (data.verify_result == ExhibitionVerifyResultState.Exhibition_Result_Verify_Success) {
            scanCodeText = null
            fetchSessionDetail()
        }
        headView.showVerifyResult(data, isManual)
    }

    override fun onGetExhibitionActivitySessionVerifyRecordsSuccess(
        data: ExhibitionActivitySessionVerifyRecordsResponse,
        isLoadMore: Boolean?
    ) {
        // A null isLoadMore is treated as a first-page load. When loading more, an empty page
        // calls loadMoreEnd, which stops further paging; a non-empty page appends and re-arms it.
        if (isLoadMore == true) {
            if (data.verify_records.size > 0) {
                adapter.addData(data.verify_records)
                adapter.loadMoreComplete()
            } else {
                adapter.loadMoreEnd()
            }
        } else {
            // Replacing the whole list also resets paging, so load more can fire again after a
            // refresh.
            adapter.setNewData(data.verify_records)
            finishRefresh(binding.swipeRefreshLayout)
        }
    }

    override fun onGetExhibitionActivitySessionsSuccess(data: ExhibitionActivitySessionsResponse) {
        headView.updateSessions(data)
    }

    /**
     * When the application's active count is 0, the margin is applied after layout via post, and
     * the status bar height is stored as the new count; otherwise it is applied at once.
     */
    fun initStatusBar() {
        if (GachaApplication.instance?.getActiveCount() == 0) {
            binding.ivLeft.post {
                val params = binding.ivLeft.layoutParams as? ConstraintLayout.LayoutParams
                params?.topMargin = getStatusBarHeight()
                GachaApplication.instance?.setActiveCount(getStatusBarHeight())
            }
        } else {
            val params = binding.ivLeft.layoutParams as? ConstraintLayout.LayoutParams
            params?.topMargin = getStatusBarHeight()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops scan results from reaching this activity and its presenter after destruction.
        busDisposable?.dispose()
    }

    /**
     * A nested class holding the activity explicitly; being nested, it can reach the activity's
     * private headView and presenter. Cancel does nothing.
     */
    class ManualVerifyAlertListener(private val activity: ExhibitionShopActivity) :
        DlgFragmentBuilder.OnAlertBtnClickListener {
        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
        }

        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
            val session = activity.headView.getSelectSession()
            if (session is ExhibitionInfoSession) {
                // Sends scanCodeText, which may be null if nothing was scanned, with the second
                // request argument set to true; onGetExhibitionActivitySessionVerifySuccess then
                // receives the manual flag to show the result.
                activity.presenter.getExhibitionActivitySessionVerify(
                    session.session_id,
                    ExhibitionSessionVerifyRequest(activity.scanCodeText, true)
                )
            }
        }

    }
}
