/*
 * Shows the detail page of one box: a header with images, price, stock progress and level labels,
 * a tab switch between a product grid and a purchase-record list, and a bottom purchase bar.
 * onResume calls loadData, which asks YiFanDetailPresenter for data according to selectTab; the
 * answers arrive in onGetYiFanRewardDetail and onGetYiFanRecordDetail, which swap the layout
 * manager and the contents of the one shared adapter and restore each tab's saved scroll distance.
 * A purchase runs from the bottom bar through YifanBuyDialogFragment, CommitListener,
 * DirectBuyPresenter and DirectPaymentCallback to mPresenter.goBuy, and success comes back in
 * onGoBuySuccess, which opens the result screen. Favorite changes go through mFavoritePresenter,
 * where position -1 stands for the header box and any other value for a row in the adapter. Both
 * presenters are lateinit and assigned in init, so nothing that uses them may run before init.
 */
package cc.topop.gacha.ui.yifan.view

import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BlockTitle
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.local.enumtype.BoxLevelType
import cc.topop.gacha.bean.local.enumtype.PayType
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.FootData
import cc.topop.gacha.bean.responsebean.OuQiClassifyBox
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.RecommendBoxs
import cc.topop.gacha.bean.responsebean.YiFanDetailRecordResponseBean
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.expand.unYiFanFavorite
import cc.topop.gacha.common.expand.yiFanPlayLearnDesc
import cc.topop.gacha.common.expand.yifanFavorite
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.AudioUtils
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TextRoundSpan
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.ZhiChiUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.decoration.GridDividerItemDecoration
import cc.topop.gacha.common.utils.mta.MtaEventConstants
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.common.utils.mta.MtaTargetType
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.RewardDetailBinding
import cc.topop.gacha.ui.base.view.BaseView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.buy.contract.DirectBuyContract
import cc.topop.gacha.ui.brivitix.view.fragment.BriviTixBindMobileTipFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentOld
import cc.topop.gacha.ui.widget.CommonBtn
import cc.topop.gacha.ui.widget.StrokeTextView
import cc.topop.gacha.ui.widget.YiFanDetailBottomView
import cc.topop.gacha.ui.widget.guide.YiFanGuideStepFourthDialogFragment
import cc.topop.gacha.ui.widget.guide.YiFanGuideStepOneDialogFragment
import cc.topop.gacha.ui.widget.guide.YiFanGuideStepSecondDialogFragment
import cc.topop.gacha.ui.widget.guide.YiFanGuideStepThirdDialogFragment
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper
import cc.topop.gacha.ui.yifan.contract.YiFanDetailContract
import cc.topop.gacha.ui.yifan.contract.YiFanFavoriteContract
import cc.topop.gacha.ui.yifan.view.fragment.YiFanCommitListener
import cc.topop.gacha.ui.yifan.view.fragment.YifanBuyDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import yifan.YiFanDetailModel
import yifan.YiFanFavoriteModel
import app.buy.DirectBuyPresenter
import app.gacha.yifan.YiFanDetailPresenter
import app.gacha.yifan.YiFanFavoritePresenter
import io.reactivex.disposables.Disposable
import app.yifan.YiFanDetailAdapter
import app.yifan.YiFanPostageHeadDesc
import app.yifan.YiFanRecommendTitleTip
import kotlin.LazyThreadSafetyMode
import kotlin.Pair

class YiFanDetailActivity : BaseActivity(), YiFanDetailContract.IView, YiFanFavoriteContract.IYiFanView {


    /**
     * One adapter serves both tabs. onGetYiFanRewardDetail fills it with a multi-type grid list,
     * and onGetYiFanRecordDetail fills it with record rows under a vertical LinearLayoutManager.
     * Code that reads its data must expect either kind of item.
     */
    private var adapter: YiFanDetailAdapter? = null

    /**
     * Assigned in init. It loads reward and record details, computes price and quantity, builds
     * the level labels and places the final order. Touching it before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: YiFanDetailPresenter
    lateinit var mFavoritePresenter: YiFanFavoriteContract.IYiFanPresenter
    private var itemDecoration: GridDividerItemDecoration? = null


    /**
     * Created in initViews. onBackPressed lets it consume the back press first, so an open image
     * viewer closes before the activity does.
     */
    private var imageWatcher: ImageWatcherHelper? = null

    /**
     * Taken from data.images, but only when the product grid is rebuilt. The header image loader
     * and the full-screen viewer read it, and it stays null until the first rebuild.
     */
    private var images: List<String>? = null

    private var toolbarHeight = 0
    /**
     * Measured height of recyclerHeader, read in a post after layout. It stays 0 until then. The
     * scroll listener uses this value minus headerBottomHeight as the point where the tab bar
     * starts to float.
     */
    private var headerScrollHeight //headerView 滑动的距离
            = 0
    /**
     * Measured height of the in-header tab bar, read in a post after layout. It is subtracted from
     * headerScrollHeight so the floating copy appears just as the real bar would reach the top.
     */
    private var headerBottomHeight = 0


    /**
     * 0 means the reward (product) tab and 1 means the record tab. isRecordTabSelected and
     * loadData branch on it, and the scroll listener uses it to choose which distance to
     * accumulate.
     */
    private var selectTab = 0

    /**
     * Vertical scroll offset of the reward tab. The scroll listener keeps it equal to
     * recordScrollDistance, and a rebuild of either list scrolls back by it so switching tabs
     * keeps the header position.
     */
    private var rewardScrollDistance = 0

    private var recordScrollDistance = 0

    /**
     * Disposed in onDestroy when it is set.
     */
    private var requestDisposable: Disposable? = null

    /**
     * Box from the latest reward-detail response, null until the first one arrives. Click handlers
     * read it, and the favorite callbacks update its isFavorite flag in place.
     */
    private var currentBox: OuQiClassifyBox? = null

    /**
     * Stored by onGoBuySuccess and handed to the result screen by showEggResult.
     */
    private var briviTixResult: BriviTixResponseBean? = null

    /**
     * Set only by the title-bar refresh button, so the "刷新成功" toast shows once, on the next
     * successful reward load, and not on swipe or resume reloads.
     */
    private var showRefreshToast = false

    //浮动的切换按钮只在首次滚过头部时添加
    private var isFirstScrollBigHeader = true
    /**
     * Ensures the rule check at the end of onGetYiFanRewardDetail runs once per activity instance,
     * on the first reward response.
     */
    private var needCheckRule = true

    /**
     * True until the first grid rebuild. That rebuild may show the guide, and every later rebuild
     * restores the scroll distance.
     */
    private var firstLoad = true

