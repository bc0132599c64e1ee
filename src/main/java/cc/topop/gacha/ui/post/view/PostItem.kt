/*
 * Renders one post as a card: on bind it fills in the author, the linked reference title, the
 * relative time, the caption, the avatar, the like and comment counts, and a horizontal strip of
 * images. bind also subscribes to RxBus comment and like events, so the bound post's counts and
 * like state follow actions taken on other screens. Each rebind disposes the previous
 * subscriptions before creating new ones, and detaching from the window disposes them as well.
 * Child views are looked up through a per-instance id cache. Image taps are handed on to the
 * caller's listener.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cc.topop.gacha.R
import cc.topop.gacha.app.EventTracker
import cc.topop.gacha.bean.local.CommentEvent
import cc.topop.gacha.bean.local.LikeEvent
import cc.topop.gacha.bean.responsebean.Post
import cc.topop.gacha.common.rx.RxBus
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.SpannableHeper
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.ui.post.view.adapter.PostInnerAdapter
import cc.topop.gacha.ui.widget.PostView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.HashMap

class PostItem : FrameLayout {

    /**
     * Created lazily by findChildView; it maps view ids to views already found inside this item.
     */
    private var viewCache: HashMap<Int, View>? = null
    /**
     * The post currently shown. The bus callbacks read and change this field rather than the item
     * passed to bind, so they always act on the latest binding.
     */
    var post: Post? = null


    /**
     * Like-event and comment-event subscriptions; bind replaces them and onDetachedFromWindow
     * disposes them.
     */
    var disposable: Disposable? = null
    var mCommentDisposable: Disposable? = null
    /**
     * Looked up from the current session on a bind only while it is still null.
     */
    var usrId: Long? = null

    /**
     * Forwards a tap on an image cell to the caller's listener, together with the adapter's image
     * views and the full image list.
     */
    class ImageItemClickListener constructor(private val click: PostView.OnPostImageItemClick?,
                                             private val adapter: PostInnerAdapter) : BaseQuickAdapter.OnItemClickListener {


        override fun onItemClick(adapterBase: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {
            // The tapped cell must contain iv_egg_ring_item; the image view passed on is taken
            // from that cell.
            val imageView = view?.findViewById<View>(R.id.iv_egg_ring_item) as ImageView

            // Stays null when no adapter is supplied; the list is then handed to the listener as
            // an ArrayList of strings.
            var dataModels: List<Any>? = null
            if (adapterBase != null) {
                dataModels = adapterBase.data
            }

            click?.apply {
                onClick(imageView, adapter.getImageViews(), dataModels as ArrayList<String>, null)
            }
        }

    }

    /**
     * Inflates the item layout into this FrameLayout itself, so every child id is searched under
     * this view.
     */
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.item_view_post, this)
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun setCommount(integer: Int?) {
        (findChildView(R.id.tv_comment_number) as TextView)?.text = integer?.toString()
    }

    /**
     * The count text is always set, but the heart icon changes only when is_like is non-null; with
     * a null is_like the icon is left as it was.
     */
    private fun setLikeInfo(post: Post) {
            val view = findChildView(R.id.tv_like_number) as TextView
            view?.text = post?.counts?.likes?.toString()
            post?.apply {
                is_like?.apply {
                    if (this) {
                        (findChildView(R.id.iv_like) as ImageView).setImageResource(R.mipmap.gacha_icon_like_red)
                    } else {
                        (findChildView(R.id.iv_like) as ImageView).setImageResource(R.mipmap.gacha_icon_default_like)
                    }
                }
            }

    }

    /**
     * Used as the caption's span listener, so clicking a span does nothing.
     */
    class NoOpLabelClickListener : SpannableHeper.OnSapannableClickListener {
        override fun OnItemSpanClick(label: String) {
        }
    }

    // Looks up child views by id and caches the results.
    fun findChildView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        var view: View?
        var hashMap: HashMap<Int, View>? = viewCache
        if (hashMap == null) {
            return null
        }
        view = hashMap.get(id)
        if (view != null) {
            return view
        }
        // On a cache miss the view tree is searched. Ids that are not found are not cached, so
        // they are searched again on every call.
        view = findViewById(id)
        if (view == null) {
            return null
        }
        var hashMap2 = viewCache
        if (hashMap2 == null) {
            return view
        }
        hashMap2.put(Integer.valueOf(id), view!!)
        return view
    }


    /**
     * Rebinding the same view to another post replaces all displayed data and event subscriptions,
     * and builds a new inner adapter each time.
     */
    fun bind(item: Post, click: PostView.OnPostImageItemClick?) {
        post = item
        if (usrId == null) {
            usrId = EventTracker.UserSession.getCurrentUser()?.id?.toLong()
        }
        (findChildView(R.id.tv_user_name) as TextView).text = item.user?.nickname
        val reference = item.reference
        if (reference?.title == null) {
            (findChildView(R.id.tv_machine) as TextView).visibility = View.GONE
        } else {
            (findChildView(R.id.tv_machine) as TextView).visibility = View.VISIBLE
            (findChildView(R.id.tv_machine) as TextView).text = reference.title
            (findChildView(R.id.tv_machine) as TextView).setOnClickListener {
                // The reference is captured here, so a tap opens the uri of the post bound at that
                // moment.
                RouterUtils.startActivity(context, reference.uri)
            }
        }

        (findChildView(R.id.tv_time_pre) as TextView).text = TimeUtils.friendlyTime(Date(item.create_at * 1000))

        if (TextUtils.isEmpty(item.caption)) {
            (findChildView(R.id.tv_caption) as TextView).visibility = View.GONE
        } else {
            (findChildView(R.id.tv_caption) as TextView).visibility = View.VISIBLE
            // The caption is built with no extra labels, and the spans go to a no-op listener.
            SpannableHeper().setClickSpan(item.caption, context, NoOpLabelClickListener(), emptyList())?.buildTextView(findChildView(R.id.tv_caption) as TextView)

        }

        setLikeInfo(item)
        val bus = RxBus.getDefault()
        // Disposing first stops earlier subscriptions from updating this recycled view with
        // another post's events.
        mCommentDisposable?.dispose()
        disposable?.dispose()
        mCommentDisposable = bus?.toObservable(CommentEvent::class.java)
                ?.subscribe {
                    // Only events whose post_id equals the bound post's id are handled. The
                    // event's comment_count is added to the stored count, e.g. 7 plus 1 gives 8.
                    if (it.post_id?.equals(post?.id)!!) {
                        // If the stored comment count is missing, the exception is caught and the
                        // displayed count stays unchanged.
                        try {
                            post?.counts?.comments = post?.counts?.comments!! + it.comment_count.toInt();
                            setCommount(post?.counts?.comments)
                        } catch (e: Exception) {
                        }

                    }
                }
        disposable = bus?.toObservable(LikeEvent::class.java)
                ?.subscribe {
                    if (it.id?.equals(post?.id)!!) {

                        // The icon always follows the event, but the count changes only when the
                        // like state actually flips. For example, likes=4 with is_like=false
                        // becomes 5 and true; a repeated like event then returns early and the
                        // count stays 5.
                        if (it.like) {
                            (findChildView(R.id.iv_like) as ImageView).setImageResource(R.mipmap.gacha_icon_like_red)
                            if (post?.is_like == null) return@subscribe
                            if (post?.is_like!!) return@subscribe
                            post?.counts?.likes = post?.counts?.likes!! + 1
                            post?.is_like = true
                            (findChildView(R.id.tv_like_number) as TextView).text = post?.counts?.likes?.toString()
                        } else {
                            (findChildView(R.id.iv_like) as ImageView).setImageResource(R.mipmap.gacha_icon_default_like)
                            if (post?.is_like == null) return@subscribe
                            if (!post?.is_like!!) return@subscribe
                            post?.counts?.likes = post?.counts?.likes!! - 1
                            post?.is_like = false
                            (findChildView(R.id.tv_like_number) as TextView).text = post?.counts?.likes?.toString()
                        }
                    }

                }

        // With no user, the avatar is not touched. With a user, the image is loaded as a circle,
        // or the default avatar is shown when there is no image.
        item.user?.apply {
            if (this.image != null) {
                LoadImageUtils.loadCircleImage((findChildView(R.id.iv_avatar) as ImageView), image!!, R.mipmap.icon_default_avatar_circle)
            } else {
                (findChildView(R.id.iv_avatar) as ImageView).setImageResource(R.mipmap.icon_default_avatar_circle)
            }
        }

        setCommount(item.counts?.comments)



        val adapter = PostInnerAdapter()
        val manager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        (findChildView(R.id.recy_data) as RecyclerView).layoutManager = manager
        (findChildView(R.id.recy_data) as RecyclerView).adapter = adapter
        adapter.setOnItemClickListener(ImageItemClickListener(click, adapter))
        // The images list supplies both the strip's contents and the list passed on through
        // ImageItemClickListener.
        adapter.setNewData(item.images)

    }

    /**
     * Disposing here ends both bus subscriptions once the view leaves the window; a later bind
     * creates new ones.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposable?.dispose()
        mCommentDisposable?.dispose()
    }
}
