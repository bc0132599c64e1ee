/*
 * Shows a list of boxes similar to one passed in through the intent, with that box drawn as a
 * header above the list. The intent box's id drives paged requests through the relate presenter,
 * and its success callback either replaces the list on refresh or appends to it on load-more. Taps
 * on the like area go through the favorite presenter, whose callbacks update the tapped row by
 * position. On every resume, the ids the adapter reports as visible are sent to the home
 * presenter, and the returned boxes are merged back into the adapter. Most of the other view
 * callbacks are empty.
 */
package cc.topop.gacha.ui.mine.collection.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.TrackData
import cc.topop.gacha.bean.requestbean.ClassifyDescRequestBean
import cc.topop.gacha.bean.responsebean.Box
import cc.topop.gacha.bean.responsebean.OuQiRecommendResponse
import cc.topop.gacha.bean.responsebean.RelateBox
import cc.topop.gacha.bean.responsebean.YiFanHeadResponse
import cc.topop.gacha.bean.responsebean.YiFanResponse
import cc.topop.gacha.common.expand.unYiFanFavorite
import cc.topop.gacha.common.expand.yifanFavorite
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.check.GachaCheckUtils
import cc.topop.gacha.common.utils.mta.MtaEventConstants
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ActivityYifanReleateBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.collection.contract.YiFanRelateContract
import cc.topop.gacha.ui.widget.DefaultEmptyView
import cc.topop.gacha.ui.yifan.contract.YiFanContract
import cc.topop.gacha.ui.yifan.contract.YiFanFavoriteContract
import app.collection.model.YiFanModel
import app.gacha.yifan.YiFanFavoritePresenter
import app.gacha.yifan.YiFanHomePresenter
import mine.collection.presenter.YiFanRelatePresenter
import ouqi.OuQiAdapter
import ouqi.ViewTypes
import yifan.YiFanFavoriteModel
import yifan.YiFanModel as YiFanHomeModel
import kotlin.LazyThreadSafetyMode

class YiFanRelateActivity : BaseActivity(), YiFanContract.IView, YiFanRelateContract.IView, YiFanFavoriteContract.IYiFanView {

