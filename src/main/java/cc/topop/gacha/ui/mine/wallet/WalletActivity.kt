/*
 * Shows a paged list of wallet logs for one chosen year and month, optionally filtered by action
 * codes. updateDate builds the date string, and every request sends that date plus selectedActions
 * to the presenter. Requests with isLoadMore false replace the list, while load-more requests
 * append to it. The filter dialog reports back through ActionSelectListener, which stores the new
 * selection and reloads. Picking a month resets the date and reloads the same way. Both a success
 * and an error stop the swipe-refresh spinner.
 */
package cc.topop.gacha.ui.mine.wallet

import ui.wallet.adapter.WalletAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.WalletActions
import cc.topop.gacha.bean.responsebean.WalletResponse
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityWalletBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import java.util.Calendar

class WalletActivity : BaseActivity(), WalletContract.IView {

    /**
     * NONE skips locking, so only the main thread should touch the binding. The first access
     * inflates the layout through ViewBindingFactory.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(this))

    override fun getPageView() = binding.root

    override fun getTrackPageName(): String = "消费明细"

    /**
     * Null until the filter dialog confirms a selection. It is passed unchanged to every request.
     */
    private var selectedActions: String? = null

    private val calendar = Calendar.getInstance()

    /**
     * Captured once when the activity is created. Calendar.MONTH counts from zero, so adding 1
     * gives values from 1 to 12.
     */
    private val currentYear = calendar.get(Calendar.YEAR)
    private val currentMonth = calendar.get(Calendar.MONTH) + 1
    /**
     * The selection starts at the current month. Values are unpadded strings, for example "3"
     * rather than "03".
     */
    private var selectedYear = currentYear.toString()
    private var selectedMonth = currentMonth.toString()

    private var adapter: WalletAdapter? = null

    private lateinit var presenter: WalletContract.IPresenter

    /**
     * First year offered in the picker.
     */
    private val startYear = 2019

    /**
     * Set by updateDate at the top of init. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var date: String

    override fun init(savedInstanceState: Bundle?) {
        // This call must come before the first getWalletInfo, which reads date.
        updateDate(selectedYear,selectedMonth)
        adapter = WalletAdapter()
        binding.titleBar.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.titleBar.tvTitle.text = "消费明细"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter?.bindToRecyclerView(binding.recyclerView)
        adapter?.setEmptyView(R.layout.no_data_empty_view)

        binding.swipeRefreshLayout.setOnRefreshListener(::onSwipeRefresh)
        // Load-more passes true, so the results are appended rather than replacing the list.
        adapter?.setOnLoadMoreListener(::onLoadMore, binding.recyclerView)

        presenter = WalletPresenter(this, WalletModel())
        presenter.getWalletInfo(false, date, selectedActions)

        initClick()
    }

    /**
     * A pull to refresh reloads the first page using the current date and filter.
     */
    private fun onSwipeRefresh(@Suppress("UNUSED_PARAMETER") it: RefreshLayout) {
        loadWalletInfo()
    }

    private fun onLoadMore() {
        presenter.getWalletInfo(true, date, selectedActions)
    }

    private fun loadWalletInfo() {
        presenter.getWalletInfo(false, date, selectedActions)
    }