    /**
     * Inflated on first access. LazyThreadSafetyMode.NONE skips synchronization, so the binding
     * must only be touched from the main thread, which is where every shown caller runs.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        RewardDetailBinding.inflate(layoutInflater)
    }

    override fun getTrackPageName(): String {
        return "一番赏详情"
    }

    private fun initClick() {


        with(binding) {


            // The right-hand title-bar icon is set to the customer-service image in initViews and
            // opens the customer-service screen.
            titleBar.mRight?.setOnClickListener {
                DIntent.showCustServiceActivity(this@YiFanDetailActivity, null)

            }


            headerView.ivFavorite.setOnClickListener {
                // Toggles the header box's favorite state. Position -1 tells the success callbacks
                // to update the header icon and currentBox rather than an adapter row. With no box
                // loaded yet, id 0 is sent as an add request.
                var isCollection = currentBox?.isFavorite ?: false
                if (isCollection) {
                    mFavoritePresenter.deleteYiFanFavorite(currentBox?.id ?: 0L, -1)
                } else {
                    //加入收藏
                    mFavoritePresenter.addYiFanFavorite(currentBox?.id ?: 0L, -1)
                    //收藏
                    StatisticsUtils.eventDefault(
                        this@YiFanDetailActivity,
                        MtaEventConstants.OuQi_XiangQing_ShouCang
                    )
                    StatisticsUtils.eventDefault(
                        this@YiFanDetailActivity,
                        TrackData.Ichiban.trackIChiBanDetailLike
                    )

                }
            }


            //刷新当前页面
            binding.mRightRefresh?.setOnClickListener {
                // The refresh animator keeps spinning until onGetYiFanRewardDetail clears it, or
                // until onDestroy does.
                binding.mRightRefresh?.startAnimator()

                this@YiFanDetailActivity.showRefreshToast = true

                loadData(true)

            }


            titleBar.ivBack.setOnClickListener {
                // Closes this activity through the app-wide activity manager rather than by
                // calling finish() directly.
                AppActivityManager.getAppManager().finishActivity(this@YiFanDetailActivity)
            }

            headerView.ivShare.setOnClickListener {
                // Sharing only starts when the box carries share_data. The share icon is also
                // hidden in that case, in the header update.
                if (currentBox?.share_data != null) {
                    StatisticsUtils.eventOuQiShare(this@YiFanDetailActivity)
                    //分享
                    WeChatUtils.share(
                        this@YiFanDetailActivity, MtaShareTpye.Common,
                        getString(R.string.share_tip),
                        currentBox!!.share_data, true
                    )
                }
            }
            //进入下一场次详情

            mNumberLeftView.setOnClickListener {
                // With no next box, a one-button dialog is shown whose confirm calls
                // AlertFinishListener. Otherwise the detail screen for next_box_id opens and the
                // activity manager's no-argument finishActivity is called.
                if (currentBox?.next_box_id == null) {
                    AlertDialogFragmentOld()
                        .showCancelBtn(false).setOnAlertBtnListener(AlertFinishListener())
                        .setConfirmText("确定")
                        .setTitleTxt("提示").setCenterMsg("抱歉,暂时没有新场次，去看看其他场次吧")
                        .showDialogFragment(this@YiFanDetailActivity)
                } else {
                    DIntent.showYiFanDetailActivity(
                        this@YiFanDetailActivity,
                        currentBox?.next_box_id ?: 0L
                    )
                    AppActivityManager.getAppManager().finishActivity()
                }


            }


            // The bottom bar handles three cases in order. A diversion box opens a tip dialog, an
            // ended box shows a dialog with no buttons, and every other box goes through the
            // purchase flow.
            mDetailBottomView.onDetailClickListener = (object :
                YiFanDetailBottomView.OnDetailBottomViewClickListener {
                override fun onClick(position: Int) {
                    currentBox?.let {
                        if (it.is_diversion == true) {
                            // BuyTipClickListener routes the dialog's buy button to the box's
                            // diversion URL and its contact button to the customer-service chat.
                            OuQiBuyTipDialogFragment()
                                .setOuQiBuyTipDialogButtonClickListener(BuyTipClickListener(this@YiFanDetailActivity))
                                .showDialogFragment(this@YiFanDetailActivity)
                        } else if (it.is_end == true) { //已经售罄
                            DlgFragmentBuilder(AlertDialogFragmentOld())
                                .setTvContentGravity(Gravity.LEFT)
                                .setTitleTxt(
                                    resources.getString(R.string.tip)
                                ).setCenterMsg(
                                    resources.getString(R.string.yifan_ended)
                                )
                                .showCancelBtn(false).showConfirmBtn(false)
                                .showDialogFragment(this@YiFanDetailActivity)

                        } else {
                            // The bottom view's selected index is converted to a buy type.
                            // calcPriceAndQuantity returns the pay amount (first) and count (second).
                            val pos = mDetailBottomView.transPosToType(position)

                            // json.first becomes the dialog's total price and later the amount
                            // passed to goBuy. json.second becomes the dialog's draw times. The
                            // same pair travels inside CommitListener and DirectPaymentCallback.
                            val json = mPresenter.calcPriceAndQuantity(it, pos)
                            // The purchase dialog opens only after privacy consent and then the
                            // mobile binding check. isContainReserve() is passed to the binding
                            // check.
                            GachaCheckUtils.checkPrivacyAgree { check ->
                                if (check) {
                                    GachaCheckUtils.checkUserBindMobile(it.isContainReserve(), this@YiFanDetailActivity, {
                                        // The purchase dialog gets the route URL, box, quantity
                                        // type, mini-program path, draw times and total price. Its
                                        // CommitListener continues the payment once the user
                                        // confirms.
                                        YifanBuyDialogFragment()
                                            .setRouteUrl(it.getDiversionUrl())
                                            .setBox(currentBox)
                                            .setQuantity(pos)
                                            .setMiniProgramPath(it.target_mini_pay)
                                            .setDrawTimes(json.second)
                                            .setCommitListener(CommitListener(this@YiFanDetailActivity, json))
                                            .setTotalPrice(json.first)
                                            .showDialog(this@YiFanDetailActivity)
                                    }, BriviTixBindMobileTipFragment.yifanType)
                                }
                            }
                        }
                    }
                }
            })

            headerView.ivMusic.setOnClickListener {
                // AudioUtils holds the sound state itself. The icon is refreshed from isNoSound
                // after the switch, so it always matches the new state.
                AudioUtils.switchSound()
                if (AudioUtils.isNoSound()) {
                    headerView.ivMusic.setImageResource(R.mipmap.gacha_cat_button_music_disable)
                } else {
                    headerView.ivMusic.setImageResource(R.mipmap.gacha_cat_button_music_old)
                }
            }
            headerView.ivContent.setOnClickListener {
                val imageUriList = mutableListOf<Uri>()
                // Every image URI is paired with the same header ImageView at the same index,
                // because the header shows only the first image. When images is null the viewer is
                // not opened.
                var imageViews = images?.run {
                    val sparseArray = SparseArray<ImageView>()
                    for (i in indices) {
                        val uri = Uri.parse(this[i])
                        imageUriList.add(uri)
                        sparseArray.append(i, headerView.ivContent)
                    }
                    sparseArray
                }
                imageViews?.run {
                    imageWatcher?.show(headerView.ivContent, this, imageUriList)
                }


            }

            headerView.ivDiversion.setOnClickListener {
                // Opens the diversion URL only when the box has one. The icon is also hidden when
                // the URL is null, in onGetYiFanRewardDetail.
                currentBox?.getDiversionUrl()?.let { url -> RouterUtils.startActivity(this@YiFanDetailActivity, url) }
            }

            titleBar.ivIxriNo.setOnClickListener {
                DIntent.showIxriNoActivity(this@YiFanDetailActivity)
            }

        }
    }

    private fun initRecyclerView() {
        with(binding) {
            adapter = YiFanDetailAdapter().apply {
                // Clicks on grid rows. Product and recommendation cells open another detail
                // screen, and like controls toggle the favorite state of that row.
                onItemChildClickListener =
                    BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                        when (view?.id) {
                            R.id.cl_container, R.id.iv_image -> {
                                //跳转详情界面
                                val box = adapter?.data?.get(position) as Box
                                DIntent.showYiFanDetailActivity(
                                    this@YiFanDetailActivity,
                                    box.id,
                                    box.display_type
                                )
                                StatisticsUtils.eventDefault(
                                    this@YiFanDetailActivity,
                                    TrackData.Ichiban.detailRelate
                                )
                            }

                            R.id.iv_like, R.id.tv_like_number, R.id.ll_like -> {
                                (adapter?.data?.get(position) as? Box)?.let {
                                    // The row position is passed so that
                                    // onAdd/onDeleteYiFanFavoriteSuccess update just that row
                                    // through the adapter extensions, instead of the header.
                                    if (it.isFavorite == true) {
                                        //已经收藏,点取消收藏
                                        mFavoritePresenter.deleteYiFanFavorite(it.id, position)
                                    } else {
                                        //点添加收藏
                                        mFavoritePresenter.addYiFanFavorite(it.id, position)

                                        StatisticsUtils.eventDefault(
                                            this@YiFanDetailActivity,
                                            MtaEventConstants.OuQi_LieBiao_ShouCang
                                        )
                                        StatisticsUtils.eventDefault(
                                            this@YiFanDetailActivity,
                                            TrackData.Ichiban.trackIChiBanListLike
                                        )

                                    }


                                }
                            }
                        }
                    }


            }

            // Initial grid layout. onGetYiFanRewardDetail replaces it with a grid that has a span
            // lookup, and onGetYiFanRecordDetail replaces it with a linear layout.
            recyclerView.layoutManager = GridLayoutManager(this@YiFanDetailActivity, 3)
            val itemAnimator = recyclerView.itemAnimator
            // Turning off change animations makes single-row updates, such as a favorite toggle,
            // redraw in place without a cross-fade flicker.
            if (itemAnimator is SimpleItemAnimator) {
                (itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
            }

            // 3dp spacing for the grid. It is only added in the grid rebuild, where it is removed
            // first so a second copy never accumulates. The record list removes it again.
            itemDecoration = GridDividerItemDecoration(
                resources.getDimension(R.dimen.dp_3).toInt(),
                resources.getDimension(R.dimen.dp_3).toInt()
            )
            adapter?.bindToRecyclerView(recyclerView)

            // The header has no height until it is laid out, so it is measured in a post.
            recyclerHeader.post {
                initHeaderHeights()
            }

            recyclerHeader.attachTo(recyclerView)
            // Same reason: the tab bar's height is known only after layout.
            headerView.headerBottomView.root.post {

                initHeaderBottomHeight()
            }
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    TLog.e(
                        TAG,
                        "onScrollStateChanged newState = $newState"
                    )
                }

                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    // Adds dy to the distance of the active tab and then copies the result into
                    // both fields. Because of that, the two distances are always equal after any
                    // scroll.
                    var verticalOffset = 0
                    if (selectTab == 0) {
                        rewardScrollDistance += dy
                        verticalOffset = rewardScrollDistance

                    }
                    if (isRecordTabSelected()) {
                        recordScrollDistance += dy
                        verticalOffset = recordScrollDistance
                    }
                    rewardScrollDistance = verticalOffset
                    recordScrollDistance = verticalOffset


                    TLog.e(
                        TAG,
                        "onScrolled verticalOffset=$verticalOffset mHeaderScrollHeight - mHeaderSwitchBtnHeight=${headerScrollHeight - headerBottomHeight}"
                    )
                    // Example: headerScrollHeight 800 and headerBottomHeight 120 give a threshold
                    // of 680. An offset of 600 keeps the tab bar inside the header, while 700
                    // moves a floating copy to the top. Offset 0 always counts as back at the top.
                    if (verticalOffset == 0 || verticalOffset < headerScrollHeight - headerBottomHeight) {
                        isFirstScrollBigHeader = true

                        if (headerView.headerBottomView.root.visibility != View.VISIBLE) {
                            headerView.headerBottomView.root.visibility = View.VISIBLE
                        }

                        //滚回去
                        if (flFloatHeader.childCount != 0) {
                            TLog.e(TAG, "开始移除浮动 View")
                            titleBar.titleDivider.visibility = View.VISIBLE
                            flFloatHeader.removeAllViews()
                        }

                    } else { //添加顶部按钮
                        // isFirstScrollBigHeader makes the floating copy inflate once per
                        // crossing, not on every scroll event past the threshold. The in-header
                        // bar is made invisible rather than gone, so the header keeps its height.
                        if (isFirstScrollBigHeader) {
                            TLog.e(TAG, "mIsFirstScrollBigerHeader == true，开始浮动 View")
                            titleBar.titleDivider.visibility = View.INVISIBLE
                            headerView.headerBottomView.root.visibility = View.INVISIBLE
                            flFloatHeader.removeAllViews()
                            val itemViewHeaderBottom = LayoutInflater.from(this@YiFanDetailActivity)
                                .inflate(R.layout.yifan_detail_header_bottom_view, null, false)
                            val iv_reward = itemViewHeaderBottom.findViewById<CommonBtn>(
                                R.id.iv_reward
                            )
                            val iv_record = itemViewHeaderBottom.findViewById<CommonBtn>(
                                R.id.iv_record
                            )
                            // The new copy shows the current tab as active. Its buttons call the
                            // same handlers as the in-header ones, and pass the copy's own buttons
                            // to be regrayed.
                            if (selectTab == 0) {
                                iv_reward.setIsGray(false)
                                iv_record.showGrayMask()
                            } else {
                                iv_record.setIsGray(false)
                                iv_reward.showGrayMask()
                            }
                            iv_reward.setOnClickListener {
                                onIvRewardClick(iv_reward, iv_record)
                            }
                            iv_record.setOnClickListener {
                                onIvRecordClick(iv_reward, iv_record)
                            }
                            flFloatHeader.addView(itemViewHeaderBottom)
                            isFirstScrollBigHeader = false
                        }
                    }

                }
            })


            headerView.headerBottomView.ivReward?.setOnClickListener {
                onRewardTabClick(it)
            }

            headerView.headerBottomView.ivRecord.setOnClickListener {
                onRecordTabClick(it)
            }
            // The screen starts on the reward tab (selectTab 0), so the record button starts
            // grayed.
            headerView.headerBottomView.ivRecord.showGrayMask()

            headerView.tvPlayDesc.setOnClickListener {
                onPlayLearnDescClick(it)
            }

        }

    }

    private fun onPlayLearnDescClick(it: View?) {
        RouterUtils.startActivity(this@YiFanDetailActivity, yiFanPlayLearnDesc)
    }

    private fun onRecordTabClick(it: View) {
        // Header tab buttons route to the same handlers as the floating copy, passing the
        // in-header buttons.
        onIvRecordClick(binding.headerView.headerBottomView.ivReward, binding.headerView.headerBottomView.ivRecord)
    }

    private fun onRewardTabClick(it: View) {
        onIvRewardClick(binding.headerView.headerBottomView.ivReward, binding.headerView.headerBottomView.ivRecord)
    }

    private fun initHeaderBottomHeight() {
        headerBottomHeight = binding.headerView.headerBottomView.root.height
    }

    private fun initHeaderHeights() {
        // toolbarHeight is taken from dp_45, the same dimension that scrollToPositionWithOffset
        // logic subtracts as the title-bar height.
        toolbarHeight = resources.getDimension(R.dimen.dp_45).toInt()
        headerScrollHeight = binding.recyclerHeader.height
    }

    private fun initRefresh() {
        // A swipe reloads with isRefresh true, so the header is rebuilt as well as the list.
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadData(true)
        }
    }

    private fun onIvRecordClick(
        iv_reward: CommonBtn,
        iv_record: CommonBtn
    ) {
        // Switches to the record tab. loadData(false) asks for both the record list and the reward
        // detail. Because isRefresh is false, the header stays as it is, and the record callback
        // then swaps in the linear list.
        selectTab = 1
        binding.headerView.headerBottomView.root.visibility = View.VISIBLE

        iv_reward.showGrayMask()
        iv_record.setIsGray(false)
        // Record rows use the content background, and the product grid uses the plain background
        // set in onIvRewardClick.
        binding.recyclerView.setBackgroundColor(resources.getColor(R.color.gacha_color_bg_content))
        loadData(false)
    }

    private fun onIvRewardClick(
        iv_reward: CommonBtn,
        iv_record: CommonBtn
    ) {
        // Switches back to the reward tab. With isRefresh false the reward callback rebuilds the
        // grid, but the header block is left untouched.
        selectTab = 0
        binding.headerView.headerBottomView.root.visibility = View.VISIBLE

        iv_reward.setIsGray(false)
        iv_record.showGrayMask()
        binding.recyclerView.setBackgroundColor(resources.getColor(R.color.gacha_color_bg))
        loadData(false)
    }

    private fun initViews() {
        // The icon reflects the sound state stored by AudioUtils, so it matches whatever was
        // chosen on an earlier screen.
        if (AudioUtils.isNoSound()) {
            binding.headerView.ivMusic.setImageResource(R.mipmap.gacha_cat_button_music_disable)
        } else {
            binding.headerView.ivMusic.setImageResource(R.mipmap.gacha_cat_button_music_old)
        }


        with(binding.titleBar) {


            mRight.visibility = View.VISIBLE
            mRight.setImageResource(R.mipmap.gacha_icon_customer_yellow)
            mRightSecond.visibility = View.GONE
            mRightThird.visibility = View.GONE

            tvTitle.text = resources.getString(R.string.yifan)
        }
        imageWatcher = ImageWatcherHelper.with(this, SimpleLoader())
        // Click handlers, refresh and the recycler are wired here. The presenters they call are
        // created right after, in init, before any click or load can happen.
        initClick()
        initRefresh()
        initRecyclerView()

    }

    override fun getImmersionBarColor(): Int {
        return R.color.recommd_title_color
    }

    override fun getNavigationBottomColor(): Int {
        return R.color.gacha_color_font_dark
    }

    override fun getPageView(): View {
        return binding.root
    }

    /**
     * Id of the box shown, or -1 when the intent carries none. In that case loadData and
     * loadMoreRecord do nothing. It can change once, to the latest box id, when redirectToLatest
     * is set.
     */
    private var jumpYiFanId: Long = -1

