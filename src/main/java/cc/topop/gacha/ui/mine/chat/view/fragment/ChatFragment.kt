/*
 * Runs a one-to-one chat screen for a single contact. It parses the contact from the "account"
 * argument, pages history into a RecyclerView of IMMessageWrapper items, and sends text, sticker
 * and image messages through ImUtils. Three SDK observers are registered in initView and
 * unregistered in onDestroy: message status, incoming messages and recent contacts. Incoming and
 * outgoing messages are given date-line flags and handed to setAdapterData with isAddToHead true.
 * Older pages are requested by the scroll listener through loadFromRemote, which sets loadingMore;
 * queryCallback and onGetMsgDataSuccess clear it, and date separators follow a five-minute gap
 * rule.
 */
package cc.topop.gacha.ui.mine.chat.view.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.IMMessageWrapper
import cc.topop.gacha.bean.local.ImChatUserInfo
import cc.topop.gacha.bean.local.RecyScrollBottomEvent
import cc.topop.gacha.bean.local.RxRecentContactListBean
import cc.topop.gacha.bean.local.RxRefreshTargetContactBean
import cc.topop.gacha.bean.local.enumtype.ImMoreFuncType
import cc.topop.gacha.common.callback.WindowGlobalLayoutListener
import cc.topop.gacha.common.expand.clearContent
import cc.topop.gacha.common.expand.firstEle
import cc.topop.gacha.common.expand.lastEle
import cc.topop.gacha.common.expand.removeItem
import cc.topop.gacha.common.expand.scrollToBottom
import cc.topop.gacha.common.expand.setAdapterData
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.Constants
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.KeyBoardUtils as GachaKeyBoardUtils
import cc.topop.gacha.common.utils.ImUtils
import cc.topop.gacha.common.utils.ImageUtil
import cc.topop.gacha.common.utils.KeyboardStateObserver
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.compressPhoto.CompressImageUtil
import cc.topop.gacha.common.utils.event.RecyclerViewClickHelper
import cc.topop.gacha.common.utils.photopicker.CustomView
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseFragment
import cc.topop.gacha.ui.mine.chat.view.adapter.ChatRecordMultiAdapter
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.ChatCustLoadMoreView
import cc.topop.gacha.ui.widget.LetterEmojiView
import cc.topop.gacha.ui.widget.dialogfragment.ResendMsgDlgFragment
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.netease.nim.uikit.common.CommonUtil
import com.netease.nim.uikit.common.util.file.AttachmentStore
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.android.synthetic.main.fragment_chat.*
import me.iwf.photopicker.PhotoPicker
import session.RecentSessionStore
import java.io.File
import java.util.ArrayList

/**
 * Chat Fragment
 */
class ChatFragment : BaseFragment() {

    /**
     * Alias for recy_data, assigned in initRecyclerView. Until then every nullable call on it does
     * nothing.
     */
    private var messageRecyclerView: RecyclerView? = null
    /**
     * Alias for letter_emoji_view, assigned in initInputView. Until then the keyboard helpers
     * receive a null edit text.
     */
    private var inputView: LetterEmojiView? = null

    /**
     * Also used to filter incoming messages and to address every message this screen builds.
     */
    private var sessionId: String? = null // 目标联系人 account
    private var chatUserInfo: ImChatUserInfo? = null
    /**
     * Recomputed on every scroll event. It is true only when the list is scrolled upward near its
     * top, and it is reset to false as soon as a page load starts.
     */
    private var canLoad = false
    /**
     * History query anchor used only while the adapter is empty. When it is null, an empty P2P
     * message with time 0 takes its place.
     */
    private var anchorMessage: IMMessage? = null

    /**
     * Written by the keyboard visibility listener. The scroll listener reads it so that scrolling
     * hides an open keyboard.
     */
    private var keyboardShowing = false
    /**
     * Lets onResume skip hiding the keyboard on the first resume, so the delayed popup scheduled
     * in initWindowListeners stays visible. Later resumes do hide it.
     */
    private var isFirstResume = true

    /**
     * True while an older page is being fetched. loadFromRemote sets it; onGetMsgDataSuccess,
     * onFailed and onException clear it.
     */
    private var loadingMore = false

    /**
     * Read-only view of loadingMore, used when a query result is merged into the adapter.
     */
    private val isLoadingMore: Boolean
        get() = loadingMore

    private var messageAdapter: ChatRecordMultiAdapter? = null
    /**
     * loadFromRemote always sets this to QUERY_OLD. getQueryAnchorMessage reads it to choose the
     * first or last adapter item as the anchor.
     */
    private var queryDirection: QueryDirectionEnum? = null

    /**
     * Number of messages requested per history query, taken from the UI kit options.
     */
    private val pageSize = NimUIKitImpl.getOptions().messageCountLoadOnce

    /**
     * 5 × 60 × 1000 = 300000 ms. A date line is shown only when the gap is strictly greater, so a
     * gap of exactly 300000 ms shows none.
     */
    private val dateLineGapMs = 5 * 60 * 1000L

