/*
 * Bottom sheet that shows one machine in three views: its description and photos, a list of
 * recommended machines, and paged comments, all through a single adapter on a two-column staggered
 * grid. The views are built in the constructor. The caller then injects a presenter and hands in
 * the egg detail, recommendations and comments, and each setter only stores data until a refresh
 * rebuilds the adapter list for the current showType. Tab changes set showType first and then
 * replace the adapter data, and load-more fetches further pages only in the comment view. Row
 * clicks pass like and block actions to the presenter, and report and user-profile actions to
 * other screens.
 */
package cc.topop.gacha.ui.brivitix.view.widget

import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import cc.topop.gacha.ui.brivitix.view.listener.MachineDetailBottomDialogDataListener as MachineCommentPresenter

import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.CommentResponseBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.bean.responsebean.LocalMachine
import cc.topop.gacha.bean.responsebean.MachineComment
import cc.topop.gacha.bean.responsebean.RecommendMachineHead
import cc.topop.gacha.bean.responsebean.User
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.SystemUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.ixrino.adapter.CabinetRecommendMachineAdapter
import cc.topop.gacha.ui.widget.AlertDialogFragmentNew
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.widget.GachaBottomSheetDialog
import cc.topop.gacha.ui.widget.GachaSheetDialogRecycleView
import cc.topop.gacha.ui.widget.PagerSlidingTabStrip2
import cc.topop.gacha.ui.widget.dialogfragment.BottomDialogFragment

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity

import app.machine.detail.MachineDetailPhoto as CabinetImageItem
import app.machine.detail.MachineItemType as CabinetItemType
import app.machine.detail.MachineDetailDesc as CabinetMachineItem

import session.RecentSessionStore
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2 as ImageClickListener

class MachineDetailBottomDialog(mContext: BaseActivity) : GachaBottomSheetDialog(mContext, R.style.SheetDialog) {

    private var recycleView: GachaSheetDialogRecycleView? = null
    private var adapter: CabinetRecommendMachineAdapter? = null
    /**
     * Kept between tab switches so the recommend view can be rebuilt without reloading; null means
     * not yet delivered, which loadRecommend uses to decide whether to ask the presenter.
     */
    private var recommendMachines: List<MultiItemEntity>? = null
    /**
     * Comment snapshot set by setComments; appendComments adds pages to the adapter only, so
     * rebuilding the comment view starts again from this list.
     */
    private var comments: List<MultiItemEntity>? = null
    private var eggDetail: EggDetailResponseBean? = null
    /**
     * Decides which list refreshList builds and whether load-more pages comments; starts on the
     * detail view.
     */
    private var showType: BottomShowType = BottomShowType.TYPE_DETAIIL
    private var presenter: MachineCommentPresenter? = null
    private var tabStrip: PagerSlidingTabStrip2<PagerSlidingTabStrip2.DefaultTab>?= null


    private val activity:BaseActivity = mContext

    init{
        // Runs in the constructor, so the adapter and recycler exist before any setter on this
        // dialog is called.
        initView();


    }



