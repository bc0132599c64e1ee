/*
 * Shows a timed launch ad before the main screen. On first window focus it either shows channel
 * logos with a countdown or asks SplashConfigLoader for configs, and selectAdver narrows their ad
 * list to one ad that has a non-empty cached video or image file. A countdown timer updates the
 * skip button and calls showMainActivity when it completes; the skip and open buttons, config
 * errors and missing files also call it. showMainActivity leaves directly only when the user id is
 * not the default one; otherwise it asks the presenter to refresh the token, and the page leaves
 * from onRefreshTokenSuccess or showError.
 */
package cc.topop.gacha.ui.splash.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.AdverResponseBean
import cc.topop.gacha.bean.responsebean.Configs
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DownLoadUtils
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.NotificationsUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.databinding.ActivityAdverBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.splash.contract.AdverContract
import app.splash.SplashAdPresenter
import app.splash.SplashConfigLoader
import app.splash.model.AdverModel
import app.user.UserSession
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 广告页
 */
class AdverActivity : BaseActivity(), View.OnClickListener, AdverContract.IView {

    /**
     * Holds the running countdown subscription; disposing it in onClick and onDestroy keeps
     * onComplete from navigating again.
     */
    private var disposable: Disposable? = null
    /**
     * Inflated on first access without locking; getPageView and init both read it, so every view
     * access goes through this one instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${this::class.java.simpleName} binding created (Activity)")
        ActivityAdverBinding.inflate(layoutInflater)
    }
    override fun getPageView(): View = binding.root
    /**
     * This must run before any showMainActivity call, because that method reads the lateinit
     * mPresenter set here.
     */
    override fun init(savedInstanceState: Bundle?) {
        NotificationsUtils.clearBadge(this)
        mPresenter = SplashAdPresenter(this, AdverModel())
        binding.ivJump.setOnClickListener(this)
        binding.tvOpenAdv.setOnClickListener(this)
        // This network request is separate from the loadSplashConfig call made on first window
        // focus.
        SplashConfigLoader.getConfigsFromNet(true)
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun getTrackPageName(): String {
        return "启动广告"
    }

    override fun getNavigationBottomColor() = R.color.gacha_color_white

    /**
     * Set by selectAdver to the chosen ad, and onClick reads its target. It stays null when no ad
     * was chosen.
     */
    private var adverBean: AdverResponseBean? = null
    lateinit var mPresenter: SplashAdPresenter
    /**
     * Keeps ads whose inclusive start..end range, in Unix seconds, contains currentUnixTime.
     * groupBy keeps first-seen order, so topPriority is the priority of the first matching ad in
     * list order. One ad in that group is then picked at random. Example: with three candidates
     * and Math.random() at 0.7, the index is (2.1).toInt() % 3 = 2.
     */
    private fun selectAdver(adverList: List<AdverResponseBean>?, currentUnixTime: Long) {
        val adverBean = adverList
            ?.filter { currentUnixTime in it.start..it.end }
            ?.groupBy { it.priority }
            ?.takeIf { it.isNotEmpty() }
            ?.let { priorityGroup ->
                val topPriority = priorityGroup.keys.firstOrNull() ?: 0
                priorityGroup[topPriority]?.let { candidates ->
                    candidates[(Math.random() * candidates.size).toInt() % candidates.size]
                }
            }

        // This branch is reached for a null list and when no ad falls in its time window.
        if (adverBean == null) {
            showMainActivity(this)
            return
        }
        this.adverBean = adverBean
        val imgSaveDir = Constants.SPLASH_SETTING.getImgSaveDir()

        // The video is tried first and used only if its cached file under imgSaveDir exists and is
        // non-empty; otherwise the image is tried.
        if (!TextUtils.isEmpty(adverBean.video_url)) {
            val fileName = File(imgSaveDir, DownLoadUtils.getSafeFileName(adverBean.video_url!!))
            TLog.e(TAG, "加载视频：${fileName.absolutePath}")
            if (fileName.exists() && fileName.length() > 0) {
                TLog.e(TAG, "视频存在：${fileName.absolutePath}")
                // showVideo must run before countDown because it raises countDownSeconds to 5,
                // which countDown then reads.
                showVideo(adverBean.video_url!!, fileName.absolutePath)
                TLog.d(TAG, "在showSplash中执行countDown 方法")
                countDown(countDownSeconds)
                return
            }
        }

        // A null image is turned into the safe name of an empty string; the exists and length
        // checks then decide whether anything is shown.
        val local = File(imgSaveDir, DownLoadUtils.getSafeFileName(adverBean.image ?: ""))
        TLog.e(TAG, "没有视频加载图片：${local.absolutePath}")
        if (local.exists() && local.length() > 0) {
            TLog.e(TAG, "图片存在：${local.absolutePath}")
            showImage(local.absolutePath)
            TLog.d(TAG, "在showSplash中执行countDown 方法")
            countDown(countDownSeconds)
            return
        }

        TLog.e(TAG, "本地广告文件不存在，直接进入首页")
        showMainActivity(this)
    }

    /**
     * Starts at 3. showImage sets it to 3 and showVideo sets it to 5, just before countDown reads
     * it.
     */
    private var countDownSeconds: Int = 3
    private fun showImage(imgpath: String) {
        countDownSeconds = 3
        autoJump = true
        TLog.d(TAG, "加载本地广告图片: $imgpath")
        LoadImageUtils.loadImage(binding.ivWelcome, imgpath)
        binding.ivWelcome.visible()
        binding.tvOpenAdv.visible()
        binding.videoView.gone()
    }

    private var autoJump: Boolean = true
    /**
     * For the default uid this only starts a token refresh; the main screen is then opened by
     * onRefreshTokenSuccess or showError.
     */
    fun showMainActivity(context: Context) {
        TLog.e(TAG, "showMainActivityByLogin")
        if (UserSession.getUid() == UserSession.getDefaultUid()) {
            mPresenter.refreshToken()
            return
        }
        DIntent.showMainActivityV4(context)
        AppActivityManager.getAppManager().finishActivity(this)
    }

    /**
     * True from subscription until completion or error, so a second countDown call only makes the
     * skip button visible and starts no second timer.
     */
    private var countingDown: Boolean = false
    private fun countDown(seconds: Int) {
        binding.ivJump.visibility = View.VISIBLE
        if (countingDown) {
            return
        }
        // Emits seconds + 1 ticks, the first immediately. For 3 it shows 3, 2, 1 and then 0
        // (plain "跳过"), completing after about 3 seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
            .take((seconds + 1).toLong())
            .map { seconds - it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(dispose: Disposable) {
                    disposable = dispose
                    countingDown = true
                }

                override fun onNext(t: Long) {
                    updateSkipText(t)
                }

                override fun onError(e: Throwable) {
                    countingDown = false
                    e.printStackTrace()
                }

                override fun onComplete() {
                    Log.d(TAG, "onCompleted")
                    countingDown = false
                    // onComplete is reached only if the subscription was not disposed, so skipping
                    // or destroying the page does not trigger this navigation.
                    if (autoJump) {
                        showMainActivity(this@AdverActivity)
                    }
                }

                private fun updateSkipText(remainingSeconds: Long) {
                    if (remainingSeconds == 0L) {
                        binding.ivJump.text = "跳过"
                    } else {
                        binding.ivJump.text = "跳过 $remainingSeconds 秒"
                    }
                }
            })

    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing here keeps a pending tick or onComplete from touching the binding or opening
        // the main screen after destruction.
        disposable?.dispose()
        // Frees the video view that showVideo set up.
        binding.videoView.release()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_jump -> {
                // Disposed before navigating so the timer's onComplete cannot call
                // showMainActivity a second time.
                disposable?.dispose()
                showMainActivity(this)
                AppActivityManager.getAppManager().finishActivity(this)
            }

            R.id.tv_open_adv -> {
                try {
                    // Nothing happens unless selectAdver has chosen an ad.
                    if (adverBean != null) {
                        disposable?.dispose()
                        val link = adverBean?.target
                        if (!TextUtils.isEmpty(link)) {
                            showMainActivity(this)
                            // The target route starts after the main screen, so it is launched on
                            // top of it.
                            RouterUtils.startActivity(this, link!!)
                            AppActivityManager.getAppManager().finishActivity(this)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window background is cleared before super.onCreate, so none is drawn behind the ad
        // page.
        window.setBackgroundDrawable(null)
        TLog.d("onWindowFocusChanged", "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        TLog.d("onWindowFocusChanged", "onResume")
        super.onResume()
    }

    private var splashStarted: Boolean = false
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        TLog.d("onWindowFocusChanged", "onWindowFocusChanged")

        // Only the first focus gain goes on; later gains do not run the rest again.
        if (!hasFocus || splashStarted) {
            return
        }
        splashStarted = true

        // For one channel value, while the current time is before a fixed cutoff parsed by
        // TimeUtils.stringToLong, the page shows channel logos and a countdown instead of loading
        // configs. Otherwise it falls through to loadSplashConfig.
        val meizuTimeLimit = "2019-1-2"
        val channel = GachaApplication.getInstance()?.channel
        if ("meizu" == channel) {
            val currentTimeInMills = TimeUtils.getCurrentTimeInLong()
            val meizuExpireMills = TimeUtils.stringToLong(meizuTimeLimit)
            TLog.e(TAG, " back_mills=$meizuExpireMills current_time_mills=$currentTimeInMills")
            if (currentTimeInMills < meizuExpireMills) {
                val icon_title = if ("meizu" == channel) R.drawable.title_meizu else 0
                if (icon_title != 0) {
                    handleMeizuWithValidTime(icon_title)
                    return
                }
            }
        }
        // The success callback leads to selectAdver, and the error callback goes straight to
        // showMainActivity.
        SplashConfigLoader.loadSplashConfig(
            this@AdverActivity,
            this::handleConfigs,
            this::handleConfigsError
        )
    }

    /**
     * No ad is chosen on this path, so adverBean stays null. The countdown uses countDownSeconds
     * at its initial 3, since neither showImage nor showVideo has run.
     */
    private fun handleMeizuWithValidTime(iconTitle: Int) {
        binding.topChannel.visibility = View.VISIBLE
        binding.topChannel.setImageResource(R.drawable.gacha_icon_v4_adv_page_logo)
        binding.bottomChannel.setImageResource(iconTitle)
        TLog.d(TAG, "在onWindowFocusChanged中执行countDown 方法")
        countDown(countDownSeconds)
    }

    private fun handleConfigs(configs: Configs) {
        TLog.e(TAG, "cofigs=$configs")
        onConfigsReceived(configs)
    }

    private fun handleConfigsError(error: Throwable) {
        TLog.e(TAG, "获取闪屏页图片信息失败" + error)
        showMainActivity(this)
    }

    private fun onConfigsReceived(configs: Configs?) {
        Log.d(TAG, "SplashActivity 获取本地序列化成功${configs!!}")
        // Dividing milliseconds by 1000 gives Unix seconds to match the start and end values
        // selectAdver compares; for example, 5000 ms becomes 5.
        selectAdver(configs.open_screen_ads, System.currentTimeMillis() / 1000)
    }

    /**
     * Sets a five-second countdown and hides the image and the open button, so a video ad offers
     * only the skip button.
     */
    private fun showVideo(url: String, path: String) {
        autoJump = true
        countDownSeconds = 5
        binding.videoView.setNeedCached(true)
        binding.videoView.setMediaUrl(url)
        binding.videoView.resume()
        binding.videoView.setSoundButtonState(false)
        binding.videoView.hideContentController()
        binding.videoView.visible()
        binding.ivWelcome.gone()
        binding.tvOpenAdv.gone()
    }

    /**
     * This completes the default-uid path of showMainActivity once the presenter reports a
     * refreshed token.
     */
    override fun onRefreshTokenSuccess() {
        DIntent.showMainActivityV4(this)
        AppActivityManager.getAppManager().finishActivity()
    }

    /**
     * Error reports, including a failed token refresh, also lead to the main screen.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        DIntent.showMainActivityV4(this@AdverActivity)
        AppActivityManager.getAppManager().finishActivity()
    }
}
