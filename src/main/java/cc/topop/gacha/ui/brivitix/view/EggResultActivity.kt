/*
 * Shows the outcome of a purchase or trial draw. init first reads a JSON bean from the intent,
 * then uses its mFromType, isTest and isForGuide fields to pick button labels, visibility, the
 * bonus panels and the guide dialogs. After layout, each result item plays a spiral APNG: the item
 * is moved onto an overlay and shrunk toward the cat image, and the last item then loads a logo
 * into that image. When a Hide or Rare item is present, a bottom tip lets the user draw the
 * container into a bitmap, save it and publish it as a post through the publish presenter, whose
 * success callback hides the tip and deletes the file.
 */
package cc.topop.gacha.ui.brivitix.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BraleLiaTryEndSuccessEvent
import cc.topop.gacha.bean.local.PostRefresh
import cc.topop.gacha.bean.local.enumtype.PostGroupType
import cc.topop.gacha.bean.local.enumtype.RarityType
import cc.topop.gacha.bean.requestbean.PostRequest
import cc.topop.gacha.bean.requestbean.PostRequestMachine
import cc.topop.gacha.bean.requestbean.ShareGachaRequest
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.BriviTixResponseBean
import cc.topop.gacha.bean.responsebean.setText
import cc.topop.gacha.common.expand.getRepickH5Url
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.setViewEqualStatusBarHeight
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LabelClickableSpan
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.NotificationsUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SPUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.WeChatUtils
import cc.topop.gacha.common.utils.mta.MtaShareTpye
import cc.topop.gacha.databinding.ActivityEggResultBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.publish.contract.PublishContract
import cc.topop.gacha.ui.share.contract.ShareGachaContract
import cc.topop.gacha.ui.widget.EggResultContentView
import cc.topop.gacha.ui.widget.EggResultItemSingleLineView.IEggResultItemView
import cc.topop.gacha.ui.widget.OnBottomResultTipSendButtonClickListener
import cc.topop.gacha.ui.widget.guide.EggResultActivityGuideDialogFragment
import cc.topop.gacha.ui.widget.guide.machineguide.enem.MachineGuideType
import cc.topop.gacha.ui.widget.guide.machineguide.fragment.MachineGuideSecondStepDialogFragment
import cc.topop.gacha.ui.widget.guide.machineguide.fragment.OnGoToCabinetButtonClickListener

import com.google.gson.Gson

import com.github.penfeizhou.animation.apng.APNGDrawable

import imageload.ImageLoadCallback

import app.ui.danmu.BitmapSaver

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import publish.PublishModel
import app.publish.presenter.PublishPresenter as DigitalPresenter
import share.ShareGachaModel
import app.share.ShareGachaPresenter

class EggResultActivity : BaseActivity(), ShareGachaContract.IView, PublishContract.IView {

    /**
     * Raw JSON taken from the intent; showCabinetGuide passes it unchanged to the cabinet screen.
     */
    private var eggResponseJson: String? = null
    /**
     * Gson returns null for a null string, so every reader of this bean goes through safe calls.
     */
    private var eggResponse: BriviTixResponseBean? = null
    /**
     * Caption for the published post; showRareTip sets it to the rarity string of the last Hide or
     * Rare item it scans, and it stays empty when there is none.
     */
    private var postText="";

    /**
     * Must run before anything reads eggResponse; init calls it right after the window setup.
     */
    private fun parseEggResponse() {
        eggResponseJson =  intent.getStringExtra("PLAY_EGG_RESPONSE_BEAN")
        eggResponse =  Gson().fromJson(
            eggResponseJson, BriviTixResponseBean::class.java
        )
    }

