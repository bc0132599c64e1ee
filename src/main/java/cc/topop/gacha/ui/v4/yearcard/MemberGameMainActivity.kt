/*
 * Shows a member game page with up to two entrance buttons whose titles, links and end state come
 * from activity configs that the presenter loads. `init` creates the presenter, requests the
 * configs and then binds the click listeners. `onGetMemberActivityConfigsSuccess` stores the
 * result in `configs` and fills the buttons. The two click handlers read that shared field. Until
 * the callback has run, `configs` is null, so a tap only shows the "activity does not exist"
 * toast.
 */
package cc.topop.gacha.ui.v4.yearcard

import android.os.Bundle
import android.view.View
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsev4.MemberActivityConfigs
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityMemberGameMainBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.v4.yearcard.contract.MemberGameContract
import kotlin.LazyThreadSafetyMode
import app.yearcard.model.MemberGameModel
import app.yearcard.presenter.MemberGamePresenter

class MemberGameMainActivity : BaseActivity(), MemberGameContract.IView {
    /**
     * Inflated on first access, which is `getPageView`. The NONE mode skips locking, so the
     * binding must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityMemberGameMainBinding.inflate(layoutInflater)
    }
    lateinit var mPresenter: MemberGameContract.IPresenter
    override fun getPageView(): View {
        return binding.root
    }
    override fun getNavigationBottomColor(): Int {
        return R.color.gacha_color_v4_font_yellow12
    }
    override fun getImmersionBarColor(): Int {
        return R.color.gacha_color_v4_font_yellow12
    }
    override fun init(savedInstanceState: Bundle?) {
        // The presenter must exist before the request on the next line. Swapping these two calls
        // would hit an uninitialized lateinit property.
        initPresenter()
        mPresenter.getMemberActivityConfigs()
        bindClickListeners()
    }
    private fun initPresenter() {
        MemberGamePresenter(this, MemberGameModel()).also {
            mPresenter = it
        }
    }
    private fun bindClickListeners() {
        binding.ivLeftButton.setOnClickListener {
            onFirstEntranceClick(it)
        }
        binding.ivRightButton.setOnClickListener {
            onSecondEntranceClick(it)
        }
    }
    /**
     * 活动配置项，包含活动入口的文案和路由
     * 在 onGetMemberActivityConfigsSuccess 回调中赋值
     */
    var configs:MemberActivityConfigs? = null
    private fun onFirstEntranceClick(view: View) {
        // `runCatching` turns an out-of-range index into null. A null or empty entrance list
        // therefore takes the "does not exist" branch instead of crashing.
        val firstEntrance = runCatching {
            configs?.entrances?.get(0)
        }.getOrNull()?.currentInfo
        if (firstEntrance != null) {
            // An entrance that has ended shows a toast and stops before any navigation.
            if(firstEntrance.isEnd()){
                ToastUtils.showShortToast("活动已结束")
                return
            }
            // Index 0 is known to exist here, because `firstEntrance` was non-null. A null url
            // does nothing, with no toast.
            configs?.entrances?.get(0)?.url?.let {
                RouterUtils.startActivity(this,it)
            }
        } else {
            ToastUtils.showShortToast("活动不存在")
        }
    }
    private fun onSecondEntranceClick(view: View) {
        // Same flow as the first entrance, but for index 1. A list with only one entry yields null
        // here.
        val firstEntrance = runCatching {
            configs?.entrances?.get(1)?.currentInfo
        }.getOrNull()
        if (firstEntrance != null) {
            if(firstEntrance.isEnd()){
                ToastUtils.showShortToast("活动已结束")
                return
            }
            // The url read is wrapped as well, so the navigation step cannot throw on the index.
            runCatching {
                configs?.entrances?.get(1)?.url
            }.getOrNull()?.let {
                RouterUtils.startActivity(this,it)
            }
        } else {
            ToastUtils.showShortToast("活动不存在")
        }
    }
    override fun onGetMemberActivityConfigsSuccess(configs: MemberActivityConfigs) {
        // Stored before the views are updated, so any later tap sees these configs.
        this.configs = configs
        val entrances = configs.entrances
        // A null or empty list leaves both buttons as they are.
        entrances?.takeIf {
            it.isNotEmpty()
        }?.let { entranceNonEmpty ->
            binding.ivLeftButton.apply {
                text = entranceNonEmpty.get(0).title.toString()
            }
            // With exactly one entrance the right button is hidden; with two or more it is shown.
            // For example, a list of 3 shows both buttons, titled from entries 0 and 1.
            if(entranceNonEmpty.size == 1){
                binding.ivRightButton.gone()
            }else{
                binding.ivRightButton.visible()
            }
        }
        // Runs only when a second entrance exists, so index 1 is in range.
        entrances?.takeIf {
            it.size > 1
        }?.let { entranceNonEmpty ->
            binding.ivRightButton.apply {
                text = entranceNonEmpty.get(1).title.toString()
            }
        }
    }
}
