/*
 * Lists the user's recent IM sessions so that text passed in through the launching intent can be
 * shared into one of them. init reads the share text, wires the back button and the list, creates
 * the presenter, then checks policy agreement. If the check passes, the IM SDK is initialised and
 * sessions load at once when already logged in; otherwise a token is requested, comes back through
 * onImTokenReceived, is used to log in, and the load follows. Loaded sessions are filtered against
 * the stored deleted-session set and wrapped for the adapter. Tapping a row marks it selected and
 * opens a confirm dialog: confirming sends the text, and cancelling clears the selection.
 */
package cc.topop.gacha.ui.mine.chat.view.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.DeletedMsgSessionBean
import cc.topop.gacha.bean.local.RecentContactWrapper
import cc.topop.gacha.common.expand.setAdapterData
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.ImUtils
import cc.topop.gacha.common.utils.InitUtils
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.PolicyVersionUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.mine.chat.view.adapter.ShareChatListAdapter
import cc.topop.gacha.ui.share.ChatShareCommitDialogFragment
import cc.topop.gacha.ui.widget.YunXinShareUtils
import cc.topop.gacha.ui.widget.refresh.GachaSwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nimlib.sdk.msg.model.RecentContact
import messageview.MessageView
import messagemodel.MessageModel
import messagepresenter.MessagePresenter
import session.RecentSessionStore

