/*
 * Reuses the phone-binding screen to change the signed-in user's number. Its init replaces the
 * parent's init and never calls it, so the ticket stays null and the password row is hidden. The
 * form is valid once the phone and code fields are filled. A commit runs the parent's
 * onTvCommitClick, which reaches the overridden requestBindPhone and calls changePhone instead of
 * bindPhone.
 */
package cc.topop.gacha.ui.mine.bindphonenumber

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.bindphone.BindPhonePresenter
import app.user.UserSession
import bindphone.BindPhoneModel
import cc.topop.gacha.R
import cc.topop.gacha.bean.requestbean.BindPhoneNumRequestBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.ui.mine.bindphonenumber.view.BindPhoneNumActivity

class ChangePhoneNumActivity : BindPhoneNumActivity() {

    override fun init(savedInstanceState: Bundle?) {
        binding.currentMobileNumberText.setText(UserSession.getCurrentUser()?.mobile.toString())
        binding.tvPwd.visibility = View.GONE
        binding.etPassword.visibility = View.GONE

        binding.currentMobileNumberTipText.visibility = View.VISIBLE
        binding.currentMobileNumberText.visibility = View.VISIBLE

        mPresenter = BindPhonePresenter(this, BindPhoneModel())
        binding.titleLayout.backButton.setOnClickListener {
            AppActivityManager.getAppManager().finishActivity()
        }
        binding.titleLayout?.titleText?.text = applicationContext.resources.getString(R.string.change_phone_num)
        binding.commitButton.setText(resources.getString(R.string.save))
        updateCommitButton(isFormValid())
        setupListeners()
    }

    /**
     * Drops the parent's password term, because the password field is hidden on this screen.
     */
    override fun isFormValid(): Boolean =
        !TextUtils.isEmpty(binding.phoneNumberEdit.text.toString()) &&
        !TextUtils.isEmpty(binding.verifyEdit.text.toString())

    override fun requestBindPhone(resquest: BindPhoneNumRequestBean) {
        mPresenter.changePhone(resquest)
    }
}
