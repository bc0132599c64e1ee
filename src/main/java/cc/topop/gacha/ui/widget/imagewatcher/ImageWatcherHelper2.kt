/*
 * Shows a post's images in a full-screen ImageWatcher overlay placed on the activity's decor view,
 * with a layer for the author, the linked machine, like and comment counts and a comment input.
 * Builder setters and setPost only store values; each show overload calls init, which reads them
 * once, builds a new watcher and layout, and replaces any overlay already present. Like and send
 * actions go through the presenters, which report back through the contract callbacks here. Those
 * callbacks update the counters and post LikeEvent or CommentEvent on RxBus. An intercept listener
 * uses isClickView to keep the watcher from claiming touches that land on the overlay's controls.
 */
package cc.topop.gacha.ui.widget.imagewatcher

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.post.CommentPresenter
import app.post.PostLikePresenter
import app.remote.PostLikeModel
import app.comment.CommentDeleteApi
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.Comment
import cc.topop.gacha.bean.local.CommentContainer
import cc.topop.gacha.bean.local.CommentEvent
import cc.topop.gacha.bean.local.LikeEvent
import cc.topop.gacha.bean.requestbean.AddCommentRequestBean
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.ChannelConstants
import cc.topop.gacha.common.utils.ChannelUtils
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SystemBarUtils
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.post.contract.CommentContract
import cc.topop.gacha.ui.post.contract.PostLikeContract

/**
 * Built only through with(), which rejects a null activity or loader. It implements both view
 * contracts so the presenters created in init report their results to this instance.
 */