    /**
     * Paths from the photo picker. compressSendImages2 removes one path per round, so this list
     * acts as a send queue.
     */
    private var selectedPhotos: ArrayList<String>? = null

    /**
     * Created in initComponents only when a context is available. While it is null, the compress
     * calls are skipped and no image is sent.
     */
    private var imageCompressor: CompressImageUtil? = null

    /**
     * Kept in a field so that its own callback can remove it from the decor view's tree observer.
     */
    private var globalLayoutListener: WindowGlobalLayoutListener? = null
    /**
     * Path supplied by ImageUtil.openCamera. It is read by sendCameraPhoto once the camera result
     * arrives.
     */
    private var pendingImagePath: String? = null

    /**
     * Assigned in initComponents. Calling onBackPressed before initView runs would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var imageWatcherHelper: ImageWatcherHelper

    // 观察消息状态变化，回调为IMMessage
    private val messageStatusObserver = Observer<IMMessage> { this.onMessageStatusChanged(it) }

    // 接受到消息的观察者
    private val receiveMessageObserver = Observer<List<IMMessage>> { messages -> onIncomingMessages(messages) }

    // 会话列表变更的观察者
    private val recentContactObserver = Observer<List<RecentContact>> { this.onRecentContactChanged(it) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat
    }

    /**
     * The "account" argument must hold ImChatUserInfo JSON; if it is absent, the parse yields null
     * and reading toChatAccountId throws. The observers are registered before the first query is
     * issued, and initComponents runs before loadFromRemote because the query callback writes into
     * messageAdapter.
     */
    override fun initView() {
        val account = arguments?.getString("account") // 聊天对象的 account
        val gson = Constants.GLOBAL_GSON.fromJson(account, ImChatUserInfo::class.java)
        sessionId = gson.toChatAccountId
        chatUserInfo = gson

        TLog.d(TAG, "argumentsGson =$account , mSessionId = $sessionId")

        // Clears this P2P session's unread count as soon as the chat opens.
        ImUtils.msgService?.clearUnreadCount(sessionId, SessionTypeEnum.P2P)


        observeMessages(true)
        observeRecentContacts(true)

        initComponents()

        // false marks the initial load. With an empty adapter, the anchor comes from anchorMessage
        // or a time-0 empty message.
        loadFromRemote(false)
    }

    private fun initComponents() {
        // The recycler view is set up before the window listeners, because the keyboard-show
        // callback scrolls messageRecyclerView.
        initRecyclerView()
        initWindowListeners()
        subscribeScrollEvents()
        initInputView()
        // The image viewer built here serves showImagePreview and onBackPressed.
        imageWatcherHelper = ImageWatcherHelper.with(activity, SimpleLoader())
        context?.apply {
            imageCompressor = CompressImageUtil(this, CompressImageUtil.getDefaultCompressConfig())
        }
    }


    /**
     * bindToLifecycle ends this subscription together with the fragment, so events stop reaching
     * onRecyScrollBottomEvent.
     */
    @SuppressLint("CheckResult")
    private fun subscribeScrollEvents() {
        RxBus.getDefault()?.toObservable(RecyScrollBottomEvent::class.java)?.compose(bindToLifecycle())
            ?.subscribe { onRecyScrollBottomEvent(it) }
    }

