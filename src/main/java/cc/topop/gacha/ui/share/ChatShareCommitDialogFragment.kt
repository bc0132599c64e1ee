/*
 * Shows a non-cancelable dialog that confirms sending shared text to a chat contact. initView
 * reads the contact and text set by setShareContent to fill in the avatar, display name and
 * message preview. The text is parsed for links, and each link's text becomes blue and clickable,
 * opening its target through RouterUtils.
 */
package cc.topop.gacha.ui.share

import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.R
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.RegexUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew

import com.netease.nim.uikit.business.uinfo.UserInfoHelper
import com.netease.nim.uikit.common.ui.imageview.HeadImageView
import com.netease.nimlib.sdk.msg.model.RecentContact

import midalor.MidaLor

class ChatShareCommitDialogFragment : AlertDialogFragmentNew() {
    private var recentContact: RecentContact? = null
    private var shareText: String? = null

    /**
     * Returns this so it can be chained. initView reads both values, so they must be set before
     * the view is created.
     */
    fun setShareContent(recentContact: RecentContact, text: String?): ChatShareCommitDialogFragment{
        this.recentContact = recentContact
        this.shareText = text
        return this
    }

    override fun initView() {
        setTitleTxt("发送给:")
        super.initView()
        // Back presses and outside taps do not dismiss the dialog.
        isCancelable = false
        bindingNew.conInnerContent.layoutParams?.apply{
            // The width is the screen width minus dp_25 on each side. For example, a 1080 px
            // screen with dp_25 at 75 px gives 930 px. With a null context the margin is 0.
            width = DensityUtil.getScreenW(context) - 2 * (context?.resources?.getDimension(R.dimen.dp_25)?.toInt() ?: 0)
        }
        bindingNew.conInnerContent.findViewById<TextView>(R.id.tv_title)?.apply {
            setBackgroundResource(R.drawable.gacha_shape_light_gray_top_redius_big)
        }?.let { titleView ->
            titleView.post {
                matchContainerWidth(titleView, this@ChatShareCommitDialogFragment)
            }
        }
        // An empty listener consumes taps on the content view.
        mContentView.setOnClickListener {  }
        // Removes the base dialog's default content, so only the share layout is shown.
        mLinearLayoutContainer?.removeAllViews()
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_fragment_share_chat_commit, null)
        val tvShareContent = view.findViewById<TextView>(R.id.tv_share_content)
        val userName = view.findViewById<TextView>(R.id.tv_user_name)
        view.findViewById<HeadImageView>(R.id.head_image).loadBuddyAvatar(recentContact?.contactId)
        recentContact?.let {
            userName?.text = UserInfoHelper.getUserTitleName(it.contactId, it.sessionType)
        }
        val parsedText = RegexUtils.parserShareMidaLorText(
                shareText
                        ?: ""
        )
        // With links, the parsed text gets click and blue spans matched by each link's text.
        // LinkMovementMethod makes the click spans respond. Without links, the raw shareText is
        // shown.
        if (parsedText.superLinks.isNotEmpty()) {
            tvShareContent?.apply {
                this.text = GachaSpannableStringBuilder(parsedText.text).apply {
                    parsedText.superLinks.forEach { link ->
                        setSpanAllIndexForClickSpan(
                                viewOnClickListener = { view ->
                                    openSharedLink(
                                            this@ChatShareCommitDialogFragment,
                                            link,
                                            view
                                    )
                                }, spanText = link.text
                        )
                        setSpanAllIndexForColorSpan(Color.BLUE, link.text)
                    }
                }.build()
            }?.movementMethod = LinkMovementMethod.getInstance()
        } else {
            tvShareContent?.text = shareText
        }
        val padding = resources.getDimension(R.dimen.dp_22).toInt()
        mLinearLayoutContainer?.setPadding(padding, padding, padding, padding)
        mLinearLayoutContainer?.addView(view, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Copies the inner content's width into the title's params and reassigns them so the change
     * applies. A null view or non-ConstraintLayout params make the cast throw.
     */
    private fun matchContainerWidth(newTitleTv: TextView?, newFragment: ChatShareCommitDialogFragment) {
        (newTitleTv?.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = newFragment.bindingNew.conInnerContent.width
        }.run {
            newTitleTv?.layoutParams = this
        }
    }

    private fun openSharedLink(newFragment: ChatShareCommitDialogFragment, spanData: MidaLor, view: View?){
        RouterUtils.startActivity(
                newFragment.context,
                spanData.link
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
