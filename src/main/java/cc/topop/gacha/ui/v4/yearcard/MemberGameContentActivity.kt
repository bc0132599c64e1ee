/*
 * Shows a step-forward prize game page: it loads the activity detail through a presenter, paints
 * the page from that detail, and lets the user advance one step at a time. init wires the clicks,
 * the list, pull-to-refresh and the presenter, then requests the detail. The presenter answers
 * through onGetMemberActivityDetailSuccess, which stores the response that the commit button's
 * click handler reads later. A successful step-forward reloads the detail and shows a bonus
 * dialog. Steps are shown as alternating groups of three and one, in a reversed vertical list.
 */
package cc.topop.gacha.ui.v4.yearcard

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.MemberActivityStepForwardResponse
import cc.topop.gacha.bean.responsev4.StepValue
import cc.topop.gacha.bean.responsev4.YearCardGameResponse
import cc.topop.gacha.common.expand.getStatusBarHeight
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.ConstantsV4
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityMemberGameContentBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameContract
import cc.topop.gacha.ui.v4.yearcard.dialog.YearCardGameActivityRuleDialogFragment
import cc.topop.gacha.ui.v4.yearcard.dialog.YearCardGameGetBonusDialogFragment
import app.yearcard.adapter.MemberGameContentAdapter
import app.yearcard.adapter.MemberGameContentData
import app.yearcard.model.MemberGameModel
import app.yearcard.presenter.MemberGamePresenter
import kotlin.LazyThreadSafetyMode

class MemberGameContentActivity : BaseActivity(), MemberGameContract.IView {

    /**
     * Inflated on first access, which getPageView triggers. Synchronization is skipped because the
     * binding is only touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityMemberGameContentBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in attachPresenter. The click listeners refer to it but run only on a click, after
     * init has finished.
     */
    lateinit var mPresenter: MemberGameContract.IPresenter
    /**
     * Falls back to 0 when the intent carries no "activity_id" extra.
     */
    private var activityId = 0
    private val adapter = MemberGameContentAdapter()
    private var notice: String? = null
    /**
     * Stays null until the first detail load. While it is null, every when-branch in the commit
     * click is false, so a click sends a step-forward request.
     */
    private var response: YearCardGameResponse? = null
    /**
     * Used as the step count only when step_prizes is empty.
     */
    private val defaultMaxStep = 20

    override fun isImmersionBarEnabled(): Boolean = true

    override fun getPageView() = binding.root

    override fun init(savedInstanceState: Bundle?) {
        readActivityId()
        bindClicks()
        setupRecycler()
        setupRefresh()
        // Must run before loadData, because loadData reads the lateinit mPresenter.
        attachPresenter()
        loadData()
        // The commit button's fill set here is later replaced by button_color when the response
        // provides a valid one.
        applyRoundedBackground(binding.vButtonBg, ConstantsV4.Color_White, ConstantsV4.Color_Black)
        applyRoundedBackground(binding.vButtonCommit, ConstantsV4.Color_Black, ConstantsV4.Color_Black)
    }

    private fun readActivityId() {
        activityId = intent.getIntExtra("activity_id", 0)
    }