class ImageWatcherHelper2 private constructor(
    private val holder: Activity
) : PostLikeContract.IView, CommentContract.IView {

    private var mImageWatcher: ImageWatcher? = null
    private var loader: ImageWatcher.Loader? = null
    private var loadingUIProvider: ImageWatcher.LoadingUIProvider? = null
    private var resErrorImage: Int?=null
    private var mPageIndexView: TextView? = null
    /**
     * Taken once at construction. init removes earlier overlays from this tree and adds the new
     * watcher to it.
     */
    private val activityDecorView = holder.window.decorView as ViewGroup

    private var onStateChangedListener: ImageWatcher.OnStateChangedListener? = null
    private var listener: ImageWatcher.OnPictureLongPressListener? = null
    /**
     * Null means setTranslucentStatus was never called, so init leaves the watcher's own setting
     * in place.
     */
    private var statusBarHeight: Int? = null
    /**
     * Passed unchanged, null included, to ImageWatcher.setLoadMirrorImg on each init. It is false
     * until setLoadMirrorImg is called.
     */
    private var mIsSetLoadImg:Boolean? = false


    /**
     * Supplies every header value and the like and comment ids. If it is still null when show
     * runs, the like click does nothing and sending is skipped.
     */
    private var mPost: PostNew? = null
    private var mTvLike: TextView? = null
    private var mTvComment: TextView? = null

    private var mIvLike: ImageView? = null
    private var mIvComment: ImageView? = null
    private var mEtComment: EditText? = null

    /**
     * Both presenters are created again on every init, so each show gets a fresh pair attached to
     * the holder activity.
     */
    lateinit var mLikePresenter: PostLikePresenter
    lateinit var mCommentPresenter: CommentPresenter

    /**
     * Seeded by setPost from the post's comment count and raised by one on each successful send.
     * It is the only source for the comment counter after the first render.
     */
    var mCommentCount = 0
    /**
     * 软键盘的高度
     */
    private var mSoftwareHeight = 0

    interface Provider {
        fun iwHelper(): ImageWatcherHelper
    }

    /**
     * Must run before any watcher call, which is why every show overload calls it first. Optional
     * settings are forwarded only when set, and the old overlay is removed before the new layout
     * is inflated. The layout goes into the watcher before the watcher goes into the decor view,
     * and the intercept listener is set last.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        mImageWatcher = ImageWatcher(holder)

        mImageWatcher!!.setNeedSetBgAlpha(false)

        mLikePresenter = PostLikePresenter(this,PostLikeModel())
        mCommentPresenter = CommentPresenter(this,CommentDeleteApi())

        mCommentPresenter.attachContext(holder)
        mLikePresenter.attachContext(holder)

        // Tagging the watcher lets removeExistingOverlayInView find and remove it on the next
        // show.
        mImageWatcher?.setId(VIEW_IMAGE_WATCHER_ID)

        if (loader != null) {
            mImageWatcher?.setLoader(loader!!)
        }
        mImageWatcher?.setDetachAffirmative()
        mImageWatcher?.setLoadMirrorImg(mIsSetLoadImg)

        if (statusBarHeight != null) {
            mImageWatcher?.setTranslucentStatus(statusBarHeight!!)
        }

        if(resErrorImage != null){
            mImageWatcher?.setErrorImageRes(resErrorImage!!)
        }

        if(listener !=null){
            mImageWatcher?.setMOnPictureLongPressListener(listener!!)
        }



        // Forwards the watcher's detach notification to detachView.
        mImageWatcher?.setMOnImageWatcherInvisibleListener( object: ImageWatcher.OnDetachFromWindowListener {
            override fun onDetach() {
                detachView()
            }
        } )

        if (loadingUIProvider != null) {
            mImageWatcher?.setLoadingUIProvider(loadingUIProvider!!)
        }

        // The indicator shows only for lists of two or more. For example, position 0 of three URLs
        // gives "1 / 3"; a single-item or null list hides it.
        mImageWatcher?.setIndexListener(object : ImageWatcher.IndexListener {
            override fun onPageChanged(imageWatcher: ImageWatcher, position: Int, urlList: List<Uri>?) {
                if (urlList?.size?:0 > 1) {
                    mPageIndexView?.visibility = View.VISIBLE
                    mPageIndexView?.text = "${position + 1} / ${urlList!!.size}"
                } else {
                    mPageIndexView?.visibility = View.GONE
                }
            }
        })

        if (onStateChangedListener != null) {
            mImageWatcher?.setMOnStateChangedListener(onStateChangedListener)
        }

        //移除存在的View
        removeExistingOverlayInView(activityDecorView)

        // Inflated against the decor view to get layout params, but not attached, because it is
        // added to the watcher further down.
        val layout = LayoutInflater.from(holder).inflate(R.layout.item_image_watcher_layout_for_post, activityDecorView, false) as FrameLayout

        val contBottom = layout.findViewById<ConstraintLayout>(R.id.cont_bottom_send_comment)
        mEtComment = layout.findViewById(R.id.et_comment)

        // Local flag captured by the listener, so it persists across layout passes and records the
        // last keyboard state seen.
        var isSoftKeyboardShowing = false
        layout.viewTreeObserver.addOnGlobalLayoutListener(object:ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                val rect = Rect()
                layout.getWindowVisibleDisplayFrame(rect)
                val screenHeight = layout.rootView.height
                // Root height minus visible frame height. For example, a 2000 px root with an 1100
                // px visible frame gives 900. With a 60 px status bar that stores 840, and 900 >
                // 2000/4 counts as the keyboard being shown.
                val heightDiff = screenHeight - (rect.bottom - rect.top)
                TLog.d("helper","heightDiff = $heightDiff status_height =${SystemBarUtils.getStatusBarHeight(layout.context)}")
                if(heightDiff > 100){
                    mSoftwareHeight = heightDiff - SystemBarUtils.getStatusBarHeight(layout.context)
                }
                TLog.d("helper","mSoftwareHeight = $mSoftwareHeight")
                val softKeyboardShown = heightDiff > screenHeight / 4

                // True only when the computed state differs from the stored one, so the bar is
                // toggled on transitions and not on every layout pass.
                if  (  ( isSoftKeyboardShowing && !softKeyboardShown )  ||  ( !isSoftKeyboardShowing && softKeyboardShown)     ){
                    isSoftKeyboardShowing = softKeyboardShown
                    if(isSoftKeyboardShowing){
                        contBottom.visibility = View.VISIBLE
                        val lp = contBottom.layoutParams as FrameLayout.LayoutParams
                        // Lifts the comment bar above the keyboard by the measured keyboard
                        // height.
                        lp.bottomMargin = mSoftwareHeight
                        contBottom.layoutParams = lp
                    }else{
                        contBottom.visibility = View.GONE
                    }
                }

            }
        })



        mPageIndexView = layout.findViewById(R.id.tv_page_index)


        SystemBarUtils.getNavigationBarHeight(holder)
        val ivClose = layout.findViewById<ImageView>(R.id.iv_close)
        ivClose?.setOnClickListener { v ->
            TLog.d("helper", "关掉窗口")
            mImageWatcher?.close()
        }

        val clMachine = layout.findViewById<ConstraintLayout>(R.id.cl_machine)
        val ivMachine = layout.findViewById<ImageView>(R.id.iv_machine)
        val tvMachineName = layout.findViewById<TextView>(R.id.tv_machine)
        val tvPrice = layout.findViewById<TextView>(R.id.tv_price)

        // With no link title the card is made INVISIBLE, so it keeps its space, and no click
        // handler is attached.
        val mMachine = mPost?.getLinkReference()
        if (mMachine?.title == null) {
            clMachine.visibility = View.INVISIBLE
        } else {
            clMachine.visibility = View.VISIBLE
            tvMachineName.text = mMachine.title
            clMachine.setOnClickListener {
                TLog.d("helper", "跳转到蛋机")
                StatisticsUtils.eventCircleRelateTap(tvMachineName.context)
                RouterUtils.startActivity(tvMachineName.context, mMachine.uri)
            }
            // The span enlarges just the converted price that follows the label. The catch
            // swallows any span failure so the label is still shown, unstyled.
            val subPriceStr = ConvertUtil.convertPrice(mMachine.price)
            val priceText = clMachine.resources.getString(R.string.gacha_money_label) + subPriceStr
            val builder = SpannableStringBuilder(priceText)
            try {
                val start = priceText.indexOf(subPriceStr)
                val end = start + subPriceStr.length
                builder.setSpan(AbsoluteSizeSpan(tvPrice.context.resources.getDimension(R.dimen.font_large_20).toInt()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } catch (e: Throwable) {
            }

            tvPrice.text = builder

            if (mMachine.image != null) {
                LoadImageUtils.loadRoundImage(ivMachine, mMachine.image!!)
            }
        }


        mIvLike = layout.findViewById(R.id.iv_post_watcher_like)
        mTvLike = layout.findViewById(R.id.tv_post_like)
        mIvComment = layout.findViewById(R.id.iv_post_comment)
        mTvComment = layout.findViewById(R.id.tv_post_comment)
        // In channels of Group_For_Post the comment icon and count are hidden but keep their
        // space; in other channels they are shown.
        ChannelUtils.onChannels(ChannelConstants.Group_For_Post) {
            mTvComment?.visibility = View.INVISIBLE
            mIvComment?.visibility = View.INVISIBLE
        }.otherwise {
            mTvComment?.visibility = View.VISIBLE
            mIvComment?.visibility = View.VISIBLE
        }
        // Initial state falls back to not liked with zero likes when the post or its fields are
        // missing.
        showLike(mPost?.is_like?:false, mPost?.counts?.likes?:0)
        mIvLike?.setOnClickListener { v ->
            TLog.d("helper", "用户点赞")
            // A null is_like makes the click do nothing. Otherwise the presenter is asked to
            // toggle with position -1; since -1 is non-null, the success callbacks accept it.
            mPost?.is_like?.let {
                // Requires the post id to be non-null here; the !! throws otherwise.
                val id = mPost?.id!!
                if (it) {
                    mLikePresenter.unLike(id, -1)
                } else {
                    mLikePresenter.like(id, -1)

                }
            }
        }
        setComment(mPost?.counts?.comments)
        // Same view id as mIvComment, looked up again for the click handler and the intercept
        // check.
        val ivComment = layout.findViewById<ImageView>(R.id.iv_post_comment)
        // Clears the input, then opens the keyboard. The resulting layout change makes the global
        // layout listener show the comment bar.
        ivComment?.setOnClickListener { v ->
            resetComment()
            TLog.d("helper", "用户评论")
            SystemUtils.showKeyBoard(mEtComment)

        }

        val ivAvatar = layout.findViewById<ImageView>(R.id.iv_avatar)
        mPost?.user?.image?.let { LoadImageUtils.loadCircleImage(ivAvatar, it,R.mipmap.icon_default_avatar_circle) }

        val tvUserLevel = layout.findViewById<TextView>(R.id.tv_level)
        tvUserLevel.text = "Lv" + mPost?.user?.level

        val tvOfficial = layout.findViewById<TextView>(R.id.tv_offical)
        val tvUserName = layout.findViewById<TextView>(R.id.tv_user_name)
        tvUserName.text = mPost?.user?.nickname
        val ivVip = layout.findViewById<ImageView>(R.id.iv_vip)

        // Official users get a gradient badge and the official name color, with level and VIP
        // hidden. Other users show their level, and is_vip chooses the VIP icon, avatar border and
        // name color.
        if (tvOfficial != null) {
            if (mPost?.user?.is_official == true) {
                // Create a new GradientDrawable
                val drawable = GradientDrawable()
                // Set the shape to rectangle
                drawable.shape = GradientDrawable.RECTANGLE
                // Set the corner radius for all corners
                drawable.cornerRadius = tvOfficial.resources.getDimension(R.dimen.gacha_redius_small)
                // Two-stop gradient, drawn left to right because of the orientation set next.
                drawable.colors = intArrayOf(
                    tvOfficial.resources.getColor(R.color.gacha_color_post_official_bg_start),
                    tvOfficial.resources.getColor(R.color.gacha_color_post_official_bg_end)
                )
                drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                tvOfficial.background = drawable
                tvOfficial.visibility = View.VISIBLE
                tvUserLevel.visibility = View.GONE
                tvUserName.setTextColor(tvOfficial.resources.getColor(R.color.gacha_color_post_official_user_name))
                ivVip.visibility = View.GONE
            } else {
                tvOfficial.visibility = View.GONE
                tvUserLevel.visibility = View.VISIBLE

                if(mPost?.user?.is_vip == true){
                    ivVip.visibility = View.VISIBLE
                    ivAvatar.background = tvOfficial.resources.getDrawable(R.drawable.coll_item_avatar_border)
                    tvUserName.setTextColor(tvOfficial.resources.getColor(R.color.gacha_color_membership_card_red))
                }else{
                    ivVip.visibility = View.GONE
                    ivAvatar.background = null
                    tvUserName.setTextColor(tvOfficial.resources.getColor(R.color.gacha_color_white))
                }
            }
        }
        // Opens the author's detail screen, passing the user id converted to Long and the
        // nickname.
        ivAvatar?.setOnClickListener { v ->
            TLog.d("helper", "用户详情")
            DIntent.showUserDetailActivity(ivAvatar?.context,mPost?.user?.id?.toLong(),mPost?.user?.nickname)
        }

        // Touches on the overlay layer are handed to the watcher, so the images underneath still
        // respond. It returns false when no watcher exists.
        layout.setOnTouchListener { _, event -> mImageWatcher?.onTouchEvent(event) ?: false }
        val tvSend = layout.findViewById<TextView>(R.id.tv_send)
        tvSend?.setOnClickListener { v ->
            TLog.d("helper", "发送弹幕")
            // Input is trimmed, so text made only of spaces is rejected with a toast and no
            // request is made.
            val contentStr = mEtComment?.text.toString().trim()
            if(contentStr == ""){
                ToastUtils.showShortToast("评论内容不能为空哦")
                return@setOnClickListener
            }
            // Built with replay set to null. It is sent only when the post id is known, and
            // success arrives in onSendCommentSuccess.
            val requestBean = AddCommentRequestBean( contentStr)
            requestBean.replay = null
            val postNewId = mPost?.id
            if(postNewId  !=null){
                mCommentPresenter.sendComment(postNewId,requestBean )

            }

        }

        mImageWatcher?.addView(layout)

        activityDecorView.addView(mImageWatcher)

        // Returns true only when the touch is outside all six controls. A tap inside the like
        // icon's region therefore returns false, leaving that touch to the overlay's views.
        mImageWatcher?.setMInterceptListener(object : InterceptListener {
            override fun onIntercept(ev: MotionEvent): Boolean {
                //在这里做一些拦截操作
                return !isClickView(ivClose, ev) && !isClickView(clMachine, ev) && !isClickView(
                    mIvLike,
                    ev
                ) && !isClickView(ivComment, ev) &&
                        !isClickView(ivAvatar, ev) && (!isClickView(contBottom, ev))
            }
        })
    }

    fun detachView() {
    }

    /**
     * Walks the tree recursively and removes any view tagged with the watcher id or
     * fl_watcher_rootview, at any depth.
     */
    private fun removeExistingOverlayInView(group: ViewGroup?) {
        if (group != null) {
            for (i in 0 until group.childCount) {
                val view = group.getChildAt(i)
                if (view != null) {
                    if (view.id == VIEW_IMAGE_WATCHER_ID || view.id == R.id.fl_watcher_rootview) {
                        group.removeView(view)
                    }
                    if (view is ViewGroup) {
                        removeExistingOverlayInView(view)
                    }
                }
            }
        }
    }

    /**
     * A null count sets null text, leaving the counter blank.
     */
    private fun setComment(commentCount: Int?) {
        mTvComment?.text = commentCount?.toString()

    }


    private fun resetComment() {
        mEtComment?.hint ="想说什么呢......"
        mEtComment?.setText("")
    }

    /**
     * This and the two methods below cast holder to BaseActivity, so the activity passed to with()
     * must be one or these calls throw.
     */
    override fun showError(msg: String) {
        (holder as BaseActivity).showError(msg)
    }

    override fun showLoading() {
        (holder as BaseActivity).showLoading()
    }

    override fun dismissLoading() {
        (holder as BaseActivity).dismissLoading()
    }


    companion object {
        /**
         * The only factory. It throws NullPointerException for a null activity or loader; every
         * other setting is optional and set afterwards.
         */
        fun with(activity: Activity?, loader: ImageWatcher.Loader?): ImageWatcherHelper2 {
            if (activity == null) {
                throw NullPointerException("activity is null")
            }
            if (loader == null) {
                throw NullPointerException("loader is null")
            }
            val helper = ImageWatcherHelper2(activity)
            helper.loader = loader
            return helper
        }

        /**
         * Used both to tag the new watcher and to recognise old ones during removal.
         */
        private val VIEW_IMAGE_WATCHER_ID = R.id.view_image_watcher
    }

    //-------------------------------------- APIs ----------------------------------------

    fun setErrorImageRes(errorImageRes: Int): ImageWatcherHelper2 {
        // This setter and the ones below only store values and return this for chaining, except
        // setLoadMirrorImg, which returns nothing. Call them before show, since init reads them.
        resErrorImage = errorImageRes
        return this
    }

    fun setLoadingUIProvider(lp: ImageWatcher.LoadingUIProvider): ImageWatcherHelper2 {
        this.loadingUIProvider = lp
        return this
    }

    fun setTranslucentStatus(height: Int): ImageWatcherHelper2 {
        this.statusBarHeight = height
        return this
    }
    fun setLoadMirrorImg(isSetLoadImg:Boolean?){
        this.mIsSetLoadImg = isSetLoadImg
    }

    fun setOnStateChangedListener(listener: ImageWatcher.OnStateChangedListener): ImageWatcherHelper2 {
        this.onStateChangedListener = listener
        return this
    }

    fun setOnPictureLongPressListener(listener: ImageWatcher.OnPictureLongPressListener): ImageWatcherHelper2 {
        this.listener = listener
        return this
    }

    /**
     * Falls back to the three-argument overload when no keys are given, so init still runs exactly
     * once.
     */
    fun show(imageWatcher: ImageView, imageGroupList: SparseArray<ImageView>?, urlList: List<Uri>, urlKeyList: SparseArray<String>?) {
        if (urlKeyList == null) {
            return show(imageWatcher, imageGroupList, urlList)
        }

        init()
        TLog.e("detachView", "detachView show")
        mImageWatcher?.show(imageWatcher, imageGroupList, urlList, urlKeyList)
    }

    fun show(imageWatcher: ImageView, imageGroupList: SparseArray<ImageView>?, urlList: List<Uri>) {
        init()
        TLog.e("detachView", "detachView show")
        mImageWatcher?.show(imageWatcher, imageGroupList, urlList)
    }

    fun show(imageWatcher: ImageView?, imageGroupList: SparseArray<ImageView>, urlList: List<Uri>, maxShowCount: Int) {
        init()
        TLog.e("detachView", "detachView show urlList")
        mImageWatcher?.show(imageWatcher, imageGroupList, urlList, maxShowCount)
    }

    fun show(urlList: List<Uri>, maxShowCount: Int) {
        init()
        mImageWatcher?.show(urlList, maxShowCount)
    }

    /**
     * Delegates to the watcher and returns false if show has never been called.
     */
    fun handleBackPressed(): Boolean {
        val handleBackPressed = mImageWatcher?.handleBackPressed() ?: false
        if (handleBackPressed) {
            TLog.e("detachView", "handleBackPressed")
        }
        return handleBackPressed
    }

    /**
     * Takes the view's top-left screen position as the lower bound. The upper bound is the screen
     * width, and the screen height plus the status and navigation bar heights. For example, with
     * the view at (900, 1800), a touch at (950, 1850) is a hit and one at (100, 1850) is not.
     */
    fun  isClickView(view: View?, ev: MotionEvent): Boolean {
        val location = IntArray(2)
        view?.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1]
        val screenW = DensityUtil.getScreenW(holder)
        val screenH = DensityUtil.getScreenH(holder) + DensityUtil.getStatusBarH(holder) +
                DensityUtil.getNavigationBarrH(holder)
        TLog.e("xxxxx", "xxxxx-> "+x+" ,y ="+y+" ,screenH = "+screenH+" ,screenW = "+screenW+" ,ev.x= "+ev.x+",ev.y = "+ev.y)
        return (ev.x > x && ev.x < screenW
                && ev.y < screenH && ev.y > y)
    }
    override fun onDeleteSuccess(id: String, mDeletePosition: Int) {

    }

    /**
     * The displayed count is the post's stored likes plus one, for example 5 becomes 6. A
     * LikeEvent with the post id is then broadcast.
     */
    override fun onLikeSuccess(id: String, mLikePosition: Int?) {
        if (mLikePosition != null) {
            var likeCount = mPost?.counts?.likes?:0
            likeCount++
            showLike(true, Math.abs(likeCount))
            if (id != null) {
                RxBus.default?.post(LikeEvent(true, mPost?.id!!))
            }
        }
    }

    /**
     * Shows the post's stored likes minus one, for example 5 becomes 4. It broadcasts a LikeEvent
     * carrying the id given to this callback.
     */
    override fun onUnLikeSuccess(id: String, mUnlikePosition: Int?) {
        if (mUnlikePosition != null) {
            var likeCount = mPost?.counts?.likes?:0
            likeCount--
            showLike(false, Math.abs(likeCount))

            if (id != null) {
                RxBus.default?.post(LikeEvent(false, id))
            }
        }
    }

    override fun onGetCommentsSuccess(isLoadMore: Boolean, mCommentContainer: CommentContainer) {

    }

    /**
     * Clears the input, raises mCommentCount and shows it. It broadcasts a CommentEvent with 1,
     * the post id and the new comment when the id is known.
     */
    override fun onSendCommentSuccess(comment: Comment) {
        resetComment()
        setComment(++mCommentCount)
        if (mPost?.id != null) {
            RxBus.default?.post(CommentEvent(1, mPost?.id!!, comment))
        }
        TLog.d("helper", "成功发送")
    }

    /**
     * Both branches write the same count; only the icon differs.
     */
    private fun showLike(isLike: Boolean, likeCount: Int?) {
        if (isLike) {
            mTvLike?.text = likeCount.toString()
            mIvLike?.setImageResource(R.mipmap.gacha_icon_post_like_white)
        } else {
            mTvLike?.text = likeCount.toString()
            mIvLike?.setImageResource(R.mipmap.gacha_icon_post_dislike_white)
        }
    }

    fun getPost(): PostNew? {
        return mPost
    }

    /**
     * Also resets mCommentCount from the post, or to 0 when it has no counts. It must run before
     * show, because init reads mPost.
     */
    fun setPost(post: PostNew) {
        this.mPost = post
        mCommentCount = post?.counts?.comments ?:0
    }

    /**
     * These accessors swap the views that the callbacks update. init overwrites them with fresh
     * views on every show.
     */
    fun getMEtComment(): EditText?{
        return mEtComment
    }
    fun setMEtComment(mEtComment: EditText?) {
        this.mEtComment = mEtComment;
    }
    fun getMIvComment(): ImageView?{
        return mIvComment
    }

    fun setMIvComment(mIvComment: ImageView?) {
        this.mIvComment = mIvComment;
    }

    fun getMIvLike(): ImageView?{
        return mIvLike
    }

    fun setMIvLike(mIvLike: ImageView?) {
        this.mIvLike = mIvLike;
    }

    fun getMTvComment(): TextView?{
        return mTvComment
    }

    fun setMTvComment(mTvComment: TextView?) {
        this.mTvComment = mTvComment;
    }

    fun getMTvLike(): TextView?{
        return mTvLike
    }

    fun setMTvLike(mTvLike: TextView?) {
        this.mTvLike = mTvLike;
    }



}
