/*
 * Shows the deals offered for one flea-market product and lets the user buy from one of them. The
 * BradeLiaBuyRequest read from the launching intent drives every load. refreshBuyData asks the
 * presenter for both the deal list and the product, and the answers come back through
 * onUsersLoaded, onProductLoaded, onBriviTixSuccess or showError. The product kept by
 * onProductLoaded and the tapped row both go to the pay dialog. Committing that dialog runs a
 * PayPresenter payment and, once the payment is confirmed, a trade.
 */
package cc.topop.gacha.ui.bradelia.view

import cc.topop.gacha.ui.bradelia.fragment.OnCommitListener
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.MinePostHeadTab
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.local.enumtype.RefreshType
import cc.topop.gacha.bean.requestbean.BradeLiaBuyRequest
import cc.topop.gacha.bean.requestbean.BradeLiaTradeRequest
import cc.topop.gacha.bean.responsebean.BradeLiaDealUser
import cc.topop.gacha.bean.responsebean.BradeLiaMachineDeal
import cc.topop.gacha.bean.responsebean.BradeLiaMachineProduct
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.bradelia.adapter.SecondHandBuyAdapter
import cc.topop.gacha.ui.bradelia.contract.BradeLiaPresenter
import cc.topop.gacha.ui.bradelia.contract.BradeLiaView
import cc.topop.gacha.ui.bradelia.fleamarketwidget.BradeLiaBuyHead
import cc.topop.gacha.ui.bradelia.model.BradeLiaModel
import cc.topop.gacha.ui.bradelia.presenter.BradeLiaPresenterImpl
import cc.topop.gacha.ui.base.view.BaseView as FilterView
import cc.topop.gacha.ui.pay.contract.PayCallback
import cc.topop.gacha.ui.pay.presenter.PayPresenter
import cc.topop.gacha.ui.widget.DefaultEmptyView

import io.reactivex.Observable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_second_hand.*

class SecondHandBuyActivity: BaseActivity(),BradeLiaView {
    
    // Returns the request stored by initIntent; the load-more listener reads it through here, so
    // it may be null.
    fun getBuyRequest(): BradeLiaBuyRequest?=buyRequest;
    
    // Order matters: the request and presenter must exist before initRecycler wires the load-more
    // listener that uses them. mHead and mAdapter are lateinit, so a presenter callback arriving
    // before this has run would throw.
    override fun init(savedInstanceState: Bundle?) {
        initIntent()
        initTitle()
        initPresenter()
        initRefresh()
        initRecycler()
    }
    
    // Runs on every return to the screen, for example after the pay flow, so the balance and deal
    // list are reloaded. It also resets the retry flag through refreshBuyData.
    override fun onResume() {
        super.onResume()
        inclu_recharge.loadBalance()
        refreshBuyData()
    }
    
    override fun setLayout(): Int {
        return R.layout.activity_second_hand
    }
    
    private fun initTitle() {
        val back=findViewById<ImageView>(R.id.iv_back)
        back?.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        inclu_recharge.loadBalance()
        iv_egg_cabinet.setOnClickListener {
            DIntent.showIxriNoActivity(this@SecondHandBuyActivity)
        }
    }
    
    private  fun initPresenter()
    {
        mPresenter= BradeLiaPresenterImpl(this, BradeLiaModel())
    }
    
    private var buyRequest: BradeLiaBuyRequest?=null;
    
    private var product: BradeLiaMachineProduct?=null;
    
    lateinit var mAdapter: SecondHandBuyAdapter;
    
    lateinit var mHead: BradeLiaBuyHead;
    
