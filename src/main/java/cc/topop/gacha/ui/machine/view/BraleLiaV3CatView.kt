/*
 * Builds the machine screen's box panel from an inflated merge layout: a cover, the cell grid
 * (ivBoxContent), a horizontal product strip and a row of action buttons. Callers pass a box
 * detail to bindBoxDetail, which stores it in mMangHeBoxDetailResponse and sets which buttons
 * show. bindExchangeData and setCoupons then fill the collect area and the coupon button. Each
 * button handler reads the stored response when clicked and does nothing until a machine is
 * present, so clicks before binding are ignored. The grid's scroll animation stages and cell
 * clicks go to the listener fields the host sets, and try mode hides most buttons and locks
 * scrolling.
 */
package cc.topop.gacha.ui.machine.view

import ui.machine.adapter.ProductImageAdapter
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.PostIntentParams
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.responsebean.BoxCell
import cc.topop.gacha.bean.responsebean.CouponV2
import cc.topop.gacha.bean.responsebean.ExchangePointDetailResponse
import cc.topop.gacha.bean.responsebean.Machine
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.bean.responsebean.TipsConfigsResponse
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.common.danmuku.DanMuView
import cc.topop.gacha.common.expand.getLuckRank
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.invisible
import cc.topop.gacha.common.expand.mangHeRule
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AlertDialogUtils
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TipsConfigsContract
import cc.topop.gacha.common.utils.TipsConfigsManager
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemBraleLiaV3ViewBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.machine.activity.DanmuUiController
import cc.topop.gacha.ui.machine.interface_.BraleLiaV3ContentCellOnclickListener
import cc.topop.gacha.ui.machine.interface_.BraleLiaV3ViewButtonOnclickListener
import cc.topop.gacha.ui.bralelia.BraleLiaDetailAndCommentDialogFragment
import cc.topop.gacha.ui.bralelia.BraleLiaDetailDialogFragment
import cc.topop.gacha.ui.bralelia.view.LeftScrollListener
import cc.topop.gacha.ui.bralelia.view.OnBraleLiaLayoutSetDataListener
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import cc.topop.gacha.ui.v4.coupon.fragment.GetCouponsListDialogFragment
import app.user.UserSession

class BraleLiaV3CatView(context: Context, attrs: AttributeSet?) : DanmuUiController(context, attrs) {
	val TAG: String = "MachineBoxV3CatView"

	/**
	 * Assigned in init before the other setup runs, because initScrollViews and initViewClick both
	 * read its views.
	 */
	val binding: ItemBraleLiaV3ViewBinding

	/**
	 * Shared state read by every click handler; both bindBoxDetail and setBoxDetail replace it.
	 */
	var mMangHeBoxDetailResponse: MangHeBoxDetailResponse? = null
	var mAdapter = ProductImageAdapter()
	var mBraleLiaV3ViewButtonOnClickListener: BraleLiaV3ViewButtonOnclickListener? = null
	var mBraleLiaV3ContentCellOnclickListener: BraleLiaV3ContentCellOnclickListener? = null
	/**
	 * Only bindBoxDetail sets this; showDetailDialog uses it to choose the detail-only dialog over
	 * the detail-and-comment dialog.
	 */
	var isTry: Boolean = false
	var mLeftScrollListener: LeftScrollListener? = null
	/**
	 * While this is null the coupon button's click does nothing; CouponsChangeForwarder can
	 * replace it after the dialog changes the list.
	 */
	var mCoupons: List<CouponV2>? = null

	public val catContentView: View
		get() {
			return binding.ivBoxContent
		}

	public val catViewLayout: View
		get() {
			return binding.catLayout
		}

	public override val danMuView: DanMuView
		get() = binding.danMuView

	/**
	 * Takes a new snapshot of catLayout on every read, so read it once and keep the result if it
	 * is needed more than once.
	 */
	public val catContentBitmap: Bitmap?
		get() {
			return BitmapUtil.snapshotByView2(binding.catLayout)
		}