    private fun initRecyclerView() {
        messageRecyclerView = recy_data
        // Vertical, non-reversed layout: index 0 is the top row, and scrollToBottom reaches the
        // newest rows.
        recy_data.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        messageAdapter = ChatRecordMultiAdapter()
        // Custom load-more view for the adapter.
        messageAdapter?.setLoadMoreView(ChatCustLoadMoreView())

        // All child clicks go to onItemChildClick, which dispatches on the clicked view id.
        messageAdapter?.setOnItemChildClickListener { adapter, view, position ->
            onItemChildClick(adapter, view, position)
        }

        recy_data.adapter = messageAdapter
        // Handles two things on each scroll: hiding the keyboard, and deciding whether to fetch an
        // older page.
        recy_data.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // 滑动前隐藏底部弹起控件
                if (dy != 0 && keyboardShowing) {
                    // Any vertical movement while the keyboard is open hides it first.
                    hideKeyboard()
                }

                // The cast relies on the LinearLayoutManager set above; without one it would
                // throw.
                val firstVisibleItemPos =
                    (messageRecyclerView?.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val totalItemCount = messageRecyclerView?.layoutManager?.itemCount ?: 0
                val totalChildCount = messageRecyclerView?.layoutManager?.childCount ?: 0

                // Example: the first visible position is 1, 20 items are loaded, 8 child views are
                // attached and dy is -12. Every condition holds, so canLoad becomes true.
                // Scrolling down (dy > 0) or being further from the top sets it to false.
                canLoad = if (totalChildCount > 0 && firstVisibleItemPos <= 1 &&
                    totalItemCount >= totalChildCount && dy < 0
                ) {
                    TLog.e(TAG, "recy_data onScrolled 设置 mIsCanLoad 为 true")
                    true
                } else {
                    TLog.e(TAG, "recy_data onScrolled 设置 mIsCanLoad 为 false")
                    false
                }

                TLog.e(
                    TAG,
                    "recy_data onScrolled firstVisibleItemPos = $firstVisibleItemPos " +
                            "totalItemCount = $totalItemCount totalChildCount = $totalChildCount " +
                            "dy = $dy isCanLoad = $canLoad mIsLoadingMore = $loadingMore"
                )

                // A page is requested only when none is running. canLoad is cleared first, so the
                // following scroll events cannot start a second request.
                if (canLoad) {
                    // 当前没有处于拉取消息状态
                    if (!loadingMore) {
                        canLoad = false
                        loadFromRemote(true)
                    } else {
                        return
                    }
                } else {
                    return
                }
            }
        })

        // Inflated without attaching, and added as the adapter's footer row.
        messageAdapter?.addFooterView(
            LayoutInflater.from(context).inflate(
                R.layout.empty_footer_view, recy_data, false
            )
        )

        // Tapping the list area that holds no item hides the keyboard.
        RecyclerViewClickHelper.setOnEmptyRegionClickListener(recy_data) { hideKeyboard() }
    }

    /**
     * Public, so code outside this fragment can also close the keyboard. It acts on the input
     * view's edit text.
     */
    fun hideKeyboard() {
        GachaKeyBoardUtils.showHideKeyboard(false, inputView?.getInputEditText())
    }


    /**
     * 监听 adapter 的子 item 点击事件
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks are handled only when the item is an IMMessageWrapper. Other item types are
        // ignored.
        val itemData = adapter.getItem(position)

        // 检查 itemData 是否为 IMMessageWrapper 类型
        if (itemData is IMMessageWrapper) {
            when (view.id) { // 这里判断点击的子视图是不是特定的 id，如果是，执行指定的操作
                R.id.iv_avatar_left -> {
                    // The left avatar belongs to the other party, so the user id is derived from
                    // sessionId rather than from the message.
                    val uid = ImUtils.getUserIdFromAccId(sessionId)
                    DIntent.showUserDetailActivity(context, uid, chatUserInfo?.userName)
                }

                R.id.iv_content_chat_img -> {

                    // Content that starts with CUSTOMER_MESSAGE_TAG carries a JSON map after the
                    // tag. Its "targetUri" value is opened through RouterUtils. Any parse error,
                    // or a missing key whose null fails the String cast, is caught and only
                    // logged.
                    adapter.getItem(position)?.let {
                        if (it is IMMessageWrapper && it.imMessage.content?.startsWith(
                                ImUtils.CUSTOMER_MESSAGE_TAG
                            ) == true
                        ) {
                            try {
                                // 客服消息
                                val target = it.imMessage.content
                                    .removePrefix(ImUtils.CUSTOMER_MESSAGE_TAG)
                                TLog.d(
                                    TAG, target
                                )
                                val targetUri =
                                    Constants.GLOBAL_GSON.fromJson(target, HashMap::class.java)["targetUri"] as String
                                TLog.d(TAG, "targetGson = $target")

                                RouterUtils.startActivity(
                                    context,
                                    targetUri
                                )

                            } catch (e: Throwable) {
                                TLog.e(TAG, "customer message click Msg = ${e.message}")
                            }
                        } else {
                            // An ordinary image opens the full-screen preview over the tapped
                            // ImageView.
                            showImagePreview(itemData, view as ImageView)

                            hideKeyboard()
                        }
                    }
                }
                // 消息重发
                R.id.iv_alert -> {
                    // The alert icon resends the same IMMessage object through the dialog in
                    // resendMessage.
                    resendMessage(itemData.imMessage)
                }
                // 消息被拒收
                R.id.tv_msg_rejected -> {
                    // A rejected message shows an explanatory dialog instead of resending.
                    showSendFailedDialog()

                    hideKeyboard()
                }
            }
        }
    }

    /**
     * Collects every non-null file URL from the adapter in list order and finds the tapped
     * message's URL by its first match. The same source view is registered under every index. If
     * the URL is not found, index stays -1 and nothing is shown; a cast failure on a non-wrapper
     * item is caught and logged.
     */
    private fun showImagePreview(imMessage: IMMessageWrapper, sourceView: ImageView) {
        try {
            var index = -1
            val imageList = mutableListOf<Uri>() // IMMessageWrapper 的 url 的列表
            val sourceViews = SparseArray<ImageView>()
            val messageData = messageAdapter?.data?.map { it as IMMessageWrapper }
            if (messageData != null) {
                val imageUrls = messageData.map {
                    ChatRecordMultiAdapter.getFileUrl(it.imMessage)
                }.filter { it != null }
                index = imageUrls.indexOf(ChatRecordMultiAdapter.getFileUrl(imMessage.imMessage))
                for ((idx, l) in imageUrls.withIndex()) {
                    imageList.add(Uri.parse(l))
                    sourceViews.put(idx, sourceView)
                }
            }
            if (index != -1) {
                imageWatcherHelper.show(sourceView, sourceViews, imageList, index)
            }

        } catch (e: Throwable) {
            TLog.e(TAG, "showItemImage Msg = ${e.message}")
        }
    }

    /**
     * Resends the existing message after the user confirms in the dialog. Its status is set to
     * success or fail and saved through updateIMMessageStatus. The host activity must be a
     * BaseActivity for the cast below.
     */
    private fun resendMessage(message: IMMessage) {
        hideKeyboard()
        activity?.run {
            ResendMsgDlgFragment().apply {
                mOnResendClickListener = {
                    ImUtils.sendIMessage(message, false, { param ->
                        TLog.e(this@ChatFragment.TAG, "MessageFragment2 发送图片消息成功 param = $param")
                        ImUtils.msgService?.apply {
                            message.status = MsgStatusEnum.success
                            updateIMMessageStatus(message)
                        }
                    }, { imMessage, code, msg ->
                        TLog.d(this@ChatFragment.TAG, "msg = $msg")
                        ImUtils.msgService?.apply {
                            imMessage?.status = MsgStatusEnum.fail
                            updateIMMessageStatus(imMessage)
                        }
                    })
                }
            }.showDialogFragment(this as BaseActivity)
        }

    }

    /**
     * Shows an information-only dialog: 325dp wide, left-aligned text, 9dp side padding, no cancel
     * button. Nothing appears if the activity is not a BaseActivity.
     */
    private fun showSendFailedDialog() {
        (activity as BaseActivity?)?.let {
            AlertDialogFragmentNew().setTvContentGravity(Gravity.LEFT) // 文本内容左对齐
                .setTotalWidth(resources.getDimension(R.dimen.dp_325).toInt()) // 整个对话框的宽度
                .setContainerGravity(Gravity.CENTER) // 中间容器属性居中
                .setContainerPL(resources.getDimension(R.dimen.dp_9).toInt()) // 文本左侧距离（包括正常文本和 title 文本）
                .setContainerPR(resources.getDimension(R.dimen.dp_9).toInt())
                .setCenterMsg(getString(R.string.msg_send_failed_content))
                .setTitleTxt(getString(R.string.tip)).showCancelBtn(false)
                .showDialogFragment(it)
        }
    }


    /**
     * 初始化输入框
     */
    private fun initInputView() {
        inputView = letter_emoji_view
        inputView?.apply {
            // Only the image and camera choices are acted on. Any other ImMoreFuncType is ignored.
            mOnMoreFuncSelectListener = {
                when (it) {
                    ImMoreFuncType.SelectImg -> {
                        checkPermissionAndOpenAlbum()
                    }
                    ImMoreFuncType.TakePicture -> {
                        openCameraWithPermission()
                    }
                    else -> {

                    }
                }
            }

            // Empty input is ignored. Text containing "[null]" is refused with a toast. The input
            // is cleared in both the success and the failure callback.
            mOnActionEnterListener = { content ->
                if (content.isNotEmpty()) {
                    if (content.contains("[null]")) {
                        ToastUtils.showShortToast(getString(R.string.dont_support_sticker_now))
                    } else {
                        ImUtils.sendTextMsg(sessionId, false, content, { param ->
                            getInputEditText()?.clearContent()
                            TLog.e(TAG, "MessageFragment2 发送文字消息成功 param = $param")
                        }, { imMessage, code, msg ->
                            getInputEditText()?.clearContent()
                            onSendFailed(imMessage, code, msg)
                        })
                    }
                }
            }

            // Lets the input view ask the list to jump to its newest row.
            mOnRecyScrollBottomListener = {
                messageRecyclerView?.scrollToBottom()
            }

            // The boolean from the input view chooses whether the keyboard is shown or hidden.
            mOnKeyBoardShowListener = {
                GachaKeyBoardUtils.showHideKeyboard(it, getInputEditText())
            }

            // Each selected sticker becomes a custom P2P message, with the sticker as its
            // attachment, sent to sessionId.
            mOnStickerSelectListener = {
                val message = MessageBuilder.createCustomMessage(sessionId, SessionTypeEnum.P2P, "贴图消息", it)
                ImUtils.sendIMessage(message, false, { param ->
                    TLog.e(TAG, "MessageFragment2 发送贴图消息成功 param = $param")
                }, { imMessage, code, msg ->
                    onSendFailed(imMessage, code, msg)
                })
            }
        }
    }

    /**
     * Picker options: up to 9 photos, a camera tile, GIFs and preview. Request code 233 is the one
     * matched in onActivityResult.
     */
    private fun openAlbum() {
        activity?.let {
            PhotoPicker.builder().setPhotoCount(9).setShowCamera(true).setShowGif(true).setPreviewEnabled(true)
                .setCustomeView(
                    CustomView().setTitle(getString(R.string.select_img))
                ).start(
                    it, 233
                )
        }
    }

    /**
     * Request code 123 is matched in onActivityResult. pendingImagePath is set only when ImageUtil
     * hands back a path.
     */
    private fun openCameraWithPermission() {
        GachaCheckUtils.checkCameraPermission({
            ImageUtil.openCamera(activity, 123) {
                pendingImagePath = it
            }
        })
    }


    /**
     * 观察消息状态变化，回调为IMMessage
     */
    private fun observeMessages(register: Boolean) {
        // The observers are vals, so the same instances are passed when register is false in
        // onDestroy.
        ImUtils.imServiceObserve?.apply {
            observeMsgStatus(messageStatusObserver, register)
            observeReceiveMessage(receiveMessageObserver, register)
        }
    }

    /**
     * 消息列表监听，第三方可在该监听中记录最近的消息列表。
     */
    private fun observeRecentContacts(register: Boolean) {
        // Same register/unregister pairing as observeMessages, here for recent-contact changes.
        ImUtils.imServiceObserve?.observeRecentContact(recentContactObserver, register)
    }

    /**
     * Wraps the query result and flags date lines. For both isAddToHead and isLoadingMore it
     * passes the current loading flag, so an older page goes to the head and the first load does
     * not. The list scrolls to the bottom only on a non-paging load with items present.
     */
    private fun onGetMsgDataSuccess(data: List<IMMessage>?) {
        data?.run {
            setAdapterData(
                markDateLines(map {
                    IMMessageWrapper(it)
                }, isLoadingMore),
                isLoadingMore, isLoadingMore
            )
            if (messageAdapter?.itemCount != 0 && !loadingMore) {
                messageRecyclerView?.scrollToBottom()
            }
            TLog.e(TAG, "onGetMsgDataSuccess mIsLoadingMore = $loadingMore 设置为 false")
            if (loadingMore) {
                loadingMore = false
            }
        }
    }

    /**
     * The callback for every history query. Code 200 with no throwable counts as success; anything
     * else shows a toast.
     */
    private val queryCallback: RequestCallback<List<IMMessage>> = object : RequestCallbackWrapper<List<IMMessage>>() {
        override fun onResult(i: Int, result: List<IMMessage>?, throwable: Throwable?) {
            TLog.e(TAG, "MessageFragment2 联网成功 dataSize = ${result?.size ?: 0}")
            result?.forEach { TLog.e(TAG, "MessageFragment2 callback message id = ${it.uuid}") }

            // A null result with code 200 skips the merge, and loadingMore stays as it was.
            if (i == 200 && throwable == null) {
                result?.apply {
                    onGetMsgDataSuccess(this)
                }
            } else {
                ToastUtils.showShortToast(getString(R.string.load_msg_failed))
            }
        }

        // The flag is cleared here and in onException, so a failed page does not block later
        // scroll-triggered loads.
        override fun onFailed(i: Int) {
            super.onFailed(i)
            loadingMore = false
        }

        override fun onException(throwable: Throwable?) {
            super.onException(throwable)
            loadingMore = false
        }
    }


    /**
     * With an empty adapter, returns anchorMessage or a time-0 empty P2P message. Otherwise
     * returns the last item for QUERY_NEW and item 0 for any other direction. Example: 20 items
     * loaded with QUERY_OLD gives item 0, the top row.
     */
    private fun getQueryAnchorMessage(): IMMessage? {
        val noMoreHistoryLoad: Boolean = (messageAdapter != null && messageAdapter?.getData() != null
                && messageAdapter?.getData()?.size == 0)

        if (noMoreHistoryLoad) {
            // 从头开始加载历史消息
            return anchorMessage ?: MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.P2P, 0)
        }
        val anchorIndex = if (queryDirection == QueryDirectionEnum.QUERY_NEW) {
            (messageAdapter?.data?.size ?: 0) - 1
        } else {
            0
        }

        val anchor = messageAdapter?.getItem(anchorIndex) as IMMessageWrapper?
        return anchor?.imMessage
    }

    /**
     * Sends the queued photos one at a time. Each round removes the first path, compresses it and
     * sends it. The next round starts from the send or compress callback, whether that round
     * succeeded or failed, and the chain ends when the list is empty. Example: 3 photos produce
     * three sequential compress-and-send rounds.
     */
    private fun compressSendImages2(selectedPhotos: ArrayList<String>?) {

        if (selectedPhotos == null || selectedPhotos.isEmpty()) {
            TLog.e(TAG, "mSelectedPhotosList 是空的, 退出 compressSendImages() 方法")
            return
        }

        // Removing before compressing is what shortens the queue, so every round ends the
        // recursion one step closer.
        val picPath = selectedPhotos.removeAt(0)

        // If imageCompressor is null, the path has already been removed and the chain stops here.
        imageCompressor?.compress(picPath, object : CompressImageUtil.CompressListener {
            override fun onCompressSuccess(imgPath: String?) {
                val imageFile = AttachmentStore.create(imgPath)
                sendImage(imageFile, {
                    compressSendImages2(this@ChatFragment.selectedPhotos)
                }, {
                    compressSendImages2(this@ChatFragment.selectedPhotos)
                })
            }

            override fun onCompressFailed(imgPath: String?, msg: String?) {
                ToastUtils.showShortToast(getString(R.string.compress_img_failed))

                // 在发送第一张图片失败的情况下，发送剩余图片，避免堆积
                compressSendImages2(this@ChatFragment.selectedPhotos)
            }
        })
    }

    /**
     * Compresses and sends the single camera photo with no follow-up callbacks. A missing path
     * shows the picker error toast.
     */
    private fun sendCameraPhoto() {
        pendingImagePath?.let {
            imageCompressor?.compress(it, object : CompressImageUtil.CompressListener {
                override fun onCompressSuccess(imgPath: String?) {
                    val imgFile = AttachmentStore.create(imgPath)
                    sendImage(imgFile, null, null)
                }

                override fun onCompressFailed(imgPath: String?, msg: String?) {
                    ToastUtils.showShortToast(getString(R.string.compress_img_failed))
                }
            })

        } ?: run {
            ToastUtils.showShortToast(resources.getString(R.string.picker_image_error))
        }
    }

    /**
     * 处理 RxBus 接收到的信息
     */
    private fun onRecyScrollBottomEvent(t: RecyScrollBottomEvent) {
        // delayScroll waits 200 ms before scrolling. Otherwise it scrolls immediately.
        if (t.delayScroll) {
            // 延迟滑到底部，可能是软键盘的缘故，有时候会滑不到底部
            messageRecyclerView?.postDelayed({ messageRecyclerView?.scrollToBottom() }, 200)
        } else {
            messageRecyclerView?.scrollToBottom()
        }
    }

    /**
     * Installs a decor-view layout listener and a keyboard visibility listener. It then schedules
     * the keyboard to open 500 ms later.
     */
    private fun initWindowListeners() {
        activity?.apply {
            // The lambda passed here removes this same listener from the decor view's tree
            // observer.
            globalLayoutListener = WindowGlobalLayoutListener(this) {
                window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            }
            window.decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }

        // Show: record the state, show the input view's bottom placeholder and scroll to the
        // newest row. Hide: record the state and hide the placeholder with false.
        KeyboardStateObserver.getKeyboardStateObserver(activity).setKeyboardVisibilityListener(object : KeyboardStateObserver.OnKeyboardVisibilityListener {
            override fun onKeyboardShow() {
                keyboardShowing = true
                inputView?.showBottomPlaceHolderView()
                messageRecyclerView?.scrollToBottom()
            }

            override fun onKeyboardHide() {
                keyboardShowing = false
                inputView?.hideBottomPlaceHolderView(false)
            }
        })
        //延迟弹出键盘
        letter_emoji_view.postDelayed({ showKeyboardDelayed() }, 500)
    }

    /**
     * Forces the soft keyboard open for the input edit text. Reached through the 500 ms post in
     * initWindowListeners.
     */
    private fun showKeyboardDelayed() {
        val inputText = letter_emoji_view?.getInputEditText()
        GachaKeyBoardUtils.showKeyBoardForce(inputText)
    }

    /**
     * Builds a P2P image message named after the file. onSuccess or onFailure runs after the send
     * result, which is how compressSendImages2 moves to the next photo.
     */
    private fun sendImage(imgFile: File, onSuccess: (() -> Unit)?, onFailure: (() -> Unit)?) {
        val imMessage = MessageBuilder.createImageMessage(sessionId, SessionTypeEnum.P2P, imgFile, imgFile.name)
        ImUtils.sendIMessage(imMessage, false, { param ->
            TLog.e(TAG, "MessageFragment2 发送图片消息成功 param = $param")
            onSuccess?.invoke()
        }, { imMessage, code, msg ->
            onSendFailed(imMessage, code, msg)
            onFailure?.invoke()
        })
    }

    private fun onSendFailed(imMessage: IMMessage?, code: Int?, msg: String?) {

    }

    /**
     * Keeps only messages whose sessionId matches exactly. A batch whose last kept message has
     * rejected content is dropped in full. The rest is reversed and date-flagged; its first
     * element is re-checked against the adapter's last row, and the batch is added with
     * isAddToHead true.
     */
    private fun onIncomingMessages(list: List<IMMessage>?) {
        // Returns early when CommonUtil.isEmpty reports the list empty.
        if (CommonUtil.isEmpty(list)) {
            return
        }

        val imMsgList = list?.filter { it.sessionId == this.sessionId }
        imMsgList?.run {
            val msgIWrappers = map { IMMessageWrapper(it) }
            if (msgIWrappers.isEmpty()) return

            if (IMMessageWrapper.isRejectedMsg(lastOrNull()?.content)) {
                return
            }

            // The current loadingMore is passed on. During a page load, markDateLines may also
            // recompute the flag of the adapter's first item.
            val filledItems = markDateLines(msgIWrappers, loadingMore)
            if (filledItems.size == 0) {
                return
            }
            // After the reversal, element 0 is compared with the adapter's last row instead of
            // keeping markDateLines' unconditional true.
            markDateLineForLast(filledItems[0])
            setAdapterData(filledItems, true, false)
            if (messageAdapter?.itemCount != 0) {
                recy_data.scrollToBottom()
            }
        }
    }

    private fun onMessageStatusChanged(imMessage: IMMessage) {
        // The session match here ignores case, unlike the exact match in onIncomingMessages.
        if (isSameSession(imMessage, true)) {
            TLog.e(TAG, String.format("messageStatusObserver content: %s, callbackExt: %s", imMessage.content, imMessage.callbackExtension))

            // Only outgoing messages change the list. The refresh event is posted for every
            // matching status change.
            appendOutgoingMessage(imMessage)

            RecentSessionStore.post(RxRefreshTargetContactBean(imMessage))

        }
    }

    /**
     * Forwards every recent-contact change through RxBus as an RxRecentContactListBean.
     */
    private fun onRecentContactChanged(recentContacts: List<RecentContact>) {
        TLog.e(TAG, "mOtherRecentContactObserver recentContacts.size = ${recentContacts.size}")

        // 通知会话列表刷新
        RxBus.getDefault()?.post(RxRecentContactListBean(recentContacts))
    }

    /**
     * Matches only P2P messages with a non-null sessionId. ignoreCase chooses equals(..., true)
     * over ==; for example "Ab" matches "ab" only when ignoreCase is true.
     */
    private fun isSameSession(imMessage: IMMessage, ignoreCase: Boolean): Boolean {
        return if (ignoreCase) {
            imMessage.sessionType == SessionTypeEnum.P2P && imMessage.sessionId != null && imMessage.sessionId.equals(sessionId, true)
        } else {
            imMessage.sessionType == SessionTypeEnum.P2P && imMessage.sessionId != null && imMessage.sessionId == sessionId
        }
    }

    /**
     * Sets the loading flag before computing the anchor, always queries in the QUERY_OLD direction
     * with pageSize, and routes the result to queryCallback.
     */
    private fun loadFromRemote(isLoadingMore: Boolean) {
        TLog.e(TAG, "loadFromRemote  mIsLoadingMore = $loadingMore")

        loadingMore = isLoadingMore
        queryDirection = QueryDirectionEnum.QUERY_OLD

        val anchor: IMMessage? = getQueryAnchorMessage()
        ImUtils.imMsgService?.queryMessageListEx(anchor, queryDirection, pageSize, false)?.setCallback(queryCallback)
    }

    /**
     * 标记需要显示日期的消息
     */
    private fun markDateLines(
        imMsgs: List<IMMessageWrapper>, isLoadingMore: Boolean
    ): ArrayList<IMMessageWrapper> {
        // Works on a reversed copy, so the caller's list is untouched. Example: input [m3, m2, m1]
        // becomes [m1, m2, m3].
        val filledItems = arrayListOf<IMMessageWrapper>().apply {
            addAll(imMsgs.reversed())
        }

        // Example with times 0, 200000 and 600000 ms: element 0 is always flagged. The second has
        // a gap of 200000, which is not over 300000, so it is false. The third has a gap of
        // 400000, so it is true.
        if (filledItems.isNotEmpty()) {
            // 如果是正常消息加载，拿正在显示的消息列表的第一个
            val firstExistent = messageAdapter?.data?.firstEle as IMMessageWrapper?

            // sort by ascending a,b,c,d ...在时间段的划分时，只观察里面最后一个消息
            filledItems.forEachIndexed { index, messageItem ->
                when (index) {
                    // For a single-element list, index 0 is also the last index. This branch
                    // matches first, so that element is just flagged true.
                    0 -> {
                        filledItems[0].isShowDateLine = true
                    }
                    (filledItems.size - 1) -> {
                        // During a page load, the adapter's first existing item is re-flagged by
                        // its time minus the new batch's last time. Example: 1000000 − 600000 =
                        // 400000 > 300000 gives true.
                        if (isLoadingMore) {
                            firstExistent?.apply {
                                val curDateGapMs = imMessage.time
                                val lastDateGapMs = filledItems.lastEle?.imMessage?.time ?: 0L
                                val gap = curDateGapMs - lastDateGapMs
                                // 两段日期之间大于 5 分钟也需要显示
                                val isGapMorethanFive = gap > dateLineGapMs
                                isShowDateLine = isGapMorethanFive
                            }
                            // The last new element is still compared with the element before it,
                            // as in every other position.
                            filledItems[index].isShowDateLine = (
                                filledItems[index].imMessage.time - filledItems[index - 1].imMessage.time > dateLineGapMs
                            )
                        } else {
                            filledItems[index].isShowDateLine = (
                                filledItems[index].imMessage.time - filledItems[index - 1].imMessage.time > dateLineGapMs
                            )
                        }
                    }
                    else -> {
                        // Middle elements are flagged when their gap from the previous element is
                        // over 300000 ms.
                        filledItems[index].isShowDateLine = (
                            filledItems[index].imMessage.time - filledItems[index - 1].imMessage.time > dateLineGapMs
                        )
                    }
                }
            }
        }
        return filledItems
    }

    /**
     * Flags the item when it is more than 300000 ms newer than the adapter's last row, and flags
     * it unconditionally when the adapter is empty. Example: last row at 1000000 and the item at
     * 1250000 gives a gap of 250000, so false.
     */
    private fun markDateLineForLast(imMessageItem: IMMessageWrapper) {
        // 将时间线叠加
        val firstExistent = messageAdapter?.data?.lastEle as IMMessageWrapper?

        if (firstExistent != null) {
            val curDateGapMs = imMessageItem.imMessage.time
            val lastDateGapMs = firstExistent.imMessage.time
            val gap = curDateGapMs - lastDateGapMs
            // 两段日期之间大于 5 分钟也需要显示
            val isGapMorethanFive = gap > dateLineGapMs

            imMessageItem.isShowDateLine = isGapMorethanFive
        } else {
            imMessageItem.isShowDateLine = true
        }
    }

    /**
     * 设置 adapter 的数据列表
     */
    private fun setAdapterData(
        msgProducts: ArrayList<IMMessageWrapper>,
        isAddToHead: Boolean,
        isLoadingMore: Boolean
    ) {
        // Delegates to the adapter extension with a null first argument, passing the head and
        // paging flags unchanged.
        messageAdapter?.setAdapterData(null, isAddToHead, msgProducts, isLoadingMore)
    }

    /**
     * 移除指定的数据
     */
    private fun removeMessage(recordListInfo: IMMessageWrapper) {
        // Removes any row whose message uuid equals the given one. A re-reported message therefore
        // replaces its earlier row instead of appearing twice.
        messageAdapter?.removeItem(recordListInfo) { item1, item2 ->
            (item1 as IMMessageWrapper).imMessage.uuid == (item2 as IMMessageWrapper).imMessage.uuid
        }
    }

    /**
     * 检查权限并打开相册
     */
    private fun checkPermissionAndOpenAlbum() {
        // Clears any previous selection before the picker opens. openAlbum runs only from
        // checkCameraPermission2's callback.
        selectedPhotos?.clear()

        GachaCheckUtils.checkCameraPermission2({
            openAlbum()
        })
    }

    /**
     * Handles only MsgDirectionEnum.Out. The date flag is computed before the old row is removed,
     * so it is measured against the adapter's current last row; then the message is re-added and
     * the list scrolls down.
     */
    private fun appendOutgoingMessage(message: IMMessage) {
        // 这里只处理本方发出的消息
        if (message.direct == MsgDirectionEnum.Out) {
            val msgWrapper = IMMessageWrapper(message)
            markDateLineForLast(msgWrapper)
            // 移除当前消息后再更新(因为每条消息都需要通知UI刷新)
            removeMessage(msgWrapper)
            // 添加到适配器中
            setAdapterData(
                arrayListOf<IMMessageWrapper>().apply {
                    add(msgWrapper)
                }, true, false
            )
            if (messageAdapter?.itemCount != 0) {
                recy_data.scrollToBottom()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK is handled. 123 sends the camera photo and 233 the picked photos, with
        // exceptions logged. super is called in every case.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 相机回传
                123 -> {
                    try {
                        sendCameraPhoto()
                    } catch (e: Exception) {
                        TLog.e(TAG, e.message)
                    }
                }
                // 相册回传
                233 -> {
                    try {
                        handleSelectedPhotos(data)
                    } catch (e: Exception) {
                        TLog.e(TAG, e.message)
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The picked paths are stored in the field, so the recursive rounds of compressSendImages2 all
     * consume the same list. A null intent shows the picker error toast.
     */
    private fun handleSelectedPhotos(data: Intent?) {
        data?.also {
            selectedPhotos = it.getStringArrayListExtra("SELECTED_PHOTOS")
            compressSendImages2(selectedPhotos)
        } ?: run {
            ToastUtils.showShortToast(resources.getString(R.string.picker_image_error))
        }
    }

    /**
     * return 是否成功【消费】（拦截）本次返回按键点击事件
     */
    fun onBackPressed(): Boolean {
        // 如果 imageWatcher 消费了这次返回按键点击，不再分发该返回按键事件
        if (imageWatcherHelper.handleBackPressed()) {
            // The image viewer consumes the press first when it handles it.
            return true
        }

        // 如果输入框展开，退出输入框展开状态
        if (inputView != null && inputView!!.isInputViewFloat()) {
            // A floating input view is collapsed and its state reset, and the press is consumed.
            inputView?.hideBottomPlaceHolderView(true)
            inputView?.resetTotalShowingState()
            return true
        }
        // Returning false lets the caller handle the back press.
        return false
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the same observer instances that initView registered.
        observeMessages(false)
        observeRecentContacts(false)
    }

    /**
     * Hides the keyboard and sets the chatting account to none while the screen is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()

        // 隐藏软键盘
        hideKeyboard()

        // 关闭正在聊天的锁定，可以接收所有消息（很重要）
        ImUtils.imMsgService?.setChattingAccount(
            MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None
        )
    }

    override fun onResume() {
        super.onResume()
        // Sets this P2P session as the chatting account on every resume. Resumes after the first
        // clear the input's focus and hide the keyboard.
        ImUtils.imMsgService?.setChattingAccount(sessionId, SessionTypeEnum.P2P)

        if (isFirstResume) {
            isFirstResume = false
        } else {
            inputView?.getInputEditText()?.clearFocus()
            hideKeyboard()
        }
    }

}
