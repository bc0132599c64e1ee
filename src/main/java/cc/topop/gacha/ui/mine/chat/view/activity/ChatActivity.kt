/*
 * Hosts a one-to-one IM chat screen that reads its peer from a JSON "account" extra and embeds a
 * ChatFragment for the conversation itself. init parses the peer, builds the message, blacklist
 * and user-info presenters, and then starts the IM login path. That path either fetches an IM
 * token and logs in first, or goes straight to requesting chat info when already logged in. The
 * chat UI is built only from the onViewCreated callback, which also prepares the options dialog
 * and starts listening for user-info changes. Presenter callbacks then update the toolbar title
 * and the dialog's blacklist flag.
 */
package cc.topop.gacha.ui.mine.chat.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.ImChatUserInfo
import cc.topop.gacha.bean.local.enumtype.ImOptionType
import cc.topop.gacha.bean.local.enumtype.UserRelationBlackType
import cc.topop.gacha.bean.requestbean.BlackList
import cc.topop.gacha.bean.responsebean.CollectionResponseBean
import cc.topop.gacha.bean.responsebean.PostUser
import cc.topop.gacha.bean.responsebean.UserRelationResponse
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.ImUtils
import cc.topop.gacha.common.utils.InitUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.PolicyVersionUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.mine.chat.view.fragment.ChatFragment
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.dialogfragment.ImOptionDlgFragment
import com.netease.nim.uikit.api.model.user.UserInfoObserver
import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.util.frag.FragmentUtils
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import cc.topop.gacha.ui.post.contract.PostBlackContract
import app.remote.BlackListModel
import app.remote.PostUserInfoModel
import app.post.PostBlackPresenter
import userpresenter.UserPresenter
import session.RecentSessionStore
import usercontract.UserInfoPresenter
import usercontract.UserInfoView
import messageview.MessageView
import messagemodel.MessageModel
import messagepresenter.MessagePresenter

/**
 * Implements three presenter view contracts, so results from the message, user-info and blacklist
 * presenters all arrive back on this activity.
 */
class ChatActivity : BaseActivity(), MessageView, UserInfoView, PostBlackContract.IView {
    private var chatUserInfo: ImChatUserInfo? = null
    private var accountId: String? = null
    private var chatFragment: ChatFragment? = null

    private var optionDialog: ImOptionDlgFragment? = null

    private var p2pPresenter: PostBlackPresenter? = null
    private var messagePresenter: MessagePresenter? = null

    private var userPresenter: UserInfoPresenter? = null

    // Falls back to deriving the user id from the IM account id
    private val userId: Long? get() = chatUserInfo?.userId ?: ImUtils.messageAccIdConvertUserId(accountId)

    /**
     * Kept as a field so the same observer instance is registered in setupChatView and
     * unregistered in onDestroy.
     */
    private val userInfoObserver = UserInfoObserver {
        onUserInfoChanged(it)
    }

    /**
     * Logs in as the current user, not the peer: the own account id is converted to an IM account
     * before the token is used. Success requests chat info for the peer when a user id can be
     * resolved; failure logs the code and closes the current activity.
     */
    override fun onImTokenReceived(imToken: String) {
        ImUtils.doIMLoginRaw(
            ImUtils.userIdConvertMessageAccId(ImUtils.mineAccId),
            imToken,
            { userId?.let { messagePresenter?.requestChatInfo(it) } },
            { code, msg ->
                TLog.e(TAG, "IM 登录失败 code = $code msg = $msg")
                AppActivityManager.getAppManager().finishActivity()
            }
        )
    }

    override fun onRequestBlackListChange(blackList: BlackList?, request: Boolean) {
        super.onRequestBlackListChange(blackList, request)
    }

    override fun onRequestCollectionSuccess(collectionResponseBean: CollectionResponseBean?) {
        super.onRequestCollectionSuccess(collectionResponseBean)
    }

    override fun onViewCreated() {
        setupChatView()
    }