	init {

		// ViewBinding 创建诊断日志
		TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup Merge)")
		// 将 XML 布局填充到当前 ViewGroup（merge 标签不会创建额外容器）
		binding = ItemBraleLiaV3ViewBinding.inflate(LayoutInflater.from(getContext()), this)

		initScrollViews()
		initViewClick()
		val mApp = GachaApplication.getApplication()
		// Hides the consignment button when the application exists and any of its three flags is
		// set, and shows it otherwise; applyTryModeLayout hides it again in try mode.
		if (mApp != null
			&& (mApp.isXiaomiChannel || mApp.isBackgroundAllowed || mApp.isBradeLiaHidden)
		) {
			gone(binding.ivMachineButtonConsignment)
		} else {
			visible(binding.ivMachineButtonConsignment)
		}
		binding.ivMachineButtonGetCoupons.setOnClickListener { v: View? ->
			val coupons = mCoupons
			if (coupons != null) {
				GetCouponsListDialogFragment()
					.withMachineId(if (mMangHeBoxDetailResponse?.machine?.id != null) mMangHeBoxDetailResponse?.machine?.id!! else 0)
					.withChangeListener(CouponsChangeForwarder(this))
					.withSourceType(16)
					.withCoupons(coupons)
					.showDialogFragment(context as BaseActivity)
			}
		}
	}

	/**
	 * 是否有机台数据
	 */
	fun hasMachineData(): Boolean {
		return mMangHeBoxDetailResponse?.machine != null
	}

	/**
	 * Takes the foreground activity from AppActivityManager, not this view's context, and returns
	 * null when that activity is not a BaseActivity; callers then skip opening their dialogs.
	 */
	fun getActivity(): BaseActivity? {
		val currentActivity = AppActivityManager.getAppManager()?.currentActivity()
		return runCatching {
			if (currentActivity is BaseActivity) {
				currentActivity
			} else {
				null
			}
		}.getOrNull()
	}

	/**
	 * Does nothing without an activity. In try mode it opens the detail-only dialog; otherwise it
	 * opens the detail-and-comment dialog on tab 0.
	 */
	private fun showDetailDialog() {
		val activity = getActivity()
		if (activity != null) {
			if (isTry) {
				BraleLiaDetailDialogFragment()
					.withBoxDetail(mMangHeBoxDetailResponse)
					.showDialogFragment(activity)
			} else {
				BraleLiaDetailAndCommentDialogFragment()
					.withBoxDetail(mMangHeBoxDetailResponse)
					.withSelectedTab(0)
					.showDialogFragment(activity)
			}
		}
	}

	/**
	 * Runs once at construction. Each handler reads mMangHeBoxDetailResponse at click time, so
	 * rebinding takes effect without setting the handlers again.
	 */
	private fun initViewClick() {

		//直播
		binding.ivMachineButtonVideo.setOnClickListener {
			if (!hasMachineData()) return@setOnClickListener
			getActivity()?.let {
				AlertDialogUtils.showMiniJumpDialog(it, mMangHeBoxDetailResponse?.machine?.listen_url)
			}
		}

		//看房
		binding.ivMachineButtonAcitvity.setOnClickListener {
			if (!hasMachineData()) return@setOnClickListener
			mMangHeBoxDetailResponse?.machine?.look_url?.let {
				RouterUtils.startActivity(context, it)
			}
		}

		//买手秀
		binding.ivMachineButtonPost.setOnClickListener {
			if (!hasMachineData()) return@setOnClickListener
			StatisticsUtils.eventDefault(
				context,
				TrackData.Gacha.navigationBarBuyerShow
			)

			// A missing or zero machine id skips the post screen, and only the tracking event
			// fires.
			val id = mMangHeBoxDetailResponse?.machine?.id ?: 0
			if (id != 0L) {
				mMangHeBoxDetailResponse?.machine?.let {
					DIntent.showPostRelateActivity(
						context, PostIntentParams(
							it.id,
							mMangHeBoxDetailResponse?.machine?.cover_image,
							null,
							null,
							16,
							mMangHeBoxDetailResponse?.machine?.name
						)
					)
				}
			}
		}

		//收藏
		binding.ivMachineButtonCollect.setOnClickListener {
			if (!hasMachineData()) return@setOnClickListener
			mBraleLiaV3ViewButtonOnClickListener?.favoriteButtonClick()
		}

		//跳转交易市场
		binding.ivMachineButtonConsignment.setOnClickListener {
			if (!hasMachineData()) return@setOnClickListener
			DIntent.showMachineDealBradeLiaActivity(context, mMangHeBoxDetailResponse?.machine?.id, 16)
		}

		//跳转规则
		binding.ivMachineButtonRule.setOnClickListener {
			if (!hasMachineData()) return@setOnClickListener
			RouterUtils.startActivity(context, mangHeRule)
		}

		//跳转扭蛋
		binding.ivMachineButtonGoMachine.setOnClickListener {
			if (!hasMachineData()) return@setOnClickListener
			// Routes by the target machine's source type: the default type opens the twist-egg
			// screen, the shop type opens the other screen, and any other type only shows a toast.
			// A null target does nothing.
			mMangHeBoxDetailResponse?.machine?.target_machine?.let {
				if (it.source_type == Machine.SOURCE_TYPE_DEFAULT) {
					DIntent.showTwistEggActivity(context, it.id)
				} else if (it.source_type == Machine.SOURCE_TYPE_SHOP) {
					DIntent.showSolvaTixActivity(context, it.id)
				} else {
					ToastUtils.show(context, "没有目标端盒")
				}
			}
		}

		//点击封面弹出详情弹窗
		binding.ivBoxCover.setOnClickListener {
			if (!hasMachineData()) return@setOnClickListener
			showDetailDialog()
		}

		//爆率排名
		binding.tvToSeeCollectDegree.setOnClickListener {
			if (!hasMachineData()) return@setOnClickListener
			val id = mMangHeBoxDetailResponse?.machine?.id?.toString() ?: ""
			RouterUtils.startActivity(context, getLuckRank(0, id, 2))
		}

		//奖励入口
		binding.ivMachineReward.setOnClickListener {
			if (!hasMachineData()) return@setOnClickListener
			if (UserSession.isLogin()) {
				// A user who is not logged in goes to the login guide. A logged-in user goes to
				// the collect target URI, or to the machine's luck-rank page when that URI is
				// null.
				val targetUri = mMangHeBoxDetailResponse?.machine?.collect?.target_uri
				if (targetUri == null) {
					mMangHeBoxDetailResponse?.machine?.let {
						val rankUri = getLuckRank(0, it.id.toString(), 2)
						RouterUtils.startActivity(context, rankUri)
					}
				} else {
					RouterUtils.startActivity(context, targetUri)
				}
			} else {
				DIntent.showGuideLoginActivity(context)
			}
		}

		//格子点击
		binding.ivBoxContent.mOnBraleLiaLayoutSetDataListener = object : OnBraleLiaLayoutSetDataListener {
			override fun onCellItemClick(response: MangHeBoxDetailResponse?, item: BoxCell) {
				// A null response drops the click, so the host listener only ever receives a
				// non-null detail.
				response?.let { mBraleLiaV3ContentCellOnclickListener?.onCellItemClick(it, item) }
			}

			override fun onSellAllTipShow() {
				// Shows the "taken by someone else" text and hides it again after 3000 ms.
				binding.tvSellAllTip.visibility = VISIBLE
				binding.tvSellAllTip.text = "已被别人抢先 换一盒吧～"
				binding.tvSellAllTip.postDelayed({
					binding.tvSellAllTip.visibility = GONE
				}, 3000)
			}

			override fun onLayoutSizeChangeToScaleTryView() {
			}
		}

		//点击试抽 虚拟盒子
		binding.ivBraleLiaButtonTry.setOnClickListener {
			if (!hasMachineData()) return@setOnClickListener

			// Either id may be null; both are passed on as they are.
			val mMachineId = mMangHeBoxDetailResponse?.machine?.id
			val mBoxId = mMangHeBoxDetailResponse?.machine?.box_id
			DIntent.showBraleLiaTryActivity(context, mMachineId, mBoxId)
		}


	}

	private fun initScrollViews() {
		// The product strip scrolls horizontally through mAdapter, which gets its data from
		// bindExchangeData.
		binding.rvProducts.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
		binding.rvProducts.adapter = mAdapter
		// Passes each stage of the grid's left-out and right-in animations to the host's
		// mLeftScrollListener, which may be null.
		binding.ivBoxContent.mLeftScrollListener = object : LeftScrollListener {
			override fun onRightInStart() {
				mLeftScrollListener?.onRightInStart()
			}

			override fun onRightInEnd() {
				mLeftScrollListener?.onRightInEnd()
			}

			override fun onLeftOutStart() {
				mLeftScrollListener?.onLeftOutStart()
			}

			override fun onLeftOutEnd() {
				mLeftScrollListener?.onLeftOutEnd()
			}

			override fun onScrollError() {
				mLeftScrollListener?.onScrollError()
			}
		}
		// Swiping the hint text left starts the grid's leave animation; resetLeftScroll brings the
		// grid back with animateRightIn.
		binding.tvScrollLeftToGetNewBox.mOnScrollLeftListener = object : OnScrollLeftListener {
			override fun onScrollLeft() {
				binding.ivBoxContent.animateLeftOut()
			}
		}
	}

	private fun setCoverData(response: MangHeBoxDetailResponse?) {
		LoadImageUtils.loadImage(binding.ivBoxCover, response?.machine?.box_poster ?: "")
	}

	fun setDigitalTipVisible(isVisible: Boolean) {
		if (isVisible) {
			visible(binding.ivDigitalCanGetTip)
		} else {
			gone(binding.ivDigitalCanGetTip)
		}
	}

	/**
	 * Swaps the placeholder for the grid; bindBoxDetail calls this first.
	 */
	fun showBoxContent() {
		binding.boxPlaceholder.isVisible = false
		binding.ivBoxContent.isVisible = true
	}

	fun setMysteryTipVisible(isVisible: Boolean) {

		binding.tvMachineMysteryTip?.let {
			if (isVisible) {
				visible(it)
			} else {
				gone(it)
			}
		}

	}

	fun setRewardVisible(isVisible: Boolean) {
		binding.ivMachineReward?.let {
			if (isVisible) {
				visible(it)
			} else {
				gone(it)
			}
		}
	}

	/**
	 * 设置垂直偏移量
	 */
	fun adjustTranslationY() {
		// Both positions are in window coordinates, so their difference is how far the collect
		// layout sits below the box background. This needs a laid-out view, because it reads
		// height and window positions.
		val layoutXY = IntArray(2)
		binding.flCollectLayout?.getLocationInWindow(layoutXY)
		val layoutY: Int = layoutXY.get(1)

		val boxXY = IntArray(2)
		binding.boxBgLayout?.getLocationInWindow(boxXY)
		val boxY: Int = boxXY.get(1)

		//内容距顶部的距离
		val marginTop: Float = (height - (layoutY - boxY)).toFloat()
		//收藏区域的高度
		val collectHeight: Int = binding.flCollectLayout?.height ?: 0
		val collectMargin: Float = resources.getDimension(R.dimen.gacha_interval_medium)
		val twistBtnHeight = resources.getDimension(R.dimen.dp_70).toFloat()
		val offset: Float = marginTop - collectHeight - collectMargin - twistBtnHeight
		TLog.d(TAG, "offset = $offset")
		this.translationY = offset
	}

	fun setContentScrollable(scrollable: Boolean) {
		binding.ivBoxContent.canScroll = scrollable
	}

	/**
	 * bindBoxDetail calls this last in its try branch, so these hides override the visibility set
	 * earlier in that method. The collect layout is made invisible rather than gone, so it keeps
	 * its space.
	 */
	fun applyTryModeLayout() {
		//隐藏掉各种按钮
		gone(binding.ivMachineButtonGoMachine)//跳转扭蛋
		gone(binding.ivMachineButtonAcitvity)//看房按钮
		gone(binding.ivMachineButtonVideo)//直播按钮
		gone(binding.ivMachineButtonPost)//买手秀
		gone(binding.ivMachineButtonCollect)//收藏
		gone(binding.ivMachineButtonConsignment)//跳转交易市场
		gone(binding.ivMachineButtonRule)//跳转规则
		gone(binding.tvScrollLeftToGetNewBox)//左右滚动
		gone(binding.ivBraleLiaButtonTry)//试抽
		gone(binding.tvMachineMysteryTip)//神秘机台提示
		gone(binding.ivCollectLayoutTip)//我的收集标题
		invisible(binding.flCollectLayout)//收集布局
		gone(binding.tvToSeeCollectDegree)//爆率排名按钮
		gone(binding.ivMachineRewardTip)//奖励提示图片
		gone(binding.ivMachineReward)//奖励按钮

		visible(binding.tvTrySelectTip)//尝试态提示
		binding.boxBgLayout.setBackgroundResource(R.mipmap.gacha_icon_machine_box_try_bg)
	}

	/**
	 * The first number is the count shown as collected and the second is the total, in the order
	 * bindExchangeData passes them.
	 */
	fun setCollectProgress(collectCount: Int, totalCount: Int) {
		binding.ivCollectLayoutTip.text = "我的收集($collectCount/$totalCount)"
	}

	/**
	 * Hiding uses invisible, so these views keep their space and nothing below them moves.
	 * setRewardVisible and applyTryModeLayout use gone for the reward button instead.
	 */
	fun setCollectVisible(isVisible: Boolean) {
		binding.ivCollectLayoutTip?.let {
			if (isVisible) {
				visible(binding.ivCollectLayoutTip)

				visible(binding.flCollectLayout)
				visible(binding.tvToSeeCollectDegree)

				visible(binding.ivMachineReward)
				visible(binding.ivMachineRewardTip)
			} else {
				invisible(binding.ivCollectLayoutTip)

				invisible(binding.flCollectLayout)
				invisible(binding.tvToSeeCollectDegree)

				invisible(binding.ivMachineReward)
				invisible(binding.ivMachineRewardTip)
			}
		}
	}

	fun bindExchangeData(data: ExchangePointDetailResponse?) {
		// Example: 10 products, 3 of them with exist true, give collectCount 10 and exchangeCount
		// 3, shown as 我的收集(3/10); null data gives 0/0.
		val isMystery = mMangHeBoxDetailResponse?.machine?.isMysteryBox() == true
		val collectCount = data?.products?.count() ?: 0
		val exchangeCount = data?.products?.count { it.exist } ?: 0
		if (isMystery) {
			setCollectVisible(false)
			setMysteryTipVisible(true)
			// Mystery machines hide the collect area and show a tip. Its text comes from the tips
			// config, or from the string resource when the config has no mystery entry.
			TipsConfigsManager.getTipsConfigs(getActivity() as BaseActivity?, object : TipsConfigsContract.IView {
				override fun onGetTipsConfigsResult(tipsConfigs: TipsConfigsResponse?) {
					val tips = tipsConfigs?.tips
					val mystery = tips?.mystical_machine_collect_json
					if (mystery == null) {
						binding.tvMachineMysteryTip.setText(resources.getString(R.string.machine_v3_mystery_text_tip))
					} else {
						binding.tvMachineMysteryTip.setText(mystery)
					}
				}

			})
		} else {
			setCollectVisible(true)
			setMysteryTipVisible(false)
			val targetUri = mMangHeBoxDetailResponse?.machine?.collect?.target_uri

			//没有跳转地址就不显示了
			if (targetUri != null) {
				visible(binding.ivMachineRewardTip)
				setRewardVisible(true)
				val hasDigital = mMangHeBoxDetailResponse?.machine?.has_digital_product ?: false
				setDigitalTipVisible(hasDigital)
			} else {
				gone(binding.ivMachineRewardTip)
				setRewardVisible(false)
			}
		}

		// Runs in both branches, so the progress text updates even while the collect area is
		// hidden.
		setCollectProgress(exchangeCount, collectCount)
		mAdapter.setNewData(data?.products)
	}

	/**
	 * Stores the response and passes the try flag to the grid but leaves isTry unchanged; only
	 * bindBoxDetail sets isTry.
	 */
	fun setBoxDetail(boxDetailResponse: MangHeBoxDetailResponse?, isTryModel: Boolean) {
		mMangHeBoxDetailResponse = boxDetailResponse
		binding.ivBoxContent.setCellData(boxDetailResponse, isTryModel)
	}

	/**
	 * Order matters: isTry and the stored response are set first, then the sold-out text and
	 * button visibility, and applyTryModeLayout runs last so try mode takes precedence.
	 */
	fun bindBoxDetail(mMangHeBoxDetailResponse: MangHeBoxDetailResponse, isTryModel: Boolean) {
		isTry = isTryModel

		showBoxContent()

		this.mMangHeBoxDetailResponse = mMangHeBoxDetailResponse
		val machine = mMangHeBoxDetailResponse.machine
		//显示 已售罄按钮
		if (machine?.isSellAllMiddleBox() == true && (!isTryModel)) {
			binding.tvSellAllTip.visibility = VISIBLE
			binding.tvSellAllTip.text = "已售罄"
		} else {
			binding.tvSellAllTip.visibility = GONE
		}

		// A null or empty look URL hides the house-viewing button.
		if (mMangHeBoxDetailResponse.machine?.look_url.isNullOrEmpty()) {
			gone(binding.ivMachineButtonAcitvity)
		} else {
			visible(binding.ivMachineButtonAcitvity)
		}
		val targetMachine = mMangHeBoxDetailResponse.machine?.target_machine
		if (targetMachine == null) {
			binding.ivMachineButtonGoMachine.visibility = GONE
		} else {
			binding.ivMachineButtonGoMachine.visibility = VISIBLE
		}
		TLog.d("mMangHeBoxDetailResponse", "mMangHeBoxDetailResponse->$mMangHeBoxDetailResponse")
		setFavorite(mMangHeBoxDetailResponse.machine?.is_favorite == true)
		setCoverData(mMangHeBoxDetailResponse)
		setBoxDetail(mMangHeBoxDetailResponse, isTryModel)

		// Outside try mode, only the house-viewing and go-machine buttons get their visibility set
		// above. The other buttons applyTryModeLayout hid, and the scroll lock, are not reset
		// here.
		if (isTryModel) {
			applyTryModeLayout()
			setContentScrollable(false)
		}
	}

	fun setFavorite(isFavorite: Boolean) {
		if (isFavorite) {
			binding.ivMachineButtonCollect.setImageResource(R.mipmap.gacha_icon_machine_button_collected)
			binding.ivMachineButtonCollect.setText("已收藏")
		} else {
			binding.ivMachineButtonCollect.setImageResource(R.mipmap.gacha_icon_machine_button_collect)
			binding.ivMachineButtonCollect.setText("收藏")
		}
	}

	/**
	 * Only an empty list hides the button. A null list leaves it visible, but its click does
	 * nothing until a list arrives.
	 */
	fun setCoupons(coupons: List<CouponV2>?) {
		this.mCoupons = coupons
		if (coupons?.size == 0) {
			gone(binding.ivMachineButtonGetCoupons)
		} else {
			visible(binding.ivMachineButtonGetCoupons)
		}
	}

	/**
	 * Wraps the listener so the adapter always holds a non-null forwarder, even when listener is
	 * null.
	 */
	public fun setProductClickListener(listener: IImageListClickListener?) {
		mAdapter.mIImageListClickListener = ImageClickForwarder(listener)
	}

	public fun resetLeftScroll() {
		binding.ivBoxContent.animateRightIn()
	}

	/**
	 * Short wrappers that let the class call the view extension functions with the view as an
	 * argument.
	 */
	private fun gone(view: View) = view.gone()
	private fun visible(view: View) = view.visible()
	private fun invisible(view: View) = view.invisible()
}
