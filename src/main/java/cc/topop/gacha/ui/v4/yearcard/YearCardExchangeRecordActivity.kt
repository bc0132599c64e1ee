/*
 * Shows an annual card's exchange records in a three-column grid, filtered by a card type tab and
 * a year. On startup it asks the config presenter for card configs. The success callback stores
 * the years and card types, picks the first type, requests records for the current year and builds
 * the tabs. Selecting a tab, picking a year or pulling to refresh each re-requests records with
 * the current cardType and selectedYear, and the records callback replaces the grid contents. Both
 * presenters report back through this activity's view callbacks.
 */
package cc.topop.gacha.ui.v4.yearcard

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager
import app.yearcard.adapter.ExchangeRecordAdapter
import app.yearcard.model.MemberGameConfigModel
import app.yearcard.model.AnnualCardRecordsModel
import app.yearcard.presenter.AnnualCardRecordsPresenter
import app.yearcard.presenter.MemberGameConfigPresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.OuQiTab
import cc.topop.gacha.bean.responsev4.AnnualCardConfigsResponse
import cc.topop.gacha.bean.responsev4.AnnualCardRecordsResponse
import cc.topop.gacha.common.expand.gachaRuncatching
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityYearCardExchangeRecordBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameConfigContract
import cc.topop.gacha.ui.v4.yearcard.contract.YearCardRecordContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import java.util.Calendar
import kotlin.LazyThreadSafetyMode

/**
 * @Description: 年卡-兑换记录
 */
class YearCardExchangeRecordActivity: BaseActivity(), YearCardRecordContract.IView,MemberGameConfigContract.IView {
    /**
     * Inflated once, on first access; the lazy delegate does no locking.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityYearCardExchangeRecordBinding.inflate(layoutInflater)
    }
    lateinit var recordPresenter: YearCardRecordContract.IPresenter
    lateinit var adapter: ExchangeRecordAdapter
    lateinit var configPresenter:MemberGameConfigContract.IPresenter
    /**
     * Years offered by the year picker, filled from the configs response; null until that response
     * arrives.
     */
    private var years:List<Int>? = null
    var configs: AnnualCardConfigsResponse? =null
    /**
     * Year sent with every records request; init replaces this default with the current calendar
     * year before any request is made.
     */
    var selectedYear: String = "2000"
    /**
     * Card type sent with records requests; 1 is the fallback whenever no card type can be read
     * from the configs.
     */
    var cardType:Int = 1
    override fun getPageView(): View {
        return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        selectedYear =  Calendar.getInstance()[Calendar.YEAR].toString()
        initPlaceholder()
        initTitle()
        binding.navigationView.setOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                gachaRuncatching {
                    // Maps the selected tab index to the card type at the same index in
                    // configs.card_types, so tab order must match the order used in showCardTypes;
                    // a missing config or type falls back to 1.
                    this@YearCardExchangeRecordActivity.cardType =  this@YearCardExchangeRecordActivity.configs?.card_types?.get(position)?.type?.type
                        ?:1
                    recordPresenter.getAnnualCardYearBoughtRecords(cardType,selectedYear)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        initRecyclerView()
        initRefreshLayout()
        // Presenters must exist before the config request below and before any tab, refresh or
        // picker callback fires, because all of these use the lateinit presenters.
        initPresenters()
        requestAnnualCardConfigs()
    }

    private fun requestAnnualCardConfigs(){
        configPresenter.getAnnualCardConfigs()
    }

    private fun initPlaceholder(){
    }

    private fun initPresenters(){
        recordPresenter = AnnualCardRecordsPresenter(this,AnnualCardRecordsModel())
        configPresenter = MemberGameConfigPresenter(this,MemberGameConfigModel())
    }

    private fun initRecyclerView(){
        adapter = ExchangeRecordAdapter()
        val emptyView  = DefaultEmptyView(this)
        adapter.setEmptyView(emptyView)
        binding.timeFilterText.setOnClickListener {
            showYearPicker()
        }
        binding.rvData.adapter = adapter
        binding.rvData.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The position one past the last record spans all 3 columns, while each record
                    // takes one cell; with 5 records, positions 0 to 4 take one column each and
                    // position 5 fills a whole row.
                    return if (position == adapter.data.size) 3 else 1
                }
            }
        }
        binding.rvData.addItemDecoration( GridItemDecoration.Builder(this).size(resources.getDimension(R.dimen.dp_8).toInt())
            .color(resources.getColor(R.color.gacha_interal_line)).setDrawFirstTopLine(true).build())
    }

    private fun initRefreshLayout(){
        // Pull-to-refresh reloads records for the current card type and year; the spinner stops in
        // onGetAnnualCardYearBoughtRecordsSuccess.
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            requestYearBoughtRecords()
        }
    }

    private fun initTitle(){
         binding.title.tvTitle.text ="兑换记录"
    }

    private fun requestYearBoughtRecords(){
        recordPresenter.getAnnualCardYearBoughtRecords(cardType,selectedYear)
    }


    /**
     * 选择年卡类型
     * */
    fun showCardTypes(config:AnnualCardConfigsResponse){
        binding.navigationView.setTextSize(15)
        binding.navigationView.setTextColor(resources.getColor(R.color.gacha_color_font_dark))
        // Builds one tab per card type, in card_types order, carrying its type value and name; a
        // null card_types list passes null to setData.
        val types = config.card_types?.let { types ->
            ArrayList<OuQiTab>().also {
                types.forEach { types2->
                    it.add(OuQiTab(types2.type.type,types2.name))
                }
            }
        }
        binding.navigationView.setData(types)
    }

    /**
     * 选择年份
     * */
    fun showYearPicker(){
        val  pvOptions = OptionsPickerBuilder(this@YearCardExchangeRecordActivity ) { options1, option2, options3, v ->
                selectedYear =  this@YearCardExchangeRecordActivity.years?.get(options1).toString()
                binding.timeFilterText.text = selectedYear+"年卡"
                requestYearBoughtRecords()
            }.apply {
                setTitleText("请选择年份")
                setDividerColor(resources.getColor(R.color.gacha_interal_line))
                setTextColorCenter(-0x1000000)
                setSubmitColor(resources.getColor(R.color.gacha_color_black))
                setCancelColor(resources.getColor(R.color.gacha_color_black))
                setBgColor(resources.getColor(R.color.gacha_color_white))
                setTitleBgColor(resources.getColor(R.color.gacha_color_white))
                setContentTextSize(20)

            }.build<String>()
            // Picker rows are the years as strings, in the same order as years; when years is null
            // the picker is given null.
            pvOptions?.setPicker(years?.let { yearList ->
                ArrayList<String>().also {
                    yearList.forEach { year->
                        it.add(year.toString())
                    }
                }
            })
            pvOptions?.show()
    }

    override fun onGetAnnualCardConfigsSuccess(configs: AnnualCardConfigsResponse) {
        years = configs.years
        this.configs =configs
        // Records are requested for the first card type, which matches the first tab, before the
        // tabs are built.
        cardType = configs.card_types?.firstOrNull()?.type?.type?: 1
        recordPresenter.getAnnualCardYearBoughtRecords(cardType,selectedYear)
        showCardTypes(configs)
    }

    override fun onGetAnnualCardYearBoughtRecordsSuccess(response: AnnualCardRecordsResponse) {
        // Stops the refresh spinner and replaces the whole list, since this screen loads its
        // records as a single page with no paging.
        finishRefresh(binding.swipeRefreshLayout)
        adapter.setNewData(response.records)
    }

}