    //刷新一番 是否重定向到最新期
    private var redirectToLatest = false

    override fun init(savedInstanceState: Bundle?) {
        // Read as an Int extra and widened to Long, so the default -1 survives the round trip. An
        // id given as a Long extra would not be found this way.
        jumpYiFanId = intent.getIntExtra("JUMP_YIFAN_ID", jumpYiFanId.toInt())
            .toLong()

        // The string "latest" under "redirect" asks the first reward request to include the next
        // box. The first response then replaces jumpYiFanId with that box's id.
        redirectToLatest = intent.getStringExtra("redirect") == "latest"

        initViews()
        mPresenter = YiFanDetailPresenter(this, YiFanDetailModel())
        mFavoritePresenter = YiFanFavoritePresenter(this, YiFanFavoriteModel())
    }

    fun loadData(isRefresh: Boolean) {
        if (jumpYiFanId != -1L) {
            // On the record tab, the record list and the reward detail are both requested. The
            // reward request then passes isJustForCheckStatus false, while on the reward tab it
            // passes true.
            if (isRecordTabSelected()) { //切换到记录页面
                //请求记录详情
                mPresenter.getYiFanRecordDetail(jumpYiFanId, false)
                mPresenter.getYiFanRewardDetail(
                    jumpYiFanId,
                    isRefresh,
                    isNextBox = false,
                    isJustForCheckStatus = false,
                    isNeedIncludeNextBox = redirectToLatest
                )
            } else {

                mPresenter.getYiFanRewardDetail(
                    jumpYiFanId,
                    isRefresh,
                    isNextBox = false,
                    isJustForCheckStatus = true,
                    isNeedIncludeNextBox = redirectToLatest
                )
            }
        }
    }

