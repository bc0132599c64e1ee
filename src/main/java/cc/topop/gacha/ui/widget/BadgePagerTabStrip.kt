/*
 * Hosts a sliding tab strip with up to four number badges, one each over the comment, following,
 * notify and zan text views of the inflated layout. Each badge is built by its set…BadgeTxt method
 * on the first call and reused after that. Every badge text goes through checkNum first. Each
 * …Visibility method acts only on a badge that already exists, so it has no effect before the
 * matching text setter has run. setupWithViewPager links the tab strip to the caller's pager.
 */
package cc.topop.gacha.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import q.rorbin.badgeview.Badge
import q.rorbin.badgeview.QBadgeView
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.BadgeLayoutBinding

class BadgePagerTabStrip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setCommentBadgeTxt first runs. The other three badge fields follow the same
     * rule with their own setters.
     */
    private var badgeCommentTextView: Badge? = null
    private var badgeFollowingTextView: Badge? = null
    private var badgeNotifyTextView: Badge? = null
    private var badgeZanTextView: Badge? = null
    private val binding: BadgeLayoutBinding

    init {
        TLog.d("viewBinding_log", javaClass.simpleName+" binding created (ViewGroup Merge)")
        val layoutInflater = LayoutInflater.from(context)
        // Inflating with this as the parent attaches the layout's children directly to this view.
        binding = BadgeLayoutBinding.inflate(layoutInflater,this)
    }


    // Caps values of 100 and above at "99+"
    private fun checkNum(num: String?): String? {
        // Null or empty input is returned unchanged. Text that is not an integer lands in the
        // catch and is also returned as given. For example, "100" becomes "99+", while "99" and
        // "-5" stay as they are.
        var result = num
        if (TextUtils.isEmpty(num)) {
            return result
        }
        try {
            if (Integer.parseInt(num) >= 100) {
                result = "99+"
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return result
    }

    fun setCommenBadgeTxtVisibility(visibility: Boolean) {
        // Passes the flag straight to the badge's hide call.
        badgeCommentTextView?.hide(visibility)
    }

    fun setCommentBadgeTxt(txt: String?) {
        if (badgeCommentTextView == null) {
            // The first call builds the badge at the end, vertically centred, on commentText.
            badgeCommentTextView = QBadgeView(context).bindTarget(binding.commentText).setBadgeGravity(Gravity.END or Gravity.CENTER_VERTICAL).setBadgeText(checkNum(txt))

        } else {
            // Later calls reuse the same badge: they call hide(false), then set the new capped
            // text.
            badgeCommentTextView?.hide(false)
            badgeCommentTextView?.setBadgeText(checkNum(txt))
        }
    }

    fun setFollowingBadgeTxt(txt: String?) {
        if (badgeFollowingTextView == null) {
            badgeFollowingTextView = QBadgeView(context).bindTarget(binding.followingText).setBadgeGravity(Gravity.END or Gravity.CENTER_VERTICAL).setBadgeText(checkNum(txt))
        } else {
            badgeFollowingTextView?.hide(false)
            badgeFollowingTextView?.setBadgeText(checkNum(txt))
        }
    }

    fun setFollowingBadgeTxtVisibility(visibility: Boolean) {
        badgeFollowingTextView?.hide(visibility)
    }


    fun setNotifyBadgeTxt(txt: String?) {
        if (badgeNotifyTextView == null) {
            badgeNotifyTextView = QBadgeView(context).bindTarget(binding.notifyText).setBadgeGravity(Gravity.END or Gravity.CENTER_VERTICAL).setBadgeText(checkNum(txt))
        } else {
            badgeNotifyTextView?.hide(false)
            badgeNotifyTextView?.setBadgeText(checkNum(txt))
        }
    }

    fun setNotifyBadgeTxtVisibility(visibility: Boolean) {
        badgeNotifyTextView?.hide(visibility)
    }


    fun setZanBadgeTxt(txt: String?) {
        if (badgeZanTextView == null) {
            badgeZanTextView = QBadgeView(context).bindTarget(binding.zanText).setBadgeGravity(Gravity.END or Gravity.CENTER_VERTICAL).setBadgeText(checkNum(txt))
        } else {
            badgeZanTextView?.hide(false)
            badgeZanTextView?.setBadgeText(checkNum(txt))
        }
    }

    fun setZanBadgeTxtVisibility(visibility: Boolean) {
        badgeZanTextView?.hide(visibility)
    }


    fun setupWithViewPager(vp_content: ViewPager){
        binding.slidingTabtrip.setupWithViewPager(vp_content)
    }

}