    /**
     * Built on first access without synchronization, so it must be touched only on the main
     * thread; getPageView hands its root to the base class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, BindingFactory(this))





    override fun isImmersionBarEnabled(): Boolean {
        return true
    }
    override fun getTrackPageName(): String = "购买结果"

    override fun getPageView(): View = binding.root
    override fun getNavigationBottomColor(): Int? {
        return R.color.transparent
    }


    /**
     * Sets the top notification tip's top margin to the status bar height so it sits below the
     * bar; it is called through post from initScrollAndMargins so it runs after the view is
     * attached.
     */
    private fun applyStatusBarMarginW(){
        val lp= binding.topNotificationTip.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin=SystemUtils.getStatusBarHeight(this)
        binding.topNotificationTip.layoutParams=lp
    }
    /**
     * Same as applyStatusBarMarginW, but for the share red bag image.
     */
    private fun applyStatusBarMarginS(){
        val lp= binding.shareRedBagImage.layoutParams as ConstraintLayout.LayoutParams
        lp.topMargin=SystemUtils.getStatusBarHeight(this)
        binding.shareRedBagImage.layoutParams=lp
    }

    /**
     * Reading it before assignment throws, hence the isInitialized check in publishEggPost.
     */
    private lateinit var mPresenter: PublishContract.IPresenter

