/*
 * Shows one raffle's detail screen and runs the join flow. init reads the raffle id and auto-jump
 * flag from the intent, sets up the views and the refresh listener, then creates the presenter and
 * requests the detail. Each successful load arrives in getRaffleDetailSuccess, which caches the
 * RaffleAssist, fills every section, and may open the assist page or start a WeChat mini program
 * share. The join button reads the cached RaffleAssist to choose its action; a successful join
 * comes back through raffleJoin, which reloads the detail and passes auto_apply through. A
 * one-second countdown subscription is kept in disposable, replaced on each timed-raffle load and
 * disposed in onDestroy.
 */
package cc.topop.gacha.ui.raffle

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.raffle.RaffleDetailPresenter
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode
import raffle.RaffleDetailModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.RaffleAssist
import cc.topop.gacha.bean.responsebean.RaffleExtensionType
import cc.topop.gacha.bean.responsebean.RaffleState
import cc.topop.gacha.bean.responsebean.RaffleType
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.databinding.ActivityRaffleDetailBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.raffle.contract.RaffleDetailContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.HelpTitle
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Implements the contract's view side: the presenter is built with this activity and reports back
 * through getRaffleDetailSuccess and raffleJoin.
 */
class RaffleDetailActivity : BaseActivity(), RaffleDetailContract.IView {


    /**********
     * properties
     */

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy block runs once, the first time binding is read, and its result is reused after
        // that; NONE skips synchronization, so binding must only be read from the main thread.
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityRaffleDetailBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in loadDetail, the last step of init; the refresh and join listeners set up earlier
     * only read it when they fire, which is after init has returned.
     */
    lateinit var mPresenter: RaffleDetailContract.IPresenter
    /**
     * The "id" extra is read as an Int and widened to Long; a missing extra gives 0, which is
     * still sent to the presenter.
     */
    private var raffleId: Long = 0
    lateinit var iwHelper: ImageWatcherHelper // 图片浏览辅助类
    /**
     * Null until the first successful load; while it is null, join button clicks do nothing.
     */
    private var raffleAssist: RaffleAssist? = null
    /**
     * When true, a load that leaves the join button reading "去助力" opens the assist page right
     * away; onActivityResult clears it so a reload does not open the page again.
     */
    private var isAutoJump: Boolean = false
    /**
     * Holds the countdown subscription so it can be replaced on reload and disposed when the
     * activity is destroyed.
     */
    var disposable: Disposable? = null

    /**
     * Compared against the request code in onActivityResult; only a RESULT_OK result with this
     * code triggers a reload.
     */
    private val requestCode = 100

    override fun getPageView() = binding.root

    /**********
     * component life cycle methods
     */
    override fun init(savedInstanceState: Bundle?) {
        // Both extras fall back to defaults, 0 and false, when the launching intent does not carry
        // them.
        raffleId = intent.getIntExtra("id", 0).toLong()
        isAutoJump = intent.getBooleanExtra("is_auto_jump", false)

        //初始化 WatcherHelper 传递 context
        iwHelper = ImageWatcherHelper.with(this,
                SimpleLoader()) // 图片加载器
        // iwHelper is used by the extra-images click handler and by onBackPressed, so it must
        // exist before any of those views are built.
        iwHelper.setLoadMirrorImg(false) // 是否开启镜像图片的浏览
        // Views and the refresh listener are wired before loadDetail so the first result always
        // lands on fully set-up views.
        setupViews()
        setupRefresh()
        loadDetail()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the one-second countdown so it cannot keep updating tvRemainDesc after the
        // activity is destroyed.
        disposable?.dispose()
    }

    private fun loadDetail() {
        //初始化presenter
        mPresenter = RaffleDetailPresenter(this, RaffleDetailModel())
        // The false argument is the auto_apply flag; only a reload after a successful join passes
        // true, which makes the success handler start a share.
        mPresenter.getRaffleDetail(raffleId, false)

    }

