/*
 * Top-level extension and helper functions shared by the app's screens. They cover showing and
 * hiding views, ConstraintLayout margin and size setters, finding the Activity behind a Context,
 * login form checks that toast on failure, button and label styling, WebView setup and loading
 * with auth headers, price and colour formatting, and system-bar and keyboard inset handling. The
 * functions keep no state of their own. The one lasting state is the set of view tags that
 * applySystemBarInsets writes: they hold a view's first padding, margins and height, so that each
 * later inset pass adds to those saved values. Some helpers build on others:
 * setDefaultAndLoadUrlForDialog applies setGachaWebViewSetting before loadGachaUrl, and
 * getBaseActivity builds on getActivity.
 */
package cc.topop.gacha.common.expand

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.http.SslError
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.core.content.ContextCompat
import app.user.UserSession
import tabs.FragmentTabAdapter as TabPagerAdapter
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.PostIntentParams
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LabelRange
import cc.topop.gacha.common.utils.PhoneUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SpannableHeper
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.drawable.SimpleDrawable
import cc.topop.gacha.data.http.ApiService
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip3
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The cast to ViewType is unchecked because the type parameter is erased. A mismatch therefore
 * shows up as a ClassCastException where the result is used as the requested type, not inside this
 * call.
 */
fun <ViewType : View> View.fbi(id: Int) = findViewById<View>(id) as ViewType

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Null entries are skipped, so views that may be absent can be passed straight in. The vararg
 * visible and invisible helpers below work the same way.
 */
fun gone(vararg views: View?) {
    views.forEach { it?.gone() }
}

fun visible(vararg views: View?) {
    views.forEach { it?.visible() }
}


fun View.invisible() {
    visibility = View.INVISIBLE
}

fun invisible(vararg views: View?) {
    views.forEach { it?.invisible() }
}

/**
 * GONE removes the view from layout, so its siblings move into its space. Use visibleOrInvisible
 * when the space must stay reserved.
 */
fun View.visibleOrGone(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.INVISIBLE
}

/**
 * An INVISIBLE view returns false here and also from isVisible, because each check compares
 * against one exact visibility value.
 */
fun View.isGone(): Boolean {
    return this.visibility == View.GONE
}

fun View.isVisible(): Boolean {
    return this.visibility == View.VISIBLE
}

fun EditText.clearContent() {
    setText("")
}

/**
 * A null Editable becomes an empty string, and leading and trailing whitespace is trimmed. For
 * example, "  138 " gives "138".
 */
fun EditText.getInputContent(): String {
    return (text ?: "").toString().trim()
}

/**
 * setBottomMarginCon
 *
 * @param bottomMargin Int
 */
fun View.setBottomMarginCon(bottomMargin: Int) {
    // The layout params must be ConstraintLayout.LayoutParams, so the view's parent must be a
    // ConstraintLayout. Any other params type makes this cast throw. The same holds for the other
    // ...Con helpers.
    var params = layoutParams as ConstraintLayout.LayoutParams
    TLog.e(TAG, "GachaRecomd scrollRightGeView topMargin = $bottomMargin")
    params.bottomMargin = bottomMargin
    // Assigning the params back, instead of only changing the object, makes the view request a new
    // layout, so the new margin takes effect.
    layoutParams = params
}

/**
 * setTopMarginCon
 *
 * @param topMargin Int
 */
fun View.setTopMarginCon(topMargin: Int) {
    var params = layoutParams as ConstraintLayout.LayoutParams
    TLog.e(TAG, "GachaRecomd scrollRightGeView topMargin = $topMargin")
    params.topMargin = topMargin
    layoutParams = params
}

/**
 * Reads the margin from the same params the setters write, so it returns the last value set here
 * or the value from the layout XML.
 */
fun View.getTopMarginCon() : Int {
    var params = layoutParams as ConstraintLayout.LayoutParams
    return params.topMargin
}

fun View.setViewWidthCon(width: Int) {
    var params = layoutParams as ConstraintLayout.LayoutParams
    TLog.e(TAG, "GachaRecomd scrollRightGeView width = $width")
    params.width = width
    layoutParams = params
}

fun View.setViewHeightCon(height: Int) {
    var params = layoutParams as ConstraintLayout.LayoutParams
    TLog.e(TAG, "GachaRecomd scrollRightGeView height = $height")
    params.height = height
    layoutParams = params
}


fun View.setLeftMarginCon(leftMargin: Int) {
    var params = layoutParams as ConstraintLayout.LayoutParams
    TLog.e(TAG, "GachaRecomd scrollRightGeView topMargin = $leftMargin")
    // Both the absolute and the relative start margin are set, so the value applies whether the
    // params resolve margins by left or by start.
    params.leftMargin = leftMargin
    params.marginStart = leftMargin
    layoutParams = params
}