    private fun initClick() {
        binding.tvActions.setOnClickListener {
            // The current selection is passed in so the dialog can pre-tick it.
            val actionsFilterDialog = WalletActionsDialogFragment()
                .withSelectedActions(selectedActions)
                .setOnSelectActionListener(ActionSelectListener(this))
            val ft = supportFragmentManager.beginTransaction()
            actionsFilterDialog.show(ft, "WalletActionsDialogFragment")
        }

        val optionListener = View.OnClickListener {
            // A fresh Calendar is read on each tap, so the year list follows the clock. The month
            // limit still uses currentMonth captured at creation.
            val calendar = Calendar.getInstance()
            TLog.d("year", "year = ${calendar.get(Calendar.YEAR)} m calendar.weeksInWeekYear = ${calendar.get(Calendar.MONTH)}")
            val options1Items = arrayListOf<String>()

            // Years run from startYear to the current year inclusive. If the current year is
            // startYear + 2, there are three entries.
            for (i in startYear..calendar.get(Calendar.YEAR)) {
                options1Items.add(i.toString())
            }
            val options2Items: MutableList<List<String>> = arrayListOf()
            //选项2
            for (year in options1Items) {
                // Each sublist lines up by index with options1Items. The current year only goes up
                // to currentMonth: with month 5 it offers 1月 to 5月. Every other year offers all
                // twelve months.
                if(year == currentYear.toString()){
                    val options2Select: MutableList<String> = arrayListOf()
                    for (i in 1..currentMonth) {
                        options2Select.add("${i}月")
                    }
                    options2Items.add(options2Select)
                }else{
                    options2Items.add(arrayListOf("1月", "2月", "3月", "4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月","12月"))
                }

            }

            //条件选择器
            val pvOptions = OptionsPickerBuilder(this) { options1, option2, _, _ ->
                selectedYear = options1Items[options1]
                val monthText = options2Items[options1][option2]
                // Strips the trailing 月, so "11月" becomes "11".
                selectedMonth = monthText.subSequence(0, monthText.indexOf("月")).toString()
                // The date is updated before the reload, so the request uses the new month.
                updateDate(selectedYear, selectedMonth)
                loadWalletInfo()
            }
                .setTitleText("")
                .setDividerColor(resources.getColor(R.color.gacha_interal_line))
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(resources.getColor(R.color.gacha_color_black))
                .setCancelColor(resources.getColor(R.color.gacha_color_black))
                .setBgColor(resources.getColor(R.color.gacha_color_white))
                .setTitleBgColor(resources.getColor(R.color.gacha_color_white))
                .setContentTextSize(20)
                .build<String>()
            // Preselects the last choice by looking up its labels. For example, month "3" is found
            // as "3月" in that year's sublist.
            pvOptions.setSelectOptions(options1Items.indexOf(selectedYear), options2Items[options1Items.indexOf(selectedYear)].indexOf("${selectedMonth}月"))
            // The two columns are linked, so the second column shows the sublist belonging to the
            // year picked in the first.
            pvOptions.setPicker(options1Items, options2Items)
            pvOptions.show()
        }
        binding.tvDate.setOnClickListener(optionListener)
        binding.ivDate.setOnClickListener(optionListener)
    }

    /**
     * The lazy delegate invokes this once. It logs the creation and then inflates the binding.
     */
    private class ViewBindingFactory(private val activity: AppCompatActivity) : () -> ActivityWalletBinding {
        override fun invoke(): ActivityWalletBinding {
            TLog.d("viewBinding_log", "${activity.javaClass.simpleName} binding created (Activity)")
            return ActivityWalletBinding.inflate(activity.layoutInflater)
        }
    }

    /**
     * Stores the confirmed selection on the activity, where it may be null, and reloads the first
     * page with it.
     */
    private class ActionSelectListener(private val activity: WalletActivity) : OnSelectActionListener {
        override fun onActionSelect(actions: String?) {
            TLog.d("actions", "actions = $actions")
            activity.selectedActions = actions
            activity.loadWalletInfo()
        }
    }

    override fun OnGetWalletSuccess(isLoadMore: Boolean, walletResponse: WalletResponse) {
        // The spinner is stopped first, so it ends on both the refresh path and the load-more
        // path.
        finishRefresh(binding.swipeRefreshLayout)
        if (isLoadMore) {
            when {
                // An empty page ends paging. A null wallet_logs does not equal 0, so it takes the
                // else branch and nothing is appended.
                walletResponse.wallet_logs?.size == 0 -> adapter?.loadMoreEnd()
                else -> adapter?.loadMoreComplete()
            }
            walletResponse.wallet_logs?.let { adapter?.addData(it) }
        } else {
            adapter?.setNewData(walletResponse.wallet_logs)
        }
    }

    /**
     * Left empty because the activity only consumes wallet logs.
     */
    override fun onGetWalletActions(walletActions: WalletActions) {

    }

    override fun showError(msg: String) {
        super.showError(msg)
        // The spinner also stops when a request fails.
        finishRefresh(binding.swipeRefreshLayout)
    }

    fun setSelectedActions(s: String?) {
        selectedActions = s
    }

    fun getPresenter() = presenter

    fun setPresenter(p: WalletContract.IPresenter) {
        presenter = p
    }

    fun getDate() = date

    /**
     * Changes only the request string, not the tvDate label. Use updateDate to change both.
     */
    fun setDate(date: String) {
        this.date = date
    }

    /**
     * Concatenates year and month with no separator or padding, so month "3" adds one character
     * and month "11" adds two. The label reads as the year, then 年, then the month, then 月.
     */
    fun updateDate(mYear:String,mMonth:String){
        setDate(mYear+mMonth)
        binding.tvDate.text = "$mYear" + "年" + "$mMonth" + "月"
        TLog.d("year", "date = ${getDate()}")
    }
}