    val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityYifanReleateBinding.inflate(layoutInflater)
    }

    override fun getPageView(): View {
        return binding.root
    }

    private var adapter: OuQiAdapter? = null

    private var headView: YiFanRelateHeadView? = null

    lateinit var mRelatePresenter: YiFanRelateContract.IPresenter

    lateinit var mFavoritePresenter: YiFanFavoriteContract.IYiFanPresenter

    /**
     * Used only by resumeBoxes to re-fetch the boxes currently on screen.
     */
    private var resumePresenter: YiFanHomePresenter? = null

    /**
     * Stays null when the intent has no usable "data" extra; then no list request is ever made and
     * the header shows nothing.
     */
    private var relateBox: RelateBox?= null

    /**
     * Order matters: relateBox must be read before the header is filled and the first request is
     * sent. The lateinit presenters must be created before refreshBoxes uses them.
     */
    override fun init(savedInstanceState: Bundle?) {
        readIntentData()
        setTitleText()
        initPresenters()
        initClick()
        initRecyclerView()
        refreshBoxes()
    }

    private fun setTitleText() {
        binding.includeTitle.tvTitle.text = "找相似"
    }


    private fun initPresenters() {
        mFavoritePresenter = YiFanFavoritePresenter(this, YiFanFavoriteModel())
        mRelatePresenter = YiFanRelatePresenter(this, YiFanModel())
        resumePresenter = YiFanHomePresenter(this, YiFanHomeModel())
    }

    private fun initRecyclerView() {
        adapter = OuQiAdapter()
        headView = YiFanRelateHeadView(this)
        adapter?.setHeaderView(headView)
        binding.rvData.layoutManager = LinearLayoutManager(this)
        adapter?.bindToRecyclerView(binding.rvData)

        // Taps on the card or cover open the detail page. Taps on the like area toggle the
        // favorite, and the row position is passed along so the callback can update that same row.
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val id = view?.id
            if (id == R.id.cl_container || id == R.id.iv_image_cover) {
                //跳转到详情页
                val box: Box = adapter?.data?.get(position) as Box
                // The detail page opens only through the callback given to checkBoxDiversion, not
                // directly.
                GachaCheckUtils.checkBoxDiversion(box, this) { showBoxDetail(box) }
                StatisticsUtils.eventDefault(
                    this,
                    MtaEventConstants.OuQi_WodeShouCang_OuQi_XiangSiJieGuoYe
                )
                StatisticsUtils.eventDefault(this, TrackData.Ichiban.trackFavoriteYiFanRelateItemClick)
            } else if (id == R.id.iv_like || id == R.id.tv_like_number || id == R.id.ll_like) {
                val item = adapter?.data?.get(position)
                if (item is Box) {
                    val box = item
                    // A null isFavorite counts as not favorited, so tapping adds a favorite.
                    if (box.isFavorite == true) {
                        mFavoritePresenter.deleteYiFanFavorite(box.id, position)
                    } else {
                        mFavoritePresenter.addYiFanFavorite(box.id, position)
                        StatisticsUtils.eventDefault(
                            this,
                            MtaEventConstants.OuQi_LieBiao_ShouCang
                        )

                        // 数数打点，奥气列表点赞。
                        StatisticsUtils.eventDefault(this, TrackData.Ichiban.trackIChiBanListLike)
                    }
                }
            }
        }

        // Reaching the end of the list calls loadMoreBoxes for the next page. DefaultEmptyView is
        // shown while the adapter holds no rows.
        adapter!!.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener { loadMoreBoxes() }
        adapter!!.setEmptyView(DefaultEmptyView(this))

        // A null relateBox is stored as is, and the header views keep their layout defaults.
        headView?.setData(relateBox)
    }

    private fun showBoxDetail(box: Box) {
        DIntent.showYiFanDetailActivity(this, box.id, box.display_type)
    }

    /**
     * Uses the same id as refreshBoxes. The true flag marks a load-more request, and the success
     * callback branches on isLoadingMore.
     */
    private fun loadMoreBoxes() {
        relateBox?.let { relateBox ->
            mRelatePresenter.getYiFanBoxRecommend(
                relateBox.id,
                true)
        }
    }

    private fun refreshBoxes() {
        relateBox?.let { relateBox ->
            mRelatePresenter.getYiFanBoxRecommend(
                relateBox.id,
                false
            )
        }
    }

    private fun initClick() {
        binding.swipeRefreshLayout.setOnRefreshListener { refreshBoxes() }
    }

    /**
     * Any failure, such as a missing extra (casting null to the non-null type throws) or one of
     * another type, leaves relateBox null.
     */
    private fun readIntentData() {
        relateBox = try{
            intent.getSerializableExtra("data") as RelateBox
        }catch (e : Throwable) {
            null
        }
    }


    override fun onSuccessGetYiFanData(data: YiFanResponse, loadMore: Boolean) {
    }

    override fun onGetMeFavoriteYiFanSuccess(isLoadingMore: Boolean, mYiFanResponse: YiFanResponse) {
    }

    override fun onErrorGetYiFanList() {
    }


    override fun onAddYiFanFavoriteSuccess(id: Long, position: Int) {
        // The position is the one captured at tap time; the extension updates that row to
        // favorited.
        adapter?.yifanFavorite(this, position)
    }

    override fun onDeleteYiFanFavoriteSuccess(id: Long, position: Int) {
        // Same as the add case, but marks the row at the captured position as not favorited.
        adapter?.unYiFanFavorite(this, position)
    }

    override fun onSuccessGetYiFanBanner(data: YiFanHeadResponse) {
    }

    override fun onErrorGetYiFanBanner() {
    }

    override fun onSuccessGetOuQiListNewSuccess(isLoadingMore: Boolean, response: OuQiRecommendResponse?) {
    }

    override fun onGetOuQiRecommendListDataSuccess(isLoadingMore: Boolean, ouQiRecommendResponse: OuQiRecommendResponse) {
    }

    override fun onGetOuQiCommonListSuccess(isLoadingMore: Boolean, mOuQiRecommendResponse: YiFanResponse) {
    }

    override fun onGetYiFanBoxRecommendSuccess(isLoadingMore: Boolean, mYiFanResponse: YiFanResponse) {
        // The swipe spinner is stopped first, for both refresh and load-more results.
        finishRefresh(binding.swipeRefreshLayout)
        TLog.d("yifan","data = $mYiFanResponse")
        try {
            if (isLoadingMore) {
                val boxes = mYiFanResponse.boxes
                // Only a non-null empty list ends paging. For example, a page of 0 boxes calls
                // loadMoreEnd, while a null boxes list falls to the else branch, appends nothing
                // and calls loadMoreComplete, so paging stays open.
                if (boxes != null && boxes.size == 0) {
                    adapter?.loadMoreEnd()
                } else {
                    // Each box is tagged with the default view type before it is inserted.
                    mYiFanResponse.boxes?.forEach { it.mType = ViewTypes.getDefaultType() }
                    adapter?.addData(mYiFanResponse.boxes ?: ArrayList())
                    adapter?.loadMoreComplete()
                }
            } else {
                mYiFanResponse.boxes?.forEach { it.mType = ViewTypes.getDefaultType() }
                // On refresh, a null boxes list leaves the current rows in place.
                mYiFanResponse.boxes?.let { adapter?.setNewData(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
        // Also runs on the first resume right after init, when the adapter exists but may still be
        // empty.
        resumeBoxes()
    }

    private fun resumeBoxes() {
        // If the adapter is null, the request is still sent with null ids.
        val list: java.util.ArrayList<Long>? = adapter?.getVisibleItemIds(binding.rvData)
        resumePresenter?.let { presenter ->
            val bean = ClassifyDescRequestBean()
            bean.ids = list
            presenter.resumeBoxs(bean)
        }
    }

    override fun onResumeBoxsSuccess(mYiFanResponse: YiFanResponse) {
        // Boxes returned for the visible ids are merged into the existing rows.
        adapter?.updateBoxes(mYiFanResponse.boxes)
    }

    /**
     * Shared error path: stops the swipe spinner, and if a load-more is in progress marks it as
     * failed.
     */
    override fun showError(msg: String) {
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
        if (adapter?.isLoading == true) {
            adapter?.loadMoreFail()
        }
    }
}