    private  fun initView(){
        val view = View.inflate(context, R.layout.dialog_bottom_sheet_recommend_machine, null);
        setCanceledOnTouchOutside(true);
        setContentView(view);
        val closeImg = view.findViewById<ImageView>(cc.topop.uppay.R.id.iv_close);

        closeImg.setOnClickListener { v: View ->
            dismiss();
        };

        tabStrip = view.findViewById(R.id.tab_strip);
        // Tab data and the selection listener are queued with post, so they are set on a later
        // pass of the UI thread rather than during construction.
        tabStrip?.post(Runnable {
            tabStrip?.let {
                tabStrip1 ->

                val list = ArrayList<PagerSlidingTabStrip2.DefaultTab>();
                // Only two tabs are added, at positions 0 and 1, which match the detail and
                // recommend branches below.
                list.add(PagerSlidingTabStrip2.DefaultTab("详情"));
                list.add(PagerSlidingTabStrip2.DefaultTab("热门"));
                tabStrip1.setData(list);
            }

            tabStrip?.setTabSelectedListener(object : PagerSlidingTabStrip2.OnTabSelectedListener<PagerSlidingTabStrip2.DefaultTab> {

                override fun onTabSelected(position: Int, tab: PagerSlidingTabStrip2.DefaultTab?) {
                     // Each branch sets showType before rebuilding, so later refreshes and
                     // load-more requests act on the tab now shown.
                     when (position) {
                         0 -> {
                             setShowType(BottomShowType.TYPE_DETAIIL)
                             showDetailList()

                         }

                         1 -> {
                             setShowType(BottomShowType.TYPE_RECOMMEND)
                             showRecommendList()

                         }

                         2 -> {
                             setShowType(BottomShowType.TYPE_DANMU)
                             showDanmuList()

                         }
                     }
                }

                override fun onTabUnselected(position: Int, tab: PagerSlidingTabStrip2.DefaultTab?) {

                }

            })
        })

        recycleView = view.findViewById(R.id.recycle_view);
        adapter = CabinetRecommendMachineAdapter();
        recycleView?.bindBottomSheetDialog(view);

        addSpringBackDisLimit(-0x1)
        adapter?.mIImageListClickListener = (object : ImageClickListener {

            override fun onClick(view: ImageView, imageViews: SparseArray<ImageView>, uris: List<Uri>, itemIndex: Int) {
            }

        })

        // Child clicks are routed by view id, and each branch reads the row from the adapter's
        // current data, so position refers to whichever list is shown now.
        adapter?.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->

            when (view.id) {
                R.id.iv_nav_more -> {
                    val multiEntity = adapter.data[position] as MultiItemEntity

                    // The overflow menu is built only for comment rows; other row types ignore
                    // this click.
                    if(multiEntity is MachineComment) {
                        val bottomDialogFragment: BottomDialogFragment = BottomDialogFragment()
                        val user= multiEntity.user

                        // Copy the current comment text
                        val clipComment = View.OnClickListener { v: View ->
                            SystemUtils.putTextIntoClip(context, multiEntity.content)
                        }


                        TLog.d("userId","id =${user?.id}")
                        TLog.d("userId_","id =${RecentSessionStore.ssoUserId}")



                        // A comment by the signed-in user gets only the copy action; for anyone
                        // else, and also when the author's id is null, block and report are added.
                        if (user?.id != null && user.id == RecentSessionStore.ssoUserId) {
                            bottomDialogFragment.addTabView("复制", clipComment)
                        } else {
                            bottomDialogFragment.addTabView("复制", clipComment)
                                    .addTabView("拉黑", View.OnClickListener { v: View ->
                                        val result = runCatching {
                                            // Building and showing the alert is wrapped in
                                            // runCatching, so a failure is logged instead of
                                            // thrown from the click.
                                            AlertDialogFragmentNew()
                                                    .setCancelText("确认")
                                                    .setConfirmText("否")
                                                    .setCenterMsg("拉黑用户  " + user?.nickname + "?")
                                                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                                        // Blocking runs from the cancel-slot callback, which
                                                        // is the button given the 确认 label above; the other
                                                        // button only closes the alert. A missing author id
                                                        // is sent as 0.
                                                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                                            presenter?.joinBlackList(user?.id?.toLong() ?: 0L)
                                                            alertDlg.dismissAllowingStateLoss()
                                                        }

                                                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                                            alertDlg.dismissAllowingStateLoss()
                                                        }
                                                    })
                                                    .showDialogFragment(activity)
                                        }
                                        if (result.isFailure) {
                                            Log.e("error","have a error ->${result.exceptionOrNull()?.message}")
                                        }
                                    })
                                    .addTabView("举报", View.OnClickListener { v: View ->
                                        DIntent.showReportActivity(activity, multiEntity.id.toString(), 12)
                                    })
                        }

