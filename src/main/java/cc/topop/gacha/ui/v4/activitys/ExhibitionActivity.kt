/*
 * Shows an exhibition page: a list of sessions between a poster-image header and an info-image
 * footer, loaded by an exhibition id taken from the launching intent. init wires pull-to-refresh
 * and the adapter, creates ExhibitionPresenter with ExhibitionModel, then requests the info.
 * Results come back through the ExhibitionContract.IView callbacks. exhibitionInfo keeps the last
 * response so that image taps can open the full-size viewer. Booking a session goes through a
 * confirm dialog to the presenter, and a successful booking reloads the whole page.
 */
package cc.topop.gacha.ui.v4.activitys

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.ExhibitionUserReservationState
import cc.topop.gacha.bean.responsev4.ExhibitionInfoActivity
import cc.topop.gacha.bean.responsev4.ExhibitionInfoResponse
import cc.topop.gacha.bean.responsev4.ExhibitionInfoSession
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.DlgFragmentBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.ToastUtils
import cc.topop.gacha.databinding.ActivityExhibitionBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.base.view.fragment.BaseDialogFragment
import cc.topop.gacha.ui.v4.activitys.adapter.OnExhibitionActivityItemClick
import cc.topop.gacha.ui.v4.activitys.contract.ExhibitionContract
import cc.topop.gacha.ui.v4.activitys.view.ExhibitionQrCodeDisplayDialogFragment
import cc.topop.gacha.ui.v4.base.dialogfragment.AlertDialogFragmentNewV4

import app.activity.ExhibitionModel
import app.exhibition.ExhibitionPresenter
import app.exhibition.adapter.ExhibitionActivityAdapter

/**
 * <pre>
 *     desc   : 展会页面
 * </pre>
 */
class ExhibitionActivity : BaseActivity(), ExhibitionContract.IView {
    /**
     * Inflated on first access, from getPageView or any other binding use;
     * LazyThreadSafetyMode.NONE adds no locking, so access must stay on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (Activity)")
        ActivityExhibitionBinding.inflate(layoutInflater)
    }
    lateinit var mPresenter: ExhibitionContract.IPresenter
    private var posterView: ImageView? = null
    private var infoImageView: ImageView? = null
    private var exhibitionId: Long? = null
    /**
     * Last loaded response; it stays null until the first success, so the image-tap handlers do
     * nothing before then.
     */
    private var exhibitionInfo: ExhibitionInfoResponse? = null

    var adapter = ExhibitionActivityAdapter()

    override fun getPageView(): View {
        return binding.root
    }

    /**
     * Order matters: the id must be read before loading, and initPresenter must run before
     * loadExhibitionInfo because mPresenter is lateinit and would throw if read first.
     */
    override fun init(savedInstanceState: Bundle?) {
        readExhibitionId()
        setupRefresh()
        setupRecyclerView()
        initPresenter()
        loadExhibitionInfo()
    }