    override fun onUserInfoSuccess(postUser: PostUser) {
        setToolbarTitle(postUser.user?.nickname)
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing "account" extra makes Gson return null, leaving chatUserInfo and accountId
        // null, so every later userId-based call is skipped unless the null-id conversion yields
        // an id.
        chatUserInfo = Constants.GLOBAL_GSON.fromJson(
            intent.getStringExtra("account"),
            ImChatUserInfo::class.java
        )
        accountId = chatUserInfo?.toChatAccountId
        messagePresenter = MessagePresenter(this, MessageModel())
        p2pPresenter = PostBlackPresenter(this, BlackListModel())
        userPresenter = UserPresenter(this, PostUserInfoModel())
        // The name is fetched only when the passed-in name is null or empty; the reply lands in
        // onUserInfoSuccess, which titles the toolbar with the nickname.
        if (chatUserInfo?.userName == null || chatUserInfo?.userName?.isEmpty() == true) {
            userId?.let { userPresenter?.getUserInfo(it) }
        }
        // Click handlers are bound before login so that back and options respond while the chat
        // view is still pending.
        initClick()
        initImLogin()
    }

    override fun setLayout(): Int = R.layout.activity_p2p_message2

    /**
     * The peer counts as blacklisted when the relation is Block or Each_Block; any other value
     * sets the flag to false.
     */
    override fun onJudgeIsInBlackListSuccess(mUserRelationResponse: UserRelationResponse) {
        if (optionDialog != null) optionDialog?.mIsBlackList =
            mUserRelationResponse.relation.black == UserRelationBlackType.Block || mUserRelationResponse.relation.black == UserRelationBlackType.Each_Block
    }

    override fun joinBlackListSuccess(id: Long?) {
        if (optionDialog != null) optionDialog?.mIsBlackList = true
    }

    override fun deleteBlackSuccess() {
        if (optionDialog != null) optionDialog?.mIsBlackList = false
    }