    private fun setupRecycler() {
        binding.rvData.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
            // reverseLayout places adapter position 0 at the bottom, so groups with lower step
            // numbers appear below groups with higher ones.
            reverseLayout = true
            stackFromEnd = true
        }
        binding.rvData.adapter = adapter
    }

    private fun setupRefresh() {
        // A pull-to-refresh goes through loadData, which passes false, so the step list is rebuilt
        // each time.
        binding.swipeRefreshLayout.setOnGachaRefreshListener { loadData() }
    }

    private fun bindClicks() {
        binding.vButtonCommit.setOnClickListener {
            val r = response
            // Branch order matters: an ended activity shows a toast, a not-yet-open one is
            // ignored, zero remaining steps opens button_url, and a click where every prize is
            // already sent is ignored. Only otherwise is a step requested. The null-safe
            // comparison with 0 smart-casts r to non-null for r.button_url.
            when {
                r?.isEnd() == true -> ToastUtils.showShortToast("活动已结束")
                r?.isStart() == true && r.isNotOpen() -> return@setOnClickListener
                r?.user_residue_steps == 0 -> {
                    r.button_url?.let { RouterUtils.startActivity(this, it) }
                }
                r?.step_prizes?.none { !it.is_sent } == true -> return@setOnClickListener
                else -> mPresenter.getMemberActivityStepForward(activityId)
            }
        }

        // Posted so that layoutParams exists once the view is attached; the spacer then takes the
        // status bar's height.
        binding.topView.post {
            binding.topView.layoutParams?.height = getStatusBarHeight()
        }

        binding.tvPlayRule.setOnClickListener {
            // notice holds the route from the last response. Before the first load it is null, and
            // the click does nothing.
            notice?.let { RouterUtils.startActivity(this, it) }
        }
        binding.tvJoinRecord.setOnClickListener {
            DIntent.showYearCardJoinRecordActivity(this@MemberGameContentActivity, activityId)
        }
        binding.tvGetPrizeRecord.setOnClickListener {
            DIntent.showYearCardGetPrizeRecordActivity(this@MemberGameContentActivity, activityId)
        }
    }

    override fun onGetMemberActivityDetailSuccess(response: YearCardGameResponse, isRefrish: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        // Runs on every detail load, before the new response is stored.
        showRuleDialogIfNeeded(response)

        this.response = response

        binding.tvBonusTitle.text = response.title.toString()

        // The start and end times arrive in seconds and are formatted as two dates, shown as
        // "start-end".
        val (start, end) = timeRange(response)
        binding.tvBonusTime.text = "$start-$end"
        notice = response.notice

        response.background_image?.let {
            LoadImageUtils.loadImage(binding.rvBg, it)
        }
        applyBackgroundGradient(response)

        // Null or malformed color strings are skipped. A valid button_color is drawn with the
        // default black stroke.
        parseColorOrNull(response.button_color)?.let {
            applyRoundedBackground(binding.vButtonCommit, it)
        }
        parseColorOrNull(response.background_color)?.let {
            binding.rootLayout.setBackgroundColor(it)
            binding.topTitle.root.setBackgroundColor(it)
            binding.topView.setBackgroundColor(it)
        }
        parseColorOrNull(response.text_color)?.let {
            binding.tvBonusTitle.setTextColor(it)
            binding.tvBonusTime.setTextColor(it)
            binding.tvCount.setTextColor(it)
        }

        binding.tvCount.text = "还剩${response.user_residue_steps}次机会"

        // Button state logic
        if (response.isStart() && response.isNotOpen()) {
            // Three exclusive button states follow: not open yet (disabled and grey, with a toast
            // giving the start time), some prize still unsent (enabled), or every prize sent
            // (disabled and the count hidden).
            val t = TimeUtils.getTime((response.start_time ?: 0L) * 1000L, TimeUtils.DEFAULT_DATE_FORMAT2)
            ToastUtils.showShortToast("活动开始时间: $t")
            binding.vButtonCommit.isEnabled = false
            applyRoundedBackground(binding.vButtonCommit, resources.getColor(R.color.gacha_color_gray))
        } else if (response.step_prizes.any { !it.is_sent }) {
            binding.vButtonCommit.isEnabled = true
            // With zero steps left, the button still stays enabled, because the click then opens
            // button_url instead of stepping.
            if (response.user_residue_steps == 0) {
                binding.vButtonCommit.text = "购买指定商品获得次数"
            } else {
                binding.vButtonCommit.text = "前进一步"
            }
            binding.tvCount.visible()
        } else {
            binding.vButtonCommit.isEnabled = false
            binding.vButtonCommit.text = "已全部解锁"
            binding.tvCount.gone()
        }

        // Build and show steps
        if (!isRefrish) {
            // The highest step_number sets the length of the track. For example, prizes at steps 5
            // and 12 give StepValues 1 to 12, and steps with no prize get a null prize and the
            // blank image. An empty prize list falls back to defaultMaxStep.
            val stepsList = response.step_prizes.map { it.step_number }
            val maxStep = stepsList.maxOrNull() ?: defaultMaxStep
            val valueData = mutableListOf<StepValue>()
            for (i in 1..maxStep) {
                // If two prizes share a step_number, the first one wins.
                val prize = response.step_prizes.firstOrNull { it.step_number == i }
                valueData += StepValue(i, prize, response.blank_prize_image, response.user_current_steps)
            }
            // Empty groups are dropped, so each group given to the adapter holds at least one
            // StepValue.
            val splitData = splitSteps(valueData, 3).mapNotNull { (isBlank, list) ->
                if (list.isEmpty()) null else MemberGameContentData(isBlank, list)
            }

            // Gives the adapter the blank prize image before the new data arrives.
            adapter.setSource(response.blank_prize_image)
            adapter.setNewData(splitData)

            // Scroll to the group that holds the current step
            val currentPosition = splitData.filter { group ->
                group.datas.any { it.isCurrentStep() }
            }.lastOrNull()?.let { splitData.indexOf(it) } ?: 0
            // currentPosition is the index of the last group that holds the current step, or 0
            // when no group does.
            TLog.d("current_position", "current_position = $currentPosition")
            // Posted so the scroll happens after the adapter's new data has been laid out.
            binding.rvData.post { binding.rvData.scrollToPosition(currentPosition) }
        }
    }

    override fun onGetMemberActivityStepForwardSuccess(response: MemberActivityStepForwardResponse) {
        // Reloading refreshes the remaining count and the button state after the step is spent.
        loadData()
        showGetBonusDialog(response)
    }

    private fun loadData() {
        mPresenter.getMemberActivityDetail(activityId, false)
    }

    private fun showGetBonusDialog(resp: MemberActivityStepForwardResponse) {
        YearCardGameGetBonusDialogFragment().setResponse(resp).showDialogFragment(this)
    }

    private fun showRuleDialogIfNeeded(response: YearCardGameResponse) {
        // A stored 0 means the dialog has never been shown.
        val lastTime = SPUtils.getInstance().getLong(this, "year_card_game_page_click_time", 0)
        // The rule dialog shows on first visit and then at most once per ConstantsV4.Time_Days_30.
        // The timestamp is saved only when the dialog is actually shown.
        val expired = lastTime == 0L || System.currentTimeMillis() - lastTime > ConstantsV4.Time_Days_30
        // Both images are required. If either is missing, no timestamp is saved, so the check runs
        // again on the next load.
        val ok = expired && response.rule_pop_image != null && response.rule_button_image != null
        if (ok) {
            YearCardGameActivityRuleDialogFragment()
                .setBackgroundUrl(response.rule_pop_image)
                .setCommitButtonUrl(response.rule_button_image)
                .showDialogFragment(this)
            SPUtils.getInstance().putLong(this, "year_card_game_page_click_time", System.currentTimeMillis())
        }
    }

    // ---- Helpers ----

    private fun attachPresenter() {
        mPresenter = MemberGamePresenter(this, MemberGameModel())
    }

    /**
     * The LayerDrawable wraps one rounded, stroked rectangle. The stroke width comes from dp_4,
     * and the corner radius from dp_100.
     */
    private fun applyRoundedBackground(view: android.view.View, color: Int, stroke: Int = ConstantsV4.Color_Black) {
        val gd = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = resources.getDimension(R.dimen.dp_100)
            setColor(color)
            setStroke(resources.getDimension(R.dimen.dp_4).toInt(), stroke)
        }
        view.background = LayerDrawable(arrayOf(gd))
    }

    private fun applyBackgroundGradient(response: YearCardGameResponse) {
        val gd = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            // Three colors are spaced evenly, so the top half is solid and the lower half fades to
            // 0, which is fully transparent. An invalid background_color falls back to white.
            colors = intArrayOf(
                parseColorOrNull(response.background_color) ?: Color.WHITE,
                parseColorOrNull(response.background_color) ?: Color.WHITE,
                0
            )
        }
        binding.tvBonusTime.background = gd
    }

    private fun timeRange(response: YearCardGameResponse): Pair<String, String> {
        val pattern = TimeUtils.DEFAULT_DATE_FORMAT2
        // A null time becomes 0 and is formatted as the epoch.
        val start = TimeUtils.getTime((response.start_time ?: 0L) * 1000L, pattern)
        val end = TimeUtils.getTime((response.end_time ?: 0L) * 1000L, pattern)
        return start to end
    }

    private fun parseColorOrNull(hex: String?): Int? {
        // Color.parseColor throws a RuntimeException subclass for null or unrecognised input,
        // which becomes null here.
        return try { Color.parseColor(hex) } catch (e: RuntimeException) { null }
    }

    /**
     * Splits the list into repeating pairs of a group of interval items and a group of one item.
     * Each pair's flags are opposite, and the next group of interval items takes the flag of the
     * single before it. For 12 items and interval 3, the groups are (true,1-3), (false,4),
     * (false,5-7), (true,8), (true,9-11), (false,12).
     */
    fun splitSteps(originalList: List<StepValue>, interval: Int): List<Pair<Boolean, List<StepValue>>> {
        val resultList = mutableListOf<Pair<Boolean, List<StepValue>>>()
        var isBlank = true
        var i = 0
        while (i < originalList.size) {
            val nextIndex = i + interval
            // When interval or fewer items remain, they form one final group with the current
            // flag, and no single follows. For 11 items, the last group is (true,9-11).
            if (nextIndex >= originalList.size) {
                resultList.add(isBlank to originalList.subList(i, originalList.size.coerceAtMost(nextIndex)))
                break
            }
            resultList.add(isBlank to originalList.subList(i, (nextIndex).coerceAtMost(originalList.size)))
            resultList.add((!isBlank) to originalList.subList(nextIndex, (nextIndex + 1).coerceAtMost(originalList.size)))
            isBlank = !isBlank
            // Skips past both the group of interval items and the single that follows it.
            i += interval + 1
        }
        return resultList
    }
}