    private fun readExhibitionId() {
        // A missing extra falls back to -1, so exhibitionId is never null after this and
        // loadExhibitionInfo always sends a request, with -1 in that case.
        exhibitionId = intent.getIntExtra("id", -1).toLong()
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            loadExhibitionInfo()
        }
    }

    private fun setupRecyclerView() {
        adapter.apply {
            setHasStableIds(true)
            // 添加头部
            val headerView = LayoutInflater.from(this@ExhibitionActivity).inflate(R.layout.item_exhibition_title, null)
            // The header and footer inflate the same layout; each keeps its own ImageView, so
            // posterView and infoImageView point into different views.
            posterView = headerView.findViewById(R.id.iv_image_title)
            posterView?.setOnClickListener { showPosterImage(it) }
            setHeaderView(headerView)
            // 添加尾部
            val footerView = LayoutInflater.from(this@ExhibitionActivity).inflate(R.layout.item_exhibition_title, null)
            infoImageView = footerView.findViewById(R.id.iv_image_title)
            infoImageView?.setOnClickListener { showInfoImage(it) }
            setFooterView(footerView)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Handles reservation clicks according to the session's state; a null item or any other
        // state does nothing. Matching a named state implies that item is non-null, which is why
        // the branches use item without a safe call.
        adapter.mOnExhibitionActivityItemClick = object : OnExhibitionActivityItemClick{
            override fun onItemClick(item: ExhibitionInfoSession?, position: Int, onSucess: (() -> Unit)?) {
                when (item?.user_reservation_state) {
                    ExhibitionUserReservationState.Exhibition_No_Appointment -> {
                        // A full session only shows a "fully booked" toast; otherwise the user
                        // must confirm the session name in a dialog before anything is sent.
                        if (item.isReservedFull()) {
                            ToastUtils.showShortToast("该场次已约满")
                        } else {
                            AlertDialogFragmentNewV4()
                                    .setTitleTxt("提示")
                                    .setCenterMsg("您已选定本次预约场次为\n${item.session_name}\n请确认相关信息无误后点击“提交”完成操作。")
                                    .setCancelText("取消")
                                    .setConfirmText("提交")
                                    .setOnAlertBtnListener(object : DlgFragmentBuilder.OnAlertBtnClickListener {
                                        override fun onCancelBtnClick(alertDlg: BaseDialogFragment) {
                                        }

                                        override fun onConfirmBtnClick(alertDlg: BaseDialogFragment) {
                                            // Passes the session id and the adapter's onSucess
                                            // callback to the presenter, then closes the dialog;
                                            // the page reload arrives through
                                            // onGetExhibitionActivitySessionReverseSuccess.
                                            mPresenter.getExhibitionActivitySessionReverse(item.session_id, onSucess)
                                            alertDlg.dismiss()
                                        }

                                    }).showDialogFragment(this@ExhibitionActivity)
                        }
                    }

                    ExhibitionUserReservationState.Exhibition_Have_Already_Reserved -> {
                        // For an already reserved session nothing is sent; the callback runs
                        // directly.
                        onSucess?.invoke()
                    }

                    ExhibitionUserReservationState.Exhibition_Cancelled -> {
                        // A cancelled session also runs the callback, then a toast reports it as
                        // already redeemed.
                        onSucess?.invoke()
                        ToastUtils.showShortToast("该场次已核销")
                    }

                    else -> {
                    }
                }
            }
        }

        // The lambda's adapter parameter shadows the field. The safe cast ignores items that are
        // not ExhibitionInfoActivity, and only the QR-code child opens the QR dialog.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_qrcode -> {
                    (adapter.getItem(position) as? ExhibitionInfoActivity)?.let {
                        ExhibitionQrCodeDisplayDialogFragment()
                                .withActivity(it)
                                .showDialogFragment(this)
                    }
                }
            }
        }
    }

    private fun initPresenter() {
        mPresenter = ExhibitionPresenter(this, ExhibitionModel())
    }

    private fun loadExhibitionInfo() {
        // Sends a request only when an id is set; the response arrives in
        // onGetExhibitionInfoSuccess.
        exhibitionId?.let {
            mPresenter.getExhibitionInfo(it)
        }
    }

    override fun onGetExhibitionInfoSuccess(data: ExhibitionInfoResponse) {
        // Stops the refresh spinner first, whether this load came from init or from a swipe.
        finishRefresh(binding.swipeRefreshLayout)
        exhibitionInfo = data
        TLog.d("ExhibitionInfoResponse", "data is $data")
        // Loads the poster as a Bitmap and resizes the view to screen width, keeping the image's
        // aspect ratio; nothing happens if poster_image is null.
        posterView?.apply {
            data.poster_image?.let {
                LoadImageUtils.loadImageView(context, it, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        with(layoutParams as ConstraintLayout.LayoutParams) {
                            val viewWidth = DensityUtil.getScreenW(context)
                            // The 1f forces float math so the ratio is not truncated: a 1080-px
                            // screen with a 750×1500 image gives 1080*1500/750 = 2160 px. The cast
                            // requires the image's parent in item_exhibition_title to be a
                            // ConstraintLayout.
                            height = (1f * viewWidth * resource.height / resource.width).toInt()
                            width = viewWidth
                            // Reassigning layoutParams makes the view request a new layout with
                            // the changed size.
                            this@apply.layoutParams = this
                        }
                        setImageBitmap(resource)
                    }

                })
            }
        }

        infoImageView?.apply {
            data.info_image?.let {
                LoadImageUtils.loadImageView(context, it, object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        with(layoutParams as ConstraintLayout.LayoutParams) {
                            val viewWidth = DensityUtil.getScreenW(context)
                            height = (1f * viewWidth * resource.height / resource.width).toInt()
                            width = viewWidth
                            // Only the footer image gets this dp_12 top margin; the poster has
                            // none.
                            topMargin = this@ExhibitionActivity.resources.getDimension(R.dimen.dp_12).toInt()
                            this@apply.layoutParams = this
                        }
                        setImageBitmap(resource)
                    }

                })
            }
        }

        // activities!! throws a NullPointerException when the response has no activity list.
        adapter.setNewData(data.activities!!)
    }


    private fun showPosterImage(view: View) {
        // Calls IWHelper.show with a one-entry SparseArray (key 0 to this ImageView) and a
        // one-element Uri list holding the poster URL; it does nothing until exhibitionInfo is
        // set.
        posterView?.let { imageView ->
            exhibitionInfo?.let {
                IWHelper
                        .show(imageView, SparseArray<ImageView>().apply {
                            put(0, imageView)
                        }, mutableListOf<Uri>().apply {
                            add(Uri.parse(it.poster_image))
                        })
            }
        }
    }

    private fun showInfoImage(view: View) {
        // Works like showPosterImage, but for the footer view and info_image.
        infoImageView?.let { imageView ->
            exhibitionInfo?.let {
                IWHelper
                        .show(imageView, SparseArray<ImageView>().apply {
                            put(0, imageView)
                        }, mutableListOf<Uri>().apply {
                            add(Uri.parse(it.info_image))
                        })
            }
        }
    }

    override fun onGetExhibitionActivitySessionReverseSuccess() {
        // Reloads the whole exhibition so that the booked session shows its new state.
        loadExhibitionInfo()
    }
}