    private fun setupRefresh() {
        // Pull-to-refresh repeats the same request; getRaffleDetailSuccess ends the refresh
        // animation when the data arrives.
        binding.swipeRefreshLayout.setOnRefreshListener {
            mPresenter.getRaffleDetail(raffleId, false)
        }
    }

    private fun setupViews() {

        binding.title.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.title.tvTitle.text = getString(R.string.title_raffle)

        // Opens a dialog with only a confirm button; OfficialCodeSaveListener handles the confirm
        // tap by saving the bundled QR image.
        binding.clOfficalAccounts.setOnClickListener {
            //保存官方小助手二维码
            RaffleAttentionOfficalDialogFragment()
                    .showCancelBtn(false)
                    .showConfirmBtn(true)
                    .setConfirmText("保存图片")
                    .setOnAlertBtnListener(OfficialCodeSaveListener(this@RaffleDetailActivity))//save the code
                    .showDialogFragment(this)
        }
        // Picks one of four actions from extension_type and joined: assist and joined opens the
        // assist page, assist and not joined joins without auto_apply, other types already joined
        // share the mini program, other types not joined check the WeChat binding and then join
        // with auto_apply true.
        binding.btnJoin.setOnClickListener {
            raffleAssist?.let { assist ->
                if (assist.extension_type == RaffleExtensionType.EXTENSION_TYPE_ASSIST && assist.joined == true) {
                    openAssistActivity()
                } else if (assist.extension_type == RaffleExtensionType.EXTENSION_TYPE_ASSIST) {
                    // Assist-type joins pass auto_apply false, so the reload after joining does
                    // not start a share.
                    mPresenter.raffleJoin(raffleId, null, false)
                } else if (assist.joined == true) {
                    // Only shares when getRaffleOrigionShareData returns non-null; otherwise the
                    // tap has no effect.
                    assist.getRaffleOrigionShareData()?.let { shareData ->
                        WeChatUtils.shareWechatMiniProject(this, shareData)
                    }
                } else {
                    // The join only happens in the success callback; the failure callback ignores
                    // the message. auto_apply true makes the post-join reload start the WeChat
                    // share.
                    GachaCheckUtils.checkBindWechat({ result ->
                        mPresenter.raffleJoin(raffleId, null, true)
                    }, { failMsg -> })
                }
            }
        }
    }

    private fun openAssistActivity() {
        // Launches the assist screen for the current raffle id.
        DIntent.showRaffleAssistActivity(this, raffleId)
    }


