package cc.topop.gacha.ui.mine.setting.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.app.EventTracker
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.ThirdLoginUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.login.contract.LoginContract
import cc.topop.gacha.ui.login.model.LoginModel2
import cc.topop.gacha.ui.login.presenter.LoginPresenter2
import cc.topop.gacha.ui.login.view.LoginHelper
import cc.topop.gacha.ui.mine.setting.contract.ModifyContract
import model.ModifyModel
import app.feedback.ModifyPresenter
import cc.topop.gacha.ui.widget.AlertDialogFragment

import io.reactivex.disposables.Disposable

class ModifyActivity : BaseActivity(),LoginContract.LoginView,ModifyContract.IView{
    var userId = ""
        private set

    private fun fillUserInfo(user:User){
        this@ModifyActivity.findViewById<TextView>(R.id.tv_nick_name).text = user.nickname
        this@ModifyActivity.findViewById<TextView>(R.id.tv_gender).text = user.showSex
        this@ModifyActivity.findViewById<TextView>(R.id.tv_id).text = user.id.toString()
        if (!user.isBindPhoneNum) {
            this@ModifyActivity.findViewById<TextView>(R.id.tv_phone_number).text = resources.getString(R.string.no_bind_to_bind)
            this@ModifyActivity.findViewById<ImageView>(R.id.iv_phone_bind_arrow).visibility = View.VISIBLE
        }else {
            this@ModifyActivity.findViewById<TextView>(R.id.tv_phone_number).text = user.mobile
            this@ModifyActivity.findViewById<ImageView>(R.id.iv_phone_bind_arrow).visibility = View.GONE
        }

        if (!user.isBindWeixin)
            this@ModifyActivity.findViewById<TextView>(R.id.tv_weixin_number).text = resources.getString(R.string.no_bind_to_bind)
        else {
            this@ModifyActivity.findViewById<TextView>(R.id.tv_weixin_number).text = resources.getString(R.string.already_bind)
            this@ModifyActivity.findViewById<ImageView>(R.id.iv_weixin_bind_arrow).visibility = View.GONE
        }

        if (user.image == null)
            LoadImageUtils.loadImage(this@ModifyActivity.findViewById(R.id.iv_modify_avatar),R.mipmap.icon_default_avatar)
        else LoadImageUtils.loadImage(this@ModifyActivity.findViewById(R.id.iv_modify_avatar),user.image!!)

        this@ModifyActivity.findViewById<TextView>(R.id.tv_phone_number_tip).isClickable = !user.isBindPhoneNum
        this@ModifyActivity.findViewById<TextView>(R.id.tv_weixin_tip).isClickable = !user.isBindWeixin

        userId = user.id.toString()
    }
    private var disposable: Disposable?=null

    override fun init(savedInstanceState: Bundle?) {
        disposable = User.asObserable().subscribe {
            fillUserInfo(it)
        }

        loginHelper = LoginHelper(this)

        this@ModifyActivity.findViewById<ImageView>(R.id.iv_right).visibility = View.GONE
        this@ModifyActivity.findViewById<TextView>(R.id.tv_title).text = "修改资料"
        this@ModifyActivity.findViewById<ImageView>(R.id.iv_left).setImageResource(R.mipmap.icon_back)

        this@ModifyActivity.findViewById<ImageView>(R.id.iv_left).setOnClickListener {
            AppActivityManager.getAppManager().finishActivity(this)
        }

        this@ModifyActivity.findViewById<TextView>(R.id.tv_avatar_tip).setOnClickListener {
            val userBean = EventTracker.UserSession.getUser()
            if (userBean != null) DIntent.openMyPhotoActivity(this@ModifyActivity,userBean.image)
        }
        this@ModifyActivity.findViewById<TextView>(R.id.tv_nick_name_tip).setOnClickListener {
            DIntent.openChangeNameActivity(this)
        }
        this@ModifyActivity.findViewById<TextView>(R.id.tv_gender_tip).setOnClickListener {  }
        this@ModifyActivity.findViewById<TextView>(R.id.tv_phone_number_tip).setOnClickListener {
            DIntent.openBindPhoneNumActivity(this,false)
        }
        this@ModifyActivity.findViewById<TextView>(R.id.tv_weixin_tip).setOnClickListener {
            ThirdLoginUtils.loginByWeixin(this)
        }
    }

    override fun setLayout() = R.layout.activity_modify

    override fun loginByPlatform(userId:String,platformToken:String) {
        val loginPresener = LoginPresenter2(this,LoginModel2())
        loginPresener.login(userId,platformToken)
    }

    override fun onStartLoading() {

    }

    override fun onStopLoading() {

    }

    override fun bindWeixin(weichatAccessToken: String) {
        val settingPresenter = ModifyPresenter(this,ModifyModel())
        settingPresenter.bindWeichat(weichatAccessToken)
    }

    override fun onBindWeichatSuccess() {
        AlertDialogFragment().setCenterMsg(resources.getString(R.string.bind_success))
                .showCancelBtn(false)
                .showAlertDialogFragment(this@ModifyActivity)
        this@ModifyActivity.findViewById<TextView>(R.id.tv_weixin_number).text = resources.getString(R.string.already_bind)
        this@ModifyActivity.findViewById<ImageView>(R.id.iv_weixin_bind_arrow).visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }
    private var loginHelper:LoginHelper ? = null

    override fun getLoginView() = loginHelper

    override fun onResume() {
        super.onResume()
        val userBean = EventTracker.UserSession.getUser()
        if (userBean != null) fillUserInfo(userBean)
        this@ModifyActivity.findViewById<TextView>(R.id.tv_delete_account).setOnClickListener {
            DIntent.showLoginOutActivity(this,userId)
        }
    }
}
