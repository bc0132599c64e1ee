/*
 * Shows a direct-purchase screen for one machine, whose id comes from the launching intent, with a
 * header of images, product tabs, a quantity picker, price, stock and favorite count above a
 * two-column grid of recommended machines. init builds the presenters and the image viewer,
 * bindListeners wires the views, and loadAllData then sends the detail, recommendation and coupon
 * requests, whose callbacks fill the UI and cache state. The selected tab TextView's tag holds a
 * product index that findSelectedProduct, countMap and the banner all share, so purchase and
 * quantity handling depend on the tabs built in onGetEggDetailSuccess. Buying opens a dialog that
 * commits the order through the direct-buy presenter, and success reloads the balance.
 */
package cc.topop.gacha.ui.directbuy.view

import android.net.Uri
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import android.text.TextUtils
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import app.user.BalanceRepository
import cc.topop.gacha.bean.local.BalanceBean
import cc.topop.gacha.bean.local.BizerBannerBean
import cc.topop.gacha.bean.local.ClassifyCombinBean
import cc.topop.gacha.bean.local.ClassifyCombineListBean
import cc.topop.gacha.bean.reponsebean.CouponResponseBean
import cc.topop.gacha.bean.reponsebean.DirectBuyCommitOrderResponseBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.GetCollectionResponseBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.StatisticsUtils as MTA
import cc.topop.gacha.common.utils.mta.MtaProductType
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.brivitix.contract.TwistEggContract
import cc.topop.gacha.ui.widget.AddSubView
import cc.topop.gacha.ui.widget.AlertDialogFragment
import cc.topop.gacha.ui.widget.FluidLayout
import cc.topop.gacha.ui.widget.NormalBannerLayout
import cc.topop.gacha.ui.widget.PageBannerLayout
import cc.topop.gacha.ui.widget.SelectCheckView
import cc.topop.gacha.ui.widget.TwistDialogFragment
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcher
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper
import mine.collection.presenter.CollectionPresenter
import app.collection.model.CollectionModel
import cc.topop.gacha.ui.mine.collection.contract.CollectionContract
import cc.topop.gacha.ui.mine.coupon.contract.CouponContract.CouponPresenterContract
import cc.topop.gacha.ui.mine.coupon.contract.CouponContract.CouponView
import cc.topop.gacha.ui.mine.coupon.model.CouponModelImpl
import cc.topop.gacha.ui.mine.coupon.presenter.CouponPresenter
import cc.topop.gacha.ui.directbuy.contract.DirectBuyContract.DirectBuyView
import cc.topop.gacha.ui.directbuy.model.DirectBuyModelImpl
import cc.topop.gacha.ui.directbuy.presenter.DirectBuyPresenter
import app.brivitix.model.BriviTixModel
import app.brivitix.TwistEggPresenter
import cc.topop.gacha.ui.recomdClassify.view.adapter.ClassifyAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

/**
 * 直购详情页面
 */
class DirectBuyActivity : BaseActivity(), DirectBuyView, CollectionContract.IView,CouponView, TwistEggContract.IView
{

    // Assigned in init before any request is sent; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var couponPresenter: CouponPresenterContract
    lateinit var twistEggPresenter: TwistEggPresenter

    // Filled only by showCoupons, so it stays null until the coupon request answers, and getCoupon
    // then hands null to the purchase dialog.
    private var couponResponseBean: CouponResponseBean? = null

    fun getCoupon(): CouponResponseBean?
    {
        return couponResponseBean
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the RxBus balance subscription; the safe call covers the case where
        // subscribeBalance never ran and the field is still null.
        balanceDisposable?.dispose()
    }
    // Called by the direct-buy presenter after commitOrder succeeds: shows a success dialog with
    // only a confirm button, reports the purchase to statistics and reloads the balance so the
    // shown amount reflects the spend.
    override fun onCommitOrderSuccess(responseBean: DirectBuyCommitOrderResponseBean)
    {
        val alert = AlertDialogFragment()
        val centerMessage: String = resources.getString(R.string.direct_buy_success)
        alert.setCenterMsg(centerMessage)
                .showCancelBtn(false)
                .showAlertDialogFragment(this)
        // The empty catch means a missing picker or product price (the !! operators) stops only
        // the statistics report, not the balance refresh below.
        try
        {
            val buyCount: Int = addSubView!!.totalCount
            val buyCost = findSelectedProduct()?.getPrice()
            // buyCount is the picker total and buyCost is the selected product's unit price, not
            // the order total.
            MTA.eventProductBuy(applicationContext, buyCount, buyCost!!, MtaTargetType.PAGE_DIRECT_BUY)

        } catch (e: Exception) {

        }

        loadBalance()

    }