    private fun showLotteryTypeLabel(mCurrentBox: OuQiClassifyBox) {
        with(binding.headerView.tvName) {
            // The whole name gets a TextRoundSpan built from the lottery-type label's measured
            // width plus dp_4. This is why the caller posts this method until after the label is
            // laid out.
            val builder = SpannableStringBuilder(mCurrentBox.name)
            builder.setSpan(
                TextRoundSpan(
                    1,
                    binding.headerView.tvLotteryType.width + resources.getDimension(R.dimen.dp_4).toInt()
                ), 0,
                mCurrentBox.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            text = builder
        }
    }

    fun startRewardAnim() {
        // Plays the trigger sound and starts the header's rotating scale animation. showEggResult
        // or showError stops it again.
        AudioUtils.playAudio(intArrayOf(R.raw.gacha_ichiban_button_trigger))
        binding.headerView.rewardAnimView.visibility = View.VISIBLE
        binding.headerView.rewardAnimView.startScaleIvRotateAnim()
    }

    fun showEggResult() {
        AudioUtils.playAudio(intArrayOf(R.raw.gacha_game_result_display))
        binding.headerView.rewardAnimView.clearAnim()
        binding.headerView.rewardAnimView.visibility = View.INVISIBLE
        // mFromType 2 is set on the result before it is sent to the result screen. When no
        // purchase result is stored, the call is skipped by the safe call, and null is passed on.
        briviTixResult?.mFromType = 2
        DIntent.showEggResultActivity(this@YiFanDetailActivity, briviTixResult)
    }

    override fun onGoBuySuccess(data: BriviTixResponseBean) {
        // Stores the result first, because showEggResult reads briviTixResult rather than the
        // parameter.
        briviTixResult = data
        StatisticsUtils.eventProductBuy(
            applicationContext, briviTixResult!!.buyCount, briviTixResult!!.price,
            MtaTargetType.PAGE_YIFAN
        )
        showEggResult()
    }

    override fun onGoBuyFail() {}
    override fun onBackPressed() {
        // An open image viewer consumes the back press. Only when there is no watcher, or it
        // declines, does the activity handle it.
        if (imageWatcher == null || !imageWatcher!!.handleBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requestDisposable?.dispose()
        // Stops the refresh button animator in case a reload was still in progress when the
        // activity was destroyed.
        binding.mRightRefresh.clearAnimator()
    }

    override fun onAddYiFanFavoriteSuccess(id: Long, position: Int) {
        // -1 is the header box: the header icon is switched and currentBox updated so the next
        // header tap deletes instead of adding. Any other value is a grid row position updated by
        // the adapter extension.
        if (position == -1) {
            binding.headerView.ivFavorite.setImageResource(R.mipmap.gacha_cat_button_like)
            currentBox?.isFavorite = true
        } else {
            adapter?.yifanFavorite(this, position)
        }
    }

    override fun onDeleteYiFanFavoriteSuccess(id: Long, position: Int) {
        // Mirror of the add callback: -1 resets the header icon and flag, and other positions
        // update that adapter row.
        if (position == -1) {
            binding.headerView.ivFavorite.setImageResource(R.mipmap.gacha_cat_button_like_disable)
            currentBox?.isFavorite = false
        } else {
            adapter?.unYiFanFavorite(this, position)
        }
    }

    override fun onGetMeFavoriteYiFanSuccess(isLoadMore: Boolean, data: YiFanResponse) {

    }

    override fun onGetYiFanRewardDetail(
        data: OuQiClassifyBox,
        isRefresh: Boolean,
        showLoading: Boolean,
        isLoadMore: Boolean,
        mRecommendBoxs: RecommendBoxs
    ) {
        // The toast is shown once and the flag cleared, so later reloads stay silent until the
        // refresh button is pressed again.
        if (showRefreshToast) {
            showRefreshToast = false
            ToastUtils.showShortToast("刷新成功")
        }

        binding.mRightRefresh.clearAnimator()

        // currentBox is replaced on every response, including load-more and status-only ones, so
        // click handlers always see the newest box state.
        currentBox = data

        binding.headerView.ivDiversion.visibility = if (currentBox?.getDiversionUrl() == null) View.GONE else View.VISIBLE
        // Runs on the first response only: once the latest box id is known, later reloads ask for
        // that box directly instead of redirecting again.
        if (redirectToLatest) {
            jumpYiFanId = data.id
            redirectToLatest = false
        }

        // The grid has no further pages. Load more is switched off, and a stray trigger just ends
        // the load-more state.
        if (isLoadMore) {
            adapter?.setEnableLoadMore(false)
            adapter?.setOnLoadMoreListener { onLoadMoreEnd() }
        }
        TLog.d("onGetYiFanRecordDetail", "--->" + (adapter?.footerLayoutCount ?: 0) + "  ----")
        finishRefresh(binding.swipeRefreshLayout)
        // Branches on two flags. With showLoading and isLoadMore, products are appended. Without
        // showLoading, isLoadMore rebuilds the whole grid and isRefresh rebuilds the header, so
        // both can run in one response.
        if (showLoading) {
            if (isLoadMore) {
                data.products?.let { adapter?.addData(it) }
                adapter?.loadMoreComplete()
            }
        } else {
            if (isLoadMore) {
                val layoutManager = GridLayoutManager(this, 3)
                // Item type 0 takes 1 of 3 spans, so products sit three to a row. Every other type
                // takes all 3 spans, for example the postage line, the recommendation title, block
                // titles and the footer.
                layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        TLog.d(
                            "TYPE_HEADER_POSTAGE",
                            "position = $position , type= ${adapter?.getItemViewType(position)}"
                        )
                        val type = adapter?.getItem(position)?.itemType

                        return if (type == 0) 1 else 3

                    }
                }
                binding.recyclerView.layoutManager = layoutManager
                // Removing before adding keeps exactly one instance of the decoration. It may
                // already be attached from an earlier grid rebuild, or removed by the record list.
                itemDecoration?.let {
                    binding.recyclerView.removeItemDecoration(it)
                    binding.recyclerView.addItemDecoration(it)
                }
                data.products?.let {
                    adapter?.run {
                        var list = mutableListOf<MultiItemEntity>()
                        val order_free_shipping_amount =
                            GachaApplication.application?.configs?.order_free_shipping_amount

                        // The postage header is built from the configured free-shipping amount
                        // when one exists. Otherwise a header with null text is added, so the list
                        // always starts with this row.
                        order_free_shipping_amount?.let {
                            list.add(
                                YiFanPostageHeadDesc(
                                    GachaSpannableStringBuilder.getPawPostageDesc(it.toInt(), this@YiFanDetailActivity)
                                )
                            )
                        } ?: run {
                            list.add(YiFanPostageHeadDesc(null))
                        }
                        list.addAll(it)


                        //加载推荐数据
                        if (mRecommendBoxs.boxes.map {
                                it.list?.size ?: 0
                            }.sum() > 0
                        ) {
                            list.add(YiFanRecommendTitleTip())
                            mRecommendBoxs.boxes.forEach {
                                // Each group adds a block title only when it has a title. "查看更多"
                                // is shown only when the group has a target_uri.
                                it.title?.let { title ->
                                    list.add(
                                        BlockTitle(
                                            title,
                                            target_uri = it.target_uri,
                                            showMoreText = if (it.target_uri != null) "查看更多" else null
                                        )
                                    )
                                }
                                // Recommended boxes get mType -201 before they are added after
                                // their title, in server order.
                                it.list?.let { list_box ->
                                    list_box.forEach { box_item ->
                                        box_item.mType = -201
                                    }
                                    list.addAll(list_box)
                                }
                            }
                        }

                        // A FootData row always closes the list, after products and
                        // recommendations.
                        list.add(FootData())

                        setNewData(list)
                    }


                }
                // The header is reattached after new data is set, so it follows the rebuilt list.
                binding.recyclerHeader.attachTo(binding.recyclerView)

                TLog.e(TAG, "onGetYiFanReward 刷新了数据")

                if (firstLoad) {
                    firstLoad = false
                    val show = SPUtils.getInstance()
                        .getBoolean(
                            this,
                            "first_launch_show_yifan_guide", false
                        )
                    TLog.d(
                        TAG,
                        "misFirstLoad = $firstLoad show = $show GachaApplication.application?.isXiaomiCheckIsAuditing() = ${GachaApplication.application?.isXiaomiCheckIsAuditing()}"
                    )

                    // The guide shows only when the stored flag is still false and the
                    // application's auditing check is false. An application reference of null
                    // counts as not auditing.
                    if (!show && !(GachaApplication.application?.isXiaomiCheckIsAuditing() ?: false)) {
                        showGuideDialogs()
                    }
                } else {
                    // The distance is reset to 0 before scrollBy, because scrollBy triggers
                    // onScrolled, which adds dy back. For example, a saved 500 becomes 0 and then
                    // 500 again, instead of 1000.
                    val dis = rewardScrollDistance

                    rewardScrollDistance = 0

                    binding.recyclerView.scrollBy(0, dis)
                }


                // Images are refreshed only on a grid rebuild. The header block below reads this
                // value, so a response with isRefresh but without isLoadMore shows the images from
                // an earlier response.
                images = data.images
            }


            if (isRefresh) {
                // Only the first image is loaded into the header, center-cropped. The viewer
                // opened by a tap still receives all of them.
                images?.run {
                    if (isNotEmpty()) {
                        LoadImageUtils.loadImageCenterCrop(binding.headerView.ivContent, this[0])
                    }
                }
                // The label's color fills a rounded rectangle behind white text, and its text
                // becomes the label content. Padding is dp_9 horizontally and dp_2 vertically.
                data.lotteryTypeLabel.run {
                    with(binding.headerView.tvLotteryType) {

                        setTextColor(resources.getColor(R.color.gacha_color_white))
                        setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            resources.getDimension(R.dimen.gacha_font_title_1)
                        )

                        //背景
                        var drawable = GradientDrawable()
                        drawable.setColor(color)
                        drawable.shape = GradientDrawable.RECTANGLE
                        drawable.cornerRadius = resources.getDimension(R.dimen.gacha_redius_small)
                        setBackgroundDrawable(drawable)
                        val v_local = resources.getDimension(R.dimen.dp_2).toInt()
                        val h_local = resources.getDimension(R.dimen.dp_9).toInt()
                        setPadding(h_local, v_local, h_local, v_local)
                        text = this@run.text


                    }
                    // Posted so tvLotteryType has its new width before showLotteryTypeLabel reads
                    // it for the name span.
                    binding.headerView.tvLotteryType.post {
                        showLotteryTypeLabel(data)
                    }
                }
                binding.headerView.tvPrice.text = "${ConvertUtil.convertPrice(data.price)}元/次"

                binding.headerView.progressBar.progressDrawable =
                    resources.getDrawable(data.progressDrawable2());
                // The bar's max is the box amount and its progress the quantity. The remaining
                // text reads both back from the bar, so it shows them as "剩余quantity/总数amount".
                binding.headerView.progressBar.max = data.amount
                binding.headerView.progressBar.progress = data.quantity
                binding.headerView.tvRemain.text =
                    "剩余${binding.headerView.progressBar.progress}/总数${binding.headerView.progressBar.max}"

                // An ended box shows the status view with whatever text it already holds. A box
                // not yet on sale shows its open time, and one on sale hides the view.
                if (data.isEnd()) {
                    //显示已下架
                    binding.headerView.tvSaleStatus.visibility = View.VISIBLE

                } else {
                    if (data.isDoNotStart()) {
                        binding.headerView.tvSaleStatus.visibility = View.VISIBLE
                        // open_time is in seconds and TimeUtils.getTime is given milliseconds. For
                        // example, 1000 seconds becomes 1000000 ms, and a null open_time becomes
                        // 0.
                        binding.headerView.tvSaleStatus.text =
                            "开售时间 ${TimeUtils.getTime((data.open_time ?: 0L) * 1000)}"
                    } else {
                        binding.headerView.tvSaleStatus.visibility = View.GONE
                    }
                }


                // Each pair is label text and an optional color resource id. The row is cleared
                // first so a refresh does not append labels to the previous ones.
                val mStringColorHashMap = mPresenter.buildLevelLabels(data)

                //请求后端数据后添加
                binding.headerView.llRewardLevels.removeAllViews()
                for (i in mStringColorHashMap.indices) {
                    val reward: Pair<String, Int?> = mStringColorHashMap.get(i)
                    // 创建一个StrokeTextView
                    var view = LayoutInflater.from(this).inflate(
                        R.layout.item_reward_stroke,
                        null, false
                    ) as StrokeTextView
                    // A null or 0 color keeps the default text color of the item_reward_stroke
                    // layout.
                    reward.second?.let { color ->
                        if (color != 0) {
                            view.setTextColor(resources.getColor(color))
                        }
                    }

                    view.setStokeText(reward.first)
                    binding.headerView.llRewardLevels.addView(view)

                }

                //一番赏的类型
                data.lottery_type_new?.forEach { type ->
                    when (type) {
                        // Each listed type unlocks one bottom-bar position: 0 unlocks 0, 10
                        // unlocks 1, 5 unlocks 2 and 1 unlocks 3. Other values are ignored, and
                        // positions are only added here, never removed.
                        0 -> {
                            binding.mDetailBottomView.addCanClickPos(0)
                        }
                        1 -> {
                            binding.mDetailBottomView.addCanClickPos(3)
                        }
                        5 -> {
                            binding.mDetailBottomView.addCanClickPos(2)
                        }
                        10 -> {
                            binding.mDetailBottomView.addCanClickPos(1)
                        }
                    }

                }

                // An ended box swaps the purchase bar for mNumberLeftView, whose click leads to
                // the next box or to the no-new-box dialog.
                if (data.isEnd()) {
                    binding.mDetailBottomView.visibility = View.GONE
                    binding.mNumberLeftView.visibility = View.VISIBLE
                } else {
                    binding.mDetailBottomView.visibility = View.VISIBLE
                    binding.mNumberLeftView.visibility = View.GONE
                }

                // Value 1 shows the first-reward badge and its tip, and 2 shows the last-reward
                // badge and its tip. 0 hides both, and any other value leaves the previous
                // visibility as it was.
                when (data.special_award) {
                    1 -> {
                        binding.headerView.ivSpecialAwardBg.visibility = View.VISIBLE
                        binding.headerView.ivSpecialAwardFg.visibility = View.VISIBLE
                        binding.headerView.ivSpecialAwardBg.setImageResource(R.mipmap.gacha_icon_first_reward_bg)
                        binding.headerView.ivSpecialAwardFg.setImageResource(R.mipmap.gacha_icon_first_reward_fg)
                        binding.headerView.ivSpecialAwardFg.setOnClickListener {
                            showFirstTipDialog(it)
                        }
                    }
                    2 -> {
                        binding.headerView.ivSpecialAwardBg.visibility = View.VISIBLE
                        binding.headerView.ivSpecialAwardFg.visibility = View.VISIBLE
                        binding.headerView.ivSpecialAwardBg.setImageResource(R.mipmap.gacha_icon_last_reward_bg)
                        binding.headerView.ivSpecialAwardFg.setImageResource(R.mipmap.gacha_icon_last_reward_fg)
                        binding.headerView.ivSpecialAwardFg.setOnClickListener {
                            showLastTipDialog(it)
                        }
                    }
                    0 -> {
                        binding.headerView.ivSpecialAwardBg.visibility = View.GONE
                        binding.headerView.ivSpecialAwardFg.visibility = View.GONE
                    }
                }
                if (data.share_data != null) {
                    binding.headerView.ivShare.visibility = View.VISIBLE
                } else {
                    binding.headerView.ivShare.visibility = View.GONE
                }


                // The header favorite icon follows the server flag on each header rebuild. Local
                // toggles in between are applied by the favorite callbacks.
                if (data.isFavorite == true) {
                    binding.headerView.ivFavorite.setImageResource(R.mipmap.gacha_cat_button_like)
                } else {
                    binding.headerView.ivFavorite.setImageResource(R.mipmap.gacha_cat_button_like_disable)
                }
            }
        }