fun View.setRightMarginCon(rightMargin: Int) {
    var params = layoutParams as ConstraintLayout.LayoutParams
    TLog.e(TAG, "GachaRecomd scrollRightGeView topMargin = ${params.leftMargin}")
    params.rightMargin = rightMargin
    layoutParams = params
}

fun RecyclerView.scrollToBottom() {
    // Scrolls to the last adapter position. With 10 items that is position 9. With no adapter the
    // elvis gives 1 - 1, which is position 0.
    scrollToPosition((this.adapter?.itemCount ?: 1) - 1)
}

fun PagerSlidingTabStrip3.initVp(
    viewPager: ViewPager,
    adapter: TabPagerAdapter?,
    fragmentList: ArrayList<BaseFragment>,
    titlesList: ArrayList<String>
) {
    // Fragments and titles are loaded into the adapter before it is attached to the pager, and the
    // pager gets its adapter before the tab strip is bound to it. A null adapter leaves the pager
    // with no adapter.
    adapter?.setFragments(fragmentList)
    adapter?.setTitles(titlesList)
    viewPager.adapter = adapter
    setUpWithViewPager(viewPager)
    // Setting the offscreen limit to the page count keeps every tab's fragment alive, so switching
    // tabs does not recreate them. With 4 titles, up to 4 pages on each side are retained.
    viewPager.offscreenPageLimit = titlesList.size
}

@Suppress("DEPRECATION")
fun Activity.windowManager(): WindowManager {
    return getSystemService(Context.WINDOW_SERVICE) as WindowManager
}

fun Context.asActivity(): BaseActivity? = asBaseActivity()

/**
 * Unwraps ContextWrapper layers through baseContext until a BaseActivity is found. An Activity
 * that is not a BaseActivity is itself a wrapper, so the search continues past it. It returns null
 * once a context is reached that is not a wrapper.
 */
