/*
 * Base screen for a post detail page. It inflates one shared layout and puts the subclass's
 * content and optional bottom views into its frames. It runs the bottom comment input, the like
 * and comment counters, the delete/report/block menu, sharing, pull-to-refresh and the full-size
 * image preview. init sets things up in a fixed order: layout, header, keyboard extra, keyboard
 * listener, click listeners, refresh listener, presenter, channel visibility. Blocking goes from
 * the more dialog to the presenter's joinBlackList, then to joinBlackListSuccess, which posts a
 * PostRefresh on RxBus and closes the page. The binding, the showKeyBoard flag, iwHelper and the
 * presenter are shared across these steps.
 */
package cc.topop.gacha.ui.post.view

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.PostRefresh
import cc.topop.gacha.bean.requestbean.BlackList
import cc.topop.gacha.bean.responsebean.UserRelationResponse
import cc.topop.gacha.common.expand.gone
import cc.topop.gacha.common.expand.visible
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.rx.RxHttpReponseCompat
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.ChannelConstants
import cc.topop.gacha.common.utils.ChannelUtils
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.KeyBoardUtils as GachaKeyBoardUtils
import cc.topop.gacha.common.utils.SimpleLoader
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityPostBaseBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.comment.widget.GachaPostInputAction
import cc.topop.gacha.ui.post.contract.PostBlackContract
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.dialogfragment.BottomDialogFragment
import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcherHelper2
import app.post.PostBlackPresenter
import app.remote.BlackListModel
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * 封装入口post 信息的activity，定义框架，但是具体实现由子类实现
 * <p>
 * 1，初始化framework
 * 2，初始化键盘事件监听
 * 3, 初始化评论点击系列点击事件
 * 3, 初始化分享/更多按钮
 * 4,初始化拉黑/删除等帖子相关UI
 * 5,初始化title ui
 */
abstract class BasePostActivity : BaseActivity(), GachaPostInputAction, PostBlackContract.IView {
    /**
     * Set from the intent extra in init and read by delayShowSoftWare, which sets it back to
     * false, so the keyboard opens by itself once at most.
     */
    var showKeyBoard: Boolean? = false


    /**
     * Assigned in initPresenter during init; the block action in showMoreDialog reads it, so that
     * menu works only after init has run.
     */
    private lateinit var mPostBlackPresenter: PostBlackContract.IPresenter

    /**
     * Created in setupKeyboardListener and released in onDestroy.
     */
    private var keyBoardUtils: GachaKeyBoardUtils? = null

