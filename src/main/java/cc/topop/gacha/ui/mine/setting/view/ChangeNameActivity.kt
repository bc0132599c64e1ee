/*
 * Lets the user change their nickname. The commit button starts disabled, and a delayed text
 * watcher enables it only while the trimmed input is non-blank. A click validates the trimmed text
 * again and, if it passes, sends it through ModifyPresenter. onSuccessChangeNickName confirms with
 * a toast and closes the screen.
 */
package cc.topop.gacha.ui.mine.setting.view

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import cc.topop.gacha.common.callback.DelayTextWatcher
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityChangeNicknameBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.setting.contract.ModifyContract
import app.feedback.ModifyPresenter
import model.ModifyModel

class ChangeNameActivity : BaseActivity(), ModifyContract.IView {

    override fun getPageView(): View = binding.getRoot()

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityChangeNicknameBinding.inflate(layoutInflater)
    }

    lateinit var presenter: ModifyContract.IPresenter
    override fun init(savedInstanceState: Bundle?) {
        presenter = ModifyPresenter(this, ModifyModel())
        binding.titleLayout.ivBack.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.titleLayout.tvTitle.text = "修改昵称"


        binding.commitButton.setOnClickListener {

            // Validation uses the trimmed text: "  abcdefg " trims to seven characters and is
            // rejected as too long, while a six-character name passes to the presenter.
            if (TextUtils.isEmpty(binding.nicknameEdit.text.toString().trim())) {
                ToastUtils.showShortToast("名字不合规范")
            } else if (binding.nicknameEdit.text.toString().trim().length > 6) {
                ToastUtils.showShortToast("名字太长")
            } else {
                presenter.changeNickName(binding.nicknameEdit.text.toString().trim())
            }
        }
        // The button is disabled at start; the watcher below is what enables it once non-blank
        // text is typed.
        binding.commitButton.setButtonState(false)

        // The watcher is built with the argument 100L, and only the after-text callback acts.
        binding.nicknameEdit.addTextChangedListener(object : DelayTextWatcher(100L) {
            override fun afterTextChangedDelayed(s: Editable?) {
                // Kotlin's toString on a null Editable yields "null", which falls to the else
                // branch and enables the button.
                when (s.toString().trim()) {
                    "" -> binding.commitButton.setButtonState(false)
                    else -> binding.commitButton.setButtonState(true)
                }
            }

            override fun beforeTextChangedDelayed(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChangedDelayed(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

        })
    }

    /**
     * The image-change callback of the shared contract has no role on this screen.
     */
    override fun onSuccessChangeImage() {
    }

    /**
     * Success both confirms with a toast and finishes the activity, returning to the previous
     * screen.
     */
    override fun onSuccessChangeNickName() {
        ToastUtils.showShortToast("修改成功")
        AppActivityManager.getAppManager().finishActivity()
    }
}
