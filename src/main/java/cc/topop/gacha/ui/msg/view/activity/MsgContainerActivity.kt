package cc.topop.gacha.ui.msg.view.activity

import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.MsgType
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityMsgContainerBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.msg.view.fragment.CommentZanFragment
import cc.topop.gacha.ui.msg.view.fragment.FollowingMessageFragment
import cc.topop.gacha.ui.msg.view.fragment.NotifycationFragment

class MsgContainerActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityMsgContainerBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.root

    override fun init(savedInstanceState: Bundle?) {
        binding.title.backButton.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        val status = intent.getIntExtra("JUMP_MSG_CONTAINER", MsgType.Notify.type)
        val fragment = when (MsgType.buildStatus(status)) {
            MsgType.Notify -> {
                binding.title.titleText.text = getString(R.string.notify)
                NotifycationFragment()
            }
            MsgType.Comment -> {
                binding.title.titleText.text = getString(R.string.comment)
                CommentZanFragment().setPageType(2)
            }
            MsgType.Follow -> {
                binding.title.titleText.text = getString(R.string.following)
                FollowingMessageFragment().setPageType(6)
            }
            MsgType.Zan -> {
                binding.title.titleText.text = getString(R.string.zan)
                CommentZanFragment().setPageType(1)
            }
            else -> {
                null
            }
        }
        fragment?.apply {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_content, this)
                .commit()
        }
    }
}