                        // Shown after all actions are added, so the menu lists either copy alone
                        // or copy, block and report.
                        bottomDialogFragment.showDialogFragment(activity)
                    }
                }

                R.id.tv_like_num ,
                R.id.tv_like_num_bottom_sheet -> {
                    val multiEntity = adapter.data[position] as MultiItemEntity

                    // Like taps act only on LocalMachine rows that carry a descMachine; the row
                    // position is passed along with the machine id and source type.
                    if(multiEntity is LocalMachine){
                        multiEntity.descMachine?.let {
                            descMachine ->

                            presenter?.let {
                                // The current is_favorite flag picks the call: a favourited
                                // machine is removed from the collection, and any other machine is
                                // added.
                                if(descMachine.is_favorite) it.cancelCollection(descMachine.id, position, multiEntity.machine?.source_type)
                                else it.addCollection(descMachine.id, position, multiEntity.machine?.source_type)
                            }
                        }
                    }

                }

                R.id.iv_avatar_bottom_sheet -> {
                    val multiEntity = adapter.data[position]

                    if(multiEntity is MachineComment){

                        val user: User? = multiEntity.user
                        // A missing author yields a null id and nickname, which are passed
                        // straight to the user screen.
                        DIntent.showUserDetailActivity(context , user?.id?.toLong(), user?.nickname)

                    }

                }

                else -> {}

            }

        })
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        recycleView?.setLayoutManager(gridLayoutManager);

        // Machine rows take one of the two spans, so they sit two per row; every other item type,
        // such as the comment header, spans both columns.
        adapter?.setSpanSizeLookup { _, i ->
            val itemType = (adapter?.getItem(i) as MultiItemEntity?)?.itemType
            if (itemType == CabinetItemType.machineType) {
                1
            } else  2
        }


        adapter?.bindToRecyclerView(recycleView);

        adapter?.setEnableLoadMore(true);



        adapter?.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {

            // Only the comment view pages. It asks the presenter for the next page of the current
            // machine's comments, using id 0 when no detail is set, while the other views end
            // loading at once.
            when(showType){
                // Comments are paged from the presenter
                BottomShowType.TYPE_DANMU -> {
                    presenter?.getComment(eggDetail?.machine?.id ?: 0L, true)
                }
                BottomShowType.TYPE_RECOMMEND, BottomShowType.TYPE_DETAIIL ->  {
                    adapter?.loadMoreEnd()
                }
                else -> {}

            }
        })

    }

    /**
     * Until a presenter is set, likes, blocking, paging and recommendation loading do nothing,
     * since every call goes through a null-safe presenter.
     */
    fun setPresenter(presenter : MachineCommentPresenter){
        this.presenter = presenter
    }

    fun getPresenter(): MachineCommentPresenter? {
        return presenter
    }

    /**
     * Stores the list, rebuilds whichever view showType selects and shows the dialog, so
     * recommendations arriving while another tab is active still open the sheet on that tab.
     */
    fun setRecommendMachines(mList: List<MultiItemEntity>) {
        this.recommendMachines = mList
        refreshList();

        show()
    }

    /**
     * Only stored; later rebuilds read the machine, its images, its category number and its
     * comment count from it.
     */
    fun setEggDetail( body : EggDetailResponseBean? ) {
        this.eggDetail = body
    }


    fun getAdapter(): CabinetRecommendMachineAdapter? {
        return adapter
    }

    fun appendComments(responseBean: CommentResponseBean, isTop: Boolean) {
        val commentList = responseBean.comments
        // An empty but non-null page ends paging, and a non-empty page is appended while paging
        // continues. A null list adds nothing but still reports the load complete, so load-more
        // stays active.
        if(commentList != null && commentList.isEmpty()){
            adapter?.loadMoreEnd()
        } else {
            commentList?.let {
                commentBeans ->
                adapter?.addData(commentBeans);

            }
            adapter?.loadMoreComplete();
        }
    }


    /**
     * Only stores the list; the comment view shows it on its next rebuild.
     */
    fun setComments(responseBean: CommentResponseBean) {
        this.comments = responseBean.comments
    }


    /**
     * Each builder replaces the adapter's whole data, so comment pages added through
     * appendComments are dropped on a refresh.
     */
    private fun refreshList(){
        when(showType){
            BottomShowType.TYPE_DETAIIL -> {

                showDetailList()
            }

            BottomShowType.TYPE_DANMU  -> {
                showDanmuList()
            }

            BottomShowType.TYPE_RECOMMEND -> {
                showRecommendList()

            }
            else -> {}
        }
    }

    fun setShowType(showType: BottomShowType){
        this.showType = showType
    }

    /**
     * Unlike setShowType, this also moves the tab strip highlight and then goes through
     * loadRecommend, whatever type is chosen.
     */
    fun switchTab(type: BottomShowType){
        this.showType = type
        when(type){
            BottomShowType.TYPE_DANMU -> tabStrip?.selectPosition(2)
            BottomShowType.TYPE_DETAIIL -> tabStrip?.selectPosition(0)
            BottomShowType.TYPE_RECOMMEND -> tabStrip?.selectPosition(1)
            else -> {}
        }

        loadRecommend()
    }

    private fun loadRecommend() {
        StatisticsUtils.eventRecommendMachine(context)

        // A null list means recommendations were never delivered, so the presenter is asked to
        // load them and nothing is shown here; otherwise the stored data is rebuilt and shown
        // right away.
        if (recommendMachines == null) {
            presenter?.loadingRecommendMachine();
        } else {
            refreshList()
            show();
        }
    }

    private  fun showDanmuList() {
        // The comment and recommend views use the divider decoration; the detail view uses none.
        updateItemDecoration(true);
        adapter?.setEmptyView(DefaultEmptyView(context).showNoDanMuData())

        val tempList = ArrayList<MultiItemEntity>();
        // The header is added only when there is at least one comment, and its count comes from
        // the machine's danmus field, not from the list size. Example: 3 stored comments with
        // danmus 12 give 4 rows, a header titled 全部留言(12) and then the 3 comments.
        if (comments?.size ?: 0 > 0) {
            val title = "全部留言(" + (eggDetail?.machine?.danmus ?: 0) + ")";
            tempList.add(0, RecommendMachineHead(title));
        }
        comments?.let { tempList.addAll(it) };

        adapter?.setNewData(tempList);

    }

    private fun showRecommendList() {
        updateItemDecoration(true);
        adapter?.setEmptyView(DefaultEmptyView(context).showNoMachineData())
        adapter?.setNewData(recommendMachines);
    }

    /**
     * Only the decoration at index 0 is removed, so while this method is the only one adding
     * decorations the recycler holds at most one. false leaves the grid with none, and true adds
     * the medium-interval line.
     */
    private fun updateItemDecoration(changeMargin: Boolean) {

        recycleView?.let {
            recycler ->
            if (recycler.itemDecorationCount > 0) {
                recycleView?.removeItemDecorationAt(0)
            }
            if (changeMargin) {
                recycleView?.addItemDecoration(GridItemDecoration.Builder(context)
                        .size(context.resources.getDimension(R.dimen.gacha_interval_medium).toInt())
                        .color(context.resources.getColor(R.color.gacha_interal_line)).build());
            }
        }

    }

    private fun showDetailList() {
        updateItemDecoration(false);
        adapter?.setEmptyView(DefaultEmptyView(context))

        val tempList = ArrayList<MultiItemEntity>();
        // The description card comes first even when eggDetail or its machine is null, so the
        // detail list always has at least one row.
        val cabinetMachineItem = CabinetMachineItem(eggDetail?.machine);
        cabinetMachineItem.description = eggDetail?.getMachineCatNumber();
        tempList.add(cabinetMachineItem);

        // Each image becomes a photo row tagged with its index; 2 images yield 3 rows: the card,
        // then photos 0 and 1.
        eggDetail?.getGachaMachineImages()?.let {
            gachaMachineImages ->
            gachaMachineImages.forEachIndexed { index, image ->
                tempList.add(CabinetImageItem(image, index))
            }
        }
        adapter?.setNewData(tempList);

    }

}
