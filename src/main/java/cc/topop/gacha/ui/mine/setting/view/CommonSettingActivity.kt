/*
 * Holds a single switch for the auto_send_circle setting. Its starting state comes from the
 * session user, or false when there is no user or the flag is null. Each toggle sends a
 * ModifyMeInfoRequest containing only that field through ModifyMePresenter.
 */
package cc.topop.gacha.ui.mine.setting.view

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import cc.topop.gacha.bean.requestbean.ModifyMeInfoRequest
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ActivityCommonActivityBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.myinfo.contract.ModifyMeContract
import app.mine.ModifyMePresenter
import mine.ModifyMeModel
import app.user.UserSession

class CommonSettingActivity : BaseActivity(), ModifyMeContract.IView {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityCommonActivityBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View = binding.getRoot()

    lateinit var mPresenter: ModifyMeContract.IPresenter
    private fun initPresenter() {
        mPresenter = ModifyMePresenter(this, ModifyMeModel())
    }

    override fun init(savedInstanceState: Bundle?) {
        // The presenter is created first because the switch listener calls it.
        initPresenter()
        binding.titleLayout.tvTitle.text = "通用设置"
        val autoSendCircle = UserSession.getUser()?.auto_send_circle ?: false
        // The initial state is set before the listener is attached, so loading the stored value
        // sends no request.
        binding.autoPublishSwitch.setChecked(autoSendCircle)
        // Every user toggle immediately sends a request with the new value.
        binding.autoPublishSwitch.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            mPresenter.modifyMeInfo(
                ModifyMeInfoRequest(
                    auto_send_circle = isChecked)
            )

        }
    }

}