    lateinit var mPresenter: BradeLiaPresenter
    private fun initRecycler()
    {
        recy_data.layoutManager=LinearLayoutManager(this);
        mHead= BradeLiaBuyHead(this)
        mAdapter= SecondHandBuyAdapter()
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data=runCatching { adapter.getItem(position) as BradeLiaDealUser }.getOrNull();
            when(view.id)
            {
                R.id.tv_user_name,R.id.tv_user->{
                    data?.let {
                        DIntent.showUserDetailActivity(this, it.user?.id?.toLong(), it.user?.nickname, MinePostHeadTab.TAB_CONSIGNMENT);
                    }
                }
                R.id.tv_to_go_buy->showPayDialog(data);
            }
        }
        mAdapter.setHeaderView(mHead);
        mAdapter.setEmptyView(DefaultEmptyView(this));
        mAdapter.bindToRecyclerView(recy_data)
        // Load-more asks for deals with the flag true and does nothing while no request is set.
        mAdapter.setOnLoadMoreListener({
            getBuyRequest()?.let {
                mPresenter.requestDeals(it,true)
            }
        }, recy_data)
    }
    
    private fun initIntent() {
        // Precondition: the launching intent carries a serializable BradeLiaBuyRequest under
        // "data"; without it the non-null cast throws.
        buyRequest=intent.getSerializableExtra("data") as BradeLiaBuyRequest;
    }

    private fun initRefresh() {
        swipe_refresh_layout.setOnGachaRefreshListener{
            refreshBuyData();
        }
    }
    
    private fun showPayDialog(data: BradeLiaDealUser?) {
        val dialog= BradeLiaPayDialogFragment()
        // product stays null until onProductLoaded stores one, so a tap before that passes null to
        // the dialog.
        dialog.withData(product,data)
        dialog.withCommitListener(object: OnCommitListener {
            override fun onCommit(request: BradeLiaTradeRequest, type: PayType?) {
                // A null pay type ends the commit without paying. Otherwise the trade request is
                // sent only after the payment for its deal_id is confirmed.
                type?.let {
                    PayPresenter(object: PayCallback {

                        override val filterView: FilterView
                            get() = this@SecondHandBuyActivity

                        override fun onPayConfirmed() {
                            mPresenter.trade(request)
                        }
                    }).pay(request.deal_id,it);
                }
            }
        })
        dialog.showDialogFragment(this);
    }
    
    // True until the first onUsersLoaded call of any kind. After that, an empty refresh no longer
    // toasts but follows the later branches.
    private var firstLoad=true;
    
    @SuppressLint("CheckResult")
    override fun onUsersLoaded(mBradeLiaMachineDeal: BradeLiaMachineDeal, isLoadMore: Boolean) {
        finishRefresh(swipe_refresh_layout)
        if (isLoadMore) {
            // A non-empty page is appended; an empty or null page ends paging.
            if ((mBradeLiaMachineDeal.users?.size ?: 0) > 0) {
                mAdapter.loadMoreComplete()
                mAdapter.addData(mBradeLiaMachineDeal.users!!)
            } else {
                mAdapter.loadMoreEnd()
            }
        } else {
            // Empty refresh cases: size 0 on the first load toasts after 500 ms and keeps the
            // screen open. Size 0 on a later load closes the screen. A null list on a later load
            // falls to setNewData(null), because null==0 is false.
            if ((mBradeLiaMachineDeal.users?.size ?: 0) <= 0) {
                if(firstLoad)
                {
                    // Empty list on the first load: tell the user the item is sold out
                    Observable.timer(500,TimeUnit.MILLISECONDS).compose(RxHttpReponseCompat.normalTransformerBindLife(this)).subscribe(
                        object : Consumer<Long> {
                            override fun accept(t: Long?) {
                                // The timer emits 0 once, so this check passes on its single tick.
                                if((t ?: 0L)==0L)
                                    ToastUtils.showShortToast("商品已售空，请重新选择");
                            }
                        }
                    )
                }
                else if(mBradeLiaMachineDeal.users?.size==0)
                {
                    finish();
                }
                else {
                    mAdapter.setNewData(mBradeLiaMachineDeal.users)
                }
            } else {
                mAdapter.setNewData(mBradeLiaMachineDeal.users)
            }
        }
        firstLoad=false;
    }
    
    override fun onProductLoaded(mBradeLiaMachineDeal: BradeLiaMachineDeal) {
        finishRefresh(swipe_refresh_layout)
        // A null product leaves the stored product and the header as they were.
        val product=mBradeLiaMachineDeal.product
        if(product!=null)
        {
            this@SecondHandBuyActivity.product=product
            mHead.bindProduct(product,mBradeLiaMachineDeal.target_uri)
        }
    }
    
    override fun onBriviTixSuccess(mBriviTixResponseBean: BriviTixResponseBean) {
        // On a purchase result, the lists are reloaded, subscribers get BradeLiaBuySuccess through
        // RxBus, and the result screen opens.
        refreshBuyData();
        RxBus.getDefault()?.post(RefreshType.BradeLiaBuySuccess)
        DIntent.showEggResultActivity(this, mBriviTixResponseBean)
    }
    
    // An error reloads both deals and product once after the refresh indicator is stopped; an
    // error of that reload is not retried.
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(swipe_refresh_layout)
        if (!retried) refreshBuyData(true)
    }
    
    private var retried: Boolean = false
    
    private fun refreshBuyData(retry: Boolean = false) {
        // Each call sets the flag to its argument, so a normal refresh re-arms the single retry
        // that showError may make.
        retried = retry
        // With no request nothing is loaded, so no presenter callback follows.
        if (buyRequest != null) {
            mPresenter.requestDeals(buyRequest!!)
            mPresenter.loadProduct(buyRequest!!)
        }
    }
}