    /**
     * Results are passed on so the embedded fragment can handle requests it started.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (chatFragment != null) {
            chatFragment?.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        // The fragment gets the first chance to consume back, for example to close its own panels;
        // only when it returns false does the activity close.
        if (chatFragment?.onBackPressed() == true) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters whatever setupChatView registered; it runs even if the chat view was never
        // built.
        registerObservers(false)
    }

    private fun initOptionDialog() {
        // Click handling lives in one lambda keyed by option type; isChooseOn carries the toggle
        // state for the blacklist and do-not-disturb options.
        val fragment = ImOptionDlgFragment()
        fragment.mToChatAccountId = accountId
        fragment.mOnOptionViewClickListener = { clickType, isChooseOn ->
            when (clickType) {
                ImOptionType.SeeUserEggPost -> DIntent.showUserDetailActivity(
                    this,
                    userId,
                    chatUserInfo?.userName
                )

                ImOptionType.GoBlackList -> {
                    if (isChooseOn) {
                        // The button labelled with the blacklist text is wired as the cancel
                        // button, so it is onCancelBtnClick that adds the peer to the blacklist,
                        // while the confirm button does nothing.
                        AlertDialogFragmentNew()
                            .setCenterMsg(fragment.getString(R.string.black_list_tip_msg))
                            .setCancelText(fragment.getString(R.string.black_list))
                            .setConfirmText(fragment.getString(R.string.cancel))
                            .showCancelBtn(true)
                            .showConfirmBtn(true)
                            .setOnAlertBtnListener(object :
                                DlgFragmentBuilder.OnAlertBtnClickListener {
                                override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                    userId?.let {
                                        p2pPresenter?.joinBlackList(it)
                                    }
                                }

                                override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {}
                            })
                            .showDialogFragment(AppActivityManager.getAppManager().currentActivity() as BaseActivity)
                    } else {
                        // Switching the toggle off removes the peer from the blacklist;
                        // deleteBlackSuccess then clears the dialog flag.
                        userId?.let { p2pPresenter?.deleteBlack(it) }
                    }
                }

                // Do-not-disturb is keyed by the IM account id, so it is skipped when no account
                // id was parsed.
                ImOptionType.OpenNoDisturb -> accountId?.let {
                    ImUtils.toggleDontDisturb(
                        this,
                        it,
                        isChooseOn
                    )
                }

                ImOptionType.Report -> {
                    // The report target is the peer's user id as a string, or null when none
                    // resolves.
                    DIntent.showReportActivity(
                        this,
                        userId?.toString(),
                        11
                    )
                }

                else -> {}
            }
        }
        optionDialog = fragment
    }

    private fun initImLogin() {
        // IM is initialised only after the policy has been agreed and not upgraded since;
        // otherwise a toast explains why and the activity closes.
        if (PolicyVersionUtils.isAgreeAndNotUpgrade()) {
            InitUtils.initIMCloudMsgSdkAfterConfig()
            // A logged-in session skips the token round trip and asks for chat info at once,
            // reaching the same step as the token path's success callback.
            if (!ImUtils.mIsImLogin) {
                messagePresenter?.getImToken()
            } else {
                userId?.let { messagePresenter?.requestChatInfo(it) }
            }
        } else {
            ToastUtils.showShortToast(getString(R.string.not_agree_policy_cannot_letter))
            AppActivityManager.getAppManager().finishActivity()
        }
    }

    private fun setupChatView() {
        // Refreshes the IM profile with the current user's image before the conversation is shown.
        ImUtils.updateImUserInfo(
            this,
            RecentSessionStore.userStore.currentUser()?.image,
        )
        setToolbarTitle(chatUserInfo?.userName)
        findViewById<ImageView>(R.id.iv_right).visible()
        findViewById<ImageView>(R.id.iv_right).setImageResource(R.mipmap.gacha_icon_more)
        chatFragment = ChatFragment()
        // The peer is re-serialised under the same "account" key that init read, so the fragment
        // sees the same data.
        chatFragment?.arguments = Bundle().apply {
            putString(
                "account",
                Constants.GLOBAL_GSON.toJson(chatUserInfo, ImChatUserInfo::class.java)
            )
        }
        FragmentUtils.replaceFragment(
            supportFragmentManager,
            R.id.fl_container,
            chatFragment!!
        )
        // The options dialog must exist before judgeIsInBlackList below, because the blacklist
        // callbacks only update a non-null optionDialog.
        initOptionDialog()
        registerObservers(true)
        userId?.let { userId ->
            p2pPresenter?.judgeIsInBlackList(userId)
            UserInfoHelper.getUserTitleName(accountId, SessionTypeEnum.P2P)
        }
    }

    /**
     * A null title leaves the existing toolbar text unchanged, so a missing name never blanks it.
     */
    private fun setToolbarTitle(title: String?) {
        if (title != null) {
            findViewById<TextView>(R.id.tv_title).text = title
        }
    }

    private fun onUserInfoChanged(accounts: List<String>) {
        // Ignores batches of changed accounts that do not include this peer; the title is then
        // reset from the name passed in at start.
        if (!accounts.contains(accountId)) {
            return
        }
        setToolbarTitle(chatUserInfo?.userName)
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.iv_left).setOnClickListener { this.finish() }
        findViewById<ImageView>(R.id.iv_right).setOnClickListener {
            // Hides the keyboard first so the options dialog is not shown over the open input
            // method.
            chatFragment?.hideKeyboard()
            optionDialog?.showDialogFragment(this)
        }
    }

    private fun registerObservers(register: Boolean) {
        // The observable may be null, in which case neither registering nor unregistering happens.
        ImUtils.imUserInfoObservable?.registerObserver(userInfoObserver, register)
    }

    companion object {
        /**
         * Callers pass the peer, which is stored as JSON under "account" and parsed back in init.
         */
        fun start(context: Context, imChatUserInfo: ImChatUserInfo) {
            val intent = Intent()
            intent.putExtra("account", Constants.GLOBAL_GSON.toJson(imChatUserInfo))
            intent.setClass(context, ChatActivity::class.java)
            // An existing ChatActivity is closed with everything above it, and a fresh one runs
            // init with the new peer.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }
    }
}
