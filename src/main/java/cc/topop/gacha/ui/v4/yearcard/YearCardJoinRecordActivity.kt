/*
 * Lists the member's participation orders for one activity, with paging and a copy action for
 * order numbers. The activity id comes from the launching intent, and every request passes it to
 * the presenter with a flag that marks a next-page load. The first load and pull-to-refresh fetch
 * with the flag false and replace the list, while scrolling to the end fetches with true and
 * appends. The presenter answers through onGetMemberActivityParticipateOrdersSuccess, which uses
 * the same flag to choose between replacing and appending.
 */
package cc.topop.gacha.ui.v4.yearcard

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.bradelia.loadview.BradeLiaLoadMoreView
import app.yearcard.adapter.MemberGameRecordAdapter
import app.yearcard.model.MemberGameModel
import app.yearcard.presenter.MemberGamePresenter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.MemberParticipateOrdersResponse
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ActivityYearCardJoinRecordBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import kotlin.LazyThreadSafetyMode

/**
 * @Description: 年卡-参与记录
 */
class YearCardJoinRecordActivity:BaseActivity(),MemberGameContract.IView {
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityYearCardJoinRecordBinding.inflate(layoutInflater)
    }
    lateinit var presenter:MemberGameContract.IPresenter
    /**
     * Read from the activity_id intent extra; 0 when the extra is missing.
     */
    private var activityId:Int = 0
    /**
     * Created with the activity, so it already exists when init wires up the recycler view.
     */
    private val adapter = MemberGameRecordAdapter()
    override fun getPageView(): View {
       return binding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        readActivityId()
        // The presenter is created before the refresh and load-more listeners that call it. The
        // first request comes last, after the list is wired.
        initPresenter()
        initRefreshLayout()
        initRecyclerView()
        initTitle()
        requestOrders()
    }

    private fun requestMoreOrders(){
        presenter.getMemberActivityParticipateOrders(activityId,true)
    }
    private fun requestOrders(){
        presenter.getMemberActivityParticipateOrders(activityId,false)
    }

    private fun readActivityId(){
        activityId =  intent.getIntExtra("activity_id",0)
    }
    private fun initPresenter(){
        presenter = MemberGamePresenter(this,MemberGameModel())
    }

    private fun initRefreshLayout(){
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            requestOrders()
        }
    }

    private fun initTitle(){
        binding.titleBinding.tvTitle.text ="参与记录"
    }

    private fun initRecyclerView(){
        binding.rvData.layoutManager = LinearLayoutManager(this)
        binding.rvData.adapter =adapter
        adapter.setLoadMoreView(BradeLiaLoadMoreView())
        adapter.setEmptyView(DefaultEmptyView(this).apply {
            showText("暂未查询到您的参与记录")
            showEmptyImage(R.mipmap.gacha_icon_v4_year_card_record_empty)
        })
        // Fires when the list is scrolled to its end and asks for the next page.
        adapter.setOnLoadMoreListener({
            requestMoreOrders()
        },binding.rvData )
        binding.rvData.addItemDecoration(GridItemDecoration.Builder(this).color(resources.getColor(R.color.gacha_interal_line)).setDrawFirstTopLine(true).size(resources.getDimension(R.dimen.dp_12).toInt()).setHor(true).build())
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_copy_order_number->{
                    // getItem can return null, in which case nothing is copied and no toast is
                    // shown.
                    this@YearCardJoinRecordActivity.adapter.getItem(position)?.apply {
                        SystemUtils.putTextIntoClip(this@YearCardJoinRecordActivity,this.order_code.toString())
                        ToastUtils.showShortToast("复制成功")
                    }
                }
            }

        }
    }

    override fun onGetMemberActivityParticipateOrdersSuccess(response: MemberParticipateOrdersResponse, isMore: Boolean) {
        // Stops the spinner on every answer, for refreshes and next-page loads alike.
        finishRefresh(binding.swipeRefreshLayout)
        // A next-page answer with at least one order appends those orders and re-arms load-more.
        // An empty or null list tells the adapter there are no more pages. Any other answer
        // replaces the list, as after a refresh.
        if(isMore){
            if((response.orders?.size?:0)>0){
                response.orders?.let {
                    adapter.addData(it)
                }
                adapter.loadMoreComplete()
            }else{
                adapter.loadMoreEnd()
            }
        }else{
           adapter.setNewData(response.orders)
        }
    }
}
