/*
 * Shows one machine's details, a list of recommended machines or a comment list, all in a single
 * bottom-sheet RecyclerView. It swaps the adapter's data, empty view and item decoration for each
 * mode. The current mode is held in showType, which the tabs, switchType and the public setters
 * set before redrawing through refreshCurrentPage or the matching show method. Data the dialog
 * does not load itself goes out as requests to the listener. The results are expected back through
 * setRecommendMachines, setComments, appendComments, favorite and unFavorite. Views and the
 * adapter are wired once in init, before any data arrives.
 */
package app.machine.data

import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.machine.detail.MachineDetailAdapter
import app.machine.detail.MachineDetailDesc
import app.machine.detail.MachineDetailPhoto
import app.machine.detail.MachineItemType
import app.user.UserSession
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.bean.responsebean.RecommendMachineHead
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.expand.favorite as favoriteAdapter
import cc.topop.gacha.common.expand.unFavorite as unFavoriteAdapter
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2
import cc.topop.gacha.ui.brivitix.view.listener.MachineDetailBottomDialogDataListener
import cc.topop.gacha.ui.brivitix.view.widget.BottomShowType
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.GachaBottomSheetDialog
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2
import cc.topop.gacha.ui.widget.dialogfragment.BottomDialogFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MachineDetailBottomDialog(mContext: BaseActivity) : GachaBottomSheetDialog(mContext, R.style.SheetDialog) {
    /**
     * Kept as BaseActivity because dialog fragments and the report screen are launched from it,
     * while inflation and empty views use the dialog's own context.
     */
    private val activity: BaseActivity = mContext
    private val tag: String = "MachineDetailBottomDialog"
    /**
     * Assigned once in init and never replaced, because the setter is private. Callers may read
     * it, for example to inspect rows.
     */
    var adapter: MachineDetailAdapter? = null
        private set
    private var recyclerView: RecyclerView? = null
    private var closeView: ImageView? = null
    private var tabLayout: PagerSlidingTabStrip2<PagerSlidingTabStrip2.DefaultTab>? = null
    /**
     * Null means recommendations were never delivered. The second tab and showDialog use that to
     * choose between asking the listener and showing the cached list.
     */
    var recommendMachines: List<MultiItemEntity>? = null
        private set
    /**
     * The mode every redraw and the load-more callback branch on. It starts on the detail page.
     */
    var showType: BottomShowType = BottomShowType.TYPE_DETAIIL
    private var detailBean: EggDetailResponseBean? = null
    /**
     * Holds only the last full page given to setComments. appendComments adds rows to the adapter
     * without touching this field, so a later showDanmuPage redraws just this list.
     */
    private var comments: List<MultiItemEntity>? = null
    var listener: MachineDetailBottomDialogDataListener? = null

    init {
        // initViews must run first, because initAdapter attaches the adapter to recyclerView and
        // passes it to the load-more setup. If the order were reversed, both would see null.
        initViews()
        initAdapter()
        TLog.d(tag, "init: Views initialized")
    }

    private fun initViews() {
        TLog.d(tag, "initViews: starting inflation")
        // With a null parent, the root's layout params come from setContentView rather than from a
        // parent.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_sheet_recommend_machine, null)
        // On a null result every view field stays null, and all later ?. calls on them do nothing.
        if (view == null) {
            TLog.e(tag, "initViews: Inflation failed! view is null")
            return
        }
        setContentView(view)
        recyclerView = view.findViewById<View>(R.id.recycle_view) as RecyclerView?
        closeView = view.findViewById<View>(R.id.iv_close) as ImageView?
        tabLayout = view.findViewById<View>(R.id.tab_layout) as PagerSlidingTabStrip2<PagerSlidingTabStrip2.DefaultTab>?
        this.setCanceledOnTouchOutside(true)

        closeView?.setOnClickListener { this.dismiss() }
        // The tab setup is queued with post, so it runs after the current work on the main thread
        // rather than inside the constructor.
        tabLayout?.post {
            val tabDefaultList = mutableListOf<PagerSlidingTabStrip2.DefaultTab>()
            tabDefaultList.add(PagerSlidingTabStrip2.DefaultTab("详情"))
            tabDefaultList.add(PagerSlidingTabStrip2.DefaultTab("热门"))
            tabLayout?.setData(tabDefaultList)
            tabLayout?.setTabSelectedListener(object : PagerSlidingTabStrip2.OnTabSelectedListener<PagerSlidingTabStrip2.DefaultTab> {
                override fun onTabSelected(position: Int, tabInfo: PagerSlidingTabStrip2.DefaultTab) {
                    // Position 0 redraws the detail page. Position 1 asks the listener to load
                    // recommendations the first time, and redraws the cached list afterwards. Any
                    // other position is ignored.
                    when (position) {
                        0 -> {
                            showType = BottomShowType.TYPE_DETAIIL
                            showMachineDetail()
                        }

                        1 -> {
                            showType = BottomShowType.TYPE_RECOMMEND
                            if (recommendMachines == null) {
                                listener?.loadingRecommendMachine()
                            } else {
                                showRecommendMachines()
                            }
                        }
                    }
                }

                override fun onTabUnselected(position: Int, defaultTab: PagerSlidingTabStrip2.DefaultTab?) {
                }
            })
        }
    }

    private fun initAdapter() {
        adapter = MachineDetailAdapter().apply {
            mIImageListClickListener = ImageClickListener()
            // Dispatches on the clicked child's id. The like count and icon toggle the favourite,
            // the avatar opens the author's profile, and the more button opens an action sheet.
            setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view1: View, position: Int ->
                val id = view1.id
                if (R.id.tv_like_num == id || R.id.iv_like == id) {
                    val item = adapter.data[position] as MultiItemEntity
                    if (item is LocalMachine) {
                        // Rows without descMachine are ignored. The row position is passed on so
                        // the listener can later call favorite or unFavorite for the same row.
                        val machine = item.descMachine ?: return@setOnItemChildClickListener
                        // The current state picks the request, for example is_favorite true leads
                        // to cancelCollection.
                        if (machine.is_favorite) {
                            listener?.cancelCollection(machine.id, position, item.machine?.source_type)
                        } else {
                            listener?.addCollection(machine.id, position, item.machine?.source_type)
                        }

                    }
                } else if (R.id.iv_avatar == id) {
                    // The safe cast makes avatar taps on non-comment rows do nothing.
                    val item = adapter.data[position] as? MachineComment
                    item?.let {
                        DIntent.showUserDetailActivity(
                            this@MachineDetailBottomDialog.context,
                            item.user?.id?.toLong(),
                            item.user?.nickname
                        )
                    }
                } else if (R.id.iv_nav_more == id) {
                    val item = adapter.data[position] as MultiItemEntity
                    if (item is MachineComment) {
                        val user = item.user
                        val bottomDialog = BottomDialogFragment()
                        // The comment author's id, converted to Long, is compared with the session
                        // user's id. The author gets only copy, while anyone else also gets block
                        // and report.
                        if (user?.id != null && user.id.toLong() == UserSession.getUserId()) {
                            // own comment: only copying is offered
                            bottomDialog.addTabView("复制") {
                                SystemUtils.putTextIntoClip(this@MachineDetailBottomDialog.context, item.content)
                            }
                        } else {
                            bottomDialog.addTabView("复制") {
                                SystemUtils.putTextIntoClip(this@MachineDetailBottomDialog.context, item.content)
                            }
                                .addTabView("拉黑") {
                                    // The confirmation's button callbacks are handled by
                                    // AlertBtnListener. Any Throwable raised while building or
                                    // showing it is logged instead of propagating out of the tap.
                                    try {
                                        AlertDialogFragmentNew().setCancelText("确认")
                                            .setConfirmText("否")
                                            .setCenterMsg("拉黑用户  ${user?.nickname}?")
                                            .setOnAlertBtnListener(AlertBtnListener(this@MachineDetailBottomDialog, user))
                                            .showDialogFragment(activity)
                                    } catch (t: Throwable) {
                                        Log.e("error", "have a error ->" + t.message)
                                    }
                                }
                                .addTabView("举报") {
                                    DIntent.showReportActivity(this@MachineDetailBottomDialog.activity, item.id.toString(), 12)
                                }
                        }
                        bottomDialog.showDialogFragment(activity)
                    }
                }
            }
            // ERROR rows take one span and every other row takes two.
            setSpanSizeLookup { gridLayoutManager: GridLayoutManager?, position: Int ->
                val item = adapter?.getItem(position)
                if (item?.itemType == MachineItemType.ERROR) {
                    1
                } else {
                    2
                }
            }
            setEnableLoadMore(true)
            // Only comment mode pages through the listener, falling back to machine id 0 when no
            // detail is set. The detail and recommend modes end loading at once.
            setOnLoadMoreListener({
                when (showType) {
                    BottomShowType.TYPE_DETAIIL -> //展示的是机子介绍，用不着分页
                        adapter?.loadMoreEnd()

                    BottomShowType.TYPE_RECOMMEND -> adapter?.loadMoreEnd()
                    BottomShowType.TYPE_DANMU -> listener?.getComment(detailBean?.machine?.id ?: 0L, true)
                    else -> adapter?.loadMoreEnd()
                }
            }, recyclerView)
        }
        recyclerView?.apply {
            // Two columns, vertical. The adapter is attached only after it is fully configured
            // above.
            layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            adapter = this@MachineDetailBottomDialog.adapter
        }
    }

    fun setDetailBean(bean: EggDetailResponseBean?) {
        // Always stored, but redrawn only while the sheet is visible and on the detail page. In
        // other cases the next refreshCurrentPage shows it.
        this.detailBean = bean
        if (isShowing && showType == BottomShowType.TYPE_DETAIIL) {
            showMachineDetail()
        }
    }

    fun switchType(type: BottomShowType) {
        // showType is set at once, while the tab highlight is posted for later. So showDialog
        // below already draws the page for the new type.
        showType = type
        tabLayout?.post {
            when (showType) {
                BottomShowType.TYPE_DETAIIL -> tabLayout?.selectPosition(0)
                BottomShowType.TYPE_RECOMMEND -> tabLayout?.selectPosition(1)
                BottomShowType.TYPE_DANMU -> tabLayout?.selectPosition(2)
                else -> {}
            }
        }
        showDialog()
    }

    /**
     * 页面切换
     */
    fun refreshCurrentPage() {
        when (showType) {
            BottomShowType.TYPE_DETAIIL -> showMachineDetail()
            BottomShowType.TYPE_RECOMMEND -> showRecommendMachines()
            BottomShowType.TYPE_DANMU -> showDanmuPage()
            else -> {}
        }
    }

    /**
     * The decoration is on and a no-comments empty view is used. The header row is added only when
     * there is at least one comment, and its count is the machine's danmus total, not the list
     * size. For example, 3 loaded comments with danmus 40 give a header showing 40 followed by 3
     * rows.
     */
    fun showDanmuPage() {
        updateDecoration(true)
        adapter?.setEmptyView(DefaultEmptyView(context).showNoDanMuData())
        adapter?.run {
            val list = mutableListOf<MultiItemEntity>()
            if ((comments?.size ?: 0) > 0) {//有数据的时候
                val headTitle = "全部留言(" + (detailBean?.machine?.danmus ?: 0) + ")"
                list.add(0, RecommendMachineHead(headTitle))
            }
            comments?.let { list.addAll(it) }
            setNewData(list)
        }
    }

    fun showMachineDetail() {
        // It returns before touching the adapter, so whatever page was shown stays.
        if (detailBean == null) {
            TLog.w(tag, "showMachineDetail: detailBean is null")
            return
        }
        updateDecoration(false)
        adapter?.setEmptyView(DefaultEmptyView(context))
        val list = mutableListOf<MultiItemEntity>()
        // The first row is the description, carrying the machine's cat number. Then comes one
        // photo row per image with its index, so 3 images give 4 rows with photo indexes 0 to 2.
        val desc = MachineDetailDesc(detailBean?.machine)
        desc.description = detailBean?.getMachineCatNumber()
        list.add(desc)
        detailBean?.run {
            getGachaMachineImages().let {
                for (i in 0 until it.size) {
                    val url = it.get(i)
                    list.add(MachineDetailPhoto(url, i))
                }
            }

        }
        adapter?.setNewData(list)
    }

    fun showRecommendMachines() {
        updateDecoration(true)
        // The cached list is shown as it is, and the empty view covers the case where it has no
        // items.
        adapter?.setEmptyView(DefaultEmptyView(context).showNoMachineData())
        adapter?.setNewData(recommendMachines)
    }

    fun showDialog() {
        // The statistics event is sent on every call, even when the sheet is not shown yet.
        StatisticsUtils.eventRecommendMachine(context)
        if (showType == BottomShowType.TYPE_RECOMMEND) {//推荐
            // With nothing cached, it only requests data. The sheet appears later, when
            // setRecommendMachines calls show().
            if (recommendMachines == null) {//没有数据时请求数据
                listener?.loadingRecommendMachine()
            } else {
                refreshCurrentPage()
                super.show()
            }
        } else {
            refreshCurrentPage()
            super.show()
        }
    }

    fun appendComments(responseBean: CommentResponseBean, append: Boolean) {
        val comments = responseBean.comments
        // An empty page ends paging. A null page adds nothing but still marks loading as complete,
        // so more can be requested. A non-empty page is appended and loading completes.
        if (comments != null && comments.isEmpty()) {
            adapter?.loadMoreEnd()
        } else {
            comments?.let { adapter?.addData(it) }
            adapter?.loadMoreComplete()
        }
    }

    fun setComments(responseBean: CommentResponseBean) {
        // The stored list is replaced, and the page is redrawn only in comment mode.
        comments = responseBean.comments
        if (showType == BottomShowType.TYPE_DANMU) {
            showDanmuPage()
        }
    }

    fun setRecommendMachines(mList: List<MultiItemEntity>) {
        recommendMachines = mList
        if (showType == BottomShowType.TYPE_RECOMMEND) {
            refreshCurrentPage()
        }
        // It always shows the sheet through the plain show(), so unlike showDialog it sends no
        // statistics event.
        show()
    }

    fun unFavorite(position: Int) {
        adapter?.let {
            // The extension functions are imported under aliases because they share names with
            // these two members.
            it.unFavoriteAdapter(context, position)
        }
    }

    fun favorite(position: Int) {
        adapter?.let {
            it.favoriteAdapter(context, position)
        }
    }

    override fun onStart() {
        super.onStart()
        // The sheet is 90% of the screen height, for example 2000 px gives 1800 px. It is set both
        // as peek height and as view height, and the sheet starts expanded.
        val height = (DensityUtil.getScreenH(context) * 0.9).toInt()
        val view: View? = findViewById(com.google.android.material.R.id.design_bottom_sheet)
        if (view != null) {
            // A transparent sheet background lets the inflated layout's own background show.
            view.setBackgroundColor(0)
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(view)
            behavior.setPeekHeight(height)
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            view.layoutParams.height = height
            view.requestLayout()
        }
    }

    override val TAG: String
        get() = this.tag

    fun updateDecoration(showDecoration: Boolean) {
        // Only index 0 is removed. This method never leaves more than one decoration, so repeated
        // calls with true do not stack spacing.
        if ((recyclerView?.itemDecorationCount ?: 0) > 0) {
            recyclerView?.removeItemDecorationAt(0)
        }
        if (showDecoration) {
            recyclerView?.addItemDecoration(
                GridItemDecoration.Builder(context)
                    .size(context.resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                    .color(context.resources.getColor(R.color.gacha_interal_line))
                    .build()
            )
        }
    }

    private class ImageClickListener : IImageListClickListener2 {
        override fun onClick(mClickImage: ImageView, mapping: SparseArray<ImageView>, mUris: List<Uri>, index: Int) {

        }
    }

    /**
     * It keeps the dialog to reach its listener at click time, and keeps the user whose comment
     * was acted on.
     */
    private class AlertBtnListener(val dialog: MachineDetailBottomDialog, val user: User?) : DlgFragmentBuilder.OnAlertBtnClickListener {
        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
            // The cancel-button callback sends the block request, with id 0 when the user or its
            // id is null, then closes the alert.
            dialog.listener?.joinBlackList(user?.id?.toLong() ?: 0)
            alertDlg.dismissAllowingStateLoss()
        }

        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
            // This only closes the alert, so no request is sent.
            alertDlg.dismissAllowingStateLoss()
        }

    }
}
