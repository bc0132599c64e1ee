/*
 * Runs a box detail page that shows three switchable views in one RecyclerView through one shared
 * adapter: a numbered card grid the user selects from, a product list and a record list. Presenter
 * callbacks fill the backing lists gridItems, prizeItems and resultItems, and the header tab picks
 * which list is swapped into the adapter. MQTT messages on the topic built from the current boxId
 * update card states live, and switching sessions unsubscribes the old topic, changes boxId,
 * resubscribes and reloads. Buying collects the selected card numbers, shows the buy dialog and
 * hands payment to a DirectBuyPresenter, and a cancelled payment unlocks the cards again. init
 * must run its setup steps in order because the listeners use the header view created while the
 * recycler is set up.
 */
package cc.topop.gacha.ui.v4.fanpai

import android.net.Uri
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.buy.DirectBuyPresenter
import app.gacha.yifan.YiFanDetailPresenter
import app.gacha.yifan.YiFanFavoritePresenter
import com.chad.library.adapter.base.entity.MultiItemEntity
import app.mqtt.MqttConnectionManager
import app.yifan.YiFanDetailAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.BoxDisplayType
import cc.topop.gacha.bean.local.enumtype.BoxFanPaiState
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.requestbean.GoBuyRequestBean
import cc.topop.gacha.bean.responsebean.BoxFanPaiItemData
import cc.topop.gacha.bean.responsebean.MQttFanPaiBoxProducts
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.Product
import cc.topop.gacha.bean.responsebean.RecommendBoxs
import cc.topop.gacha.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.expand.getStatusBarHeight
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.expand.yiFanPlayLearnDesc
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.decoration.GridItemDecoration as GridItemDecorationForFanPaiShang
import cc.topop.gacha.common.utils.gson.BoxFanPaiStateSerializer
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityFanPaiDetailBinding
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.v4.fanpai.view.FanPaiFooterView
import cc.topop.gacha.ui.v4.fanpai.view.FanPaiHeaderView
import cc.topop.gacha.ui.v4.fanpai.view.FanPaiTabItem
import cc.topop.gacha.ui.v4.fanpai.view.OnFanPaiHeaderClickListener
import cc.topop.gacha.ui.v4.fanpai.view.OnFanPaiTabLayoutItemClickListener
import cc.topop.gacha.ui.v4.lorbebex.view.BraleLiaScreeningButtonClickListener
import cc.topop.gacha.ui.v4.lorbebex.view.OnBottomClickListener
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.yifan.contract.YiFanDetailContract
import cc.topop.gacha.ui.yifan.contract.YiFanFavoriteContract
import cc.topop.gacha.ui.yifan.view.fragment.YiFanCommitListener
import cc.topop.gacha.ui.yifan.view.fragment.YifanBuyDialogFragment
import yifan.YiFanDetailModel
import yifan.YiFanFavoriteModel