class ChatShareListActivity :
    BaseActivity(),
    MessageView {
    /**
     * Null until initPresenter runs inside init; the safe call in loadSessionsIfLoggedIn means an
     * earlier call would simply request no token.
     */
    private var presenter: MessagePresenter? = null

    private val adapter: ShareChatListAdapter = ShareChatListAdapter()

    /**
     * Holds the "share_content" intent extra, or null when the extra is absent; the value is
     * passed unchanged to both the dialog and the share call.
     */
    private var shareContent: String? = null

    companion object {

        /**
         * Example: contacts with ids a, b and c and a deleted set of {b} yield wrappers for a and
         * c; a null list yields a null wrappedList for setAdapterData.
         */
        private fun ChatShareListActivity.showSessions(list: List<RecentContact>?, isLoadMore: Boolean = false) {
            val deleteBean: DeletedMsgSessionBean? =
                RecentSessionStore.store.getDeletedSessionBean(this)
            val deleteSet = deleteBean?.deletedSessionSet

            // 只保留未被删除的会话；没有删除记录时保留全部会话
            val wrappedList: ArrayList<RecentContactWrapper>? = list?.filter {
                // A missing delete record keeps every contact; otherwise a contact is dropped when
                // its contactId is in the set.
                deleteSet == null || !deleteSet.contains(it.contactId)
            }?.let { filteredList ->
                ArrayList(filteredList.map { RecentContactWrapper(it) })
            }

            if (isLoadMore) {
                adapter.setAdapterData(
                    findViewById<GachaSwipeRefreshLayout?>(R.id.swipe_refresh_layout),
                    isLoadMore,
                    wrappedList,
                    false
                )
                // Only the load-more path calls loadMoreEnd, which tells the adapter after this
                // page is added that no further pages follow.
                adapter.loadMoreEnd()
            } else {
                adapter.setAdapterData(
                    findViewById<GachaSwipeRefreshLayout?>(R.id.swipe_refresh_layout),
                    isLoadMore,
                    wrappedList,
                    false
                )
            }
        }

        /**
         * Always asks for the first page, because loadMore defaults to false.
         */
        private fun ChatShareListActivity.refreshSessions() {
            requestSessions()
        }

        private fun ChatShareListActivity.requestSessions(loadMore: Boolean = false) {
            // A load-more request passes the rows already shown as the starting data, while a
            // refresh passes null; the callback carries the same flag into showSessions.
            val initialData = if (loadMore) adapter.getData() else null
            ImUtils.requestRecentMessages(
                this,
                initialData,
                { showSessions(it, loadMore) },
            )
        }

        private fun ChatShareListActivity.initPresenter() {
            presenter = MessagePresenter(this, MessageModel())
        }

        /**
         * On success the first page of sessions is loaded; on failure only a toast with the code
         * and message appears, and the list stays empty.
         */
        private fun ChatShareListActivity.loginIm(imToken: String) {
            ImUtils.doIMLoginRaw(
                ImUtils.userIdConvertMessageAccId(ImUtils.mineAccId),
                imToken,
                { refreshSessions() },
                { code, msg ->
                    ToastUtils.showShortToast(StringBuilder("会话登录失败 code = ").append(code).append(" msg = ").append(msg).toString())
                },
            )
        }

        /**
         * The adapter parameter is the one that fired the click and shadows the field of the same
         * name; items that are not RecentContactWrapper are ignored.
         */
        private fun ChatShareListActivity.onShareItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val item = adapter.getItem(position)
            if (item is RecentContactWrapper) {
                // The row stays marked while the dialog is open; onCancelBtnClick clears the mark
                // again.
                item.isSelect = true
                adapter.notifyItemChanged(position)
                val shareDlg = ChatShareCommitDialogFragment().setShareContent(item.recentContact, shareContent)
                shareDlg.setOnAlertBtnListener(
                    object : DlgFragmentBuilder.OnAlertBtnClickListener {
                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                            val yxAccId = item.recentContractUserId
                            YunXinShareUtils.shareTextToYunXin(
                                shareContent,
                                yxAccId,
                                {
                                    ToastUtils.showShortToast("分享成功")
                                    // The activity is closed after a successful share and after a
                                    // failed one alike.
                                    AppActivityManager.getAppManager().finishActivity(this@onShareItemClick)
                                },
                                { _, _, _ ->
                                    ToastUtils.showShortToast("分享失败")
                                    AppActivityManager.getAppManager().finishActivity(this@onShareItemClick)
                                },
                            )
                            // The dialog closes as soon as the share starts, without waiting for
                            // its callbacks; the state-loss variant avoids an exception if state
                            // was already saved.
                            alertDlg.dismissAllowingStateLoss()
                        }

                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                            item.isSelect = false
                            adapter.notifyItemChanged(position)
                            alertDlg.dismissAllowingStateLoss()
                        }
                    },
                ).showDialogFragment(this)
            }
        }

        // 返回按钮的点击处理
        private fun ChatShareListActivity.onBackClick(view: View?) {
            AppActivityManager.getAppManager().finishActivity(this)
        }
    }

    override fun setLayout(): Int {
        return R.layout.activity_chat_share_list
    }

    /**
     * The order matters. shareContent is read before any click can open the dialog, and the
     * presenter exists before initImSession may call getImToken on it.
     */
    override fun init(savedInstanceState: Bundle?) {
        initIntent()
        initView()
        initPresenter()
        // The list is attached before initImSession, because an already-logged-in user gets
        // sessions loaded immediately.
        initRecyclerView()
        initImSession()
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView?>(R.id.rv_chat_list)?.layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView?>(R.id.rv_chat_list)?.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            onShareItemClick(adapter, view, position)
        }
    }

    private fun initView() {
        findViewById<TextView?>(R.id.iv_back)?.setOnClickListener { onBackClick(it) }
    }

    private fun initImSession() {
        if (PolicyVersionUtils.isAgreeAndNotUpgrade()) {
            InitUtils.initIMCloudMsgSdkAfterConfig()
            loadSessionsIfLoggedIn()
        } else {
            val errorMsg = getString(R.string.not_agree_policy_cannot_get_session_list)
            ToastUtils.showShortToast(errorMsg)
            AppActivityManager.getAppManager().finishActivity()
        }
    }

    /**
     * Called through MessageView once the presenter has fetched the token asked for by getImToken.
     */
    override fun onImTokenReceived(imToken: String) {
        loginIm(imToken)
    }

    /**
     * When not logged in, the presenter is asked for a token. onImTokenReceived then logs in and loads the
     * sessions.
     */
    private fun loadSessionsIfLoggedIn() {
        if (!ImUtils.mIsImLogin) {
            presenter?.getImToken()
            return
        }
        refreshSessions()
    }

    private fun initIntent() {
        // let assigns even a null extra, so a missing extra leaves shareContent null.
        intent.getStringExtra("share_content").let {
            shareContent = it
        }
    }

    fun getShareContent(): String? {
        return shareContent
    }
}
