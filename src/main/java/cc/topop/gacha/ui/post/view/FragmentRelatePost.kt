/*
 * Shows the post list of FragmentPost, narrowed to one post id, with an optional back icon and a
 * title. newInstance packs the back-icon flag, title and id into the arguments. initView reads
 * them through readArguments, then shows or hides the back icon and sets the title.
 * createPresenter passes postId as it stands when called, so postId must already have been read by
 * then or the presenter gets null. openPublish opens publishing for the same id and title.
 */
package cc.topop.gacha.ui.post.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.AppActivityManager
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.ui.post.model.RelatePostModel
import cc.topop.gacha.ui.post.presenter.RelatePostPresenter

class FragmentRelatePost : FragmentPost() {

    private var showBackIcon: Boolean = false
    private var postId: Int? = null
    private var title: String? = null

    override fun createPresenter(): RelatePostPresenter {
        return RelatePostPresenter(this, RelatePostModel(), postId)
    }

    override fun initView() {
        super.initView()
        readArguments()
        // view!! throws if initView runs before the fragment's view exists.
        val ivLeft = view!!.findViewById<View>(R.id.iv_left) as ImageView
        // Only newInstance sets the flag to true; without arguments the icon stays hidden.
        ivLeft.visibility = if (showBackIcon) View.VISIBLE else View.GONE
        ivLeft.setOnClickListener(BackClickListener)
        val tvTitle = view!!.findViewById<View>(R.id.tv_title) as TextView
        tvTitle.text = title
    }

    override fun openPublish() {
        // Nothing opens while postId is null, which happens when there are no arguments.
        postId?.let { DIntent.openPublishActivity(context, it, title) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    fun readArguments() {
        val arguments = arguments
        if (arguments != null) {
            showBackIcon = arguments.getBoolean("isShowBackIcon", false)
            // A missing id key gives 0, not null, so a null postId passed to newInstance becomes 0
            // here.
            postId = arguments.getInt("id")
            title = arguments.getString("title")
        }
    }

    companion object {
        /**
         * 实例化返回键的Fragment
         */
        fun newInstance(postId: Int?, title: String?): FragmentRelatePost {
            val fragmentRelatePost = FragmentRelatePost()
            val bundle = Bundle()
            bundle.putBoolean("isShowBackIcon", true)
            title?.let { bundle.putString("title", it) }
            postId?.let {bundle.putInt("id", it) }
            fragmentRelatePost.arguments = bundle
            return fragmentRelatePost
        }
    }

    /**
     * 点击返回键的时候
     */
    internal object BackClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            AppActivityManager.getAppManager().finishActivity()
        }
    }

}