        // A visible badge pulses from full to 40% alpha over 2500 ms, reverses, and repeats
        // without end.
        if (binding.headerView.ivSpecialAwardFg.visibility == View.VISIBLE) {
            val alphaAnimation: Animation = AlphaAnimation(1f, 0.4f)
            binding.headerView.ivSpecialAwardFg.startAnimation(alphaAnimation)
            alphaAnimation.fillAfter = true
            alphaAnimation.duration = 2500
            alphaAnimation.repeatCount = Animation.INFINITE
            alphaAnimation.repeatMode = Animation.REVERSE
            binding.headerView.ivSpecialAwardFg.startAnimation(alphaAnimation)
        }
        if (needCheckRule) {
            // Runs once with the box's rate and buy-tip descriptions. needCheckRule is cleared
            // right after, so later responses skip it.
            GachaCheckUtils.checkHuaweiCheckWanQuRule(data.getRateDesc(), null, data.getBuyTipDesc())
            needCheckRule = false
        }
    }

    private fun initViewsLoad() {
        // Hides the title-bar loading view on each resume.
        binding.titleBar.loadingView.hide()
    }

    override fun onResume() {
        super.onResume()
        initViewsLoad()
        // Each resume reloads with isRefresh true, so returning from a purchase or another screen
        // shows the new stock. showError("") then stops the refresh and any reward animation left
        // running.
        loadData(true)
        showError("")
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Besides the base handling, every error ends the swipe refresh and hides the reward
        // animation, so a failed purchase never leaves it spinning.
        finishRefresh(binding.swipeRefreshLayout)
        binding.headerView.rewardAnimView.clearAnim()
        binding.headerView.rewardAnimView.visibility = View.INVISIBLE
    }

    override fun onGetYiFanRecordDetail(
        data: YiFanDetailRecordResponseBean,
        isLoadMore: Boolean
    ) {
        with(binding) {
            finishRefresh(swipeRefreshLayout)
            // The record list pages, so load more is switched on and routed to loadMoreRecord.
            // This undoes the grid's disabled state.
            adapter?.setEnableLoadMore(true)
            adapter?.setOnLoadMoreListener { loadMoreRecord() }
            TLog.d(
                "onGetYiFanRecordDetail",
                "--->" + (adapter?.footerLayoutCount ?: 0) + "，isloadmoreEnable = " + adapter?.isLoadMoreEnable
            )
            // Bottom padding equal to the toolbar height keeps the load-more footer clear of the
            // bottom area.
            adapter?.footerLayout?.setPadding(
                0,
                0,
                0,
                resources.getDimension(R.dimen.gacha_height_tool_bar).toInt()
            )



            if (isLoadMore) {
                // A non-empty page is appended. An empty page ends load more and appends a
                // FootData row, and null records change nothing.
                data.yifan_records?.let {
                    if (it.isNotEmpty()) {
                        adapter?.loadMoreComplete()
                        adapter?.addData(it)
                    } else {
                        adapter?.loadMoreEnd()
                        adapter?.addData(FootData())
                    }
                }
            } else {
                // The first record page replaces the grid. The vertical linear layout is set, and
                // the grid decoration is removed when any decoration is present.
                recyclerView.layoutManager = LinearLayoutManager(this@YiFanDetailActivity, RecyclerView.VERTICAL, false)
                if (recyclerView.itemDecorationCount != 0) recyclerView.removeItemDecoration(itemDecoration!!)
                data.yifan_records?.let {
                    adapter?.setNewData(it)
                }

                binding.recyclerHeader.attachTo(binding.recyclerView)


                // The distance is reset before scrollBy so onScrolled does not count it twice. The
                // saved value is the shared offset from the reward tab, so the header stays where
                // it was.
                val dis = recordScrollDistance

                recordScrollDistance = 0

                recyclerView.scrollBy(0, dis)
            }
        }

    }

    fun loadMoreRecord() {
        // Pages only while the record tab is active and a box id is known. A trigger after
        // switching back to the reward tab is ignored.
        if (jumpYiFanId != -1L && isRecordTabSelected()) {
            //请求记录详情
            mPresenter.getYiFanRecordDetail(jumpYiFanId, true)
        }
    }

    fun scrollHeaderAfterLayout2() {
        binding.recyclerView.post {
            val location = IntArray(2)
            binding.headerView.headerBottomView.root.getLocationOnScreen(location)
            // After the guide scroll has settled, the tab bar's layout top minus its screen
            // position (less toolbar and status-bar height) gives the offset the scroll listener
            // would have counted. This keeps the float threshold correct.
            rewardScrollDistance = binding.headerView.headerBottomView.root.top - (location[1]
                    - resources.getDimension(R.dimen.dp_45).toInt() - SystemUtils.getStatusBarHeight(this))
            TLog.d(
                "offset ",
                "binding.headerView.headerBottomView.top-> " + binding.headerView.headerBottomView.root.top
            )
            TLog.d("offset ", "mRecyRewardScrollDistance-> $rewardScrollDistance")
        }
    }

    private fun scrollToHeaderPosition(layoutManager: RecyclerView.LayoutManager?) {
        if (layoutManager is GridLayoutManager) {
            var location = IntArray(2)
            binding.headerView.headerBottomView.root.getLocationOnScreen(location)
            // Screen Y of the tab bar minus the status bar and the dp_45 title bar. For example,
            // 900 − 60 − 135 = 705, so the first item is placed at −705 and the tab bar sits just
            // under the title bar.
            var offset = location[1]
            offset -= SystemBarUtils.getStatusBarHeight(this)
            offset -= resources.getDimension(R.dimen.dp_45).toInt()
            TLog.d("offset ", "offset-> $offset")
            // scrollToPositionWithOffset does not report a dy to onScrolled, so
            // scrollHeaderAfterLayout2 sets rewardScrollDistance by hand afterwards.
            layoutManager.scrollToPositionWithOffset(0, -offset)
            scrollHeaderAfterLayout2()
        }
    }

    fun isRecordTabSelected(): Boolean {
        // Only 1 counts as the record tab, and every other value of selectTab is treated as the
        // reward tab.
        return selectTab == 1
    }

    private fun onLoadMoreEnd() {
        // Used as the load-more listener while the grid is shown, so a trigger there ends load
        // more at once.
        adapter?.loadMoreEnd()
    }

    /**
     * Starts the reward animation before paying. yiFanAlipay takes the box id as an Int, while goBuy
     * in the callback takes it as a Long.
     */
    private class CommitListener(
        private val activity: YiFanDetailActivity,
        private val json: Pair<Long, Int>
    ) : YiFanCommitListener {


        override fun onCommit(
            tid: Int,
            type: PayType?
        ) {
            activity.startRewardAnim()
            // The reward animation starts before the payment request. jumpYiFanId is narrowed to
            // Int for this call, and the callback receives the tid and the price pair needed for
            // goBuy.
            DirectBuyPresenter(
                DirectPaymentCallback(activity, tid, json)
            ).yiFanAlipay(activity.jumpYiFanId.toInt(), tid, type)

        }

    }

    /**
     * Payment goes through mPresenter.goBuy with the amount from calcPriceAndQuantity. Errors reach
     * showError, which also hides the reward animation.
     */
    private class DirectPaymentCallback(
        private val activity: YiFanDetailActivity,
        private val tid: Int,
        private val json: Pair<Long, Int>
    ) : DirectBuyContract.IAdapter {

        override fun defaultPayment(payment: String?) {
            // The order is placed with the box id as Long, the tid, the amount from
            // calcPriceAndQuantity and the payment chosen by DirectBuyPresenter. Success arrives
            // in onGoBuySuccess.
            activity.mPresenter.goBuy(activity.jumpYiFanId, tid, json.first, payment)
        }

        override fun getDirectBuyPageView(): BaseView {
            return activity
        }

        override fun onError(error: String?) {
            // A null error becomes an empty message, and showError also ends the reward animation.
            activity.showError(error ?: "")
        }
    }

    fun showGuideDialogs() {
        val layoutManager = binding.recyclerView.layoutManager
        // The layout manager is captured now and the scroll is posted, so it runs after the
        // current layout pass. A later layout-manager swap does not affect this call.
        binding.recyclerView.post { scrollToHeaderPosition(layoutManager) }
        val mYiFanGuideStepDialogFragmentOne = YiFanGuideStepOneDialogFragment()
        val mYiFanGuideStepThirdDialogFragment = YiFanGuideStepThirdDialogFragment()
        mYiFanGuideStepThirdDialogFragment.setNextShowDialogFragment(
            YiFanGuideStepFourthDialogFragment()
        )

        // Chains the four guide steps as one, two, three and four. Only the first is shown here,
        // and each step opens the next one.
        YiFanGuideStepSecondDialogFragment().setNextShowDialogFragment(
            mYiFanGuideStepThirdDialogFragment
        )
            .let {
                mYiFanGuideStepDialogFragmentOne
                    .setNextShowDialogFragment(
                        it
                    )
            }.showDialogFragment(this)
        // The flag is saved as soon as the guide is shown, not when it is finished, so the guide
        // never appears again even if it is dismissed early.
        SPUtils.getInstance()
            .putBoolean(this, "first_launch_show_yifan_guide", true)
    }

    private fun showFirstTipDialog(view: View) {
        // Fills show_first_tip with first_amount and the number of products at level First. With
        // no box loaded, both arguments are null.
        DlgFragmentBuilder()
            .setTitleTxt(resources.getString(R.string.tip)).showCancelBtn(false)
            .setCenterMsg(
                String.format(
                    resources.getString(R.string.show_first_tip),
                    currentBox?.first_amount,
                    if (currentBox != null) currentBox!!.products?.filter { it -> it.level == BoxLevelType.First }?.size else null
                )
            )
            .showDialogFragment(this)
    }

    private fun showLastTipDialog(view: View) {
        // Same as the first-reward tip, but uses last_amount and counts products at level Last.
        DlgFragmentBuilder()
            .setTitleTxt(resources.getString(R.string.tip)).showCancelBtn(false)
            .setCenterMsg(
                String.format(
                    resources.getString(R.string.show_last_tip),
                    currentBox?.last_amount, if (currentBox != null) currentBox!!.products?.filter { it -> it.level == BoxLevelType.Last }?.size else null
                )
            ).showDialogFragment(this)

    }

    class BuyTipClickListener(private val activity: YiFanDetailActivity) :
        OuQiBuyTipDialogButtonClickListener {
        override fun onClickBuyButton() {
            // The buy button follows the box's diversion URL when there is one, and the contact
            // button opens the customer-service chat.
            activity.currentBox?.let {
                it.getDiversionUrl()?.let { url -> RouterUtils.startActivity(activity, url) }
            }
        }

        override fun onClickContractButton() {
            ZhiChiUtils.startSobotChat(activity)
        }


    }
    class AlertFinishListener : DlgFragmentBuilder.OnAlertBtnClickListener {
        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {

        }

        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
            // Confirming the no-new-box dialog calls the activity manager's no-argument
            // finishActivity, and cancel does nothing.
            AppActivityManager.getAppManager().finishActivity()
        }
        }
    }
