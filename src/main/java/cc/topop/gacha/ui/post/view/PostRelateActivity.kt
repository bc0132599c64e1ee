package cc.topop.gacha.ui.post.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.PostIntentParams
import cc.topop.gacha.common.interceptors.CheckLoginClickListenerWrapper
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityPostRelateBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class PostRelateActivity : BaseActivity() {
    private val binding: ActivityPostRelateBinding by lazy(LazyThreadSafetyMode.NONE) {
            TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
            ActivityPostRelateBinding.inflate(layoutInflater)
    }

    lateinit var mPostListFragment: PostListFragment

    override val pageView: View
        get() = binding.root

    override fun init(savedInstanceState: Bundle?) {
        try {
            val postIntentParams =
                try {
                    // A missing extra makes the cast throw, and a wrong type does too. Either way
                    // the result becomes null and the fallback below is used.
                    intent.getSerializableExtra(PostIntentParams.INTENT_KEY_PARAMS) as PostIntentParams
                } catch (e: Throwable) {
                    null
                }
                    ?: PostIntentParams().copy(machineId = intent.getIntExtra(
                        "id",
                        0).toLong())
            binding.titleBinding.backView.visibility = View.VISIBLE
            binding.titleBinding.backView.setOnClickListener {
                AppActivityManager.getAppManager().finishActivity()
            }
            binding.titleBinding.publishView.visibility = View.VISIBLE
            binding.titleBinding.publishView.setImageResource(R.mipmap.gacha_icon_post_publish)
            (binding.titleBinding.publishView.layoutParams as ConstraintLayout.LayoutParams).apply {
                height = resources.getDimension(R.dimen.dp_36).toInt()
                width = resources.getDimension(R.dimen.dp_36).toInt()
            }
            // A null or empty title falls back to the buy_show string.
            if (TextUtils.isEmpty(postIntentParams.title)) {
                binding.titleBinding.titleView.setText(resources.getString(R.string.buy_show))
            } else {
                binding.titleBinding.titleView.setText(postIntentParams.title)
            }
            // The login wrapper gates publishing. The same params are forwarded, so the publish
            // screen receives this circle's context.
            binding.titleBinding.publishView.setOnClickListener(
                CheckLoginClickListenerWrapper {
                    DIntent.openPublishActivity(this@PostRelateActivity, postIntentParams)
                }
            )
            // The list fragment gets the same params as the publish button, so both refer to the
            // same circle.
            mPostListFragment = PostListFragment.newInstance(postIntentParams)
            supportFragmentManager.beginTransaction().replace(R.id.fl_container, mPostListFragment)
                .commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The fragment gets first chance to consume back. Only if it declines does the activity
     * finish.
     */
    override fun onBackPressed() {
        if (!mPostListFragment.handleBackPressed()) {
            super.onBackPressed()
        }
    }

}
