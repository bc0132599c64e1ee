/*
 * Shows the About page: a title bar with a back button, the app name and version, a help link, and
 * the filing text with a tappable link. It also has a hidden gesture on the version view. Seven
 * quick taps in a row open DeviceInfoActivity. Two fields carry the tap count and the time of the
 * last tap between clicks, so taps stay counted across listener calls.
 */
package cc.topop.gacha.ui.mine.about

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityAboutBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class AboutActivity : BaseActivity() {
    /**
     * Inflated on first access, which getPageView triggers; NONE skips locking because only the
     * main thread touches the binding.
     */
    private val binding: ActivityAboutBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityAboutBinding.inflate(layoutInflater)
    }
    override fun getPageView(): View {
        return binding.root
    }

    override fun getTrackPageName(): String {
        return "关于主页"
    }
    /**
     * Time of the most recent counted tap, or 0 when no run of taps is in progress.
     */
    var firstClickTime: Long = 0
    private var clickCount = 0

    override fun init(savedInstanceState: Bundle?) {
        binding.titleBinding.backButton.setImageResource(R.mipmap.gacha_nav_button_icon_back)
        binding.titleBinding.rightView.visibility = View.GONE
        binding.titleBinding.backButton.setOnClickListener { AppActivityManager.getAppManager().finishActivity(this) }
        binding.titleBinding.titleText.text = "关于ExampleMall官方商城"
        binding.appInfo.text = SystemUtils.getApplicationName(applicationContext) + "  " +
                SystemUtils.getLocalVersionName(applicationContext)
        binding.help.setOnClickListener { DIntent.openHelpActivity(this) }
        // 连续快速点击 7 次进入设备信息页
        binding.version.setOnClickListener {
            // A positive time means a run of taps is in progress, so this tap is timed against the
            // previous one.
            if (firstClickTime > 0) {
                val currentTimeMillis = System.currentTimeMillis()
                // Each gap is measured from the previous tap, not from the first one. For example,
                // seven taps 400 ms apart count 1 to 7 and open the page.
                if (currentTimeMillis - firstClickTime < 500) {
                    clickCount++
                    if (clickCount >= 7) {
                        // Both counters reset, so the next tap starts a new run at 1 through the
                        // else branch below.
                        clickCount = 0
                        firstClickTime = 0
                        startActivity(Intent(this, DeviceInfoActivity::class.java))
                    } else {
                        firstClickTime = currentTimeMillis
                    }
                } else {
                    // A pause of 500 ms or more restarts the run, counting this tap as the first.
                    clickCount = 1
                    firstClickTime = currentTimeMillis
                }
            } else {
                // First tap of a run: the count goes from 0 to 1.
                clickCount++
                firstClickTime = System.currentTimeMillis()
            }
        }

        val beianNumber = "APP备案编号: 津ICP备20003661号-2A\n" +
                "查询链接: https://beian.miit.gov.cn/"
        // The click, underline and blue colour spans all apply only to the URL part of the text,
        // so the label before it stays plain.
        binding.beianNumber.text = GachaSpannableStringBuilder(beianNumber)
            .setSpanAllIndexForClickSpan({RouterUtils.startActivity(this, "https://beian.miit.gov.cn/")}, "https://beian.miit.gov.cn/" )
            .setSpanAllIndexForUnderLineSpan("https://beian.miit.gov.cn/")
            .setSpanAllIndexForColorSpan(resources.getColor(R.color.gacha_color_blue), "https://beian.miit.gov.cn/")
            .build()
        // Without LinkMovementMethod the TextView ignores taps on the click span.
        binding.beianNumber.movementMethod = LinkMovementMethod.getInstance()
    }
}
