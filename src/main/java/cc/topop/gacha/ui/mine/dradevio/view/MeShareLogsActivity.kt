/*
 * Shows one month's share income and withdrawal records, with a year/month picker panel for
 * choosing the month. The chosen period is kept in currentMonth as a "YYYY-MM" string. init sets
 * it to the current month, and pull-to-refresh and the picker's confirm button both reload it
 * through loadIncomeDetail. The presenter replies through onGetIncomeDetailForMonthSuccess, which
 * fills the adapter and the summary line. Tapping the top bar schedules the panel's fade-in and
 * slide-up animation, and tapping outside the inner panel hides it again.
 */
package cc.topop.gacha.ui.mine.dradevio.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.LinearLayoutManager
import app.income.adapter.ShareIncomeAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.IncomeListResponse
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.databinding.ActivityMeShareLogsBinding
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.GachaNumberPicker

class MeShareLogsActivity
    : BaseMeShareRedeemActivity() {

    // Inflated on first access, without locking; getPageView hands its root to the base class as
    // the page content.
    private val binding: ActivityMeShareLogsBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log","${this.javaClass.simpleName}"+ " binding created (Activity)")
        ActivityMeShareLogsBinding.inflate(layoutInflater)
    }

    // Holds the commission rows for currentMonth; its empty view is set in init.
    var adapter = ShareIncomeAdapter()

    // 当前筛选的年月
    private var currentMonth: String = ""

    override fun getPageView(): View? = binding.root

    /**
     * 初始化：空视图、列表、筛选弹窗、默认加载最新数据
     */
    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        binding.title.tvTitle.text = "明细"
        // 默认筛选为当前年月
        currentMonth = TimeUtils.getCurYear().toString() + (if (TimeUtils.getCurMonth() < 10) "-0" else "-") + TimeUtils.getCurMonth()
        TLog.d("gacha_today_date", currentMonth)

        // Pull-to-refresh reloads whatever month is currently selected, not necessarily the
        // current calendar month.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadIncomeDetail()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        // Shown by the adapter whenever the month has no rows.
        val emptyView = DefaultEmptyView(this)
            .showText("本月暂无收益和提现记录")
        adapter.emptyView = emptyView

        binding.clTopLayout?.setOnClickListener {
            scheduleHintAnimation()
        }
        binding.clSelectDialog.setOnClickListener {
            binding.clSelectDialog.visibility = View.GONE
        }
        // An empty listener makes the inner panel consume taps, so taps inside it do not reach
        // clSelectDialog's listener and close the panel.
        binding.clValueDialog?.setOnClickListener {  }
        initDatePickers()
        loadIncomeDetail()
    }

    /**
     * 加载指定年月的收益明细
     */
    private fun loadIncomeDetail() {
        // Always passes false as the load-more flag, so the success callback replaces the list
        // instead of appending to it.
        mPresenter.getIncomeDetailForMonth(currentMonth, false)
    }

    /**
     * 初始化日期选择器（年/月）及其确认逻辑
     */
    private fun initDatePickers() {

        binding.pickerMonth.minValue = 1
        binding.pickerMonth.maxValue = 12
        GachaNumberPicker.setNumberPickerDividerColor(binding.pickerMonth)
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values are picked by scrolling rather than typing.
        binding.pickerMonth.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        binding.pickerMonth.setOnValueChangedListener { picker, oldVal, newVal ->
            onMonthChanged(picker, oldVal, newVal)
        }
        // With wrapping off, scrolling stops at 1 and 12 instead of cycling from December back to
        // January.
        binding.pickerMonth.wrapSelectorWheel = false
        binding.pickerMonth.value = TimeUtils.getCurMonth()

        binding.pickerYear.minValue = 2018
        // The year range runs from 2018 to the current year, and both pickers start on today's
        // year and month.
        binding.pickerYear.maxValue = TimeUtils.getCurYear()
        GachaNumberPicker.setNumberPickerDividerColor(binding.pickerYear)
        binding.pickerYear.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        binding.pickerYear.setOnValueChangedListener { picker, oldVal, newVal ->
            onYearChanged(picker, oldVal, newVal)
        }
        binding.pickerYear.wrapSelectorWheel = false
        binding.pickerYear.value = TimeUtils.getCurYear()

        binding.tvDone.setOnClickListener {

            // 确定时间
            TLog.d("gacha_today_date","year = ${binding.pickerYear.value} ,month = ${binding.pickerMonth.value}")
            // Pads single-digit months so the string matches currentMonth's format: month 3 gives
            // "YYYY-03" and month 11 gives "YYYY-11".
            val selectPeriod = if (binding.pickerMonth.value < 10){
                binding.pickerYear.value.toString() + "-0"+binding.pickerMonth.value
            }else{
                binding.pickerYear.value.toString() + "-"+binding.pickerMonth.value
            }
            if(!selectPeriod.equals(currentMonth)){
                currentMonth = selectPeriod
                // 更新日期显示
                if(currentMonth.equals(TimeUtils.getCurYear().toString() + (if (TimeUtils.getCurMonth() < 10) "-0" else "-") + TimeUtils.getCurMonth())){
                    binding.tvDate?.text = "本月"
                }else{
                    binding.tvDate?.text = currentMonth
                }
                loadIncomeDetail()
            }
            binding.clSelectDialog.visibility = View.GONE
        }
    }

    /**
     * 收益明细加载成功：设置列表数据、刷新汇总信息
     */
    override fun onGetIncomeDetailForMonthSuccess(
        mIncomeListResponse: IncomeListResponse,
        loadmore: Boolean
    ) {
        // Stops the refresh spinner before the list is updated.
        finishRefresh(binding.swipeRefreshLayout)
        if (loadmore) {
            // A null commission list counts as zero items, which ends load-more; otherwise
            // load-more is marked complete and the items are appended.
            if ((mIncomeListResponse.commission?.size ?: 0) < 1) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
            mIncomeListResponse.commission?.let { adapter.addData(it) }
        } else {
            // A null commission list leaves the previous rows in place. The summary line joins the
            // month total and the withdrawal total, each prefixed with the currency label.
            mIncomeListResponse.commission?.let { adapter.setNewData(it) }
            binding.tvDateDesc?.text = "累计月收益：" + resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(mIncomeListResponse.month_commission) + "  累计提现：" + resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(
                mIncomeListResponse.redeem_commission
            )
        }
    }

    /**
     * 日期选择器-月份变更（当前无响应逻辑）
     */
    private fun onMonthChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {}

    /**
     * 日期选择器-年份变更（当前无响应逻辑）
     */
    private fun onYearChanged(picker: NumberPicker, oldVal: Int, newVal: Int) {}

    /**
     * 筛选弹窗入场动画
     */
    fun playHintAnimation() {
        val animator = AnimatorSet()
        // The panel starts hidden and fully transparent, so alpha animates from 0 to 1.
        binding.clSelectDialog.visibility = View.INVISIBLE
        binding.clSelectDialog.alpha = 0f

        val animatorSelect = ObjectAnimator.ofFloat(binding.clSelectDialog, "alpha", 1f)
        animatorSelect.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.clSelectDialog.visibility = View.VISIBLE
            }
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {}
            override fun onAnimationCancel(animation: Animator) {}
        })
        binding.clSelectDialog.visibility = View.INVISIBLE
        // Moves the inner panel down by its own height, so animating translationY to 0 slides it
        // up into place.
        binding.clValueDialog?.translationY = binding.clValueDialog?.height?.toFloat() ?: 0f
        val animatorValue = ObjectAnimator.ofFloat(binding.clValueDialog, "translationY", 0f)

        animatorValue.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                binding.clSelectDialog.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        // The fade and the slide run together over 400 ms, and either start callback makes the
        // panel visible.
        animator.play(animatorSelect).with(animatorValue)
        animator.duration = 400
        animator.start()

    }

    /**
     * 安排筛选弹窗入场动画（在 layout 完成后触发）
     */
    fun scheduleHintAnimation() {
        // Posting to the inner panel delays the animation until after layout, when its height is
        // known; before layout the height would read 0 and the panel would not slide.
        binding.clValueDialog?.post {
            playHintAnimation()
        }
    }

}
