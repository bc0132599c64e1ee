/*
 * Shows one member-day activity page, picking one of three states from the server's start and end
 * times (in epoch seconds) compared with the current time. Before the start it shows a preheating
 * image with an optional subscribe tap, while running it shows the anchor gallery and a grid of
 * block images, and after the end it shows only the end image. init must read the id, build the
 * views and create the presenter before the first request. Pull-to-refresh, subscribe success and
 * finished countdowns all re-request the data. Each Rx countdown subscription is kept in one
 * CompositeDisposable that onDestroy disposes.
 */
package cc.topop.gacha.ui.v4.fendato

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestv4.FendaToSubscribeRequest
import cc.topop.gacha.bean.requestv4.UserVisitTickUpRequest
import cc.topop.gacha.bean.responsebean.ShareData
import cc.topop.gacha.bean.responsev4.Anchor
import cc.topop.gacha.bean.responsev4.Block
import cc.topop.gacha.bean.responsev4.Image
import cc.topop.gacha.bean.responsev4.ImageKind
import cc.topop.gacha.bean.responsev4.FendaToDataResponse
import cc.topop.gacha.bean.responsev4.FendaToSubscribeResponse
import cc.topop.gacha.common.expand.getH5ActivityUrl
import cc.topop.gacha.common.expand.getSignH5Url
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.TimeUtils.GachaTime
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.databinding.ActivityFendaToBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.fendato.contract.FendaToContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate
import kotlin.LazyThreadSafetyMode
import fendato.FendaToModel
import mirotec.FendaToPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import scroll.ScrollButtonController
import app.user.UserSession
import java.util.concurrent.TimeUnit

/**
 * 会员日活动页MemberDayActivity
 */