    override fun init(savedInstanceState: Bundle?) {
        // Below API 35 the window is made edge to edge here: a transparent navigation bar, no
        // contrast scrim from Q on, and layout allowed past the screen limits; on API 35 and later
        // these calls are skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.navigationBarColor = Color.TRANSPARENT
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                window.isNavigationBarContrastEnforced = false
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        // Every branch below reads eggResponse, so parsing has to come first.
        parseEggResponse()
        setViewEqualStatusBarHeight(binding.vTop)

        loadResultBackground()
        setButtonBackgrounds()
        initScrollAndMargins()

        val buyNoob = eggResponse?.mFromType == 1 || false
        val isTest = eggResponse?.isTest == true
        val isForGuide = eggResponse?.isForGuide == true

        // when takes the first matching branch, so the type-4 test case has to stay above the
        // plain type-4 case. For example, mFromType 4 with isTest true shows the try button and
        // hides trade, and the same type without isTest uses the select label. Any mFromType other
        // than 1, 3, 4 or 5 leaves the layout defaults.
        when {
            buyNoob -> {
                binding.againButton.setText(resources.getString(R.string.buy_noob_continue))
                // For a test buy the trade button is hidden; otherwise updateCabinetButton decides
                // from the application flags.
                if (isTest) binding.tradeButton?.gone() else updateCabinetButton()
            }
            eggResponse?.mFromType == 4 && isTest -> {
                binding.againButton.setText(resources.getString(R.string.play_to_go_manghe))
                binding.againTryButton?.visibility= View.VISIBLE
                binding.tradeButton?.gone()
            }
            eggResponse?.mFromType == 4 -> {
                binding.againButton.setText(resources.getString(R.string.play_select_manghe))
                updateCabinetButton()
                binding.againTryButton?.visibility= View.GONE
            }
            eggResponse?.mFromType == 3 -> {
                binding.againButton.setText(resources.getString(R.string.buy_continue))
                if (isTest) binding.tradeButton?.gone() else updateCabinetButton()
            }
            eggResponse?.mFromType == 5 -> {
                binding.againButton.setText(resources.getString(R.string.buy_noob_continue))
                // For type 5 the trade button is hidden when isNeedShowGoCabinet is true, and
                // otherwise it is left to updateCabinetButton.
                if (eggResponse?.isNeedShowGoCabinet == true) binding.tradeButton?.gone() else updateCabinetButton()
                binding.tvBottomMsg?.gone()
            }
        }

        // Enabled here for every case; the guide branch below disables it again.
        binding.goCabinetImage?.isEnabled = true

        // For test results the share and repick images are hidden, but the repick visibility is
        // set again below from isNeedShowRepickButton; only the disabled state set in the guide
        // branch stays.
        if (isTest == true) {
            binding.shareRedBagImage.visibility = View.GONE
            binding.rfvImage.visibility = View.GONE
            if (isForGuide == true) {
                LoadImageUtils.loadImage(binding.ivTitle, R.mipmap.gacha_icon_v3_result_congratulation_get)
                binding.msgText.text = "商品已存入【玩具柜】\n【现货】请在15天内下单"
                binding.bottomDescLayout.visibility = View.GONE
                binding.goCabinetImage.visibility = View.VISIBLE
                binding.goCabinetImage.visibility = View.VISIBLE
                // After one second the cabinet guide dialog is shown with the raw JSON, which
                // gives the layout time to settle before the dialog is positioned against
                // msgLayout.
                addDisposable(Observable.timer(1, TimeUnit.SECONDS)
                    .compose(RxHttpReponseCompat.normalTransformer())
                    .subscribe {
                        showCabinetGuide(eggResponseJson)
                    })
                // While the guide is pending, taps on these views do nothing; the dialog's own
                // button opens the cabinet and finishes this screen.
                binding.goCabinetImage?.isEnabled = false
                binding.againButton?.isEnabled = false
                binding.againTryButton?.isEnabled = false
                binding.rfvImage.isEnabled = false
            } else {
                binding.msgText.text =
                    "       " + resources.getString(R.string.test_egg_msg_simple)
                binding.bottomDescLayout.visibility = View.GONE
                binding.goCabinetImage.visibility = View.GONE
                binding.goCabinetImage?.visibility = View.GONE
                LoadImageUtils.loadImage(binding.ivTitle, R.mipmap.gacha_icon_result_try)
            }
        } else {
            LoadImageUtils.loadImage(binding.ivTitle, R.mipmap.gacha_icon_v3_result_congratulation_get)
            // mPresenter is assigned here on the non-test path; publishEggPost assigns it if it is
            // still unset.
            mPresenter = DigitalPresenter(this, PublishModel())
            // Falls back to an empty message when simple_tips is null.
            binding.msgText.text = eggResponse?.simple_tips ?: ""
            binding.tvBottomMsg.setText(eggResponse?.tips)

            if (eggResponse?.isNeedShowGoCabinet == true) {
                binding.goCabinetImage?.visibility = View.VISIBLE
                // post delays the guide until after layout, so getLocationOnScreen in
                // showEggResultGuide returns real coordinates.
                binding.goCabinetImage?.post { showEggResultGuide() }
            } else {
                binding.goCabinetImage?.visibility = View.GONE
            }

            // isTest is already false on this path; the bonus row also needs isForGuide false and
            // a bonus reported by hasDigitalBonus.
            val hasBonus = eggResponse?.hasDigitalBonus() == true && isTest != true && isForGuide != true
            if (hasBonus) {
                eggResponse?.getDigitalBonus()?.let { bonus ->
                    binding.digitalResultLayout.root.visible()
                    // Shown count is the bonus quantity (1 when null) times buyCount (0 when
                    // null). For example, quantity 2 and buyCount 3 gives "x6 ", and a null
                    // buyCount gives "x0 ".
                    binding.digitalResultLayout.quantityText.text = "x${(bonus.quantity ?: 1) * (eggResponse?.buyCount?:0)} "
                    binding.digitalResultLayout.bonusNameText.text = bonus.bonus_name.toString()
                    val nodeName = "数字藏品馆"
                    val textRes =
                        "稍后可在“我的-${nodeName}”中查看"
                    // The node name inside the tip is underlined, made clickable to open the
                    // digital list, and coloured; the LinkMovementMethod set next is what lets the
                    // clickable span receive taps.
                    binding.digitalResultLayout.statusDescTip.text = GachaSpannableStringBuilder(textRes)
                        .setSpan(
                            UnderlineSpan(),
                            nodeName
                        )
                        .setSpan(
                            LabelClickableSpan { DIntent.showDigitalListActivity(this@EggResultActivity) },
                            nodeName
                        )
                        .setSpanAllIndexForColorSpan(
                            resources.getColor(R.color.gacha_color_font_disable_login_text_color),
                            nodeName
                        )
                        .build()
                    binding.digitalResultLayout.statusDescTip.movementMethod =
                        LinkMovementMethod.getInstance()
                } ?: kotlin.run {
                    // getDigitalBonus returned null even though hasDigitalBonus was true, so the
                    // panel is hidden.
                    binding.digitalResultLayout.root.gone()
                }
            } else {
                binding.digitalResultLayout.root.gone()
            }
        }
        // Runs after all branches above, so this flag alone decides whether the repick image is
        // visible.
        if (eggResponse?.isNeedShowRepickButton == true) binding.rfvImage.visibility = View.VISIBLE
        else binding.rfvImage.visibility = View.GONE

        // A null or zero mBonus hides the bonus container; any other value is formatted with
        // ConvertUtil.convertPrice.
        if (eggResponse?.mBonus != null) {
            if (eggResponse?.mBonus == 0) binding.bonusContainer.visibility = View.GONE
            else binding.bonusText.text = ConvertUtil.convertPrice(eggResponse?.mBonus!!).toString()
        } else binding.bonusContainer.visibility = View.GONE

        if (eggResponse?.share_data != null) binding.shareRedBagImage.visibility = View.GONE
        else binding.shareRedBagImage.visibility = View.GONE

        // initClick reads isTest to decide on the msgLayout listener, so it runs after the flags
        // are known. setData fills the result view before animateResultItems posts its work, which
        // then runs against the filled rows.
        initClick()
        showRareTip(eggResponse?.result)
        binding.eggResultContentView.setData(eggResponse?.result)
        animateResultItems(eggResponse?.result)

        // The notification tip appears only when notifications are off; its button calls
        // NotificationsUtils.openNotificationActivity.
        if (NotificationsUtils.isNotificationEnabled(this)) {
            binding.topNotificationTip?.let { it.gone() }
        } else {
            binding.topNotificationTip?.let { it.visible() }
            binding.topNotificationTip?.mOnBottomResultTipSendButtonClickListener = (object :
                OnBottomResultTipSendButtonClickListener {
                override fun onButtonClick() {
                    NotificationsUtils.openNotificationActivity(this@EggResultActivity)
                }
            })
        }
    }