class FanPaiDetailActivity : BaseActivity(),
    YiFanDetailContract.IView,
    YiFanFavoriteContract.IYiFanView,
    BraleLiaScreeningButtonClickListener {

    /**
     * Latest detail from onGetYiFanRewardDetail and null until the first response, so price,
     * favorite and share data are read with null-safe calls, and price falls back to 0.
     */
    private var box: OuQiClassifyBox? = null
    private lateinit var presenter: YiFanDetailPresenter
    private lateinit var favoritePresenter: YiFanFavoriteContract.IYiFanPresenter
    /**
     * Guards the header refresh button so a second tap while a request is running sends nothing,
     * and onRefreshDone shows its toast only while this is true, which is only for refreshes
     * started from the header.
     */
    private var refreshing: Boolean = false
    private var buySucceeded = false

    private var headerView: FanPaiHeaderView? = null
    private var shangItemDecoration: RecyclerView.ItemDecoration? = null
    private var prizeItemDecoration: RecyclerView.ItemDecoration? = null
    private var resultItemDecoration: RecyclerView.ItemDecoration? = null
    /**
     * The single adapter for all three layouts, whose data is replaced by setNewData with one of
     * the three backing lists.
     */
    private val adapter: YiFanDetailAdapter = YiFanDetailAdapter()
    
    /**
     * Stays -1 when the intent has no box_id, and changes when the user switches sessions; the
     * MQTT topic string is rebuilt from it each time, so the old topic must be unsubscribed before
     * it changes.
     */
    private var boxId: Long = -1 //  盒子id

    private var mqttHelper: MqttConnectionManager = MqttConnectionManager()

    /**
     * Makes the tip dialog check and the view statistic run once per activity, even though the
     * detail callback fires again on every refresh and session switch.
     */
    private var firstLoad: Boolean = true; // 表示第一次加载

    /**
     * Rebuilt from scratch on every detail response, with one entry per card number from 1 to
     * amount.
     */
    private var gridItems: ArrayList<MultiItemEntity> = ArrayList()  // 点阵排列数据

    // 保存粫列效果数据
    private var prizeItems: ArrayList<MultiItemEntity> = ArrayList()
    // 保存记录列表数据
    private val resultItems: ArrayList<MultiItemEntity> = ArrayList()

    /**
     * Property initializers and init blocks run in declaration order, so the adapter above already
     * exists here.
     */
    init {
        adapter.showTags = true
    }

    /**
     * Registers BoxFanPaiStateSerializer for BoxFanPaiState, and this instance is the one used to
     * parse MQTT payloads in init.
     */
    private val gson: Gson = GsonBuilder() // 注册 BoxFanPaiState 适配器
        .registerTypeAdapter(BoxFanPaiState::class.java, BoxFanPaiStateSerializer())
        .create()

    private fun readBoxId() {
        // The extra is read as an Int and widened, and the default -1 is kept when it is absent.
        boxId = intent.getIntExtra("box_id", -1).toLong()
    }
    private fun initPresenters() {
        presenter = YiFanDetailPresenter(this, YiFanDetailModel())
        favoritePresenter = YiFanFavoritePresenter(this, YiFanFavoriteModel())
    }
    private fun initRecycler() {
        headerView = FanPaiHeaderView(this, null)

        // Eight columns, so card cells take one span each and every other item fills the row; for
        // example, 20 cards lay out as rows of 8, 8 and 4.
        val manager = GridLayoutManager(this, 8)
        // 头部设置 8 列占满
        manager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                val itemType: Int? = adapter?.getItem(position)?.getItemType()
                if(itemType != null){
                    // Item type -303 marks a card cell.
                    if(itemType == -303){
                        //点押item
                        return 1
                    }
                }
                return 8
            }
        }
        binding.rvData.layoutManager = manager
        (binding.rvData.getItemAnimator() as? SimpleItemAnimator)?.setSupportsChangeAnimations(false)
        adapter.bindToRecyclerView(binding.rvData)

        // The spacing decoration is kept in a field so that addDecorationIfAbsent can later find
        // the same instance and not add it twice.
        shangItemDecoration = GridItemDecorationForFanPaiShang.Builder(this)
            .setHead(true)
            .color(0)
            .size(resources.getDimension(R.dimen.dp_3).toInt())
            .build()

        shangItemDecoration?.let { binding.rvData.addItemDecoration(it) }

        // 选择和取消盲盒
        adapter.setOnItemClickListener { _, _, position ->
            val adjustedPosition = position + adapter.headerLayoutCount
            var item = adapter.getItem(position)
            if (item is BoxFanPaiItemData) { // 点阵列表中的点击
                val card = item as BoxFanPaiItemData
                // Only DEFAULT and SELECTED toggle, and any other state, such as BOX_LOCK, is
                // ignored, so such cards cannot be picked.
                if(card.state == BoxFanPaiState.BOX_DEFAULT){
                    card.state = BoxFanPaiState.BOX_SELECTED
                    adapter.notifyItemChanged(adjustedPosition)
                }else if( card.state == BoxFanPaiState.BOX_SELECTED){
                    card.state = BoxFanPaiState.BOX_DEFAULT
                    adapter.notifyItemChanged(adjustedPosition)
                }
                // Recounts the selection after every tap so the price summary stays in step.
                updateSelectionSummary()
            } else if( item is Product){ // 粫列效果中的点击
                // A product tap opens it in the photo pager together with the current box.
                binding.photoViewPager.showProduct( item,box,this)
            }
        }

        binding.rvData.setHasFixedSize(true)
        adapter.setHeaderView(headerView)

        val view = FanPaiFooterView(this, null)
        adapter.setFooterView(view)

        ViewCompat.setNestedScrollingEnabled(binding.rvData, false)
    }
    private fun initRefresh() {
        binding.swipeRefreshLayout.setOnGachaRefreshListener {
            loadRecordDetail()
        }
    }
    private fun bindListeners() {
        // 设置状态图
        binding.topView.post {
            binding.topView.layoutParams?.apply {
                height = this@FanPaiDetailActivity.getStatusBarHeight()
            }
        }

        binding.ivTitleCabinet.setOnClickListener { DIntent.showIxriNoActivity(this) }
        binding.ivTitleCustomerService.setOnClickListener { DIntent.showCustServiceActivity(this, null) }
        headerView?.getRefreshOut()?.setOnClickListener {
            // Only the reward detail is requested here, with the same arguments as the first load
            // in init, so records are not reloaded.
            if(!refreshing){
                refreshing = true
                headerView?.startRefreshAnimation()
                presenter.getYiFanRewardDetail(boxId, true, false)
            }
        }
        // 分类和全部按钮的点击
        headerView?.mmBraleLiaScreeningButtonClickListener = this

        // 额外需要处理的相关操作
        headerView?.mOnFanPaiHeaderClickListener = (object : OnFanPaiHeaderClickListener {
            override fun onContentButtonClick(clickView: ImageView) {
                // Passes the tapped view at key 0 and a one-element list holding the box cover
                // URI.
                iWHelper.show(
                    clickView,
                    SparseArray<ImageView>().apply {
                        put(0, clickView)
                    },
                    arrayListOf(
                        Uri.parse(box?.cover)
                    )
                )
            }

            override fun onLikeButtonOnclick(liked: Boolean) {
                // 这部分以box_id 判断
                if(box?.isFavorite == true){
                    favoritePresenter.deleteYiFanFavorite(boxId, -1)
                }else{
                    favoritePresenter.addYiFanFavorite(boxId, -1)
                }
            }

            override fun onRewardButtonClick() {
                shareBox()
            }

            override fun onRuleButtonClick() {
                RouterUtils.startActivity(this@FanPaiDetailActivity,
                    yiFanPlayLearnDesc
                )
            }
        })

        // 购买
        binding.bottomBuyButton.setOnClickListener {
            // Collects selected card numbers from the current adapter data; while another tab's
            // list is loaded there are no card items, so the list stays empty and the toast below
            // is shown.
            val cards = ArrayList<Int>()
            for( listItem in adapter.data){
                if(listItem is BoxFanPaiItemData){
                    val fanpaiItem = listItem as BoxFanPaiItemData
                    if(fanpaiItem.state == BoxFanPaiState.BOX_SELECTED){
                        cards.add(fanpaiItem.card_no)
                    }
                }
            }
            // Each card costs the box price, so 3 cards at price 500 give 1500; with a null box
            // the total is 0.
            val totalPrice = cards.size * (box?.price ?: 0L)
            if(cards.size > 0){
                // Nothing happens if box is still null, even with cards selected.
                box?.let { boxValue ->
                    YifanBuyDialogFragment()
                        .setRouteUrl(boxValue.getDiversionUrl())
                        .setQuantity(cards.size)
                        .setBox(box)
                        .setMiniProgramPath(boxValue.target_mini_pay)
                        .setDrawTimes(cards.size)
                        .setCommitListener(object : YiFanCommitListener {
                            override fun onCommit(quantity: Int, payType: PayType?) {
                                // The DirectBuyPresenter's default payment path calls
                                // presenter.goBuy with the same cards list captured when the buy
                                // button was tapped.
                                val directBuyPresenter = DirectBuyPresenter(object : DirectBuyContract.IAdapter {
                                    override fun defaultPayment(payType: String?) {
                                        presenter.goBuy(boxId, cards, payType)
                                    }

                                    override fun getDirectBuyPageView(): BaseView {
                                        return this@FanPaiDetailActivity
                                    }

                                    override fun onError(tag: String?) {
                                        showError(tag?:"")
                                    }
                                })
                                // On cancelled payment the same cards are sent back through
                                // cancelFanPaiBuyUnlock, with boxId narrowed to Int.
                                directBuyPresenter.setPayCallbackValue {
                                    // 付款取消,解锁盲盒
                                    presenter.cancelFanPaiBuyUnlock(boxId.toInt(),GoBuyRequestBean(cards))
                                    ToastUtils.showShortToast("交易取消")
                                }
                                directBuyPresenter.payFanPai(boxId, cards, payType)
                            }
                        })
                        .setTotalPrice(totalPrice.toLong())
                        .showDialog(this)
                }
            }else{
                ToastUtils.showShortToast("请选择最少一个商品")
            }
        }

        // 选项卡的点击
        headerView?.apply {
            mOnFanPaiTabLayoutItemClickListener = (object: OnFanPaiTabLayoutItemClickListener {
                override fun onTabClick(index: Int, item: FanPaiTabItem) {
                    // Prize and Result get their own layouts, and any other tab falls back to the
                    // card grid.
                    if(item == FanPaiTabItem.Prize){
                        headerView?.onTabClickForPrize(index,item)
                        showPrizeLayout()
                    }else if(item == FanPaiTabItem.Result){
                        headerView?.onTabClickFOrResult(index,item)
                        showResultLayout()
                    }else{
                        headerView?.onTabClickForDefault(index,item)
                        showGridLayout()
                    }
                }
            })
        }

        binding.photoViewPager.setOnClickListener {
            binding.photoViewPager.hide()
        }

        binding.clBottom.mOnBottomClickListener = object: OnBottomClickListener {
            override fun onClickToSeeButtonClick() {
                // 去看看新场次
                if (box?.next_box_id == null) {
                    AlertDialogFragmentNew()
                        .showCancelBtn(false) // 隐藏取消按钮
                        .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            }
                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                // 点击“确认”后的业务逻辑，关闭当前页面
                                AppActivityManager.getAppManager().finishActivity()
                            }
                        })
                        .setConfirmText("确定")
                        .setTitleTxt("提示")
                        .setCenterMsg("抱歉,暂时没有新场次，去看看其他场次吧")
                        .showDialogFragment(this@FanPaiDetailActivity)
                } else {
                    // Opens the next session's detail as a fan-pai display and then calls
                    // finishActivity.
                    val id: Long = box?.next_box_id?:0
                    //切换下一场
                    DIntent.showYiFanDetailActivity(
                        this@FanPaiDetailActivity,
                        id,
                        BoxDisplayType.BOX_FAN_PAI
                    )
                    AppActivityManager.getAppManager().finishActivity()
                }
            }
        }
    }
    // 拉去两端接口
    private fun loadRecordDetail() {
        // Fires both requests, whose responses arrive independently in onGetYiFanRewardDetail and
        // onGetYiFanRecordDetail.
        presenter.getYiFanRewardDetail(boxId, false, false)
        presenter.getYiFanRecordDetail(boxId, false)
    }
    // 只有不存在时才添加
    fun addDecorationIfAbsent(decoration: RecyclerView.ItemDecoration?) {
        // Does nothing for a null decoration; this is how the never-assigned prize decoration
        // passes through harmlessly.
        decoration?.let { item ->
            // 查找 RecyclerView 中是否已存在相同的 ItemDecoration
            val existingDecoration = (0 until binding.rvData.itemDecorationCount).any {
                binding.rvData.getItemDecorationAt(it) == item
            }
            if (!existingDecoration) {
                binding.rvData.addItemDecoration(item)
            }
        }
    }

    // 更新顶部显示的点阵选中框内容
    fun updateSelectionSummary(){
        val data = adapter.data
        // Counts only card items in the current adapter data, so on the other tabs the count is 0.
        val filter = data.filterIsInstance<BoxFanPaiItemData>().filter { it.state ===   BoxFanPaiState.BOX_SELECTED }
        val count: Int = filter.size

        // The raw total is count times price before formatting; for example, 2 cards at price 990
        // pass 1980 to convertPrice.
        val rmb: String = ConvertUtil.convertPrice(count * (box?.price?:0L).toLong())
        val text: String =
            "已选" + count + "个 合计: " + String.format(resources.getString(R.string.money_label), rmb)

        //这里显示选中数量
        binding.buyDesc.text =
            GachaSpannableStringBuilder(text)
                .setSpan(
                    AbsoluteSizeSpan(
                        resources.getDimension(R.dimen.textsize_20sp).toInt()
                    ), rmb, false
                )
                .build()
    }

    override fun getImmersionBarColor(): Int? = R.color.gacha_color_v4_font_yellow10
    override fun getNavigationBottomColor(): Int? = R.color.gacha_color_v4_font_yellow11

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        // The order matters: boxId must be read before any request, and headerView must exist
        // before bindListeners attaches its listeners.
        readBoxId()
        initPresenters()
        initRecycler()
        initRefresh()
        bindListeners()
        presenter.getYiFanRewardDetail(boxId, true, false)
        presenter.getYiFanRecordDetail(boxId, false)
        // The MQTT client is initialized before connect, and subscription waits for the
        // connect-success callback.
        mqttHelper.initialize(this)
        // 收到消息的回调
        mqttHelper.connect({ topic, message ->
            TLog.d(TAG, "topic=$topic ,message=$message")
            // Null messages are ignored, and a message that Gson cannot parse throws out of this
            // callback.
            if(message != null){
                // 将 MQTT 消息字符串转换为 Product 对象，处理 BoxFanPaiState
                val products: MQttFanPaiBoxProducts = gson.fromJson(message.toString(), MQttFanPaiBoxProducts::class.java)
                // 更新list 中每个fanpai中值，将不可以点击的变成正常
                adapter.data.filterIsInstance<BoxFanPaiItemData>().also { fanpai ->
                    val fanpaiMap = fanpai.associateBy { it.card_no?:null }
                    // Only card numbers named in the message or locked locally are looked at, so a
                    // locally selected card that the message leaves out is never touched.
                    val uavailableCardNos = products.fanpai_unavailable_cards?.map { it.card_no } ?: emptyList()
                    val lockedCardNos = fanpai.filter { fanpai -> (fanpai.state == BoxFanPaiState.BOX_LOCK) }.map {it.card_no}
                    (uavailableCardNos + lockedCardNos).toSet().forEach { cardId ->
                        fanpaiMap[cardId]?.let { box ->
                            // 如果在 products.getFanpai_unavailable_cards() 中找到，使用该状态
                            val matchedState: BoxFanPaiState?  = products.fanpai_unavailable_cards
                                ?.find { it.card_no == cardId }
                                ?.state
                                ?: if(box.state === BoxFanPaiState.BOX_LOCK) BoxFanPaiState.BOX_DEFAULT else null  // 否则如果原状态是 BOX_LOCK,则设置为 DEFAULT ,其余情况不变更
                            // 更新状态
                            if(matchedState !== null && box.state !== matchedState){
                                box.state = matchedState
                                refreshItem(box)
                            }
                        }
                    }
                    // Recounted because a card the user had selected may now carry a different
                    // state from the message.
                    updateSelectionSummary()
                }
            }
        },
            { // 连接成功后的订阅
            mqttHelper.subscribe("yifan:box:$boxId:products")
        }
        )
    }
    override fun isImmersionBarEnabled(): Boolean = true

    override fun onAddYiFanFavoriteSuccess(favoriteId: Long, classId: Int) {
        // 判断是否为-1
        if (classId == -1) {
            headerView?.apply {
                setLikeState(R.mipmap.gacha_icon_fanpai_button_did_like)
            }
            box?.apply {
                isFavorite = true
            }
        }
    }
    override fun onBackPressed(){
        // Back handling goes to the photo pager first, and super.onBackPressed runs only when the
        // pager invokes the callback.
        binding.photoViewPager.handleBackPressed(IWHelper) {
            super.onBackPressed()
        }
    }

    fun onRefreshDone() {
        // Called on every detail response but acts only for refreshes started from the header
        // button.
        if (refreshing) {
            refreshing = false
            headerView?.stopRefreshAnimation()
            ToastUtils.showShortToast("刷新成功")
        }
    }

    // 进行分享
    fun shareBox() {
        box?.apply {
            // Sharing is skipped silently when the box has no share data.
            if(share_data != null){
                WeChatUtils.share(this@FanPaiDetailActivity, MtaShareTpye.Common, getString(R.string.share_tip), box?.share_data, true)
            }
        }
    }

    override fun onCancelBuySuccess()  {
        super.onCancelBuySuccess()
        // loadingPending is set before reloading detail and records, so the unlocked cards show up
        // again.
        presenter.loadingPending = true
        loadRecordDetail()
    }

    fun updateBottomBar(box: OuQiClassifyBox){
        // Ended boxes take priority over not-started ones, and only a box in neither state shows
        // the buy bar.
        if (box.isEnd()) {
            binding.clBuy.gone()
            binding.clBottom.visible()
            binding.clBottom.showEnded()
        }else if (box.isDoNotStart()) {
            binding.clBuy.gone()
            binding.clBottom.visible()
            binding.clBottom.showNotStarted(box.open_time)
        }else{
            binding.clBottom.gone()
            binding.clBuy.visible()
        }
    }

    override fun onChangeLastTime() {
        // Returns with a toast when there is no earlier session.
        val lastbox = box?.multiple?.lastTimeBoxId
        if(lastbox == null){
            ToastUtils.showShortToast("场次已经到头了")
        }else{
            // Unsubscribes while boxId still holds the old id, then subscribes to the new id's
            // topic before reloading.
            mqttHelper.unsubscribe("yifan:box:$boxId:products")
            boxId = lastbox
            mqttHelper.subscribe("yifan:box:$boxId:products")
            presenter.loadingPending = true
            loadRecordDetail()
        }
    }

    override fun onChangeNextTime() {
        // Mirrors onChangeLastTime, but moves to the next session's id.
        val nextbox = box?.multiple?.nextTimeBoxId
        if(nextbox == null){
            ToastUtils.showShortToast("场次已经到头了")
        } else{
            mqttHelper.unsubscribe("yifan:box:$boxId:products")
            boxId = nextbox
            mqttHelper.subscribe("yifan:box:$boxId:products")
            presenter.loadingPending = true
            loadRecordDetail()
        }
    }

    override fun onDeleteYiFanFavoriteSuccess(favoriteId: Long, classId: Int) {
        if (classId == -1) {
            headerView?.apply {
                setLikeState(R.mipmap.gacha_icon_fanpai_button_like)
            }
            box?.apply {
                isFavorite = false
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each step is wrapped separately so that a failed unsubscribe does not skip disconnect,
        // and neither failure escapes onDestroy.
        runCatching {
            mqttHelper.unsubscribe("yifan:box:$boxId:products")
        }
        runCatching {
            mqttHelper.disconnect()
        }
    }

    override fun onGetMeFavoriteYiFanSuccess(isLoadMore: Boolean, mYiFanResponse: YiFanResponse) {

    }
    override fun onGetYiFanRecordDetail(responseBean: YiFanDetailRecordResponseBean, loadMore: Boolean) {
        finishRefresh(binding.swipeRefreshLayout)
        // Load-more pages are appended straight to the adapter, and load-more is only registered
        // in showResultLayout; an empty page ends paging, while null records count as a completed
        // page that adds nothing.
        if (loadMore) {
            if (responseBean.yifan_records?.size == 0) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
                responseBean.yifan_records?.let { adapter.addData(it) }
            }
        } else {
            // A fresh record list replaces resultItems and is shown at once only when the Result
            // tab is active.
            resultItems.clear()
            responseBean.yifan_records?.let { resultItems.addAll(it) }
            if(headerView?.getItemTab() == FanPaiTabItem.Result){
                showResultLayout()
            }
        }
    }

    // 事件监听
    override fun onGetYiFanRewardDetail(responseBean: OuQiClassifyBox, isShowAll: Boolean,isDidLike: Boolean,getPrize: Boolean,ouqiRecommendBoxs: RecommendBoxs) {
        finishRefresh(binding.swipeRefreshLayout)
        // 详情
        box = responseBean

        onRefreshDone()

        // 更新点阵数据
        val cards = mutableListOf<BoxFanPaiItemData>()
        // Builds one card per number, taking the state from the unavailable list when present;
        // with amount 4 and card 2 listed as locked, the result is 1 DEFAULT, 2 locked, 3 DEFAULT,
        // 4 DEFAULT. The new objects start unselected, so earlier selections are dropped on each
        // response.
        for( i in 1 .. responseBean.amount){
            responseBean.fanpai_unavailable_cards?.find {  fanpai -> (fanpai.card_no == i) }?.let { cards.add(BoxFanPaiItemData(it.card_no,it.state)) } ?: cards.add(BoxFanPaiItemData(i ,BoxFanPaiState.BOX_DEFAULT))
        }
        gridItems.clear()
        gridItems.addAll(cards)

        // 更新到headerView中
        headerView?.setData(responseBean)

        // When products is null, the previous prize list is kept.
        responseBean.products?.let {
            // 更新粫列数据
            prizeItems.clear()
            prizeItems.addAll(it)
        }

        if( firstLoad){
            firstLoad = false
            GachaCheckUtils.checkLorbeBexRateDescTipDialogFragment(this, responseBean, "lorbebex_tip_ids")
            StatisticsUtils.seeLorbeBex(boxId, box?.name ?: "未知")
        }

        // 购买按钮的状态
        if (responseBean.multiple?.allow_multiple != true) {
            // 底部的设置
            updateBottomBar(responseBean)
        }

        // The grid and prize views are re-shown here with the new lists, while the result view is
        // re-shown by the record callback.
        if(headerView?.getItemTab() == FanPaiTabItem.Grid){
            showGridLayout()
            updateSelectionSummary()
        }else if(headerView?.getItemTab() == FanPaiTabItem.Prize){
            showPrizeLayout()
        }
    }

    override fun onGoBuyFail() {
        StatisticsUtils.eventPayState(
            boxId, box?.name,
            StatisticsUtils.PAY_STATE_FAIL,
            StatisticsUtils.PAY_TYPE_LORBEBEX
        )
    }
    // 购买成功,跳转到结果页面
    override fun onGoBuySuccess(responseBean: BriviTixResponseBean) {
        buySucceeded = true
        // The result object is marked with 2 before it is handed to the result activity.
        responseBean.mFromType = 2
        StatisticsUtils.eventPayState(
            boxId, box?.name,
            StatisticsUtils.PAY_STATE_SUCCESS,
            StatisticsUtils.PAY_TYPE_LORBEBEX
        )
        DIntent.showEggResultActivity(this, responseBean)
    }

    override fun onResume() {
        super.onResume()
        // Reloads the balance on every resume, including after returning from payment.
        binding.rechargeLayout.loadBalance()
    }

    /**
     * 显示点阵
     * */
    fun showGridLayout(){
        // A fresh manager is built on each switch; position 0 is the header, and the other
        // positions subtract headerLayoutCount to find the data item.
        binding.rvData.layoutManager = GridLayoutManager(this, 8).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if(position == 0){
                        8
                    }else{
                        val item = adapter.getItem(position - adapter.headerLayoutCount)
                        if( item?.getItemType() == -303){
                            1
                        }else {
                            8
                        }
                    }
                }
            }
        }
        // Removing and re-adding the header keeps exactly one header across layout switches.
        adapter.removeAllHeaderView()
        adapter.setHeaderView(headerView)
        addDecorationIfAbsent(shangItemDecoration)
        adapter.setNewData(gridItems)
        // Clears the load-more listener, which only the record list uses.
        adapter.setOnLoadMoreListener(null,binding.rvProductRecord)
    }

    /**
     * 秀场栏展示
     * */
    fun showPrizeLayout(){
        // Three columns: items of type 0 take one span and everything else fills the row.
        binding.rvData.layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    if(position == 0){
                        return 3
                    }

                    val item = adapter.getItem(position - adapter.headerLayoutCount)
                    if( item?.getItemType() == 0){
                        return 1
                    }
                    return 3
                }
            }
        }
        adapter.removeAllHeaderView()
        adapter.setHeaderView(headerView)
        addDecorationIfAbsent(prizeItemDecoration)
        adapter.setNewData(prizeItems)
        adapter.setOnLoadMoreListener(null,binding.rvProductRecord)
    }

    /**
     * 记录列表
     * */
    fun showResultLayout(){
        binding.rvData.layoutManager = LinearLayoutManager( this, LinearLayoutManager.VERTICAL, false )
        adapter.removeAllHeaderView()
        adapter.setHeaderView(headerView)
        // Built once and then reused, so addDecorationIfAbsent recognizes it on later switches.
        if (resultItemDecoration == null) {
            resultItemDecoration = GridItemDecoration.Builder(this)
                .color(resources.getColor(R.color.transparency))
                .size(resources.getDimension(R.dimen.dp_6).toInt())
                .build()
        }
        addDecorationIfAbsent(resultItemDecoration)
        adapter.setNewData(resultItems)
        // Load-more is only enabled for the record list and requests the next page with loadMore
        // true.
        adapter.setOnLoadMoreListener({
            reloadRecords()
        },binding.rvProductRecord)
    }

    private fun reloadRecords() {
        presenter.getYiFanRecordDetail(boxId, true)
    }
    private fun refreshItem(data: BoxFanPaiItemData){
        // Looks the object up in the current adapter data, and returns -1 when it is not in the
        // displayed list, in which case nothing is notified.
        val index = adapter.data.indexOf(data)
        if (index != -1) {
            val adjustedPosition = index + adapter.headerLayoutCount
            adapter.notifyItemChanged(adjustedPosition)
        }
    }

    /**
     * Lazy without synchronization, so the binding is inflated on first access and the same
     * instance is then shared by every method above.
     */
    val binding: ActivityFanPaiDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${this.javaClass.simpleName} binding created (Activity)")
        ActivityFanPaiDetailBinding.inflate(layoutInflater)
    }
}