    // Header widgets are looked up in initRecyclerView from the inflated header layout and are
    // null until then, which is why they are used through safe calls.
    private var addSubView: AddSubView? = null
    private var titleView: TextView? = null
    private var limitMsgView: TextView? = null
    private var priceView: TextView? = null
    private var stockView: TextView? = null
    private var collectNumView: TextView? = null
    private fun updateLimitMsg(limitCount: Int?)
    {
        // A limit of 0 or a missing limit hides the notice and its icon. Any other value shows it.
        if (limitCount == null || limitCount == 0)
        {
            limitMsgView?.visibility = View.GONE
            findViewById<ImageView>(R.id.iv_limit_msg_icon)?.visibility = View.GONE
        } else
        {
            limitMsgView?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.iv_limit_msg_icon)?.visibility = View.VISIBLE
            // For example a limit of 3 shows the notice ending in 限购3件 together with its icon.
            limitMsgView?.text = "限购 此产品每位用户限购${limitCount}件"
        }
    }

    private var headerView: View? = null
    private var likeIconView: ImageView? = null
    private var fluidLayout: FluidLayout? = null
    private var bannerLayout: PageBannerLayout? = null
    private var goodMsgView: TextView? = null
    private var selectedView: TextView? = null
    private var imageWatcherHelper: ImageWatcherHelper? = null
    // Set when the image viewer opens from a banner click and cleared in onBackPressed, so the
    // next back press closes the viewer instead of the screen.
    private var watcherShowing = false
    private var balanceDisposable: Disposable? = null


    fun onCollectFailed(position: Int) {
    }

    // isCollect is the current favorite state, so true cancels and false adds; position -1 tells
    // the success callbacks the request concerns this machine, so they update the header rather
    // than a grid item.
    private fun requestCollect(isCollect: Boolean) {
        if (isCollect) {
            collectionPresenter.cancelCollection(machineId.toLong(), -1, null)
        } else {
            collectionPresenter.addCollection(machineId.toLong(), -1, null)
        }
    }

    // Sets count and heart icon from server values when detail loads; later toggles adjust them
    // locally in showCollectToast instead.
    private fun updateLikeState(isLike: Boolean, likeNum: Int) {
        //点赞数量
        collectNumView?.text = likeNum.toString()
        //图标
        likeIconView?.apply {
            if (isLike) {
                setImageResource(R.mipmap.gacha_item_icon_like)
            } else {
                setImageResource(R.mipmap.gacha_item_icon_dislike)
            }
        }
    }

    // Changes the shown count by one from its current text rather than reloading, e.g. "12" with
    // isCollect true becomes "13" with the filled icon. If the text is not an integer, parseInt
    // throws, the catch prints it, and count, icon and toast stay unchanged.
    private fun showCollectToast(isCollect: Boolean) {
        try {
            val likeNum: Int = Integer.parseInt(collectNumView?.text.toString())
            if (isCollect) {
                collectNumView?.apply {
                    text = (likeNum + 1).toString()
                }
                likeIconView?.setImageResource(R.mipmap.gacha_item_icon_like)
                ToastUtils.show(this, getString(R.string.collection_success))
            } else {
                collectNumView?.apply {
                    text = (likeNum - 1).toString()
                }
                likeIconView?.setImageResource(R.mipmap.gacha_item_icon_dislike)
                ToastUtils.show(this, getString(R.string.cancel_collection_success))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Runs once from init before loadAllData: hides the select-all controls, wires the buy, back,
    // camera, cabinet and recharge buttons and the image viewer, then builds the refresh layout
    // and the grid with its header.
    private fun bindListeners()
    {
        /**
         * 隐藏不需要的控件
         */
        findViewById<SelectCheckView>(R.id.select_hook_view).visibility = View.GONE
        findViewById<TextView>(R.id.tv_select_all).visibility = View.GONE

        findViewById<ImageView>(R.id.iv_buy_br_img_btn).setImageResource(R.mipmap.commit_order)
        // The same ImageView that just got the order image receives the purchase click handler.
        val sureBtn = findViewById<ImageView>(R.id.iv_buy_br_img_btn)
        sureBtn.setOnClickListener {
        // A press does nothing until onGetEggDetailSuccess has set eggDetail and selected a tab.
        if (addSubView!=null
                && selectedView!=null
                    && eggDetail!=null) {
            // Count and product are captured when the dialog opens, so changing tab or quantity
            // while it is shown does not change the committed order.
            val count: Int = addSubView!!.totalCount
            val selectedProduct = findSelectedProduct()

            TwistDialogFragment()
                    .setOnCommitListener(object : TwistDialogFragment.OnCommitListener {
                        // couponId is chosen in the dialog from the cached coupon list; the order
                        // is sent only when a product matched the selected tab.
                        override fun onCommit(alertDlg: AlertDialogFragment, couponId: Int) {
                            if (selectedProduct != null) {
                                directBuyPresenter.commitOrder(machineId, count, selectedProduct.id,couponId)
                            }
                        }
                    })
                    .setShowWarnStartBuy(eggDetail?.machine?.showWarnStartBuy())
                    .setCouponResponseBean(getCoupon())
                    .setAllowCoupon(eggDetail?.machine?.isAllowUseCoupon())
                    .setSelectedCoupon(true)
                    .addContentViewData(1, selectedProduct?.getPrice()?.toInt())
                    .showAlertDialogFragment(this@DirectBuyActivity)
        }
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this@DirectBuyActivity)
        }
        findViewById<ImageView>(R.id.iv_camera).setOnClickListener {
            // Publishing is opened only when the intent carried a machine id; -1 is the default
            // kept when it did not.
            if (machineId != -1) {
                DIntent.openPublishActivity(this)
            }
        }
        // As the viewer moves between images the banner is moved to the same index, so it shows
        // the last viewed image when the viewer closes.
        imageWatcherHelper?.setOnStateChangedListener(object : ImageWatcher.OnStateChangedListener {
            override fun onStateChangeUpdate(imageWatcher: ImageWatcher, clicked: ImageView, position: Int, uri: Uri, animatedValue: Float, actionTag: Int) {
                bannerLayout?.setCurrentItem(position)
            }

            override fun onStateChanged(imageWatcher: ImageWatcher, position: Int, uri: Uri, actionTag: Int) {

            }

        })
        //扭蛋柜
        findViewById<ImageView>(R.id.iv_egg_cabinet).setOnClickListener {
            DIntent.showIxriNoActivity(applicationContext)
        }
//        充值
        findViewById<TextView>(R.id.tv_recharge).setOnClickListener {
            DIntent.showRechargeActivity(this)
        }

        // initRecyclerView creates the header views that the detail callback later fills.
        initSwipeRefresh()
        initRecyclerView()

    }


    // Loads the balance once and then listens for BalanceBean events on the RxBus; the disposable
    // is kept so onDestroy can end the subscription. The event handler writes the cent value as
    // plain digits, while loadBalance formats it with ConvertUtil and a ¥ prefix.
    private fun subscribeBalance() {
        loadBalance()
        //        订阅余额变动
        balanceDisposable = RxBus.default?.toObservable(BalanceBean::class.java)
                ?.subscribe(Consumer<BalanceBean> {
                    findViewById<TextView>(R.id.tv_money).text = it.cent.toString()
                })
    }

    /**
     * 查询用户余额
     */
    private fun loadBalance() {
        // The view is written inside map, so the update runs on whatever thread the repository
        // stream emits on, which the log line records; the empty subscribe starts the chain and
        // addDisposable registers it with the base activity.
        addDisposable(BalanceRepository.loadBalance().map(Function<BalanceBean, BalanceBean> {
            Thread.currentThread().apply {
                TLog.d("TAG", "currentThead${this?.name}")
            }
            findViewById<TextView>(R.id.tv_money).text = "￥${ConvertUtil.convertPrice(it.cent)}"
            it
        }).subscribe())
    }

    // Set by onGetEggDetailSuccess; stays null until the first detail arrives, which the buy
    // button checks.
    private var eggDetail: EggDetailResponseBean? = null


    /**
     * 初始化 swipeRefreshLayout
     */
    private fun initSwipeRefresh() {

        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).apply {
            setColorSchemeColors(Constants.refreshColor)
            // Pull to refresh repeats all three requests; only onGetEggDetailSuccess turns the
            // spinner off.
            setOnRefreshListener {
                loadAllData()
            }
        }
    }

    /**
     * 初始化 recyclerView
     */
    private var classifyAdapter: ClassifyAdapter? = null
    private fun initRecyclerView() {
        classifyAdapter = ClassifyAdapter()
        findViewById<RecyclerView>(R.id.recy_data).apply {
            // Recommended machines are shown two per row below the header.
            layoutManager = GridLayoutManager(this@DirectBuyActivity, 2)
            adapter = classifyAdapter
        }
        (findViewById<RecyclerView>(R.id.recy_data).itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // A transparent 8dp divider gives spacing only, including above the first row.
        val gridItemDecoration = GridItemDecoration.Builder(this)
                //设置第一行有分割线
                .setHead(true)
                //设置分割线在x轴方向
                .setHor(true)
                //设置分割线颜色
                .color(resources.getColor(R.color.transparent))
                //设置分割线的大小,使用density进行适配
                .size(DensityUtil.dip2px(this, 8F)).build()
        findViewById<RecyclerView>(R.id.recy_data).addItemDecoration(gridItemDecoration)

        // Inflated once without a parent and added to the adapter, so every header field below is
        // found inside this view.
        headerView = LayoutInflater.from(this).inflate(R.layout.direct_header_view, null, false)

        addSubView = headerView?.findViewById(R.id.fl_add_sub_view)
        likeIconView = headerView?.findViewById(R.id.iv_collect)
        fluidLayout = headerView?.findViewById(R.id.fluid_direct_buy)
        limitMsgView = headerView?.findViewById(R.id.tv_limit_buy_msg)
        titleView = headerView?.findViewById(R.id.tv_title)
        bannerLayout = headerView?.findViewById(R.id.banner_head)
        goodMsgView = headerView?.findViewById(R.id.tv_good_msg)
        priceView = headerView?.findViewById(R.id.tv_price)
        stockView = headerView?.findViewById(R.id.tv_stock)
        collectNumView = headerView?.findViewById(R.id.tv_collect_num)
        likeIconView = headerView?.findViewById(R.id.iv_collect)


        // The header takes adapter position 0, so data index n sits at adapter position n + 1,
        // which is why the collection callbacks notify position + 1.
        classifyAdapter?.addHeaderView(headerView)

        //点击列表中的机器跳转到对应的直购详情
        classifyAdapter?.setOnItemClickListener { adapter, view, position ->
            val classifyCombinBean: ClassifyCombinBean = adapter.getData()[position] as ClassifyCombinBean
            // The statistic is recorded with this screen's machineId, then the tapped item's
            // machine is opened.
            MTA.eventProductDetail(applicationContext, MtaProductType.DirectBuy, machineId.toString(), MtaTargetType.PAGE_DIRECT_BUY)
            DIntent.showSwitchTwistEggDirectBuyActivity(this, classifyCombinBean.machinesBean)
        }

        // Plus and minus both run the same store-and-recalculate step.
        addSubView?.mOnAddSubListener = (object : AddSubView.OnAddSubClickListener {
            override fun onAdd() {
                onAddSubClick()
            }

            override fun onSub() {
                onAddSubClick()
            }
        })
        /**
         * 轮播图点击，查看大图
         */
        bannerLayout?.setOnBannerItemClickListener(object : NormalBannerLayout.OnBannerItemClickListener {
            // Each URL is cut at its first "?", e.g. "a.jpg?w=100" becomes "a.jpg", before
            // becoming a Uri; every index maps to the clicked view, so the viewer opens from and
            // returns to that single banner image.
            override fun onBannerItemClick(position: Int, view: ImageView?, views: SparseArray<ImageView>, images: List<String>) {
                val list = ArrayList<Uri>()
                val mapImg = SparseArray<ImageView>()
                images.forEachIndexed { index, str ->
                    //去除图片地址中 ? 及后面的参数
                    val splitIndex = str.indexOf("?", startIndex = 0, ignoreCase = false)
                    val subItem = if (splitIndex >= 0) str.substring(0, splitIndex) else str
                    TLog.e(TAG, "subItem= $subItem")

                    list.add(Uri.parse(subItem)!!)
                    mapImg.put(index, view)
                }
                // Set before showing so the next back press goes to the viewer.
                watcherShowing = true
                imageWatcherHelper?.show(view, mapImg, list, position)
            }
        })

        likeIconView?.setOnClickListener {
            // Uses the cached favorite state, set by the detail load and flipped by each success
            // callback.
            requestCollect(favorite)
        }
        collectNumView?.setOnClickListener {
            requestCollect(favorite)
        }
        /**
         * item 相关事件
         */
        classifyAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_like, R.id.tv_like_num -> {
                    // position here is a data index, passed as the request position so the success
                    // callback updates that grid item.
                    val bean = adapter?.data?.get(position) as ClassifyCombinBean
                    val machine = bean.descMachineBeans
                    if (machine.is_favorite) {
                        collectionPresenter.cancelCollection(machine.id, position, null)
                    } else {
                        collectionPresenter.addCollection(machine.id, position, null)
                    }
                }
            }
        }
    }

    /**
     * 加载初始所有数据
     */
    private fun loadAllData() {
        // The three requests are independent and their callbacks can arrive in any order; the buy
        // dialog uses whatever coupon list has arrived by then.
        twistEggPresenter.getEggDetail(machineId.toLong())

        directBuyPresenter.loadRecommendMachines(machineId)
        couponPresenter.loadCoupons(false)
    }

    private lateinit var directBuyPresenter: DirectBuyPresenter
    private lateinit var collectionPresenter: CollectionPresenter
    private var bannerBeans: ArrayList<BizerBannerBean> = arrayListOf()
    private var favorite = false
    private var machineId = -1
    // The presenters must exist before loadAllData runs, and the image helper before bindListeners
    // registers its listener through a safe call.
    override fun init(savedInstanceState: Bundle?) {
        collectionPresenter = CollectionPresenter(this, CollectionModel())
        // Without the extra, machineId stays -1.
        machineId = intent.getIntExtra("JUMP_MACHINE_ID", machineId)
        directBuyPresenter = DirectBuyPresenter(this, DirectBuyModelImpl())
        couponPresenter = CouponPresenter(this,CouponModelImpl())
        twistEggPresenter = TwistEggPresenter(this,BriviTixModel())
        collectionPresenter = CollectionPresenter(this, CollectionModel())
        imageWatcherHelper = ImageWatcherHelper.with(this, SimpleLoader())
        imageWatcherHelper?.setLoadMirrorImg(false)
        bindListeners()
        loadAllData()
    }


    //item 点击数量
    private var countMap: HashMap<Int, Int> = hashMapOf()

    //计算总金额
    private fun calcTotalPrice(index: Int): Int {
        // Looks through countMap for the entry keyed by index and multiplies that product's price,
        // truncated to Int, by its count, e.g. price 1500 and count 3 give 4500. No entry, no
        // detail or no price gives 0.
        var totalPrice = 0
        eggDetail?.apply {

            countMap.forEach { (pos, count) ->
                if (pos == index) {
                    totalPrice = (eggDetail?.products?.get(pos)?.getPrice()?.toInt() ?: 0) * count
                }
            }
        }
        return totalPrice
    }

    // Stores the picker total under the selected product index, so switching back to a tab
    // restores its quantity, then refreshes the summary and total.
    private fun onAddSubClick() {
        val count = addSubView?.totalCount
        // Without a selected tab, pos is null and the ?: 0 fallbacks below are used.
        val pos = selectedView?.tag as Int?
        countMap[pos ?: 0] = count ?: 0
        //        重新计算总价格
        findViewById<TextView>(R.id.tv_need_freight).text = "共" + count + "件" + ", " + "总金额: "
        // The total uses the count just stored, so it matches the picker.
        findViewById<TextView>(R.id.tv_total_price).text = ConvertUtil.convertPrice(calcTotalPrice(pos ?: 0))

    }

    //=======================================================================================
    //扭蛋机器直购信息
    override fun onGetEggDetailSuccess(response: EggDetailResponseBean) {
        // The spinner stops first, whether this came from the first load or a pull to refresh.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
        eggDetail = response
        //--------------banner data-----------------
        bannerBeans.clear()
        // Each image becomes a banner item with an empty second field.
        response.getTotalImgList(true)?.forEachIndexed { index, itemUrl ->
            bannerBeans.add(BizerBannerBean(itemUrl, ""))
        }
        bannerLayout?.setBannerBeans(bannerBeans)
        //--------------title data----------------
        titleView?.text = response.machine?.title

        /**
         * 获取机器是否点赞，以及获取赞的数量
         */
        favorite = response.machine?.is_favorite ?: false
        // favorite is kept so later taps on the heart know which request to send.
        updateLikeState(favorite, response.machine?.favorite ?: 0)

        //--------------flow data-----------------
        fluidLayout?.apply {
            // Old tabs are removed so a refresh does not duplicate them.
            removeAllViews()
        }

        // The two lists run in parallel: tab i is named typeList[i] and refers to
        // products[productIndexList[i]]. Products named "A", "" and "C" give tabs A and C tagged 0
        // and 2.
        val typeList = mutableListOf<String>()
        val productIndexList = mutableListOf<Int>()
        response.products?.forEachIndexed { productIndex, product ->
            if (!TextUtils.isEmpty(product.name)) {
                typeList.add(product.name ?: "")
                productIndexList.add(productIndex)
            }
        }

        typeList.forEachIndexed { index, item ->
            val flowTabView = LayoutInflater.from(this)
                    .inflate(R.layout.item_direct_buy_flow_layout, fluidLayout, false) as TextView

            flowTabView.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                text = item
                setTextColor(resources.getColor(R.color.cate_flow_txt_color))
                // Clears the selection on every tab, selects this one, then refreshes limit,
                // picker maximum, stored count, price, stock, banner position and totals for its
                // product.
                setOnClickListener {
                    if (fluidLayout != null) {
                        for (i in 0 until fluidLayout!!.childCount) {
                            (fluidLayout!!.getChildAt(i) as TextView).apply {
                                isSelected = false
                                setTextColor(resources.getColor(R.color.cate_flow_txt_color))

                            }
                        }
                    }
                    it.isSelected = true
                    selectedView = it as TextView
                    selectedView?.setTextColor(resources.getColor(R.color.cate_flow_txt_color))

                    val selectedProduct = findSelectedProduct()
                    //                更新限购信息
                    val limitCount = selectedProduct?.getLimit()
                    updateLimitMsg(limitCount)
                    addSubView?.apply {
                        // A null limit is passed to the picker as 0.
                        setMaxLimit(limitCount ?: 0)
                    }
                    //                获取当前点击的位置
                    val pos = selectedView?.tag as Int
                    //                设置数量
                    val default = countMap[pos]
                    addSubView?.apply {
                        setCurTotalCount(default)
                    }
                    //                设置价格
                    priceView?.apply {
                        // Price falls back to the machine price and then to 0 when the product has
                        // none.
                        text = ConvertUtil.convertPrice(selectedProduct?.getPrice() ?: response.machine?.price ?: 0L)
                    }
                    //设置库存
                    stockView?.apply {
                        text = "(库存${selectedProduct?.stock})"
                    }
                    //                    滚动到指定位置
                    bannerLayout?.setCurrentItem(pos)
                    //                    设置点击的数量和总金额
                    findViewById<TextView>(R.id.tv_need_freight).text = "共" + addSubView?.totalCount + "件" + ", " + "总金额: "
                    // Total comes from countMap for this tab's product index.
                    findViewById<TextView>(R.id.tv_total_price).text = ConvertUtil.convertPrice(calcTotalPrice(pos))
                }
                // The tag is the product's index in products, which findSelectedProduct uses
                // directly, so nameless products without a tab do not shift later tabs.
                tag = productIndexList[index]
            }

            fluidLayout?.addView(flowTabView)
            //            每项初始数量为1

            countMap[productIndexList[index]] = 1
        }
        //        选择第0个
        if (fluidLayout == null || fluidLayout!!.childCount != 0) {
            fluidLayout?.getChildAt(0)?.apply {
                isSelected = true
            }

            selectedView = fluidLayout?.getChildAt(0) as TextView
            selectedView?.setTextColor(resources.getColor(R.color.cate_flow_txt_color))

            //设置选择的item信息
            val product = findSelectedProduct()
            val limitCount = product?.getLimit()
            addSubView?.apply {
                setMaxLimit(limitCount ?: 0)
            }
            updateLimitMsg(limitCount)
            //        设置点击的数量和总金额
            findViewById<TextView>(R.id.tv_need_freight).text = "共" + "1" + "件" + ", " + "总金额: "
            priceView?.apply {
                text = ConvertUtil.convertPrice(product?.getPrice() ?: response.machine?.price ?: 0L)
            }
            stockView?.apply {
                text = "(库存${product?.stock})"
            }
            addSubView?.setCurTotalCount(1)
            // Resetting the first tab's count means a refresh drops a quantity chosen earlier for
            // it.
            countMap[productIndexList[0]] = 1
            findViewById<TextView>(R.id.tv_total_price).text = ConvertUtil.convertPrice(calcTotalPrice(productIndexList[0]))
        }

        //----------good intruduce----------------------
        if (TextUtils.isEmpty(response.machine?.getDesc())) {
            // The introduction heading is hidden when the machine has no description.
            findViewById<TextView>(R.id.tv_good_introduct).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_good_introduct).visibility = View.VISIBLE
            goodMsgView?.text = response.machine?.getDesc()
        }

        // The empty view is hidden only when recommendations have already arrived; they are filled
        // separately by showRecommendMachines.
        if (classifyAdapter?.getData()?.size != 0) {
            findViewById<ConstraintLayout>(R.id.con_empty_view).visibility = View.GONE
        }
    }

    /**
     * 查询第pos个先择
     */
    private fun findSelectedProduct(): EggDetailResponseBean.ProductsBean? {
        // The tag holds the product index set when tabs were built; an index in range returns that
        // product, anything else returns null.
        val count = selectedView?.tag as Int

        if (count >= 0 && count < (eggDetail!!.products?.size
                        ?: 0)) {

            return eggDetail!!.products?.get(count)
        } else {
            return null
        }
    }

    //===================================================================================

    override fun showRecommendMachines(responseBean: ClassifyCombineListBean) {
        // setNewData replaces the whole recommendation list.
        classifyAdapter?.setNewData(responseBean.getData())
    }

    //=====================CollectionView=========================
    override fun onGetCollectionSuccess(responseBean: GetCollectionResponseBean, isLoadMore: Boolean) {
    }

    // -1 updates the header state and count; any other position is a data index whose item loses
    // its favorite flag, drops one from its count and is redrawn at position + 1 because of the
    // header.
    override fun onCancelCollectionSuccess(position: Int) {
        if (position == -1) {
            //-1 表示当前机器本身
            favorite = false
            showCollectToast(favorite)
        } else {
            classifyAdapter?.apply {
                val bean = this.getData()?.get(position)
                bean?.descMachineBeans?.is_favorite = false
                // The count is reduced and written back only when it is not null.
                bean?.descMachineBeans?.favorite?.minus(1)?.let { bean.descMachineBeans?.favorite = it }
                classifyAdapter?.notifyItemChanged(position + 1)
            }
            ToastUtils.show(this, getString(R.string.cancel_collection_success))
        }
    }

    // Mirrors onCancelCollectionSuccess: the header for -1, otherwise the item gains its flag, one
    // count, and a redraw at position + 1.
    override fun onAddCollectionSuccess(position: Int) {
        if (position == -1) {
            //-1 表示当前机器本身
            favorite = true
            showCollectToast(favorite)
        } else {
            classifyAdapter?.apply {
                val bean = this.getData()?.get(position)
                bean?.descMachineBeans?.is_favorite = true
                bean?.descMachineBeans?.favorite?.plus(1)?.let { bean.descMachineBeans?.favorite = it }
                classifyAdapter?.notifyItemChanged(position + 1)
            }
            ToastUtils.show(this, getString(R.string.collection_success))
        }
    }

    // While the image viewer is open, back closes it and the flag is cleared; otherwise the screen
    // closes.
    override fun onBackPressed() {
        if (watcherShowing) {
            imageWatcherHelper?.handleBackPressed()
            watcherShowing = false
        } else {
            super.onBackPressed()
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_direct_buy
    }

    // Only cached here; the purchase dialog reads it through getCoupon.
    override fun showCoupons(couponResponseBean: CouponResponseBean, isRefresh: Boolean) {
        this.couponResponseBean = couponResponseBean
    }

    // Any presenter error shows the empty view, but only while the recommendation grid holds no
    // items.
    override fun showError(msg: String) {
        super.showError(msg)
        if (classifyAdapter?.getData()?.size == 0) {
            findViewById<ConstraintLayout>(R.id.con_empty_view).visibility = View.VISIBLE
        }
    }

    // Page name used for tracking.
    override fun getTrackPageName(): String {
        return "直购详情"
    }

    override fun onBriviTixSuccess(responseBean: BriviTixResponseBean, code: Int) {
    }
}