class FendaToActivity : BaseActivity(), FendaToContract.IView,
    FendaToBlockItemClickListener {
    /**
     * Read from the "id" extra, defaulting to 0, and sent with every data and subscribe request.
     */
    private var activityId = 0

    private lateinit var presenter: FendaToContract.IPresenter
    private lateinit var scrollToTopHelper: ScrollButtonController
    private val blockAdapter = FendaToAdapter()

    /**
     * Inflated on first access; getPageView hands its root to the base class, so every view lookup
     * goes through this one instance.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityFendaToBinding.inflate(layoutInflater)
    }

    private val disposables = CompositeDisposable()
    /**
     * Holds only the latest countdown, so that at most one timer writes tvDescTime; it is also
     * added to disposables for teardown.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Last successful response; it stays null until the first load, which is why share and
     * subscribe-failure read it null-safely.
     */
    private var fendaToData: FendaToDataResponse? = null

    private fun loadIdFromIntent() {
        activityId = intent.getIntExtra("id", 0)
    }

    private fun createPresenter() {
        this.presenter = FendaToPresenter(this, FendaToModel())
    }

    private fun initViews() {
        binding.titleBinding.tvTitle.text = "会员日活动"

        binding.tvShare.setOnClickListener { onShareClicked() }

        binding.rvData.adapter = blockAdapter
        // 60-column grid: a block's image_list_style is the number of images per row
        binding.rvData.layoutManager = GridLayoutManager(this, 60).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // With no data only the empty view is shown, and it takes the full row.
                    if (blockAdapter.data.size == 0) {
                        return 60
                    }
                    // The data is filled only from collectNormalImages, so each item is an Image
                    // stamped with its block's list style.
                    val item = blockAdapter.data[position] as Image
                    TLog.d("----------->", item.toString())
                    // For example, style 3 gives 20 of 60 spans, so three images fit per row;
                    // style 1 or any unknown value takes the whole row.
                    return when (item.block_image_list_style) {
                        2 -> 30
                        3 -> 20
                        4 -> 15
                        5 -> 12
                        6 -> 10
                        else -> 60
                    }
                }
            }
        }
        binding.rvData.setHasFixedSize(true)
        binding.rvData.overScrollMode = View.OVER_SCROLL_NEVER
        blockAdapter.setListener(this)
        blockAdapter.emptyView = DefaultEmptyView(this)

        scrollToTopHelper = ScrollButtonController(
            binding.rvData,
            binding.scrollButton,
            binding.imageGallery,
            blockAdapter
        )

        // Refresh re-requests the data; the spinner is stopped in onGetFendaToDataSuccess.
        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh(it) }
    }

    private fun onShareClicked() {
        val shareType = MtaShareTpye.Common
        val shareTip = getString(R.string.share_tip)
        // wechat_share_text fills both of the first two arguments; before the first load every
        // field is null.
        val data = ShareData(
            this@FendaToActivity.fendaToData?.wechat_share_text,
            this@FendaToActivity.fendaToData?.wechat_share_text,
            this@FendaToActivity.fendaToData?.wechat_share_image,
            this@FendaToActivity.fendaToData?.share_mini_path,
            this@FendaToActivity.fendaToData?.share_webpage_url
        )

        WeChatUtils.share(
            this@FendaToActivity,
            shareType,
            shareTip,
            data,
            true
        )
    }

    private fun onRefresh(it: RefreshLayout) {
        requestFendaToData()
    }

    private fun updateStartCountdownText(gachaTime: GachaTime) {
        binding.tvDescTime.text = "距离活动开始：${formatDuration(gachaTime)}"
    }

    /**
     * Hides the countdown and re-requests, so the success handler now sees the activity as started
     * and shows the running state.
     */
    private fun onStartCountdownFinished() {
        setCountdownVisible(false)
        requestFendaToData()
    }

    private fun updateEndCountdownText(gachaTime: GachaTime) {
        binding.tvDescTime.text = "距离活动结束：${formatDuration(gachaTime)}"
        setCountdownVisible(true)
    }

    private fun onEndCountdownFinished() {
        setCountdownVisible(false)
        requestFendaToData()
    }

    private fun requestFendaToData() {
        presenter.getFendaToData(activityId)
    }

    /**
     * Whole seconds left until endTime, clamped at 0; for example, endTime 1000 with the clock at
     * 990.4 s gives 10.
     */
    private fun remainingSeconds(endTime: Long, tick: Long): Long {
        val remaining = endTime - System.currentTimeMillis() / 1000
        return if (remaining > 0) remaining else 0
    }

    private fun isExpired(remaining: Long): Boolean = remaining <= 0

    private fun dispatchCountdownTick(
        endTime: Long,
        onTick: (GachaTime) -> Unit,
        onFinished: () -> Unit,
        it: Long
    ) {
        // A positive remainder renders the distance from now to endTime in milliseconds; the zero
        // emission calls onFinished.
        if (it > 0) {
            onTick(TimeUtils.getDistanceTime(System.currentTimeMillis(), endTime * 1000)!!)
        } else {
            onFinished()
        }
    }

    private fun logCountdownError(it: Throwable) {
        TLog.e("CountDownError", it.message)
    }

    fun startCountdown(
        endTime: Long,
        onTick: (GachaTime) -> Unit,
        onFinished: () -> Unit
    ) {
        // Stops any earlier countdown first, so a refresh or state change does not leave two
        // timers updating the same text.
        countdownDisposable?.dispose()
        // interval(0, ...) emits at once and then every second. takeUntil forwards the item that
        // matches, so 0 reaches the subscriber once before completion; with 3 s left it emits 3,
        // 2, 1, 0. observeOn puts the view updates on the main thread.
        val disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .map { remainingSeconds(endTime, it) }
            .takeUntil(Predicate<Long> { isExpired(it) })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { dispatchCountdownTick(endTime, onTick, onFinished, it) },
                { logCountdownError(it) }
            )
        countdownDisposable = disposable
        disposables.add(disposable)
    }

    /**
     * Zero days, hours and minutes are dropped, but seconds are always appended; for example, d=0,
     * h=1, m=0, s=5 gives "1时5秒".
     */
    fun formatDuration(gachaTime: GachaTime): String {
        val d = gachaTime.d
        val h = gachaTime.h
        val m = gachaTime.m
        val s = gachaTime.s
        val builder = StringBuilder("")
        if (d > 0) builder.append("${d.toString()}天")
        if (h > 0) builder.append("${h.toString()}时")
        if (m > 0) builder.append("${m.toString()}分")
        builder.append("${s.toString()}秒")
        return builder.toString()
    }

    /**
     * Flattens the blocks in order, keeping only images for which isNormalOperation is true, and
     * writes the block's id, list style and name onto each image so the grid span lookup can read
     * them per item. A block with null images adds nothing.
     */
    fun collectNormalImages(blocks: List<Block>): MutableList<Image> {
        val result = mutableListOf<Image>()
        blocks.forEach { block ->
            val blockImages = block.images
                ?.filter { it.isNormalOperation() }
                ?.onEach { image ->
                    image.block_id = block.id
                    image.block_image_list_style = block.image_list_style
                    image.block_name = block.block_name
                }
                ?.toMutableList() ?: mutableListOf()
            result.addAll(blockImages)
        }
        return result
    }

    /**
     * The list and the header switch together; the callers set the scroll view to the opposite
     * state.
     */
    fun setListVisible(visible: Boolean) {
        if (visible) {
            binding.rvData.visible()
            binding.headerLayout.visible()
        } else {
            binding.rvData.gone()
            binding.headerLayout.gone()
        }
    }

    /**
     * Only a null list hides the gallery; an empty non-null list still makes it visible.
     */
    fun showAnchors(anchors: List<Anchor>?) {
        if (anchors != null) {
            binding.imageGallery.setImageUrls(anchors)
            binding.imageGallery.visible()
        } else {
            binding.imageGallery.gone()
        }
    }

    fun loadBackgroundImage(url: String?) {
        // The view is sized to the image's intrinsic height once Glide has set the image; an empty
        // URL loads nothing.
        LoadImageUtils.loadImage(binding.ivBgImage, url) { adjustBackgroundHeight() }
    }

    /**
     * Runs from the image-load callback, because before that the ImageView's drawable is not set
     * and has no intrinsic height.
     */
    private fun adjustBackgroundHeight() {
        val layoutParams = binding.ivBgImage.layoutParams
        layoutParams.height = binding.ivBgImage.drawable.intrinsicHeight
        binding.ivBgImage.layoutParams = layoutParams
    }

    fun setScrollVisible(visible: Boolean) {
        if (visible) binding.scroll.visible() else binding.scroll.gone()
    }

    fun setCountdownVisible(visible: Boolean) {
        if (visible) binding.tvDescTime.visible() else binding.tvDescTime.gone()
    }

    override fun getPageView(): View {
        return binding.root
    }

    /**
     * Views are built before the presenter is created, since presenter callbacks touch the binding
     * and the adapter.
     */
    override fun init(bundle: Bundle?) {
        loadIdFromIntent()
        initViews()
        createPresenter()

        presenter.getFendaToData(activityId)
    }

    override fun onGetFendaToDataSuccess(data: FendaToDataResponse) {
        TLog.d(TAG, data.toString())

        fendaToData = data
        // The response is stored before rendering so that share and subscribe-failure use the
        // latest data.
        finishRefresh(binding.swipeRefreshLayout)

        binding.titleBinding.tvTitle.text = data.activity_name

        val currentTimeInSeconds = System.currentTimeMillis() / 1000
        // Not started yet: with no preheating info, or before preheating_time, only a toast is
        // shown; once preheating has begun the subscribe image is rendered and can count down to
        // start_time.
        if (data.start_time > currentTimeInSeconds) {
            if (data.preheating_info == null) {
                ToastUtils.showShortToast("活动未开始")
                TLog.d(TAG, "活动未开始")
            } else if (data.preheating_info.preheating_time > currentTimeInSeconds) {
                ToastUtils.showShortToast("预热活动未开始")
                TLog.d(TAG, "预热活动未开始")
            } else {
                TLog.d(TAG, "预热活动开始")
                renderPreheating(data)
                if (data.preheating_info.is_countdown) {
                    setCountdownVisible(true)
                    startCountdown(
                        data.start_time,
                        { updateStartCountdownText(it) },
                        { onStartCountdownFinished() }
                    )
                } else {
                    setCountdownVisible(false)
                }
            }
        } else {
            // Running: start_time has passed and end_time has not, so the list is filled and can
            // count down to end_time.
            if (data.end_time > System.currentTimeMillis() / 1000) {
                setScrollVisible(false)
                setListVisible(true)
                // Only anchors for which isNormalOperation is true reach the gallery; a null
                // anchors list hides it.
                showAnchors(data.anchors?.filter { it.isNormalOperation() })
                // setNewData replaces the grid contents, so a refresh does not append duplicates.
                blockAdapter.setNewData(collectNormalImages(data.blocks))

                if (data.is_countdown) {
                    setCountdownVisible(true)
                    startCountdown(
                        data.end_time,
                        { updateEndCountdownText(it) },
                        { onEndCountdownFinished() }
                    )
                } else {
                    setCountdownVisible(false)
                }
                TLog.d(TAG, "活动开始")
            } else {
                // Ended: the list and the countdown are hidden and the end image is shown.
                TLog.d(TAG, "活动结束")
                setScrollVisible(true)
                setListVisible(false)
                setCountdownVisible(false)
                loadBackgroundImage(data.activity_end_image)
            }
        }

        // Posted after every successful load, refreshes included, and only for logged-in users.
        if (UserSession.isLogin()) {
            presenter.postUserVisitTickUp(
                UserVisitTickUpRequest(data.reg_source_id, 1)
            )
        }
    }

    override fun onGetFendaToSubscribeSuccess(data: FendaToSubscribeResponse) {
    }

    /**
     * Re-requests so that renderPreheating can show the subscribed image and drop the tap handler.
     */
    override fun onPostFendaToSubscribeSuccess() {
        ToastUtils.showShortToast("订阅成功")
        requestFendaToData()
    }

    override fun onPostUserVisitTickUpSuccess() {
    }

    override fun onFendaToSubscribeFailed() {
        ToastUtils.showShortToast("订阅失败")
        // Falls back to no_subscription_image only when the stored response carries one.
        fendaToData?.preheating_info?.no_subscription_image?.let { loadBackgroundImage(it) }
    }

    /**
     * Disposing the composite also stops the current countdown before the view is torn down.
     */
    override fun onDestroy() {
        disposables.dispose()
        scrollToTopHelper.release()
        super.onDestroy()
    }

    /**
     * Link-based kinds navigate only when link is non-null, the id-based kinds pass image.id to
     * their screen, and any unlisted kind is ignored.
     */
    override fun onClickBlockImage(image: Image) {
        when (image.kind) {
            ImageKind.KIND_TURNS, ImageKind.KIND_DRAW, ImageKind.KIND_RECEIVE_ACTIVITY, ImageKind.KIND_COMPLETE_ROUTER -> if (image.link != null) {
                RouterUtils.startActivity(this, image.link)
            }
            ImageKind.KIND_WECHAT_GROUP -> WeChatUtils.jumpMinProgrom(this, "pages/index/wxgroup/wxgroup")
            ImageKind.KIND_WAN_QU_SHANG -> DIntent.showLorbeBexDetailActivity(this, image.id)
            ImageKind.KIND_MACHINE -> DIntent.showMachineActivity(this, image.id)
            ImageKind.KIND_POINT_MALL -> DIntent.showGoFishActivity(this)
            ImageKind.KIND_NOTICE -> RouterUtils.startActivity(this, getH5ActivityUrl(image.id.toString()))
            ImageKind.KIND_TOPIC -> DIntent.showTopicActivity(this, image.id.toInt())
            ImageKind.KIND_SIGN -> RouterUtils.startActivity(this, getSignH5Url())
            else -> Unit
        }
    }

    /**
     * The list is hidden even when preheating_info is null. When subscribed, the tap is cleared;
     * otherwise the tap is attached only if enable_subscribe is set.
     */
    fun renderPreheating(response: FendaToDataResponse) {
        setListVisible(false)
        setScrollVisible(true)
        response.preheating_info ?: return
        if (response.mFendaToSubscribeResponse?.is_subscribed == true) {
            loadBackgroundImage(response.preheating_info.subscribed_image)
            binding.ivBgImage.setOnClickListener(null)
        } else {
            loadBackgroundImage(response.preheating_info.subscribe_image)
            if (response.preheating_info.enable_subscribe) {
                binding.ivBgImage?.setOnClickListener { onSubscribeClicked() }
            }
        }
    }

    /**
     * Subscribes this activityId under the member-day category; the outcome arrives via
     * onPostFendaToSubscribeSuccess or onFendaToSubscribeFailed.
     */
    private fun onSubscribeClicked() {
        val request = FendaToSubscribeRequest(
            activityId,
            Constants.CATEGORY_MEMBER_DAY.toInt()
        )
        presenter.postFendaToSubscribe(request)
    }
}
