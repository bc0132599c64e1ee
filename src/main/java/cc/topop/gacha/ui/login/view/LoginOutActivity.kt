/*
 * Shows the screen where a user deletes their own account, and asks for confirmation in several
 * steps before deleting. On init it builds a LoginOutPresenterImpl with this activity as its view
 * and asks it to load the account's assets. The onCabinetLoaded callback stores the wallet money
 * and the product count, and the confirmation dialogs later read these fields. The user must type
 * their ID. Confirming then leads through a balance warning, a product warning and a final delete
 * dialog, skipping each warning that does not apply. Only the last dialog calls deleteAccount, and
 * onLogoutSuccess logs out and opens MainActivityV4.
 */
package cc.topop.gacha.ui.login.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.account.AccountManager
import cc.topop.gacha.bean.responsebean.IxriNoResponseBean
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.data.model.LoginOutModel
import cc.topop.gacha.ui.loginout.contract.LoginOutPresenter
import cc.topop.gacha.ui.loginout.contract.LoginOutView
import cc.topop.gacha.ui.loginout.presenter.LoginOutPresenterImpl
import cc.topop.gacha.ui.v4.homev4.activity.MainActivityV4

/**
 *    desc   : 注销用户
 */
class LoginOutActivity :BaseActivity(),LoginOutView {

    /**
     * Assigned in init before any click listener exists, so the dialog callbacks can use it
     * without a null check.
     */
    lateinit var mPresenter: LoginOutPresenter

    /**
     * Starts at 0 and stays 0 until onCabinetLoaded runs, so hasProducts reports no products
     * before the assets arrive.
     */
    private var productCount:Int? = 0
    private var money:String? = null

    /**
     * Other classes can read this ID but only this activity sets it; it is the value the typed ID
     * must match.
     */
    var userId = ""
        private set

    override fun setLayout(): Int {
        return R.layout.activity_login_out
    }

    override fun init(savedInstanceState: Bundle?) {
        //初始化参数
        mPresenter = LoginOutPresenterImpl(this@LoginOutActivity, LoginOutModel())
        mPresenter.loadAccountAssets()
        initTitle()
    }

    private fun initTitle() {
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { AppActivityManager.getAppManager().finishActivity() }
        findViewById<TextView>(R.id.tv_title).text = "删除账户"
        // The ID passed in the intent comes first; a missing extra becomes an empty string so the
        // fallback below applies.
        userId = intent.getStringExtra("id") ?: ""
        // When the intent gave no ID, apply stores the AccountManager user ID as text in userId
        // and then tests it; the toast and finish request happen only when both sources are empty.
        if (userId.isEmpty() && (AccountManager.getUserId().toString().apply {
                userId = this
            }).isEmpty() ) {
            ToastUtils.show(this@LoginOutActivity,"出现错误无法删除账户，请重新登录重试")
            AppActivityManager.getAppManager().finishActivity()
        }
        findViewById<TextView>(R.id.tv_id).text = "$userId"
        findViewById<TextView>(R.id.tv_warn_text).text = "您是否准备删除此账户，删除账户后，数据将无法恢复。钱包中的余额、蛋客中的收益和蛋柜中的物品将被清空且不能提现和恢复, 请确定后操作。\n\n" +
                "请输入您的ID进行二次确认"
        //点击删除账户
        findViewById<TextView>(R.id.tv_login_out).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                //账号id
                val tempId = findViewById<EditText>(R.id.et_input_id).text.toString().trim()
                // The typed text is trimmed, then compared exactly, so " 123 " matches a userId of
                // "123".
                if (tempId == userId) {
                      DlgFragmentBuilder()
                        .setCenterMsg("删除账户")
                        .setCancelText("否")
                        .setConfirmText("继续")
                        .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                            override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                                // The checks run in order balance, products, none, so each warning
                                // that applies is shown before the final delete dialog.
                                if (hasBalance()) {
                                    showBalanceWarningDialog()
                                } else if (hasProducts()) {
                                    showProductWarningDialog()
                                } else {
                                    showDeleteAccountDialog()
                                }
                            }

                            override fun onCancelBtnClick(dialog: BaseDialogFragment) {
                            }
                        }).showDialogFragment(this@LoginOutActivity)
                }else{
                    ToastUtils.show(this@LoginOutActivity,"输入账号id不一致")
                }
            }
        })
    }

    override fun onCabinetLoaded(money:String,mIxriNoResponseBean: IxriNoResponseBean) {
        mIxriNoResponseBean.products.run {
            this.size
        }
        // The activity is named explicitly here to set its own field rather than the parameter
        // that has the same name.
        this@LoginOutActivity.money = money
        this.productCount = mIxriNoResponseBean.products.size
    }

    private fun hasBalance(): Boolean {
        // False while money is null or empty, for example before the assets load; only the exact
        // string "0" counts as no balance.
        return !TextUtils.isEmpty(money) && "0" != money
    }

    private fun hasProducts(): Boolean {
        // A null count returns false early; otherwise, for example, 3 gives true and 0 gives
        // false.
        return (productCount ?: return false) > 0
    }

    private fun showBalanceWarningDialog() {
        DlgFragmentBuilder()
            .setCenterMsg("钱包有剩余余额($money)将被清空且不能提现和恢复，是否继续删除操作。")
            .setCancelText("否")
            .setConfirmText("继续")
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                    //如果有余额，拦截用户是否继续删除用户
                    if (hasProducts()) {
                        showProductWarningDialog()
                    } else {
                        showDeleteAccountDialog()
                    }
                }

                override fun onCancelBtnClick(dialog: BaseDialogFragment) {
                }
            }).showDialogFragment(this@LoginOutActivity)
    }

    private fun showProductWarningDialog() {
        DlgFragmentBuilder()
            .setCenterMsg("蛋柜有剩余玩具($productCount)个将被清空且不能提现和恢复，是否继续删除操作。")
            .setCancelText("否")
            .setConfirmText("继续")
            .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                    showDeleteAccountDialog()
                }

                override fun onCancelBtnClick(dialog: BaseDialogFragment) {
                }
            }).showDialogFragment(this@LoginOutActivity)
    }

    private fun showDeleteAccountDialog() {
        DlgFragmentBuilder()
                .setCenterMsg("请在此确认您的操作， 删除账户后将永远无法恢复，是否继续操作。")
                .setCancelText("否")
                .setConfirmText("删除")
                .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                    override fun onConfirmBtnClick(dialog: BaseDialogFragment) {
                        // Reached only from the last dialog in the chain; the result comes back
                        // through onLogoutSuccess or showError.
                        mPresenter.deleteAccount()
                    }
                    override fun onCancelBtnClick(dialog: BaseDialogFragment) {
                    }
                }).showDialogFragment(this@LoginOutActivity)
    }

    override fun showError(msg: String) {
        super.showError(msg)
        // Any error, including one from the asset load, shows its message and closes the screen.
        ToastUtils.show(this@LoginOutActivity,"出现错误，错误信息："+msg)
        AppActivityManager.getAppManager().finishActivity()
    }

    override fun onLogoutSuccess() {
        ToastUtils.show(this@LoginOutActivity,"成功注销账户")
        // Inside apply, this is the logout result, so the activity is named explicitly to build
        // the intent and to start it.
        AccountManager.logout(this).apply {
            val mainIntent = Intent(this@LoginOutActivity, MainActivityV4::class.java)
            // NEW_TASK is added so that MainActivityV4 starts in a fresh task after the logout.
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(mainIntent)
        }

    }


}