    /**
     * Shows the go-to-cabinet guide if either first-launch flag is still true; missing keys count
     * as true. Only the egg-result flag is cleared afterwards, so while the order-guide flag stays
     * true the dialog appears on every visit.
     */
    private fun showEggResultGuide() {
        val showEggResultGuide = SPUtils.getInstance()
            .getBoolean(
                this,
                "first_launch_show_egg_result_guide", true
            )
        val guider =
            SPUtils.getInstance().getBoolean(
                this,
                "first_launch_show_order_guide",
                true
            ) || showEggResultGuide
        if (guider) {
            // The dialog is placed at the go-cabinet image's screen coordinates, which are valid
            // only after layout; that is why it is called through post.
            val xy = IntArray(2)
            binding.goCabinetImage?.getLocationOnScreen(xy)
            EggResultActivityGuideDialogFragment().setMargin(xy[0], xy[1])
                .showDialogFragment(this)

            SPUtils.getInstance().putBoolean(
                this,
                "first_launch_show_egg_result_guide",
                false
            )

        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * The helper from getIWHelper gets the back press first, for example to close the image viewer
     * opened from an item click. The activity handles it only when the helper does not. The exit
     * animation is applied in both cases.
     */
    override fun onBackPressed() {
        if (!getIWHelper().handleBackPressed()) {
            super.onBackPressed()
        }
        overridePendingTransition(0, R.anim.egg_result_activity_anim_out)
    }

    /**
     * Size is read before loading because the target removes the view from its row and re-adds it
     * to the overlay with these dimensions; showLogo is true only for the last item.
     */
    fun playSpiralAnimation(v: IEggResultItemView, showLogo: Boolean) {
        val imageView = (v.getAnimView() as ImageView)
        val width = imageView.getWidth();
        val height = imageView.getHeight();
        LoadImageUtils.loadImageAPng(imageView,
            R.mipmap.egg_result_spiral_anim,
            SpiralImageTarget(imageView, this, width, height, showLogo)
        )
    }

    /**
     * When the APNG is ready, moves the item view from its row onto a fresh overlay at the same
     * window position, then flies it to the centre of the cat image while shrinking it to nothing.
     */
    class SpiralImageTarget(val imageView: ImageView, val activity: EggResultActivity, val width: Int, val height:Int, val showLogo: Boolean):
        ImageLoadCallback() {
        override fun onImageReady(resource: Drawable?) {
            super.onImageReady(resource)
            // xy1 is the item's window position and xy2 the cat image's; both are read before the
            // view leaves its parent.
            val xy1 = IntArray(2)
            imageView.getLocationInWindow(xy1)
            val xy2 = IntArray(2)
            activity.binding.ivEggResultCat.getLocationInWindow(xy2)

            val xy3IntArray = IntArray(2)
            imageView.getLocationOnScreen(xy3IntArray)
            val parent = imageView.parent
            (parent as ViewGroup).removeView(imageView)
            // Margins equal to the old window position keep the item at the same spot, because the
            // overlay fills the decor view from its origin.
            val layoutParams = LinearLayout.LayoutParams(width, height)
            layoutParams.leftMargin = xy1[0]
            layoutParams.topMargin = xy1[1]
            activity.getOverlayRoot().addView(imageView, layoutParams)

            // Distance from the item's centre to the cat's centre, using integer halves. For
            // example, an item at x 100 with width 80 has its centre at 140, a cat at x 300 with
            // width 60 has its centre at 330, so toXDelta is 190.
            val toXDelta = (xy2[0] + activity.binding.ivEggResultCat.width / 2 - (xy1[0] + width / 2).toFloat())
            val translateAnimationX = TranslateAnimation(Animation.ABSOLUTE,
                0f, Animation.ABSOLUTE, toXDelta,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f)
            translateAnimationX.setInterpolator(LinearInterpolator())
            translateAnimationX.setFillAfter(true)

            val toYDelta = (xy2[1] + activity.binding.ivEggResultCat.height / 2 - (xy1[1] + height / 2).toFloat())
            val translateAnimationY = TranslateAnimation(Animation.ABSOLUTE,
                0f, Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.ABSOLUTE, toYDelta)
            // X moves linearly while Y speeds up, so the path curves instead of running straight.
            translateAnimationY.setInterpolator(AccelerateInterpolator())
            translateAnimationY.setFillAfter(true)

            TLog.d(activity.TAG, "toXDelta=$toXDelta toYDelta=$toYDelta")

            // Scales from full size to zero about the view's own centre.
            val scaleAnimation = ScaleAnimation(1f, 0f,
                1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            // false keeps each child's interpolator; setDuration on the set applies 500 ms to all
            // three, and fillAfter keeps the final state.
            val animationSet = AnimationSet(false)
            animationSet.addAnimation(scaleAnimation)
            animationSet.addAnimation(translateAnimationX)
            animationSet.addAnimation(translateAnimationY)
            animationSet.setFillAfter(true)
            animationSet.setDuration(500)
            imageView.startAnimation(animationSet)
            animationSet.setAnimationListener(SpiralAnimationListener(resource, imageView, showLogo, activity))
        }


        /**
         * When the flight ends, stops the APNG if the drawable is one, hides the moved view, and
         * for the last item loads the logo APNG into the cat image.
         */
        class SpiralAnimationListener(
            private val resource: Drawable?, val imageView: ImageView, val showLogo: Boolean, val activity: EggResultActivity):
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                val drawable = resource
                if (drawable is APNGDrawable) {
                    drawable.stop()
                }


                imageView.visibility = View.GONE


                if(showLogo){
                    val catImage = activity.binding.ivEggResultCat
                    LoadImageUtils.loadImageAPng(catImage,
                        R.mipmap.gacha_icon_v4_icon_result_logo,
                        null)
                }

            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        }

    }



    // Adds a transparent full-screen layer to the decor view for the flying animation
    private fun getOverlayRoot(): ViewGroup {
        // Each call builds and attaches a new full-screen layer, so every animated item gets its
        // own layer on the decor view.
        val decorView = window.decorView as ViewGroup
        val overlayRoot = LinearLayout(this)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        overlayRoot.layoutParams = lp
        overlayRoot.id = Int.MAX_VALUE - 1
        overlayRoot.setBackgroundResource(android.R.color.transparent)
        decorView.addView(overlayRoot)
        return overlayRoot
    }

    private fun loadResultBackground() {
        LoadImageUtils.loadImage(binding.ivScaledview, R.mipmap.gacha_icon_v3_result_bg)
    }

    private fun setButtonBackgrounds() {
        binding.againButton?.setBgResource(R.drawable.gacha_icon_v3_result_button_bg)
        binding.againTryButton?.setBgResource(R.drawable.gacha_icon_v3_result_try_button_bg)
        binding.tradeButton?.setBgResource(R.drawable.gacha_icon_v3_result_green_button_bg)
    }
    /**
     * Scans every item: any Hide item makes the label and colour those of Hide, even if Rare items
     * follow, while postText keeps the rarity string of the last matching item. For example, Rare,
     * Hide, Rare gives the Hide label and colour, and postText taken from the third item.
     */
    fun showRareTip(productsBeans: List<EggDetailResponseBean.ProductsBean?>?) {
        var rareTip: String? = null
        var hasHide=false
        var hasRare=false
        if (productsBeans != null) {
            for (productsBean: EggDetailResponseBean.ProductsBean? in productsBeans) {
                if(productsBean!!.rarity ==RarityType.Hide ){
                    rareTip = productsBean.rarity?.getHideString() ?: ""
                    postText=rareTip
                    hasHide=true
                }else if(productsBean.rarity ==RarityType.Rare ){
                    rareTip = productsBean.rarity?.getRareString() ?: ""
                    postText=rareTip
                    hasRare=true
                }

            }
        }
        // The strings from the loop are replaced with fixed labels here; they only survive in
        // postText.
        rareTip=if(hasHide) "隐藏款"
        else if(hasRare) "稀有款"
        else null
        // The tip is hidden without a Hide or Rare item, or without a machine id, since the post
        // built in publishEggPost refers to that id.
        if (rareTip == null ||eggResponse?.mMachineId==null) {
            binding.bottomResultTip.visibility=View.GONE
            return
        }
        // Spans are placed at the first occurrence of the label and of the feed literal in the
        // formatted string; the feed span length 2 matches that literal.
        val but = getString(R.string.celebrate_you_get_good_machine_and_send_circle, rareTip, "动态")
        binding.bottomResultTip.visibility = View.VISIBLE
        binding.bottomResultTip?.let {
            val spannableString = SpannableStringBuilder(but)
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(
                        if(hasHide)  R.color.gacha_color_machine_hide
                        else  if(hasRare)    R.color.gacha_color_machine_rare
                        else    R.color.gacha_color_machine_hide)
                ),
                but.indexOf(rareTip, 0, false),
                but.indexOf(rareTip, 0, false) + rareTip.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.gacha_color_machine_circle_text)),
                but.indexOf("动态", 0, false),
                but.indexOf("动态", 0, false) + 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            it.setDescriptionText(spannableString)
        }

    }

    /**
     * Makes the bottom message scrollable and posts the two margin fixes so they run after attach.
     */
    private fun initScrollAndMargins() {
        binding.tvBottomMsg?.movementMethod = ScrollingMovementMethod.getInstance()
        binding.shareRedBagImage?.post { applyStatusBarMarginS() }
        binding.topNotificationTip?.post { applyStatusBarMarginW() }
    }

    private fun initClick() {
        binding.againButton.setOnClickListener {
            if( eggResponse?.isTest == true)
                // For test results, the event is posted with isEnd=true before this screen
                // closes, so listeners end the try flow.
                RxBus.getDefault()?.post(BraleLiaTryEndSuccessEvent(isEnd = true))
            AppActivityManager.getAppManager().finishActivity(this@EggResultActivity)
            overridePendingTransition(0, R.anim.egg_result_activity_anim_out)
        }

        // Finishes the screen, then posts a try event with isEnd false and isUpdate true, so
        // listeners can start another try.
        binding.againTryButton.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this@EggResultActivity)
            RxBus.getDefault()?.post(BraleLiaTryEndSuccessEvent(isEnd = false, isUpdate = true))
            overridePendingTransition(0, R.anim.egg_result_activity_anim_out)
        }

        binding.tradeButton?.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
            DIntent.showSecondHandMarketActivity(this@EggResultActivity)
            overridePendingTransition(0, R.anim.egg_result_activity_anim_out)
        }

        // Does nothing when the result list is null or empty. It shares first, then sends
        // shareGacha with mFromType mapped 1 to 1, 3 to 2 and 4 to 16; other types skip that
        // request. captureAndShare uses the same mapping.
        binding.shareRedBagImage.setOnClickListener {
            eggResponse?.let { eggresp ->
                if (eggresp.result == null || eggresp.result?.size == 0) return@let
                var type = MtaShareTpye.RedBag
                WeChatUtils.share(this, type, getString(R.string.share_tip), eggresp.share_data, true)
                when (eggresp.mFromType) {
                    1 -> 1
                    3 -> 2
                    4 -> 16
                    else -> null
                }?.run {
                    ShareGachaPresenter(this@EggResultActivity, ShareGachaModel()).shareGacha(ShareGachaRequest(eggresp.mMachineId, source_type = this))
                }
            }
        }

        binding.eggResultContentView.mOnItemClickListener = (object : EggResultContentView.OnItemClickListener {
            // Opens the image viewer for the tapped item with the view-to-URI mapping; back press
            // is routed to the same helper.
            override fun onItemClick(clickedView: ImageView, mapping: SparseArray<ImageView>, uri: List<Uri>) {
                getIWHelper().show(clickedView, mapping, uri)
            }
        })

        binding.bottomResultTip?.mOnBottomResultTipSendButtonClickListener = (object : OnBottomResultTipSendButtonClickListener{
            override fun onButtonClick() {

                captureAndShare()
            }
        })
        binding.goCabinetImage.setOnClickListener {
            DIntent.showIxriNoActivity(this@EggResultActivity)
        }
        // The listener is added only when isTest is exactly false; a null isTest leaves msgLayout
        // without a click action.
        if (eggResponse?.isTest == false) {
            binding.msgLayout.setOnClickListener {
                DIntent.showIxriNoActivity(this@EggResultActivity)
            }
        }
        binding.rfvImage.setOnClickListener {
            RouterUtils.startActivity(this, getRepickH5Url())
        }
    }

    /**
     * Posted so the rows exist after setData. Each row is a ViewGroup, and every
     * IEggResultItemView child in it gets a spiral; only the last child of the last row passes
     * showLogo. For example, with two rows of three, only row 1, child 2 loads the logo.
     */
    private fun animateResultItems(productsBeans: List<EggDetailResponseBean.ProductsBean?>?) {
        binding.eggResultContentView?.post {
            val singleLineViews = binding.eggResultContentView.getCurSingleViews(productsBeans?.filterNotNull())
            singleLineViews?.let {
                for (i in 0 until it.size) {
                    val linearLayout = it[i] as ViewGroup
                    val childCount = linearLayout.childCount
                    for (j in 0 until childCount) {
                        val childView = linearLayout.getChildAt(j)
                        if (childView is IEggResultItemView) {
                            TLog.d(
                                TAG,
                                "childView.width = " + childView.getWidth() + " childView.height=" + childView.getHeight()
                            )
                            playSpiralAnimation(childView, i == it.size - 1 && j == childCount - 1)
                        }
                    }
                }
            }
        }
    }

    private fun captureAndShare(){
        // Draws the container at its measured size into a new ARGB_8888 bitmap; this needs a
        // completed layout, which a button tap implies.
        val bitmap = Bitmap.createBitmap(binding.container.measuredWidth,binding.container.measuredHeight,Bitmap.Config.ARGB_8888)
        binding.container.draw(Canvas(bitmap))
        val shareGachaType= when (eggResponse?.mFromType) {
            4 -> 16
            3 -> 2
            1 -> 1
            else -> null
        }
        // The bitmap is saved first, and the post is published only from the saver's callback with
        // the saved path.
        BitmapSaver().saveBitmapToSdcard(this,bitmap){ path ->
            publishEggPost(shareGachaType,path)
        }
    }
    /**
     * Builds a lucky-group post with the saved image as its only picture, postText as the caption
     * and one machine entry; the presenter is created here if init skipped it on the test path.
     */
    private fun publishEggPost(shareType:Int?,path: String) {
        val requestPost = PostRequest(
            images = listOf(path),
            caption = postText,
            machines = mutableListOf(PostRequestMachine(
                machine_id = eggResponse?.mMachineId,
                source_type = shareType,)),
            group = PostGroupType.POST_LUCK.value)


        if (!::mPresenter.isInitialized) mPresenter = DigitalPresenter(this, PublishModel())
        mPresenter.publishPost(requestPost)
    }


    /**
     * Function object used by the lazy binding delegate: it logs the activity's class name and
     * inflates the binding with the activity's layout inflater.
     */
    class BindingFactory(private val activity: AppCompatActivity) : () -> ActivityEggResultBinding {
        override fun invoke(): ActivityEggResultBinding{
            TLog.d("viewBinding_log", "${activity::class.java.getSimpleName()} binding created (Activity)")
            return ActivityEggResultBinding.inflate(activity.layoutInflater)
        }
    }

    override fun onShareGachaSuccess() {
        super<ShareGachaContract.IView>.onShareGachaSuccess()
    }

    /**
     * Hides the tip so the same result cannot be posted twice, deletes the saved file when exactly
     * one image was sent, shows a toast and posts a refresh event for the lucky feed. Any
     * Throwable in these steps is swallowed.
     */
    override fun publishSuccess(requestPost: PostRequest) {
        try {
            binding.bottomResultTip?.visibility = View.GONE
            if(requestPost.images?.size==1){
                requestPost.images?.get(0)?.let { BitmapUtil.deleteBmpFromSdcard(it) }
            }
            ToastUtils.show(this, getString(R.string.publish_circle_success))
            RxBus.getDefault()?.post(PostRefresh(PostRefresh.POST_LUCK_REFRESH_TAG))
        } catch (ignore: Throwable) {
        }

    }
    /**
     * Picks the guide type in order: mang-he box gives BraleLia, the solva source gives
     * MachineShop, and anything else gives Machine. The dialog is placed against msgLayout, and
     * its button opens the cabinet with the raw JSON and then calls finishActivity.
     */
    fun showCabinetGuide(eggResponseJson: String?){

        var typeMachineMangHe:MachineGuideType
        if(eggResponse?.isFromMangHeBox()==true)
            typeMachineMangHe=MachineGuideType.BraleLia
        else if(eggResponse?.isFromSolvaTix()==true)
            typeMachineMangHe=MachineGuideType.MachineShop
        else
            typeMachineMangHe=MachineGuideType.Machine
        MachineGuideSecondStepDialogFragment().setOnGoToCabinetButtonClickListener(object :
            OnGoToCabinetButtonClickListener {
            override fun onClick() {
                DIntent.showIxriNoActivity(this@EggResultActivity, eggResponseJson)
                AppActivityManager.getAppManager().finishActivity()
            }
        }).setViewPosition( binding.msgLayout)
            .setType((typeMachineMangHe))
            .showDialogFragment(this)

    }
     /**
      * Hides the trade button if the application reports trade disabled, market closed or resale
      * blocked, and shows it otherwise, including when getApplication returns null.
      */
     fun updateCabinetButton(){
         if(GachaApplication.getApplication()?.isTradeDisabled()==true  || GachaApplication.getApplication()?.isMarketClosed()==true
             || GachaApplication.getApplication()?.isResaleBlocked()==true){
             binding.tradeButton?.gone()
             return
         }
        binding.tradeButton?.visible()
    }
}
