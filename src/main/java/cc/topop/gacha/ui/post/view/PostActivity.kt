package cc.topop.gacha.ui.post.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import kotlin.LazyThreadSafetyMode
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityPostRelateBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class PostActivity : BaseActivity() {
    /**
     * Unsynchronized lazy; the first read, such as in getPageView, inflates the layout.
     */
    val binding: ActivityPostRelateBinding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityPostRelateBinding.inflate(layoutInflater)
    }
    override val pageView: View
        get() = binding.root

    // 当前页面的TAG
    override var TAG: String?
        get() = tag
        set(value) {
            tag = value.toString()
        }

    /**
     * TAG reads this value, and setting TAG replaces it.
     */
    private var tag = PostActivity::class.java.simpleName

    override fun init(savedInstanceState: Bundle?) {
        // This extra is only decoded and logged here; it is not handed to the fragment.
        val fromAppTopic = intent.getStringExtra("ROUTER_TOPIC_POST_CONTENT")
        val decodeContentResult = Uri.decode(fromAppTopic)
        TLog.d(TAG, "decode_content=$decodeContentResult")
        // A failure while placing the fragment is caught and printed, so the activity still opens
        // with an empty container.
        try {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, FragmentPost.newInstance(false, true))
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The included title bar is hidden on this page.
        binding.titleBinding.root.visibility = View.GONE
    }


}
