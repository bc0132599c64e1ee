/*
 * Wraps the NetEase IM SDK for the app: login, text and generic message sending, local anti-spam
 * checks, profile, mute and blacklist updates, session deletion and paged recent-contact queries.
 * Most SDK services are reached through getters that return null until InitUtils.mIsInitIMCloudMsg
 * is set and doIMLoginRaw has succeeded. Every call made through those getters uses safe calls, so
 * before that point the request is skipped and no callback fires. Login credentials are stored in
 * and read from SharedPreferences, and user ids are mapped to and from IM account ids, with a
 * different mapping in the test environment.
 */
package cc.topop.gacha.common.utils

import app.user.UserSession
import android.content.Context
import cc.topop.gacha.data.http.ApiService as AppEnvironment
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.RecentContactWrapper
import cc.topop.gacha.common.callback.SimpleImRequestCallback
import cc.topop.gacha.common.expand.toLongSafe
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.api.model.user.UserInfoObservable
import com.netease.nim.uikit.common.ToastHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.friend.FriendService
import com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.DeleteTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum

object ImUtils {

    private var TAG = ImUtils::class.java.name


    /**
     * This object sets it to true only in the login success callback and never sets it back to
     * false, so the gated service getters keep returning services after their first successful
     * login.
     */
    var mIsImLogin = false

    //测试用账号信息
    const val TestMyAccount = "demoAccountA"
    const val TestMyToken = "<IM_TEST_TOKEN>"

    const val TestToChatAccount2 = "demoAccountB"
    const val TestToChatToken2 = "<IM_TEST_TOKEN>"

    /**
     * 获取IM登录账号信息从SharedPreferences
     * */
    val imLoginAccount: String
        get() = SPUtils.getInstance().getString(GachaApplication.getContext(), "SP_IM_LOGIN_INFO_ACCOUNT", "")

    /**
     * Reads the same key family that setImLoginInfo writes; like imLoginAccount, it yields an
     * empty string when nothing has been saved.
     */
    val imLoginToken: String
        get() = SPUtils.getInstance().getString(GachaApplication.getContext(), "SP_IM_LOGIN_INFO_TOKEN", "")

    /**
     * 获取当前我的accId
     * */
    val mineAccId: Long
        get() = UserSession.getUserId()

    //最近联系人accId集合
    private var mRecentContactIdList= arrayListOf<String>()

    /**
     * Each getter below needs both the SDK-init flag and a completed login; if either is missing
     * it returns null and the caller's ?. chain does nothing.
     */
    val sdkLifecycleObserver: SdkLifecycleObserver?
        get() = if (InitUtils.mIsInitIMCloudMsg && mIsImLogin) NIMClient.getService(SdkLifecycleObserver::class.java) else null

    /**
     * Gated only on SDK init, not on login, because doIMLoginRaw needs this service before
     * mIsImLogin can become true.
     */
    val authService: AuthService?
        get() = if (InitUtils.mIsInitIMCloudMsg) NIMClient.getService(AuthService::class.java) else null

    val msgService: MsgService?
        get() = if (InitUtils.mIsInitIMCloudMsg && mIsImLogin) NIMClient.getService(MsgService::class.java) else null

    val imMsgService: MsgService?
        get() = if (InitUtils.mIsInitIMCloudMsg && mIsImLogin) NIMClient.getService(MsgService::class.java) else null

    val imUserService: UserService?
        get() = if (InitUtils.mIsInitIMCloudMsg && mIsImLogin) NIMClient.getService(UserService::class.java) else null

    val friendService: FriendService?
        get() = if (InitUtils.mIsInitIMCloudMsg && mIsImLogin) NIMClient.getService(FriendService::class.java) else null


    val imServiceObserve: MsgServiceObserve?
        get() = if (InitUtils.mIsInitIMCloudMsg && mIsImLogin) NIMClient.getService(MsgServiceObserve::class.java) else null

    val imAuthServiceObserver: AuthServiceObserver?
        get() = if (InitUtils.mIsInitIMCloudMsg && mIsImLogin) NIMClient.getService(AuthServiceObserver::class.java) else null

    val imUserInfoObservable: UserInfoObservable?
        get() = if (InitUtils.mIsInitIMCloudMsg && mIsImLogin) NimUIKit.getUserInfoObservable() else null