fun Context.asBaseActivity(): BaseActivity? {
    var context = this
    while (context is ContextWrapper) {
        if (context is BaseActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

/**
 * Only the receiver itself is tested, with no unwrapping. A ContextWrapper around a BaseActivity
 * therefore runs fallback, or nothing when fallback is null.
 */
fun Context.checkContextIsBaseActivity(fallback: (() -> Unit)? = null, success: (BaseActivity) -> Unit) {
    if (this is BaseActivity) {
        success.invoke(this)
    } else {
        fallback?.invoke()
    }
}

/**
 * Returns true only when the number is non-empty and passes PhoneUtils.judgePhoneNumber. Each
 * failure shows its own toast and stops at the first problem found.
 */
fun BaseActivity.checkPhoneNumber(phoneNum: String?): Boolean {
    if (TextUtils.isEmpty(phoneNum)) {
        val tips = resources.getString(R.string.not_empty_phone_num)
        ToastUtils.showShortToast(tips)
        return false
    } else if (!PhoneUtils.judgePhoneNumber(phoneNum)) {
        val tips = resources.getString(R.string.illegal_phone_num)
        ToastUtils.showShortToast(tips)
        return false
    }
    return true
}

fun BaseActivity.checkVerifyCode(code: String?): Boolean {
    if (TextUtils.isEmpty(code)) {
        val tips = resources.getString(R.string.vertify_code_no_empty)
        ToastUtils.showShortToast(tips)
        return false
    } else if (code?.length?:0 < 4) {
        val tips = resources.getString(R.string.vertify_code_error)
        ToastUtils.showShortToast(tips)
        return false
    }
    return true
}

/**
 * Uses the same empty and minimum-length rules as checkVerifyCode but shows no toast. This suits
 * enabling a button while the user types.
 */
fun BaseActivity.checkVerifyCodeEnable(code: String?): Boolean {
    if (TextUtils.isEmpty(code) || (code?.length?:0 < 4)) {
        return false
    }
    return true
}

fun BaseActivity.checkPassword(pwd: String?): Boolean {
    if (TextUtils.isEmpty(pwd)) {
        val tips = resources.getString(R.string.password_not_empty)
        ToastUtils.showShortToast(tips)
        return false
    } else if (pwd?.length?:0 < 8) {
        val tips = resources.getString(R.string.password_must_bigger_eight)
        ToastUtils.showShortToast(tips)
        return false
    }
    return true
}

private const val TAG = "_ViewExpand"

// 设置TextView灰度，设置为false则为彩色，true则为灰度显示

fun TextView.setGray(isGray: Boolean,strokeColor: Int? = resources.getColor(R.color.gacha_color_gray)) = runCatching{
    // runCatching makes the result this view on success, or null if any step throws. Saturation 0
    // gives gray and 1 gives the unchanged colours.
    val colorMatrix = ColorMatrix()
    val grayFilter = ColorMatrixColorFilter(colorMatrix.apply {
        this.setSaturation(if (isGray) 0f else 1f)
    })
    // The saturation filter only reaches a BitmapDrawable background. A ColorDrawable background
    // is recoloured to strokeColor, or to the gray resource when strokeColor is null, whatever
    // isGray is. Any other background type is left untouched.
    when(background){
        is BitmapDrawable -> (background as BitmapDrawable).setColorFilter(grayFilter)
        is ColorDrawable -> (background as ColorDrawable).setColor(strokeColor?:resources.getColor(R.color.gacha_color_gray))
    }
    this
}.getOrNull()

@SuppressLint("SetJavaScriptEnabled")
fun WebView.setGachaWebViewSetting() {
    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
    val webSettings = settings
    webSettings.defaultTextEncodingName = "utf-8"
    // JavaScript, DOM storage and database storage are enabled together, so pages that keep state
    // in web storage can run.
    webSettings.javaScriptEnabled = true
    webSettings.allowFileAccess = true
    webSettings.databaseEnabled = true
    webSettings.domStorageEnabled = true
    webSettings.javaScriptCanOpenWindowsAutomatically = true
    webSettings.saveFormData = false
    webSettings.blockNetworkImage = false
    webSettings.cacheMode = WebSettings.LOAD_DEFAULT
    webSettings.loadWithOverviewMode = false
    webSettings.useWideViewPort = true
    webSettings.builtInZoomControls = true
    webSettings.pluginState = WebSettings.PluginState.ON
    // Appends a space, the client name picked by ApiService.isBeta, a slash and the local version
    // name to the current user agent. Each call appends to whatever string is already set.
    webSettings.userAgentString =
        (webSettings.userAgentString + " " + (if (ApiService.isBeta())
            "Gacha-Beta"
        else
            "Gacha") + "/" + SystemUtils.getLocalVersionName(
            GachaApplication.application
        ))
    // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images, under the
    // WebView's own rules instead of blocking all mixed content.
    webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
}

/**
 * WebView加载链接，已登录时带上请求头
 * @param url 待加载的链接，可以为空
 */
fun WebView.loadGachaUrl(url: String?) {
    // A null url loads nothing. Headers are only built when UserSession has a token. Without one
    // the page loads with no extra headers at all.
    url?.let {
        val token = UserSession.getToken()
        val versionName = SystemUtils.getLocalVersionName(GachaApplication.application)
        // X-Mid and X-Info fall back to empty strings when their application values are null, so
        // the map never holds a null header value.
        var headers = token?.let {
            hashMapOf(
                "X-Auth-Token" to it, "X-Client" to
                        ("android/" + versionName), "X-Mid" to GachaApplication.base64Mac.orEmpty(),
                "X-Info" to GachaApplication.uploadXInfo.orEmpty()
            )
        }
        if (headers == null) loadUrl(it) else loadUrl(it, headers)
    }
}

/**
 * Walks the baseContext chain and returns the first Activity of any kind. A null context or a
 * chain ending in a plain Context gives null.
 */
fun getActivity(context: Context?): Activity? {
    var ctx = context
    while (ctx is ContextWrapper) {
        if (ctx is Activity) {
            return ctx
        }
        ctx = ctx.baseContext
    }
    return null
}

/** [getActivity] called on the context. */
@JvmName("getActivityOf")
fun Context?.getActivity(): Activity? = getActivity(this)

/**
 * Property form of getActivity, so callers can write context.activity. The JvmName values keep its
 * Java getter name apart from the top-level getActivity functions.
 */
val Context?.activity: Activity?
    @JvmName("activityValue") get() = getActivity(this)

/**
 * Stops at the first Activity in the chain and returns it only if it is a BaseActivity. Unlike
 * asBaseActivity, it does not look further down the chain past a different Activity.
 */
fun getBaseActivity(context: Context?): BaseActivity? {
    val activity = getActivity(context)
    if (activity is BaseActivity) {
        return activity
    }
    return null
}

@Suppress("DEPRECATION")
fun TextView.setOfficialDrawable() {
    // Builds a rectangle with small rounded corners that fades left to right between the two
    // official start and end colours, then sets it as the background.
    val extraBg: GradientDrawable = GradientDrawable()
    extraBg.shape = GradientDrawable.RECTANGLE
    extraBg.cornerRadius = resources.getDimension(R.dimen.gacha_redius_small)
    extraBg.colors = intArrayOf(
        resources.getColor(R.color.gacha_color_post_official_bg_start),
        resources.getColor(R.color.gacha_color_post_official_bg_end)
    )
    extraBg.orientation = GradientDrawable.Orientation.LEFT_RIGHT

    setBackgroundDrawable(extraBg)
}

fun TextView.setCaptionView(item: PostNew,isTextView2: Boolean? = false,isVote: Boolean? = false){
    // An empty or null caption hides the view entirely. Otherwise the text goes through
    // SpannableHeper, and each clicked topic opens the topic screen with that topic.
    val caption = item.content?.caption
    if (TextUtils.isEmpty(caption)) {
        gone()
    } else {
        visible()
        val spannableHeper = SpannableHeper()
        val gachaSpannableStringBuilder = spannableHeper.setClickSpan(caption, context, object : SpannableHeper.OnSapannableClickListener {
            override fun OnItemSpanClick(topic: String) {
                DIntent.showPostTopicActivity(context, PostIntentParams(topic=topic))
            }
        }, ArrayList<LabelRange>().apply {
            // The top label takes character range 0 to 2 at the start of the text.
            if (item.is_top == true) {
                add(LabelRange(0, 2, "置顶", R.drawable.gacha_circle_top_post, resources.getDimension(R.dimen.dp_4).toInt()))
            }
            if (isVote == true) {
                if (item.isVote) {
                    // The vote label starts after all labels added so far. With the top label
                    // present, sum is 2 and the vote label takes 2 to 4. Without it, sum is 0 and
                    // the vote label takes 0 to 2. It is only added when the isVote argument is
                    // true and the post itself is a vote.
                    val sum = (map { it.text.length }).sum()
                    add(LabelRange(sum, sum+2, "投票", R.mipmap.gacha_icon_vote_tip, resources.getDimension(R.dimen.dp_7).toInt()))
                }
            }
        })
        // isTextView2 only selects which builder method renders the result into this view. A null
        // value counts as false.
        if (isTextView2 == true) {
            gachaSpannableStringBuilder.buildTextView2(this)
        } else {
            gachaSpannableStringBuilder.buildTextView(this)
        }
    }
}

fun TextView.setQuestionTitleView(title: String?){
    if (TextUtils.isEmpty(title)) {
        gone()
    } else {
        visible()
        val spannableHeper = SpannableHeper()
        // No label ranges are passed, so the title gets clickable topics but never the top or vote
        // badges that setCaptionView can add.
        val gachaSpannableStringBuilder = spannableHeper.setClickSpan(title,
            context,
            object : SpannableHeper.OnSapannableClickListener {
            override fun OnItemSpanClick(topic: String) {
                DIntent.showPostTopicActivity(
                    context,
                    PostIntentParams(topic = topic)
                )
            }
        }, ArrayList())
        gachaSpannableStringBuilder.buildTextView(this)
    }
}

fun TextView.setPostCardPrice(price: Long) {
    // The money label is placed before the converted price, and only the price part is enlarged.
    val cost = ConvertUtil.convertPrice(price)
    val contentText = resources.getString(R.string.gacha_money_label)+cost
    val builder = SpannableStringBuilder(contentText)
    runCatching {
        // indexOf finds the first match of the price text. If it is not found, the index is -1,
        // setSpan throws and runCatching swallows it, so the text still shows without the larger
        // size.
        val charIndex = (contentText).indexOf(cost)
        builder.setSpan(
            AbsoluteSizeSpan(context.resources.getDimension(R.dimen.font_large_20).toInt()),
            charIndex, charIndex + cost.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    text = builder
}

fun TextView.setGrayButtonBackground(){
    // Gray rounded-rectangle background with white text. The white, red and yellow variants below
    // differ only in fill, optional stroke and text colour.
    val bg = SimpleDrawable().setShap(GradientDrawable.RECTANGLE)
        .setSolid(ContextCompat.getColor(context, R.color.gacha_color_v4_font_gray))
        .setCornerRadius(resources.getDimension(R.dimen.dp_100))
        .build()
    background = bg
    setTextColor(ContextCompat.getColor(context, R.color.gacha_color_white))
}

fun TextView.setWhiteButtonBackground(){
    val bg = SimpleDrawable().setShap(GradientDrawable.RECTANGLE)
        .setSolid(ContextCompat.getColor(context, R.color.gacha_color_white))
        .setStroke(resources.getDimension(R.dimen.dp_1).toInt(), resources.getColor(R.color.gacha_color_v4_font_dark2))
        .setCornerRadius(resources.getDimension(R.dimen.dp_100))
        .build()
    background = bg
    setTextColor(ContextCompat.getColor(context, R.color.gacha_color_v4_font_dark2))
}

fun TextView.setRedButtonBackground(){
    val bg = SimpleDrawable().setShap(GradientDrawable.RECTANGLE)
        .setSolid(ContextCompat.getColor(context, R.color.gacha_color_v4_font_red))
        .setCornerRadius(resources.getDimension(R.dimen.dp_100))
        .build()
    background = bg
    setTextColor(ContextCompat.getColor(context, R.color.gacha_color_white))
}

fun TextView.setYellowButtonBackground(){
    val bg = SimpleDrawable().setShap(GradientDrawable.RECTANGLE)
        .setSolid(ContextCompat.getColor(context, R.color.gacha_color_v4_font_yellow2))
        .setCornerRadius(resources.getDimension(R.dimen.dp_100))
        .build()
    background = bg
    setTextColor(ContextCompat.getColor(context, R.color.gacha_color_v4_font_dark2))
}

/**
 * Selected and unselected coupon history tabs share one shape. They swap fill, stroke and text
 * colours, so calling one after the other toggles the look.
 */
fun TextView.couponHistoryTabSelectView(){
    val bg = SimpleDrawable()
        .setSolid(ContextCompat.getColor(context, R.color.gacha_color_v4_font_yellow2_transparency18))
        .setCornerRadius(resources.getDimension(R.dimen.px_100))
        .setStroke(resources.getDimension(R.dimen.dp_1).toInt(), ContextCompat.getColor(context, R.color.gacha_color_v4_font_yellow2))
        .build()
    background = bg
    setTextColor(ContextCompat.getColor(context, R.color.gacha_color_v4_font_yellow2))
}

fun TextView.unCouponHistoryTabSelect(){
    val bg = SimpleDrawable()
        .setSolid(ContextCompat.getColor(context, R.color.gacha_color_v4_background_gray2))
        .setCornerRadius(resources.getDimension(R.dimen.px_100))
        .setStroke(resources.getDimension(R.dimen.dp_1).toInt(), ContextCompat.getColor(context, R.color.gacha_color_v4_background_gray10))
        .build()
    background = bg
    setTextColor(ContextCompat.getColor(context, R.color.gacha_color_v4_font_gray))
}

fun BaseActivity.getStatusBarHeight(): Int {
    return SystemBarUtils.getStatusBarHeight(this)
}

fun BaseFragment.getStatusBarHeight(): Int {
    return SystemBarUtils.getStatusBarHeight(context)
}

fun BaseActivity.getNavigationBarHeight(): Int {
    return SystemBarUtils.getNavigationBarHeight(this)
}

fun BaseFragment.getNavigationBarHeight(): Int {
    return SystemBarUtils.getNavigationBarHeight(context)
}

/**
 * post defers the change until the view's message queue runs it. A null view does nothing, and
 * null layout params skip the height change.
 */
fun BaseActivity.setViewEqualStatusBarHeight(view: View?) {
    view?.post(Runnable {
        val lp = view.layoutParams
        lp?.height = getStatusBarHeight()
        view.layoutParams = lp
    })
}

/**
 * Same as setViewEqualStatusBarHeight but with no null check. topView must have layout params by
 * the time the posted block runs.
 */
fun BaseActivity.setTopViewHeight(topView: View) {
    topView.post {
        val lp = topView.layoutParams
        lp.height = getStatusBarHeight()
        topView.layoutParams = lp
    }
}

fun TextView.enableButton(){
    // Background, text colour and enabled state change together, so a disabled button both looks
    // gray and ignores clicks.
    val bg = ContextCompat.getDrawable(context, R.drawable.gacha_shape_v4_yellow_button_background)
    background = bg
    setTextColor(ContextCompat.getColor(context, R.color.gacha_color_v4_font_dark))
    isEnabled = true
}

fun TextView.disableButton(){
    val bg = ContextCompat.getDrawable(context, R.drawable.gacha_shape_v4_gray_button_background)
    background = bg
    setTextColor(ContextCompat.getColor(context, R.color.gacha_color_white))
    isEnabled = false
}

fun String.toMoneyWithMoneyLabelString(): String {
    // Needs the application instance to be set, because the !! throws otherwise. The string is
    // inserted into the money_label resource as a format argument.
    val context = GachaApplication.application!!
    val moneyLabel = context.getString(R.string.money_label)
    return String.format(moneyLabel, this)
}

/** [toMoneyWithMoneyLabelString] called with the amount as its argument. */
@JvmName("toMoneyWithMoneyLabelStringOf")
fun toMoneyWithMoneyLabelString(money: String?): String = (money ?: "").toMoneyWithMoneyLabelString()

fun Number.priceToDiscountPrice(discount: Int?): Long {
    // toLong drops any fraction first, so 19.9 is treated as 19.
    val price = toLong()
    val priceDecimal = BigDecimal(price)
    val discountDecimal = BigDecimal(discount ?: 100)
    val hundred = BigDecimal(100)
    // A null discount counts as 100, which leaves the price unchanged. For example, 199 at
    // discount 85 gives 16915 / 100 = 169.15, which rounds HALF_UP to 169.
    val discounted = priceDecimal.multiply(discountDecimal).divide(hundred, 0, RoundingMode.HALF_UP)
    // longValueExact throws ArithmeticException if the rounded value does not fit in a Long.
    return discounted.longValueExact()
}

fun TextView.setExpireTime(expire_at_time: Long?){
    // A null expiry is passed to TimeUtils as 0.
    text = "剩余${TimeUtils.getCountDownTime(expire_at_time?:0L)}"
}

fun TextView.showCenterLine() {
    paint?.isAntiAlias = true//抗锯齿
    // Assigning flags replaces all existing paint flags with strike-through and anti-alias. Any
    // other flag set earlier, such as underline, is cleared.
    paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG //设置中划线
}

// 设置下划线及其颜色，Android 10 以下改为设置文字颜色
fun TextView.setUnderline(underline: Boolean = true, color: Int = R.color.gacha_color_v4_font_yellow2) {
    paint?.isUnderlineText = underline
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // color is a colour resource id, resolved here through resources, not a colour value.
        paint?.underlineColor = resources.getColor(color)
    } else {
        paint?.color = resources.getColor(color)
    }
}

fun WebView.setDefaultAndLoadUrlForDialog(url: String){
    this.webViewClient= object : WebViewClient(){
        override fun onReceivedSslError(
            webView: WebView,
            sslErrorHandler: SslErrorHandler,
            sslError: SslError
        ) {
            // Cancelling on any SSL error stops the page from loading instead of continuing past
            // the certificate problem.
            sslErrorHandler.cancel()
        }
    }
    this.webChromeClient =object: WebChromeClient() {

    }
    // Clients are installed and settings applied before loading, so the first request already uses
    // the custom user agent and SSL handling.
    this.setGachaWebViewSetting()
    this.loadGachaUrl(url)
}

fun View.setImageColor(color: Int){
    // Tints the view's background drawable, so the view must have a non-null background.
    background.setTint(color)
}

fun ImageView.setImageColor(color: Int = -0x1){
    // A single empty state set matches every state, so the one colour tints the image whether the
    // view is pressed, selected or neither.
    this.imageTintList = ColorStateList(
        arrayOf(
        intArrayOf()),
        intArrayOf(
        color
        )
    )
}

/**
 * 设置ImageView灰度，设置为false则为彩色，true则为灰度显示
 * @param isGray Boolean
 */
fun ImageView.setGray(isGray: Boolean) {
    // Saturation 0 maps each pixel to gray, and 1 is the identity matrix. Passing false therefore
    // replaces an earlier gray filter with one that leaves colours unchanged.
    val colorMatrix = ColorMatrix()
    if (isGray) {
        // 饱和度 0 灰色
        colorMatrix.setSaturation(0f)
    } else {
        // 饱和度 1 正常
        colorMatrix.setSaturation(1f)
    }
    // 设置颜色过滤
    this.colorFilter = ColorMatrixColorFilter(colorMatrix)
}

/**
 * 设置Drawable灰度，设置为false则为彩色，true则为灰度显示
 * @receiver Drawable
 * @param isGray Boolean
 */
fun Drawable.setGray(isGray: Boolean){
    // 把Drawable设置成可变状态
    this.mutate()
    // mutate first gives this drawable its own state, so the filter does not spread to other
    // drawables loaded from the same resource.
    val colorMatrix = ColorMatrix()
    if (isGray) {
        // 饱和度 0 灰色
        colorMatrix.setSaturation(0f)
    } else {
        // 饱和度 1 正常
        colorMatrix.setSaturation(1f)
    }
    // 设置颜色过滤
    this.colorFilter = ColorMatrixColorFilter(colorMatrix)
}


fun Activity.setupSystemBars(statusBarColor: Int=R.color.black,navigationBarColor: Int=R.color.black,lightStatusBar: Boolean=true,lightNavigationBar: Boolean=false) {
    // The colour arguments are resource ids. The light-appearance flags pick dark icons when true
    // and light icons when false.
    val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

    // 设置状态栏文字颜色（true=黑色字，false=白色字）
    windowInsetsController.isAppearanceLightStatusBars = lightStatusBar
    // From VANILLA_ICE_CREAM upward the bar background colours are not set. Only the icon
    // appearance flags are applied on those versions.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        // 设置系统栏背景颜色
        window.navigationBarColor = ContextCompat.getColor(this, navigationBarColor)
        window.statusBarColor = ContextCompat.getColor(this, statusBarColor)
    }
    // 设置导航栏图标颜色（true=深色图标，false=浅色图标）
    windowInsetsController.isAppearanceLightNavigationBars = lightNavigationBar
}

/**
 * Masking with 0xFFFFFF drops the alpha byte. For example, 0xFF3366CC gives "#3366CC", and the
 * format always pads to six digits.
 */
fun converColorHexString(color:Int): String = String.format("#%06X", 0xFFFFFF and color)

fun getPrivacyContractText(context: Context, showText: String, isNeedBlock: Boolean? = false): SpannableStringBuilder {
    // Each phrase is resolved from resources and then marked inside showText by the builder: the
    // three link phrases get click and blue colour spans, and the head text gets a size span and a
    // bold span.
    val privacyPolicyText = context.resources.getString(R.string.user_privacy_click_text)
    val userPolicyText = context.resources.getString(R.string.user_polciy_click_text)
    val userContract = context.resources.getString(R.string.user_contract_click_text)
    val headText = context.resources.getString(R.string.user_privacy_content_head_text2)
    return GachaSpannableStringBuilder(showText)
        .setSpanAllIndexForClickSpan({ _ -> RouterUtils.startActivity(context, privacyPolicy) }, privacyPolicyText)
        .setSpanAllIndexForClickSpan({ _ -> RouterUtils.startActivity(context, userPolicy) }, userPolicyText)
        .setSpanAllIndexForClickSpan({ _ -> RouterUtils.startActivity(context, userPolicy) }, userContract)
        .setSpanAllIndexForColorSpan(context.resources.getColor(R.color.gacha_color_blue), privacyPolicyText)
        .setSpanAllIndexForColorSpan(context.resources.getColor(R.color.gacha_color_blue), userPolicyText)
        .setSpanAllIndexForColorSpan(context.resources.getColor(R.color.gacha_color_blue), userContract)
        .setSpanAllIndexForSizeSpan(context.resources.getDimension(R.dimen.textsize_13sp).toInt(), headText)
        .setSpanAllIndexForBoldSpan(headText)
        .build()
}

//隐私政策文本
fun getPrivacyContractTextNew(context: Context, showText: String, isNeedBlock: Boolean? = false): SpannableStringBuilder {
    // Same scheme as getPrivacyContractText with one link phrase in yellow and a different head
    // text.
    val privacyPolicyNewText = context.resources.getString(R.string.user_privacy_click_new_privacy_text)
    val headText = context.resources.getString(R.string.user_privacy_content_head_text)
    return GachaSpannableStringBuilder(showText)
        .setSpanAllIndexForClickSpan({ _ -> RouterUtils.startActivity(context, privacyPolicy) }, privacyPolicyNewText)
        .setSpanAllIndexForColorSpan(context.resources.getColor(R.color.gacha_color_v4_font_yellow2), privacyPolicyNewText)
        .setSpanAllIndexForSizeSpan(context.resources.getDimension(R.dimen.textsize_13sp).toInt(), headText)
        .setSpanAllIndexForBoldSpan(headText)
        .build()
}

//验证码是否可编辑状态设置
fun TextView.asLoginEnableStatus(checkVerifyCodeEnable: Boolean?){
    // A null argument is treated like false: the disabled text colour is used and the view is
    // disabled.
    val enableColor =
        if (checkVerifyCodeEnable == true)
            resources.getColor(R.color.gacha_color_font_dark)
        else resources.getColor(R.color.gacha_color_font_disable_login_text_color)
    setTextColor(enableColor)
    isEnabled = checkVerifyCodeEnable?:false
}

fun View.setLoginOnclickListener(listener: View.OnClickListener){
    // The listener runs at once instead of being registered for later clicks. When logged out, the
    // login guide screen opens instead.
    if (UserSession.isLoggedIn()) {
        listener.onClick(this)
    } else {
        DIntent.showGuideLoginActivity(context)
    }
}

fun View.doOnApplyWindowInsets(block: (Int, Int, Int) -> Unit) {
    // block receives the system bars' top and bottom insets and the keyboard's bottom inset, in
    // that order.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, windowInsets ->
        windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).let {
                systemWindInsets ->
            windowInsets.getInsets(WindowInsetsCompat.Type.ime()).let {
                    systemImeInsets ->
                block.invoke(systemWindInsets.top, systemWindInsets.bottom, systemImeInsets.bottom)
            }
        }
        // The insets are returned unconsumed, so child views still receive them.
        windowInsets
    }
    // A detached view gets its insets dispatched once it is attached, so a request is only needed
    // for a view that is already attached.
    if (ViewCompat.isAttachedToWindow(this)) {
        ViewCompat.requestApplyInsets(this)
    }

}

/**
 * 为View应用系统栏insets
 * @param applyTopPadding 是否应用顶部padding（状态栏高度）
 * @param applyBottomPadding 是否应用底部padding（导航栏高度）
 * @param consumeInsets 是否消费insets，防止传递给子View
 * @param useMargin 是否改为设置margin（仅MarginLayoutParams有效）
 * @param applyLeftPadding 是否应用左侧padding
 * @param applyRightPadding 是否应用右侧padding
 */
fun View.applySystemBarInsets(
    applyTopPadding: Boolean = true,
    applyBottomPadding: Boolean = true,
    consumeInsets: Boolean = false,
    useMargin: Boolean = false,
    applyLeftPadding: Boolean = false,
    applyRightPadding: Boolean = false
) {

    // Original padding is stored only on the first call, with the top tag as the marker. Later
    // calls and every inset pass then add insets to these saved values instead of to padding that
    // already includes them.
    if (getTag(R.id.tag_original_padding_top) == null) {
        setTag(R.id.tag_original_padding_left, paddingLeft)
        setTag(R.id.tag_original_padding_top, paddingTop)
        setTag(R.id.tag_original_padding_right, paddingRight)
        setTag(R.id.tag_original_padding_bottom, paddingBottom)
    }

    // 保存原始margin（如果适用）
    val layoutParams = this.layoutParams
    // Original margins are only saved when the params are margin params at call time. Margin mode
    // later reads these tags.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        if (getTag(R.id.tag_original_margin_top) == null) {
            setTag(R.id.tag_original_margin_top, layoutParams.topMargin)
            setTag(R.id.tag_original_margin_bottom, layoutParams.bottomMargin)
        }
    }

    // 保存原始高度
    if (layoutParams != null && layoutParams.height > 0) {
        // Only a fixed pixel height is saved. MATCH_PARENT and WRAP_CONTENT are negative and are
        // skipped, so such views keep their height.
        if (getTag(R.id.tag_original_height) == null) {
            setTag(R.id.tag_original_height, layoutParams.height)
        }
    }

    // This listener can run many times, for example on rotation or when the keyboard opens. Each
    // pass recomputes from the saved originals, so the values do not grow.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val ime = insets.getInsets(WindowInsetsCompat.Type.ime())

        // 获取原始的padding
        val originalPaddingTop = view.getTag(R.id.tag_original_padding_top) as Int
        val originalPaddingBottom = view.getTag(R.id.tag_original_padding_bottom) as Int

        // 如果是MarginLayoutParams，直接设置margin
        if (useMargin && view.layoutParams is ViewGroup.MarginLayoutParams) {
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            val marginTop = view.getTag(R.id.tag_original_margin_top) as Int
            val marginBottom = view.getTag(R.id.tag_original_margin_bottom) as Int

            val newTopMargin = if (applyTopPadding) marginTop + systemBars.top else marginTop
            // The bottom takes the larger of the navigation bar and the keyboard. With a 48 px bar
            // and an 800 px keyboard the margin grows by 800 px, not 848 px.
            val newBottomMargin = if (applyBottomPadding) marginBottom + maxOf(systemBars.bottom, ime.bottom) else marginBottom

            // 只有在需要更新时才设置，避免不必要的布局
            if (lp.topMargin != newTopMargin || lp.bottomMargin != newBottomMargin) {
                // The margins are only written back when they changed, because assigning
                // layoutParams triggers a new layout pass.
                lp.topMargin = newTopMargin
                lp.bottomMargin = newBottomMargin
                view.layoutParams = lp
            }
        } else {
            // 设置padding
            val topPadding = if (applyTopPadding) originalPaddingTop + systemBars.top else originalPaddingTop
            // For example, an original top padding of 16 with a 72 px status bar gives 88 on every
            // pass, never 160.
            val bottomPadding = if (applyBottomPadding) originalPaddingBottom + maxOf(systemBars.bottom, ime.bottom) else originalPaddingBottom

            val originalPaddingLeft = view.getTag(R.id.tag_original_padding_left) as Int
            val originalPaddingRight = view.getTag(R.id.tag_original_padding_right) as Int
            // Sides that are not enabled keep their current padding instead of the saved original.
            view.setPadding(
                if (applyLeftPadding) originalPaddingLeft + systemBars.left else view.paddingLeft,
                topPadding,
                if (applyRightPadding) originalPaddingRight + systemBars.right else view.paddingRight,
                bottomPadding
            )

            // 如果View有固定高度，按增加的padding同步增加高度
            val originalHeight = view.getTag(R.id.tag_original_height) as? Int ?: 0
            // For example, a saved height of 100 with a 72 px top inset becomes 172, so the
            // content area keeps its height after the extra padding.
            if (originalHeight > 0) {
                val heightChange = (if (applyTopPadding) systemBars.top else 0) +
                        (if (applyBottomPadding) maxOf(systemBars.bottom, ime.bottom) else 0)
                val newHeight = originalHeight + heightChange
                if (view.layoutParams.height != newHeight) {
                    view.layoutParams.height = newHeight
                    view.requestLayout()
                }
            }
        }

        // Returning CONSUMED stops child views from receiving these insets. Otherwise they pass
        // down unchanged.
        if (consumeInsets) WindowInsetsCompat.CONSUMED else insets
    }

    // Asks for a fresh inset dispatch so the listener runs for the current window state, not only
    // on the next change.
    ViewCompat.requestApplyInsets(this)
}

// 仅为顶部应用状态栏高度
fun View.setStatusBarsTop() {
    // Pads the top by the status bar height. The bottom is left alone, and the insets still reach
    // child views.
    applySystemBarInsets(true, false, false)
}

/**
 * 为沉浸式页面应用insets（隐藏导航栏和状态栏的页面）
 */
fun BaseActivity.applyInsets(view: View?,useMargin: Boolean = true,applyTopPadding: Boolean = false,applyBottomPadding: Boolean = false) {
    // A null view does nothing. The flags are forwarded to the inset helper for that view.
    view?.let { applySystemBarInsets(it, useMargin, applyTopPadding, applyBottomPadding) }
}
