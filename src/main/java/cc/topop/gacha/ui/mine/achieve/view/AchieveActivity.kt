/*
 * Hosts the achievements screen: it inflates its layout through ViewBindingFactory, wires the back
 * button and title, and places one AchieveFragment into fl_container through FragmentSwitcher
 * during init.
 */
package cc.topop.gacha.ui.mine.achieve.view

import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.databinding.ActivityAchieveBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import gacha.view.FragmentSwitcher

class AchieveActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access from getPageView or init is
     * expected on the UI thread.
     */
    val binding: ActivityAchieveBinding by lazy(LazyThreadSafetyMode.NONE, ViewBindingFactory(this))
    lateinit var mFragment: BaseFragment
    val fragmentNavigator = FragmentSwitcher()

    override fun getPageView(): View {
        return binding.root
    }

    override fun getTrackPageName(): String {
        return "成就主页"
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.titleBinding.backButton.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }
        binding.titleBinding.titleText.text = "成就系统"
        mFragment = AchieveFragment()
        // The tag passed here is the same string as the title.
        fragmentNavigator.switchFragment(supportFragmentManager, mFragment, "成就系统", R.id.fl_container)
    }
}