    /**
     * IM登录
     * @param account im登录账号
     * @param token im登录token
     * */
    @JvmOverloads
    fun doIMLoginRaw(account: String?, token: String,
                     loginSuccessCallback: (param: LoginInfo?) -> Unit,
                     loginFailCallback: (code: Int?, exceptionMsg: String?) -> Unit) {
        // A null account is sent to the SDK as an empty string rather than aborting the login.
        val info = LoginInfo(account?:"", token)
        val callback = object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                // Setting the flag here is what unlocks msgService, friendService and the other
                // login-gated getters for all later calls.
                mIsImLogin = true
                NimUIKit.setAccount(param?.account)
                TLog.i(TAG, "doIMLoginRaw onSuccess param = $param")
                loginSuccessCallback.invoke(param)
            }

            override fun onFailed(code: Int) {
                // Only code 302 gets a readable message; any other failure code reaches
                // loginFailCallback with an empty string.
                val exceptionMsg = if (code == 302) {
                    TLog.i(TAG, "doIMLoginRaw 账号密码错误")
                    "账号密码错误"
                } else {
                    ""
                }
                TLog.e(TAG, "doIMLoginRaw onFailed code = $code")
                loginFailCallback.invoke(code, exceptionMsg)
            }

            override fun onException(exception: Throwable) {
                val exceptionMsg = exception.message
                TLog.e(TAG, "doIMLoginRaw onException exceptionMsg = $exceptionMsg")
                // Exceptions carry no SDK code, so the fail callback receives null for code and
                // the throwable's message instead.
                loginFailCallback.invoke(null, exceptionMsg)
            }
        }

        TLog.d(TAG, "doIMLoginRaw account = ${info.account}")
        // If the SDK is not initialised, authService is null and neither callback is ever invoked.
        authService?.login(info)?.setCallback(callback)
    }


    /**
     * 发送文本消息
     * @param accId 多端设备统一用户id,该id发起人和接收人之间消息同步的唯一id
     * @param persist 是否需要数据落库
     * @param content 消息内容
     * @param successCallback 成功发送回调
     * @param failedCallback 失败回调
     * */
    fun sendTextMsg(accId: String?, persist: Boolean, content: String, successCallback: (param: Void?) -> Unit, failedCallback: (imMessage: IMMessage?, code: Int?, exceptionMsg: String?) -> Unit) {
        val im = MessageBuilder.createTextMessage(accId, SessionTypeEnum.P2P, content)

        // This runs before sending, so an operator-1 rewrite of the content is what gets sent. A
        // false result stops the send and reports failure.
        val checkResult = checkLocalAntiSpam(im)
        TLog.d(TAG, "sendTextMsg checkLocalAntiSpam result = $checkResult")
        if (!checkResult) {
            failedCallback.invoke(im, null, null)
            return
        }
        sendIMessage(im, persist, successCallback, failedCallback)
    }


    /**
     * 发送消息
     * @param imMessage 需要发送的消息
     * @param persist 是否需要数据落库
     * @param successCallback 成功发送回调
     * @param failedCallback 失败回调
     * */
    @JvmOverloads
    fun sendIMessage(imMessage: IMMessage, persist: Boolean, successCallback: (param: Void?) -> Unit, failedCallback: (imMessage: IMMessage?, code: Int?, exceptionMsg: String?) -> Unit) {
        // When imMsgService is null because the user is not logged in or the SDK is not
        // initialised, nothing is sent and neither callback fires.
        imMsgService?.sendMessage(imMessage, persist)?.setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                TLog.d(TAG, "sendIMessage onSuccess param = $param")
                successCallback.invoke(param)
            }

            override fun onFailed(code: Int) {
                TLog.d(TAG, "sendIMessage onFailed code = $code")

                // Failure passes the original message back so callers can mark or resend it; a
                // failed result carries a code and no message, while an exception carries a
                // message and no code.
                failedCallback.invoke(imMessage, code, null)
            }


            override fun onException(exception: Throwable) {
                val exceptionMsg = exception.message
                TLog.d(TAG, "sendIMessage onException exceptionMsg = $exceptionMsg")
                failedCallback.invoke(imMessage, null, exceptionMsg)
            }

        })
    }


    val CUSTOMER_MESSAGE_TAG = "[<CustomMessage>]"

    /**
     * 检测消息是否合法
     * @param message IM消息
     * @return 是否合法
     * */
    private fun checkLocalAntiSpam(message: IMMessage): Boolean {
        // Fetched directly from NIMClient rather than through the gated msgService getter, so the
        // check runs even before mIsImLogin is set.
        val service = NIMClient.getService(MsgService::class.java)
        val antiSpamOption = service.checkLocalAntiSpam(message.content, "**")
        // A null result is treated as operator 0. Operator 1 replaces the message content in place
        // and allows the send. Operator 2 blocks it. Any other value allows the original text
        // through unchanged.
        val operator = antiSpamOption?.operator ?: 0
        when (operator) {
            1 -> {
                message.content = antiSpamOption?.content
                return true
            }
            2 -> return false
        }
        return true
    }


    /**
     * 设置IM登录信息到缓存SharedPreferences
     * */
    fun setImLoginInfo(account: String?, token: String?) {
        val context = GachaApplication.getContext()
        SPUtils.getInstance().putString(context, "SP_IM_LOGIN_INFO_ACCOUNT", account)
        SPUtils.getInstance().putString(context, "SP_IM_LOGIN_INFO_TOKEN", token)
    }

    /**
     * accId转换为用户id
     * */
    fun getUserIdFromAccId(accId: String?): Long? {
        // Thin alias kept so callers can use either name; the mapping logic lives in
        // messageAccIdConvertUserId.
        return messageAccIdConvertUserId(accId)
    }

    /**
     * 用户Id转换成messageAccId
     * @param userId 用户id
     * @return 返回多端设备统一用户id,该id发起人和接收人之间消息同步的唯一id
     * */
    fun userIdConvertMessageAccId(userId: Long?): String? {
        // In the test environment the account id is the user id with a 't' prefix, e.g. userId 42
        // becomes "t42"; otherwise it is the plain decimal string "42", or null when userId is
        // null.
        return if (AppEnvironment.isTestEnv()) {
            't'.toString() + userId?.toString()
        } else {
            userId?.let { it.toString() }
        }
    }

    /**
     * messageAccId转化为用户id
     * */
    fun messageAccIdConvertUserId(accId: String?): Long? {
        return if (AppEnvironment.isTestEnv()) {
            // Only test-environment ids containing 't' have the leading 't' stripped before
            // conversion, so "t42" maps back to 42 and "42" converts directly; conversion goes
            // through toLongSafe in every branch.
            if (accId?.contains("t") == true) {
                accId.removePrefix("t").toLongSafe()
            } else {
                accId?.toLongSafe()
            }
        } else {
            accId?.toLongSafe()
        }
    }


    /**
     * 获取accId
     * @param userId 用户id
     * @return 返回多端设备统一用户id,该id发起人和接收人之间消息同步的唯一id
     * */
    fun getAccIdFromUserId(userId: Long): String? {
        return userIdConvertMessageAccId(userId)
    }

    /**
     * 更新用户信息
     * */
    fun updateImUserInfo(context: Context, avatar: String?) {
        // A null avatar returns before any request is made, so this method never sends an empty
        // profile update.
        if (null == avatar) {
            return
        }

        val service = imUserService
        // Only the AVATAR field is placed in the map, so other profile fields are not part of this
        // request.
        val param = HashMap<UserInfoFieldEnum, Any>(1)
        param[UserInfoFieldEnum.AVATAR] = avatar
        val future = service?.updateUserInfo(param)
        val failedMessage = context.getString(R.string.update_user_info_failed)
        future?.setCallback(object : SimpleImRequestCallback<Void>(failedMessage) {
            override fun onSuccess(param: Void?) {
                TLog.d(TAG, "更新用户信息成功")
            }
        })
    }

    /**
     * 修改免打扰设置
     * */
    @JvmOverloads
    fun toggleDontDisturb(context: Context, accId: String, checkState: Boolean) {
        val service = friendService
        // checkState means do-not-disturb is on, so notifications are set to the opposite value:
        // checkState true sends notify false. The success toast is chosen by the same flag.
        val future = service?.setMessageNotify(accId, !checkState)
        val failedMessage = context.getString(R.string.operate_failed)
        future?.setCallback(object : SimpleImRequestCallback<Void>(failedMessage) {
            override fun onSuccess(param: Void?) {
                if (checkState) {
                    val successMessage = context.getString(R.string.open_dont_disturb_success)
                    ToastUtils.showShortToast(successMessage)
                } else {
                    val successMessage = context.getString(R.string.close_dont_disturb_success)
                    ToastUtils.showShortToast(successMessage)
                }
            }
        })
    }

    /**
     * 拉黑或者取消拉黑
     * @param account 加入黑名单的用户的accId
     * @param add true add, false remove
     * */
    fun toggleBlackList(context: Context, account: String, add: Boolean) {
        // Both branches share the same failure text and differ only in the SDK call and the
        // success toast; removal shows its toast through ToastHelper instead of ToastUtils.
        if (add) {
            val service = friendService
            val future = service?.addToBlackList(account)
            val failedMessage = context.resources.getString(R.string.operate_failed)
            future?.setCallback(object : SimpleImRequestCallback<Void>(failedMessage) {
                override fun onSuccess(param: Void?) {
                    val successMessage = context.getString(R.string.add_black_list_success)
                    ToastUtils.showShortToast(successMessage)
                }
            })
        } else {
            val service = friendService
            val future = service?.removeFromBlackList(account)
            val failedMessage = context.resources.getString(R.string.operate_failed)
            future?.setCallback(object : SimpleImRequestCallback<Void>(failedMessage) {
                override fun onSuccess(param: Void?) {
                    ToastHelper.showToast(context, context.getString(R.string.cancel_add_black_list_success))
                }
            })
        }
    }

    /**
     * 删除会话
     * @param context 上下文
     * @param accId 需要删除会话的accId
     * @param successCallback 成功回调
     * */
    fun deleteMsg(context: Context, accId: String?, successCallback: () -> Unit) {
        // A null accId returns at once, so successCallback is not called.
        accId?:return

        val service = imMsgService
        // The session is removed both locally and on the server with the SDK's trailing flag set
        // to true; successCallback runs only after the SDK confirms.
        val future = service?.deleteRecentContact(accId, SessionTypeEnum.P2P, DeleteTypeEnum.LOCAL_AND_REMOTE, true)
        val failedMessage = context.getString(R.string.delete_session_failed)
        future?.setCallback(object : SimpleImRequestCallback<Void>(failedMessage) {
            override fun onSuccess(param: Void?) {
                successCallback.invoke()
            }
        })
    }

    /**
     * 获取最近联系人列表
     * @param context 上下文
     * @param lastAllRecentContactList 已获取的会话列表,用于获取下一页
     * @param successCallback 成功回调 会话列表
     * */
    fun requestRecentMessages(context: Context, lastAllRecentContactList: List<RecentContactWrapper>?=null, successCallback: (param: List<RecentContact>?) -> Unit, failCallback: ((exceptionMsg: String?) -> Unit)? = null) {
        // The query waits until the SDK's main process reports init complete. The observer
        // unregisters itself on its first event and does not look at the success value it
        // receives.
        val observer = object : Observer<Boolean> {
            override fun onEvent(success: Boolean?) {
                sdkLifecycleObserver?.observeMainProcessInitCompleteResult(this, false)

                //获取最后一条消息,如果有则根据最后一条消息获取下一页,否则获取最近联系人
                val recentContact = if(!lastAllRecentContactList.isNullOrEmpty()) {
                    lastAllRecentContactList?.last()?.recentContact
                }else{
                    null
                }

                val service = imMsgService
                val future = service?.queryRecentContacts(recentContact, QueryDirectionEnum.QUERY_OLD, Constants.IM_MSG_LIST_PAGE_SIZE)
                val failedMessage = context.resources.getString(R.string.request_msg_list_failed)
                future?.setCallback(object : SimpleImRequestCallback<List<RecentContact>>(failedMessage) {
                    override fun onFailedProcessed(code: Int?, exceptionMsg: String?): Boolean {
                        // Returning true tells SimpleImRequestCallback the failure was handled by
                        // failCallback; with no failCallback it returns false and the base class
                        // handles the failure itself.
                        return failCallback?.let { it(exceptionMsg);true }?:false
                    }

                    override fun onSuccess(param: List<RecentContact>?) {
                        // The id set is cleared at the start of every page, so duplicates are
                        // removed only within one page and not across pages.
                        mRecentContactIdList.clear()
                        val newRecentContactList = param?.filter {
                            TLog.d(TAG, "requestMessages it.contactId = ${it.contactId} it.fromAccount = ${it.fromAccount}")
                            // Contact ids are compared case-insensitively and the first one seen
                            // wins, e.g. "A1", "a1", "B" keeps "A1" and "B"; a null param yields a
                            // null list for successCallback.
                            val shouldRemove = mRecentContactIdList.contains(it.contactId.lowercase())
                            if(!shouldRemove){
                                mRecentContactIdList.add(it.contactId.lowercase())
                            }
                            !shouldRemove
                        }
                        successCallback.invoke(newRecentContactList)
                    }
                })
            }
        }

        // Registration comes last so the observer object is fully built; the query itself only
        // runs when the init-complete event arrives.
        sdkLifecycleObserver?.observeMainProcessInitCompleteResult(observer, true)
    }
}
