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
import cc.topop.gacha.databinding.ActivityPostTopicBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity

class PostTopicActivity : BaseActivity() {
    val binding: ActivityPostTopicBinding by lazy(LazyThreadSafetyMode.NONE) {
            TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
            ActivityPostTopicBinding.inflate(layoutInflater)
    }
    lateinit var mPostListFragment: PostListFragment

    override val pageView: View
        get() = binding.root

    /**
     * The title comes from the params extra if present, otherwise from the router string extra.
     */
    override fun init(savedInstanceState: Bundle?) {
        val topic = intent.getSerializableExtra(PostIntentParams.INTENT_KEY_PARAMS)
        val topicTitle = intent.getStringExtra("ROUTER_TOPIC_POST_CONTENT")
        val newTopic = if (topic != null) {
            (topic as PostIntentParams).topic
        } else {
            topicTitle
        }
        // Priority is a non-empty topic, then the router title, then the fixed default. A non-null
        // but empty router title is shown as empty.
        if (TextUtils.isEmpty(newTopic)) {
            if (topicTitle == null) {
                binding.titleBinding.titleView.setText("专题")
            } else {
                binding.titleBinding.titleView.setText(topicTitle)
            }
        } else {
            binding.titleBinding.titleView.setText(newTopic)
        }
        binding!!.titleBinding.backView.visibility = View.VISIBLE
        binding!!.titleBinding.backView.setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        binding!!.titleBinding.publishView.visibility = View.VISIBLE
        binding!!.titleBinding.publishView.setImageResource(R.mipmap.gacha_icon_post_publish)
        val layoutParams =
            binding!!.titleBinding.publishView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = resources.getDimension(R.dimen.dp_36).toInt()
        layoutParams.width = resources.getDimension(R.dimen.dp_36).toInt()
        // Publishing and the list both receive params carrying only the topic.
        binding!!.titleBinding.publishView.setOnClickListener(CheckLoginClickListenerWrapper {
            DIntent.openPublishActivity(
                this@PostTopicActivity,
                PostIntentParams(topic = newTopic)
            )
        })
        try {
            mPostListFragment =
                PostListFragment.newInstance(PostIntentParams(topic = newTopic))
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