    /**
     * ViewBinding for base layout
     */
    val binding: ActivityPostBaseBinding by lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access with no locking (LazyThreadSafetyMode.NONE); getPageView hands
        // its root to the base activity as the page view.
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityPostBaseBinding.inflate(layoutInflater)
    }
    
    /**
     * 更新点赞状态
     */
    fun updateLikeState(isLike: Boolean, likeCount: Int?) {
        // Both branches set the same counter text and differ only in the icon; a null likeCount is
        // shown as the text "null".
        if (isLike) {
            binding.postLikeText.text = likeCount.toString()
            binding.postLikeImage.setImageResource(R.mipmap.gacha_icon_post_like_white)
        } else {
            binding.postLikeText.text = likeCount.toString()
            binding.postLikeImage.setImageResource(R.mipmap.gacha_icon_post_dislike_white)
        }

    }

    /**
     * 大图预览
     */
    lateinit var iwHelper: ImageWatcherHelper2

    /**
     * Returns the lateinit helper created in initHeader; the nullable return type does not protect
     * it, so calling this before initHeader throws.
     */
    fun getImageWatcherHelper(): ImageWatcherHelper2? = iwHelper

        /**
         * 弹出删除/举报对话框供user操作
         */
    fun showMoreDialog() {
        // isAuthor picks the tabs: an author gets a single delete tab, anyone else gets report and
        // block.
        val dialogFragment = BottomDialogFragment()
        if (isAuthor()) {
            dialogFragment.addTabView("删除") {
                deletePost()
            }
        } else {
            dialogFragment.addTabView("举报") {
                reportPost()
            }.addTabView("拉黑") {
                try {
                    // The cancel button is labelled 确认 and the confirm button 否, so
                    // onCancelBtnClick is the path that blocks. Errors while building or showing
                    // the dialog are only logged.
                    AlertDialogFragmentNew().setCancelText("确认").setConfirmText("否").setCenterMsg("拉黑  ${getTargetUserName()}?")
                        .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                            override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                // With a null target id no block request is sent, but the dialog
                                // is still dismissed.
                                this@BasePostActivity.getTargetUserId()?.let {
                                    mPostBlackPresenter.joinBlackList(it)
                                }
                                alertDlg.dismissAllowingStateLoss()
                            }

                            override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                alertDlg.dismissAllowingStateLoss()
                            }
                        }).showDialogFragment(this@BasePostActivity)
                } catch (e: Throwable) {
                    Log.e("error", "have a error ->${e.message}")
                }
            }
        }

        dialogFragment.showDialogFragment(this)
    }

    /**
     * Runs only while showKeyBoard is true. After delay ms (default 200) it resets the input,
     * swaps the bottom bar for the input layout, shows the mask, focuses the edit text and opens
     * the keyboard. The timer is added with addDisposable, and the flag is cleared at once, before
     * the timer fires.
     */
    open fun delayShowSoftWare(delay: Long = 200) {
        if (showKeyBoard == true) {
            TLog.d(TAG, "弹出键盘")
            addDisposable(
                Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .compose(RxHttpReponseCompat.normalTransformer())
                    .subscribe {
                        resetInputBox()
                        binding.commentInputLayout.visibility = View.VISIBLE
                        binding.bottomBarLayout.visibility = View.GONE
                        binding.keyboardMaskView.visibility = View.VISIBLE
                        binding.commentEditText.isFocusableInTouchMode = true
                        binding.commentEditText.isFocusable = true
                        binding.commentEditText.requestFocus()
                        SystemUtils.showKeyBoard(binding.commentEditText)
                    }
            )
            showKeyBoard = false
        }
    }

    /**
     * 关闭刷新控件
     */
    fun finishRefreshing() {
        // Stops the spinner of this layout's swipe refresh view through the base activity's
        // finishRefresh.
        finishRefresh(binding.swipeRefreshLayout)
    }

    /**
     *  获取视图
     */
    override fun getPageView(): View = binding.root

    abstract fun getContentView(): View

    abstract fun getBottomView(): View?

    abstract fun prepareInputHint()


    /**
     * Builds in the post channel group get the comment icon and count hidden; every other channel
     * shows them.
     */
    fun checkChannelVisibility() {
        // 指定渠道下隐藏评论入口
        ChannelUtils.onChannels(
            ChannelConstants.group_For_Post, {
                hideCommentViews()
            }
        ).otherwise {
            showCommentViews()
        }
    }

    /**
     * 读取extra 中的键盘数据
     */
    fun readShowKeyBoardExtra() {
        // With no extra the flag stays false.
        showKeyBoard = intent.getBooleanExtra("SHOW_KEY_BOARD", false)
    }

    /**
     * 初始化presenter
     */
    fun initPresenter() {
        // Builds a new presenter with this activity as its view and a new BlackListModel.
        mPostBlackPresenter = PostBlackPresenter(this, BlackListModel())

    }

    /**
     * 绑定各种视图的监听事件
     */
    fun bindClickListeners() {
        // 跟个人评论/回复相关事件
        binding.keyboardMaskView.setOnClickListener(::onHideInputClick)
        // Method references adapt each (View) handler to a click listener.
        binding.ivPostComment.setOnClickListener(::onShowInputClick)
        binding.postLikeImage.setOnClickListener(::onLikeClick)
        binding.sendText.setOnClickListener(::onSendCommentClick)
    }

    /**
     * The content and bottom views are added before anything else. checkChannelVisibility runs
     * last, so its show or hide of the comment views is the final state.
     */
    override fun init(savedInstanceState: Bundle?) {
        // 将 contentView 和 bottomView 加入到对应的容器中
        initContentLayout(getContentView())

        // A null bottom view leaves bottomFrame empty.
        getBottomView()?.let {
            initBottomLayout(it)
        }


        // 初始化监听
        initHeader()
        readShowKeyBoardExtra()
        setupKeyboardListener()
        bindClickListeners()
        setupRefreshListener()

        // 初始化展示逻辑
        initPresenter()
        checkChannelVisibility()
    }

    private fun initBottomLayout(bottomView: View) {
        binding.bottomFrame.addView(bottomView)
    }


    /**
     * 初始化 contentView
     */
    private fun initContentLayout(contentView: View) {
        // Content fills the frame's width and wraps its height.
        binding.contentFrame.addView(contentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * 设置键盘监听器
     */
    private fun setupKeyboardListener() {
        keyBoardUtils = GachaKeyBoardUtils(this)
        keyBoardUtils?.addSoftKeyboardChangedListener(object : GachaKeyBoardUtils.OnSoftKeyboardStateChangedListener {
            // This one listener switches the layout both ways: keyboard shown means input layout
            // and mask visible, bottom bar gone; keyboard hidden means the reverse. Each change is
            // then passed to the subclass hook.
            override fun OnSoftKeyboardStateChanged(isKeyBoradShow: Boolean, keyboardHeight: Int) {
                TLog.d(TAG, "键盘活动 isKeyBoradShow = $isKeyBoradShow ,keyboardHeight = $keyboardHeight")
                if (isKeyBoradShow) {
                    // 显示键盘
                    binding.commentInputLayout.visibility = View.VISIBLE
                    binding.bottomBarLayout.visibility = View.GONE
                    binding.keyboardMaskView.visibility = View.VISIBLE
                    TLog.d(TAG, "键盘弹出")
                    onKeyboardVisibilityChanged(true)
                } else {
                    // 隐藏键盘
                    binding.commentInputLayout.visibility = View.GONE
                    binding.bottomBarLayout.visibility = View.VISIBLE
                    binding.keyboardMaskView.visibility = View.GONE
                    TLog.d(TAG, "键盘隐藏")
                    onKeyboardVisibilityChanged(false)
                }
            }
        })
    }

    /**
     * 设置刷新监听器
     */
    private fun setupRefreshListener() {
        // A pull-to-refresh gesture is handed to refreshData; showError also stops the spinner.
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshData()
        }
    }

    /**
     * 键盘可见性变化回调（子类实现）
     */
    abstract fun onKeyboardVisibilityChanged(isVisible: Boolean)

    /**
     * 获取目标用户名
     */
    abstract fun getTargetUserName(): String

    /**
     * 获取目标用户id
     */
    abstract fun getTargetUserId(): Long?

    /**
     * 是否为作者
     */
    abstract fun isAuthor(): Boolean

    /**
     * 删除操作
     */
    abstract fun deletePost()

    /**
     * 发送评论
     */
    abstract fun sendComment2(content: String)

    /**
     * 举报操作
     */
    abstract fun reportPost()

    /**
     * 刷新数据
     */
    abstract fun refreshData()

    /**
     * 隐藏底部评论相关UI元素
     */
    protected fun hideCommentViews() {
        // Hides both the comment icon and its count text.
        binding.ivPostComment.gone()
        binding.tvDetailPostComment.gone()
    }

    /**
     * 显示底部评论相关UI元素
     */
    protected fun showCommentViews() {
        binding.ivPostComment.visible()
        binding.tvDetailPostComment.visible()
    }

    /////////////////////////////各种UI 点击实践处理/////////////////////////////////

    /**
     * 显示评论按钮的点击事件
     */
    fun onShowInputClick(view: View) {
        // Only resets the input and opens the keyboard; the input layout then appears through the
        // keyboard listener.
        resetInputBox()
        SystemUtils.showKeyBoard(binding.commentEditText)
    }

    /**
     * 点赞事件 点击
     */
    fun onLikeClick(view: View) {
        postLikClickButton()
    }

    /**
     * 隐藏输入框事件 点击
     */
    fun onHideInputClick(view: View) {
        // Hides the mask and the keyboard; the keyboard listener then brings the bottom bar back.
        binding.keyboardMaskView.visibility = View.GONE
        SystemUtils.hideSoftInput(binding.commentEditText)
    }

    /**
     * 发送评论信息
     */
    fun onSendCommentClick(view: View) {
        // Trimmed first, so whitespace-only input such as "   " becomes "" and shows the toast
        // instead of sending.
        val comment = binding.commentEditText.text.toString().trim()
        if (comment == "") {
            ToastUtils.showShortToast("评论内容不能为空哦")
            return
        } else {
            sendComment2(comment)
        }
    }

    /**
     * 点赞点击处理事件
     */
    abstract fun postLikClickButton()

    /**
     * 评论数量显示
     */
    fun setCommentCount(count: Int?) {
        // A null count sets null text, which leaves the counter empty.
        binding.tvDetailPostComment.text = count?.toString()
    }

    /**
     * 重置输入框
     */
    fun resetInputBox() {
        // prepareInputHint runs first, then the fixed default hint written next replaces any hint
        // it set, and the text is cleared.
        prepareInputHint()
        binding.commentEditText.hint = "想说什么呢......"
        binding.commentEditText.setText("")
    }

    /**
     * 回复UI展示
     */
    fun showReplyHint(comment: Comment, s: String?) {
        // The hint names the replied user; a null user shows "null" in it.
        binding.commentEditText.hint = "回复  ${comment.user?.nickname}:"
        SystemUtils.showKeyBoard(binding.commentEditText)
    }

    /**
     * 初始化头部
     */
    fun initHeader() {
        // 设置返回点击事件
        binding.titleBinding.titleText.setText(getTitleText())
        // The title's right button is not used on this screen.
        binding.titleBinding.rightButton.visibility = View.GONE
        binding.postMoreImage.setOnClickListener {
            this@BasePostActivity.showMoreDialog()
        }
        binding.postShareImage.setOnClickListener {
            // The share statistics event is recorded before the subclass shares.
            StatisticsUtils.eventCircleShare(this@BasePostActivity)
            this@BasePostActivity.sharePost()
        }
        binding.titleBinding.backButton.setOnClickListener(View.OnClickListener {
            // The back button closes the page through AppActivityManager, not through
            // onBackPressed, so it does not close an open image preview first.
            AppActivityManager.getAppManager().finishActivity()
        })

        // 查看大图实例
        iwHelper = ImageWatcherHelper2.with(this, SimpleLoader())

        // iwHelper must exist before onBackPressed or getImageWatcherHelper is used; both depend
        // on this line having run.
        iwHelper.setLoadMirrorImg(false)   // 不加载原始图片的mirror
    }

    /**
     * 获取标题信息
     */
    abstract fun getTitleText(): CharSequence

    /**
     * 分享
     */
    abstract fun sharePost()


    /**
     * 拉黑回调
     */
    override fun getBlackListSuccess(mBlackList: BlackList, canSearch: Boolean) {

    }

    override fun deleteBlackSuccess() {
    }

    /**
     * 拉黑处理成功
     */
    override fun joinBlackListSuccess(userId: Long?) {
        // Acts only when the blocked id matches this page's target. It posts a default-tag
        // PostRefresh so RxBus listeners can reload, then closes the page.
        if (getTargetUserId() == userId) {
            RxBus.getDefault()?.post(PostRefresh(PostRefresh.PSOT_REFRESH_DEFAUL_TAG))
            AppActivityManager.getAppManager().finishActivity()
        }
    }

    /**
     * Adds nothing to the inherited behaviour.
     */
    override fun onJudgeIsInBlackListSuccess(userRelationResponse: UserRelationResponse) {
        super.onJudgeIsInBlackListSuccess(userRelationResponse)
    }

    /**
     * 处理页面点击回退
     */
    override fun onBackPressed() {
        // 如果点击时候，大图预览控件是展示页面，那么点击返回进行现关闭大图预览，再关闭页面
        if (!iwHelper.handleBackPressed()) {
            // Runs only when the preview did not consume the back press.
            super.onBackPressed()
        }
    }

    /**
     * 显示错误页面
     */
    override fun showError(msg: String) {
        // Also stops the refresh spinner so it does not keep spinning after an error.
        super.showError(msg)
        finishRefreshing()
    }

    /**
     * Same steps as tapping the comment icon: reset the input, then open the keyboard.
     */
    override fun showInputEditText() {
        resetInputBox()
        SystemUtils.showKeyBoard(binding.commentEditText)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the keyboard listener; the null-safe call covers the case where
        // setupKeyboardListener never ran.
        keyBoardUtils?.destory()

    }
}