    private fun loadOtherImages(assist: RaffleAssist) {
        try {
            // A null list hides the container; a non-null empty list shows it with no children.
            if (assist.other_images != null) {
                binding.llOtherImages.visibility = View.VISIBLE
                // Clears the previous load's images so refreshes do not stack duplicate rows.
                binding.llOtherImages.removeAllViews()
                // Maps each image's position to its ImageView; the viewer gets this map together
                // with the URI list so it can match thumbnails to images.
                val simTargets = SparseArray<ImageView>()
                assist.other_images?.forEachIndexed { index, s ->
                    val imageView = ImageView(this)
                    // Added at full width and wrap-content height; the real size is set in the
                    // callback once the bitmap has loaded.
                    binding.llOtherImages.addView(imageView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    LoadImageUtils.loadImageView(this, s, object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val w = resource.width
                            val h = resource.height
                            // Scales the height to keep the bitmap's aspect ratio at screen width;
                            // for example, a 1080-pixel screen and an 800x1200 bitmap give 1080 *
                            // 1200 / 800 = 1620. Integer division drops any remainder.
                            val realHeight = DensityUtil.getScreenW(this@RaffleDetailActivity) * h / w

                            val layoutParams = imageView.layoutParams
                            layoutParams.width = DensityUtil.getScreenW(this@RaffleDetailActivity)
                            layoutParams.height = realHeight
                            imageView.layoutParams = layoutParams

                            imageView.setImageBitmap(resource)
                        }
                    })
                    // The entry is stored right after the view is created, so it exists before the
                    // asynchronous load finishes.
                    simTargets.put(index, imageView)

                    imageView.setOnClickListener { view ->
                        var viewList = ArrayList<Uri>()
                        // The URI list is built at click time from all the other_images entries,
                        // in list order, so indexes line up with simTargets.
                        assist.other_images?.forEach {
                            viewList.add(Uri.parse(it))
                        }
                        // Opens the image viewer from the clicked view, with every image and its
                        // source view.
                        iwHelper.show(imageView, simTargets, viewList)
                    }
                }
            } else {
                binding.llOtherImages.visibility = View.GONE
            }
        } catch (e: Throwable) {
            // Only errors thrown while building the views are caught here; the image callbacks run
            // later, outside this try.
            e.printStackTrace()
            TLog.d(TAG, "error---${Unit}")
        }


    }

    private fun showPrizes(assist: RaffleAssist) {
        // Rebuilt from scratch on each load so prize rows do not pile up across refreshes.
        binding.llAwardProducts.removeAllViews()
        assist.prizes.forEachIndexed { index, award ->
            val childView = LayoutInflater.from(this).inflate(R.layout.item_raffle_award_product, binding.llAwardProducts, false)
            val htTitle = childView.findViewById<HelpTitle>(R.id.ht_title)
            val top = childView.findViewById<View>(R.id.top)
            // The section header and the top divider appear only on the first prize row, so the
            // list shows a single heading.
            if (index == 0) {
                htTitle.visibility = View.VISIBLE
                top.visibility = View.VISIBLE
            } else {
                htTitle.visibility = View.GONE
                top.visibility = View.GONE
            }
            val ivCover = childView.findViewById<ImageView>(R.id.iv_cover)
            LoadImageUtils.loadImage(ivCover, award.image)

            val tvTitle = childView.findViewById<TextView>(R.id.tv_title)
            // For example, a prize named "A" with quantity 2 shows "A x2".
            tvTitle.text = (award.name + " x" + award.quantity)

            //setup 去购买按钮
            val tvGoBuy = childView.findViewById<TextView>(R.id.tv_go_buy)
            // The background is built in code from the red color and an 18dp corner radius rather
            // than taken from the layout.
            tvGoBuy.setBackgroundDrawable(SimpleDrawable()
                    .setSolid(childView.resources.getColor(R.color.gacha_color_red))
                    .setCornerRadius(childView.resources.getDimension(R.dimen.dp_18))
                    .build())
            val awardUri = award.uri
            // The buy button is shown only when the prize has a uri, and RouterUtils decides which
            // screen that uri opens.
            if (awardUri != null) {
                tvGoBuy.visibility = View.VISIBLE
                tvGoBuy.setOnClickListener {
                    //open uri
                    openAwardUri(awardUri)
                }
            }else{
                tvGoBuy.visibility = View.GONE
            }

            binding.llAwardProducts.addView(childView)


        }
    }

    private fun openAwardUri(url: String) {
        RouterUtils.startActivity(this, url)
    }

    private fun showRaffleTypeInfo(raffle: RaffleAssist) {
        //~~~~~ 到达一定的人数 开奖
        if (raffle.type == RaffleType.TYPE_OPEN_WITH_PEOPLE) {
            // For example, max_people 100 gives "满 100 人自动开奖"; the text is set even before the
            // raffle has started.
            binding.tvOpenDesc.text = "满 " + raffle.max_people + " 人自动开奖"
            // Not started switches to the not-started style; started raffles switch to the red
            // style, then hide or fill the remaining text depending on status.
            if (raffle.startActivity()) {
                //显示红色
                showStartedStyle()
                // STATE_FINISH hides the remaining line; any other status shows how many places
                // are left.
                if (raffle.status == RaffleState.STATE_FINISH) {
                    ///已开奖
                    binding.tvRemainDesc.visibility = View.GONE

                } else {
                    // 还没开奖 显示 xxx剩余
                    var remainNum = (raffle.max_people ?: 0) - (raffle.total_people
                            ?: 0)

                    // Clamped so an over-full raffle shows 0 rather than a negative count; null
                    // counts are taken as 0 above.
                    if (remainNum < 0) {
                        remainNum = 0
                    }
                    val remainingStr = "$remainNum 人剩余"
                    binding.tvRemainDesc.visibility = View.VISIBLE
                    // For example, max 100 and total 37 give "63 人剩余"; " 人剩余" starts at index 2
                    // and is four chars long, so spans [2, 6) get the dark color and title size
                    // while the number keeps the red style.
                    binding.tvRemainDesc.text = SpannableStringBuilder(remainingStr).apply {
                        val dChar = " 人剩余"
                        val indexInteger = remainingStr.indexOf(dChar)
                        setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)), indexInteger, indexInteger + dChar.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.gacha_font_title_1)), indexInteger, indexInteger + dChar.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                }
            } else {
                showNotStartedStyle()
            }
        } else if (raffle.type == RaffleType.TYPE_OPEN_WITH_TIME) {
            //定时开奖
            binding.tvOpenDesc.text = TimeUtils.getTime((raffle.start_time ?: 0L) * 1000, SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())) + " 自动开奖"
            // Same branching as the people-based type, except an unfinished started raffle shows a
            // live countdown instead of a count.
            if (raffle.startActivity()) {
                //显示红色
                showStartedStyle()
                if (raffle.status == RaffleState.STATE_FINISH) {
                    ///已开奖
                    binding.tvRemainDesc.visibility = View.GONE

                } else {
                    // 还没开奖 显示倒计时
                    binding.tvRemainDesc.visibility = View.VISIBLE
                    // Draws the countdown right away so the line is not empty during the first
                    // second before the interval first ticks.
                    updateCountdownText(raffle)
                    // Any countdown from an earlier load is disposed first so reloads do not run
                    // several timers on the same view.
                    disposable?.dispose()
                    // Ticks every second and redraws the countdown from the current clock; the
                    // subscription is saved in onSubscribe and runs until it is disposed, and
                    // errors are ignored.
                    Observable.interval(1, TimeUnit.SECONDS)
                            .compose(RxHttpReponseCompat.normalTransformer())
                            .subscribe(object : Observer<Long> {
                                override fun onSubscribe(d: Disposable) {
                                    disposable = d
                                }

                                override fun onNext(t: Long) {
                                    updateCountdownText(raffle)
                                }

                                override fun onError(e: Throwable) {}

                                override fun onComplete() {}
                            })
                }
            } else {
                showNotStartedStyle()
            }
        } else {
            // Any other raffle type clears the opening description and leaves tvRemainDesc as it
            // was.
            binding.tvOpenDesc.text = ""
        }
    }

    /**
     * Red, 24sp, normal weight; spans set later can still override color and size for parts of the
     * text.
     */
    private fun showStartedStyle() {
        binding.tvRemainDesc.setTextColor(ContextCompat.getColor(this, R.color.gacha_color_red))
        binding.tvRemainDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_24sp))
        binding.tvRemainDesc.setTypeface(Typeface.DEFAULT)
    }

    private fun updateCountdownText(raffle: RaffleAssist) {
        // Recomputed from the wall clock on every tick, so a missed tick does not cause the
        // countdown to drift.
        val timeMillis = System.currentTimeMillis()
        // start_time is in seconds and is turned into milliseconds; null becomes 0.
        val endTimeMillis = (raffle.start_time ?: 0L) * 1000

        val graDistanceTime = TimeUtils.getDistanceTime(timeMillis, endTimeMillis)

        // Given parts 1, 02, 03 and 04 the text reads "1 天 02 : 03 : 04   剩余"; the three-space gap
        // before "剩余" is what the span lookups below expect.
        val distanceTimeStr = graDistanceTime.stringDay + " 天 " + graDistanceTime.stringHour + " : " + graDistanceTime.stringMinute + " : " + graDistanceTime.stringSecond + "   剩余"
        try {
            // The text is assigned only after every span is set, so if any step throws, the
            // previous countdown text stays on screen.
            binding.tvRemainDesc.text = SpannableStringBuilder(distanceTimeStr).apply {
                val dChar = " 天 "
                // A separator that is not found gives -1, and setSpan then throws; the catch below
                // logs it.
                val indexInteger = distanceTimeStr.indexOf(dChar)
                setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)), indexInteger, indexInteger + dChar.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.gacha_font_title_1)), indexInteger, indexInteger + dChar.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                // indexOf finds the first " : " (between hour and minute); lastIndexOf further
                // down finds the second one (between minute and second).
                val dChar2 = " : "
                val indexInteger2 = distanceTimeStr.indexOf(dChar2)
                setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)), indexInteger2, indexInteger2 + dChar2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.gacha_font_title_1)), indexInteger2, indexInteger2 + dChar2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)


                // " 剩余" matches the last of the three spaces, so the span covers that space and
                // "剩余".
                val dChar3 = " 剩余"
                val indexInteger3 = distanceTimeStr.indexOf(dChar3)
                setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)), indexInteger3, indexInteger3 + dChar3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.gacha_font_title_1)), indexInteger3, indexInteger3 + dChar3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                val indexInteger4 = distanceTimeStr.lastIndexOf(dChar2)
                setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_font_dark)), indexInteger4, indexInteger4 + dChar2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                setSpan(AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.gacha_font_title_1)), indexInteger4, indexInteger4 + dChar2.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Throwable) {
            // Only logs; the previous text stays visible.
            TLog.d(TAG, "error-> $e ")
        }


    }

    /**
     * Dark, 20sp, bold, with fixed text; a later style call resets color, size and typeface for
     * the started states.
     */
    private fun showNotStartedStyle() {
        binding.tvRemainDesc.setTextColor(ContextCompat.getColor(this, R.color.gacha_color_font_dark))
        binding.tvRemainDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.textsize_20sp))
        binding.tvRemainDesc.setTypeface(Typeface.DEFAULT_BOLD)

        binding.tvRemainDesc.visibility = View.VISIBLE
        binding.tvRemainDesc.text = "活动未开始"

    }

    private fun showWinners(assist: RaffleAssist) {
        // Rebuilt on each load: a divider, a title row, then one block per prize holding its
        // winners.
        binding.llPrizePeople.removeAllViews()

        //top line
        binding.llPrizePeople.addView(View(baseContext).apply {
            setBackgroundColor(resources.getColor(R.color.gacha_interal_line))
        }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimension(R.dimen.gacha_interval_medium).toInt()))

        //the title view
        val titleView = LayoutInflater.from(this).inflate(R.layout.item_help_title, binding.llPrizePeople, false)
        // The shared help-title layout is reused with a centered "中奖者名单" label at a larger size.
        titleView.findViewById<TextView>(R.id.tv_title_middle).apply {
            text = "中奖者名单"
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_large_20))
        }

        binding.llPrizePeople.addView(titleView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = resources.getDimension(R.dimen.dp_24).toInt()
            bottomMargin = resources.getDimension(R.dimen.dp_24).toInt()
            gravity = Gravity.CENTER_HORIZONTAL
        })

        //other views
        assist.prizes.forEach { award ->
            val childView = LayoutInflater.from(this).inflate(R.layout.item_award, binding.llPrizePeople, false)
            // The prize block is added before its children are filled in; rows are added to its
            // people_layout as they complete.
            binding.llPrizePeople.addView(childView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_HORIZONTAL
            })

            val tvTitle = childView.findViewById<TextView>(R.id.tv_title)
            // For example, a prize "A" with three winners shows "A  (3名)".
            tvTitle.text = award.name + "  (" + award.winners?.size + "名)"

            val peopleLayout = childView.findViewById<LinearLayout>(R.id.people_layout)
            // A holder row is filled with up to four winner cells and then replaced by a new one.
            var horLayout = LinearLayout(baseContext)
            horLayout.orientation = LinearLayout.HORIZONTAL

            award.winners?.forEachIndexed { index, user ->

                val childView = LayoutInflater.from(this).inflate(R.layout.item_award_people, peopleLayout, false)
                val ivUserCover = childView.findViewById<ImageView>(R.id.iv_user_cover)
                if (ivUserCover != null) {
                    LoadImageUtils.loadImage(ivUserCover, user.image)
                }

                val tvUserName = childView.findViewById<TextView>(R.id.tv_user_name)
                tvUserName?.text = user.nickname
                horLayout.addView(childView)
                TLog.d("addd--->", "addd---> childview " + user)
                // Closes a row after every fourth winner or after the last one; for six winners,
                // indexes 0–3 are added at index 3 and 4–5 at index 5. No winners means no rows.
                if (index % 4 == 3 || index == award.winners!!.size - 1) {
                    peopleLayout.addView(horLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    TLog.d("addd--->", "addd---> horLayout " + user)
                    // A new empty row is started; if this was the last winner, the empty row is
                    // left unused.
                    horLayout = LinearLayout(baseContext)
                    horLayout.orientation = LinearLayout.HORIZONTAL
                }
            }


        }
    }

    private fun showParticipants(assist: RaffleAssist) {

        // Cleared before refilling so refreshes do not pile up duplicate avatars.
        binding.llJoinPeople.removeAllViews()

        // The count comes from total_people, not from the size of the people list.
        binding.tvJoinNum.text = "已有${assist.total_people}人参与"
        // Nothing is added for a null or empty list, so the avatar row stays empty after clearing.
        if (assist.people != null && assist.people!!.size != 0)
            run {
                // Each avatar is a 31dp square with 3dp margins on both sides.
                val dpWidth = resources.getDimension(R.dimen.dp_31).toInt()
                val dpWidth2 = resources.getDimension(R.dimen.dp_3).toInt()

                assist.people!!.forEachIndexed { index, user ->
                    //当只显示7个用户头像
                    if (index > 6) {
                        // Leaves the run block at index 7, so at most seven avatars (indexes 0–6)
                        // are shown, whatever the list size.
                        return@run
                    }

                    val imageView = ImageView(baseContext)
                    user.image?.let {
                        LoadImageUtils.loadImage(imageView, it)
                    }
                    binding.llJoinPeople.addView(imageView, LinearLayout.LayoutParams(dpWidth, dpWidth).apply {
                        leftMargin = dpWidth2
                        rightMargin = dpWidth2

                    })
                }
            }
    }

    private fun showDescText(mRaffleDetail: RaffleAssist) {
        // Turns on all three parts of the description section, which the success handler may have
        // hidden on an earlier load.
        binding.tvDesc.visibility = View.VISIBLE
        binding.ivDescTitle.visibility = View.VISIBLE
        binding.vDescriptionLine.visibility = View.VISIBLE
        binding.tvDesc.text = mRaffleDetail.desc
    }

    override fun getRaffleDetailSuccess(mRaffleDetail: RaffleAssist, auto_apply: Boolean) {

        // Cached for the join button, which picks its action from this latest detail.
        this.raffleAssist = mRaffleDetail
        //success
        finishRefresh(binding.swipeRefreshLayout)
        //load image
        val imageView = binding.ivCover
        // The remaining steps run in a fixed order: type and countdown, state-dependent status and
        // button, description, prizes, participants, extra images, then auto-jump and share.
        LoadImageUtils.loadImage(imageView, mRaffleDetail.image)

        binding.tvRaffleTitle.text = mRaffleDetail.title

        //3.show the activity type and state
        showRaffleTypeInfo(mRaffleDetail)


        // Started raffles with status FINISH or GOING_ON update the status views; a started raffle
        // with any other status leaves them as they were.
        if (mRaffleDetail.startActivity()) {
            //已经开始

            if (mRaffleDetail.status == RaffleState.STATE_FINISH) {
                // Finished: hides the luck views, shows the winner list and disables the join
                // button.
                binding.tvStatusDesc.visibility = View.VISIBLE
                binding.tvStatusDesc.text = "已开奖"
                binding.clMyluck.visibility = View.GONE
                binding.clMyLucyDesc.visibility = View.GONE

                binding.llPrizePeople.visibility = View.VISIBLE
                showWinners(mRaffleDetail)

                // The button is disabled, and setButtonState is given the new enabled value so its
                // look matches.
                binding.btnJoin.text = "已开奖"
                binding.btnJoin.isEnabled = false
                binding.btnJoin.setButtonState(binding.btnJoin.isEnabled)
                // After a finished raffle loads, a result dialog is shown: the prize dialog if
                // getWinAPrize returns a prize, otherwise a "未中奖" alert.
                if (mRaffleDetail.getWinAPrize() != null) {
                    RaffleBoxResultDialogFragment()
                            .setAward(mRaffleDetail.getWinAPrize())
                            .showCancelBtn(false)
                            .showDialogFragment(this)
                } else {
                    AlertDialogFragmentNew()
                            .showCancelBtn(false)
                            .setTitleTxt("未中奖")
                            .setCenterMsg("谢谢参与!")
                            .setCenterMsgTextSize(resources.getDimensionPixelSize(R.dimen.font_large_20))
                            .showDialogFragment(this)
                }

            } else if (mRaffleDetail.status == RaffleState.STATE_GOING_ON) {
                // The winner list is hidden while the raffle is running.
                binding.llPrizePeople.visibility = View.GONE
                //抽奖正在进行状态
                if (mRaffleDetail.joined == true) {
                    //设置 我的幸运值
                    //设置 提示文字
                    if (mRaffleDetail.extension_type == RaffleExtensionType.EXTENSION_TYPE_ASSIST) {
                        //助力
                        binding.btnJoin.text = "去助力"
                        // Only the label changes here; the enabled state carries over from before
                        // and is passed on unchanged.
                        binding.btnJoin.setButtonState(binding.btnJoin.isEnabled)
                    } else {
                        binding.btnJoin.text = "提高欧气"
                        binding.btnJoin.setButtonState(binding.btnJoin.isEnabled)
                    }

                    binding.tvStatusDesc.visibility = View.VISIBLE
                    binding.tvStatusDesc.text = resources.getString(R.string.join_raffle_success)
                    binding.clMyluck.visibility = View.VISIBLE
                    // my_luck is shown as text, so a null value would show as "null".
                    binding.tvMyLuck.text = mRaffleDetail.my_luck.toString()//欧气
                    //显示底层的 欧气门槛
                    binding.clMyLucyDesc.visibility = View.VISIBLE
                    // The invitation hint and the threshold sentence are joined, and only the
                    // threshold part is colored red.
                    val nTip = "邀请好友一起抽奖,可以提高欧气!如果邀请的是新用户,将提高更多欧气！"
                    val mTip: String = "欧气值大于" + (mRaffleDetail.luck_limit
                            ?: 0) + "时才会中奖"
                    val tipStr: String = nTip + mTip
                    // For example, luck_limit 50 gives mTip "欧气值大于50时才会中奖"; it starts right after
                    // nTip, so the red span runs from nTip.length to the end of tipStr.
                    val mTipStart = tipStr.indexOf(mTip)
                    val mTipEnd = mTipStart + mTip.length

                    binding.tvMyLuckDesc.text = SpannableStringBuilder(tipStr).apply {
                        setSpan(ForegroundColorSpan(resources.getColor(R.color.gacha_color_red)), mTipStart, mTipEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                } else {
                    //未参与
                    binding.btnJoin.text = "立即参与抽选"
                    // Marks the button active here; the not-started branch marks it inactive, so
                    // each load sets the look again.
                    binding.btnJoin.setButtonState(true)

                    binding.clMyluck.visibility = View.GONE
                    binding.tvStatusDesc.visibility = View.GONE
                    binding.clMyLucyDesc.visibility = View.GONE
                }

            }
        } else {
            binding.llPrizePeople.visibility = View.GONE
            // Before the start, the button label comes from getActivateTimeDesc and the button is
            // shown as inactive.
            binding.btnJoin.text = mRaffleDetail.getActivateTimeDesc()
            binding.btnJoin.setButtonState(false)
            binding.tvStatusDesc.visible()
            binding.tvStatusDesc.text = "未开始"

            binding.clMyluck.visibility = View.GONE
            binding.clMyLucyDesc.visibility = View.GONE
        }


        // Hidden only when desc is exactly empty and there are no other images; a null desc makes
        // the first check false, so the section is shown.
        if (mRaffleDetail.desc?.length == 0 && (mRaffleDetail.other_images?.size ?: 0) == 0) {
            binding.tvDesc.visibility = View.GONE
            binding.ivDescTitle.visibility = View.GONE
            binding.vDescriptionLine.visibility = View.GONE
        } else {
            showDescText(mRaffleDetail)
        }

        //5.show the products
        showPrizes(mRaffleDetail)

        //show participnats

        showParticipants(mRaffleDetail)

        //显示其他图片
        loadOtherImages(mRaffleDetail)

        // Depends on the label set above, which reads "去助力" only for an assist raffle that is
        // joined and running.
        if (isAutoJump && binding.btnJoin.text == "去助力") {
            openAssistActivity()
        }

        // True only on the reload after a join made with auto_apply, so sharing follows that join.
        if (auto_apply) {
            mRaffleDetail.getRaffleOrigionShareData()?.let { shareResponse ->
                WeChatUtils.shareWechatMiniProject(this, shareResponse)
            }
        }
    }

    override fun raffleJoin(auto_apply: Boolean) {
        // Shows the refresh spinner and requests the detail again, passing auto_apply on so
        // getRaffleDetailSuccess can start the share.
        ToastUtils.showShortToast("参与成功")
        //refresh data

        showRefresh(binding.swipeRefreshLayout)
        mPresenter.getRaffleDetail(raffleId, auto_apply)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Clearing isAutoJump before reloading stops the returned-to screen from opening the
        // assist page again straight away.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            isAutoJump = false
            mPresenter.getRaffleDetail(raffleId, false)
        }
    }

    override fun onBackPressed() {
        // The image viewer handles back first, for example by closing an open image; only if it
        // does not handle it does the activity's normal back run.
        if (iwHelper.handleBackPressed()) {

        } else {
            super.onBackPressed()
        }
    }

    /**********
     * inner olasses
     */

    class OfficialCodeSaveListener(private val activity: RaffleDetailActivity) : DlgFragmentBuilder.OnAlertBtnClickListener {
        override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
            /**
             * request the necessarry permission
             */
            GachaCheckUtils.checkStoragePermission({
                // Runs only after the storage permission check passes; it decodes the bundled QR
                // image, saves it to the public gallery and shows a toast in the success callback.
                BitmapUtil.saveImageToGalleryToPublic(BitmapFactory.decodeResource(activity.resources, R.mipmap.gacha_icon_offical_code), {
                    //success
                    ToastUtils.showShortToast("成功保存到相册")
                })
            })

        }

        /**
         * Does nothing; the dialog is opened with the cancel button hidden.
         */
        override fun onCancelBtnClick(dialog: BaseDialogFragment) {
        }

    }
}
