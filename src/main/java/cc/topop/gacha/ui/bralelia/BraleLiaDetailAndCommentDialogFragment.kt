/*
 * Shows a bottom dialog, almost the full screen height, with two lists for a box machine: its
 * detail images and its user comments, one visible at a time. The dialog is the view of a comment
 * presenter created in initView. It asks the presenter for the first comment page with loadMore
 * false, and for each further page with true when the adapter needs more. Results come back
 * through onGetBraleLiaCommentsSuccess. boxDetail and selectedTab must be set with the with*
 * methods before the view is built, since initView reads them to fill the detail list, request
 * comments and pick the visible list.
 */
package cc.topop.gacha.ui.bralelia

import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.bean.responsebean.MangHeBoxDetailResponse
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.bralelia.contract.BraleLiaCommentContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2
import app.bralelia.model.BraleLiaCommentModel
import app.bralelia.presenter.BraleLiaCommentPresenter
import app.ui.adapter.BraleLiaDetailAdapter
import app.ui.adapter.MachineCommentAdapter

class BraleLiaDetailAndCommentDialogFragment :
    BaseDialogFragment(), BraleLiaCommentContract.IView {
    private var detailList: RecyclerView? = null
    private var commentList: RecyclerView? = null

    /**
     * Assigned at the start of initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCommentPresenter: BraleLiaCommentContract.IPresenter
    private var commentAdapter: MachineCommentAdapter? = null

    private var detailAdapter: BraleLiaDetailAdapter? = null

    private var boxDetail: MangHeBoxDetailResponse? = null

    /**
     * Recomputed from the screen height in every onStart.
     */
    private var dialogHeight: Int = 0
    /**
     * 0 shows the detail list and any other value shows the comment list. It is also updated
     * whenever a tab is selected.
     */
    var selectedTab: Int = 0

    override fun getLayout(): Int  = R.layout.fragment_dialog_machine_box_comment

    override fun initView() {
        mCommentPresenter = BraleLiaCommentPresenter(this, BraleLiaCommentModel())
        detailList = mContentView.findViewById(R.id.rv_detail_data)
        commentList = mContentView.findViewById(R.id.rv_comment_data)
        detailList?.layoutManager = LinearLayoutManager(context)
        detailAdapter = BraleLiaDetailAdapter()
        detailList?.adapter = detailAdapter

        commentList?.layoutManager = LinearLayoutManager(context)
        commentAdapter = MachineCommentAdapter()
        // Only a tap on the avatar of a MachineComment row is handled: it opens that user's page.
        // Taps on other child views are ignored.
        commentAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            when (view.id) {
                R.id.iv_avatar ->
                    if (item is MachineComment) DIntent.showUserDetailActivity(
                        context,
                        item.user?.id?.toLong(),
                        item.user?.nickname
                    )
            }
        }
        context?.let { commentAdapter?.setEmptyView(DefaultEmptyView(it)) }
        // Each load-more request asks for the next page for the same machine id. Nothing is
        // requested while boxDetail or its machine is null.
        commentAdapter?.setOnLoadMoreListener(
            {
                boxDetail?.machine?.let {
                    mCommentPresenter.getBraleLiaComments(it.id, true)
                }
            }, commentList
        )
        commentList?.adapter = commentAdapter
        mContentView.findViewById<ConstraintLayout>(R.id.cl_title).setOnClickListener {
            dismissAllowingStateLoss()
        }
        val slidingTabStrip = mContentView.findViewById<PagerSlidingTabStrip2<PagerSlidingTabStrip2.DefaultTab>>(R.id.sliding_tabtrip)
        // Only one tab is added, so position 0 (the detail list) is the only tab a user can pick.
        slidingTabStrip.setData(mutableListOf<PagerSlidingTabStrip2.DefaultTab>().apply {
            add(PagerSlidingTabStrip2.DefaultTab("详情"))
        })
        slidingTabStrip.setTabSelectedListener(object :
            PagerSlidingTabStrip2.OnTabSelectedListener<PagerSlidingTabStrip2.DefaultTab> {
            override fun onTabSelected(
                position: Int,
                tab: PagerSlidingTabStrip2.DefaultTab
            ) {
                selectedTab = position
                if (selectedTab == 0) {
                    showDetailList()
                } else {
                    showCommentList()
                }
            }

            override fun onTabUnselected(
                position: Int,
                tab: PagerSlidingTabStrip2.DefaultTab
            ) {
            }
        })
        // Visibility is also set directly just below, so the right list shows whether or not
        // selectPosition fires the listener.
        slidingTabStrip.selectPosition(selectedTab)

        if (selectedTab == 0) {
            showDetailList()
        }else {
            showCommentList()
        }

        // When boxDetail, its machine or its images is null, null is passed to setNewData.
        detailAdapter?.setNewData(boxDetail?.machine?.images)
        this.boxDetail?.let {
            it.machine?.let {
                // false marks this as the first page, so the result replaces the adapter data
                // instead of being appended.
                mCommentPresenter.getBraleLiaComments(it.id, false)
            }
        }
    }

    /**
     * Left empty; this dialog never adds comments.
     */
    override fun onAddBraleLiaCommentSuccess(mMachineComment: MachineComment) {
    }

    override fun onGetBraleLiaCommentsSuccess(
        mCommentResponseBean: CommentResponseBean,
        loadMore: Boolean
    ) {
        // On a load-more page, an empty list ends paging, and a non-empty list is appended and the
        // load marked complete. A null list does neither: null size is not 0, and the let block is
        // skipped.
        if (loadMore) {
            if (mCommentResponseBean.comments?.size == 0) {
                commentAdapter?.loadMoreEnd()
            }else {
                mCommentResponseBean.comments?.let {
                    commentAdapter?.addData(it)
                    commentAdapter?.loadMoreComplete()
                }
            }
        } else {
            // The first page replaces whatever the adapter held, including a null list.
            commentAdapter?.setNewData(mCommentResponseBean.comments)
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        // Height is the screen height minus dp_50. For example, a 1920 px screen with dp_50 at 150
        // px gives 1770 px. Bottom gravity leaves that gap at the top.
        dialogHeight = DensityUtil.getScreenH(context) - resources.getDimension(R.dimen.dp_50).toInt()
        lp.height =  dialogHeight
        window.attributes = lp
        window.attributes.windowAnimations = R.style.BottomDialogAnimation //添加动画
        window.setGravity(Gravity.BOTTOM)// 此处可以设置dialog显示的位置
    }

    fun withBoxDetail(detail: MangHeBoxDetailResponse?): BraleLiaDetailAndCommentDialogFragment {
        this.boxDetail = detail
        return this
    }

    fun withSelectedTab(tab: Int): BraleLiaDetailAndCommentDialogFragment {
        this.selectedTab = tab
        return this
    }

    /**
     * This method and showDetailList are exact opposites: each makes one list VISIBLE and the
     * other GONE.
     */
    fun showCommentList() {
        this.commentList?.visibility = View.VISIBLE
        this.detailList?.visibility = View.GONE
    }

    fun showDetailList() {
        this.commentList?.visibility = View.GONE
        this.detailList?.visibility = View.VISIBLE
    }


}
