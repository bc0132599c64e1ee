/*
 * Shows one feedback entry in detail. The id from the launch intent is sent to the presenter,
 * which answers through onFeedbackDetailSuccess or showError. Both answers stop the
 * pull-to-refresh animation, and pulling to refresh sends the same request again. On success the
 * status badge, type, content, times, reply and acceptance blocks and a five-column image grid are
 * filled in. Each section is hidden when its data is missing.
 */
package cc.topop.gacha.ui.mine.setting.view

import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapter2.ImageListAdapter
import cc.topop.gacha.bean.local.enumtype.FeedBackStatus
import cc.topop.gacha.bean.responsebean.FeedbackDetailResponse
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.TimeUtils
import cc.topop.gacha.databinding.ActivityFeedbackDetailBinding
import cc.topop.gacha.ui.base.view.activity.BaseActivity
import cc.topop.gacha.ui.mine.setting.contract.FeedbackDetailContract
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import model.FeedbackDetailModel
import app.feedback.FeedbackDetailPresenter
import com.scwang.smartrefresh.layout.api.RefreshLayout

class FeedbackDetailActivity : BaseActivity(), FeedbackDetailContract.IView {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (Activity)")
        ActivityFeedbackDetailBinding.inflate(layoutInflater)
    }
    /**
     * Assigned in init before loadDetail is first called. Reading it earlier throws.
     */
    lateinit var mPresenter: FeedbackDetailContract.IPresenter

    /**
     * Null means no usable id. loadDetail then sends no request, so the page stays empty.
     */
    var feedbackId: Int? = null

    /**
     * 加载布局内容
     */
    override fun getPageView(): View {
        return binding.root
    }

    /**
     * 初始化数据
     *
     * @param savedInstanceState
     */
    override fun init(savedInstanceState: Bundle?) {
        // -1 is the default when the extra is absent, and it is mapped to null. An actual id of -1
        // would therefore also count as missing.
        feedbackId = intent.getIntExtra("id", -1)
        if (feedbackId == -1) {
            feedbackId = null
        }
        setupTitle()
        setupRefresh()
        setupRecyclerView()
        // Created before loadDetail, because loadDetail reads mPresenter.
        mPresenter = FeedbackDetailPresenter(this, FeedbackDetailModel())
        loadDetail()
    }

    override fun onFeedbackDetailSuccess(mFeedbackDetailResponse: FeedbackDetailResponse) {
        // The refresh animation stops even when detail turns out to be null.
        finishRefresh(binding.swipeRefreshLayout)
        // When detail is null, every view keeps whatever it showed before.
        mFeedbackDetailResponse.detail?.let {
            // The badge is hidden first and shown again only for replied or accepted entries, so a
            // refresh never leaves an old status in place.
            binding.statusText.visibility = View.GONE
            when (it.status) {
                FeedBackStatus.StatusHaveReplied -> {
                    binding.statusText.text = "已回复"
                    binding.statusText.visibility = View.VISIBLE
                }

                FeedBackStatus.StatusHaveAccepted -> {
                    binding.statusText.text = "已受理"
                    binding.statusText.visibility = View.VISIBLE
                }

                else -> {

                }
            }
            binding.feedbackType.text = it.type_name
            binding.feedbackContent.text = it.content
            // Seconds are multiplied by 1000 to get milliseconds; for example 60 becomes 60000. A
            // null created_at falls back to 0.
            binding.feedbackTime.text = TimeUtils.getTime((it.created_at ?: 0) * 1000)

            // The reply block is shown when either the reply text or the reply time is present. A
            // missing time falls back to 0.
            if (it.reply_content == null && it.replied_at == null) {
                binding.resultReplyLayout.visibility = View.GONE
            } else {
                binding.resultReplyLayout.visibility = View.VISIBLE
                binding.firstContent.text = "针对您提出的问题我们的回复是${it.reply_content}"
                binding.firstTime.text = TimeUtils.getTime((it.replied_at ?: 0) * 1000).toString()
            }

            // The acceptance block depends only on accepted_at.
            if (it.accepted_at == null) {
                binding.resultReplySecondLayout.visibility = View.GONE
            } else {
                binding.resultReplySecondLayout.visibility = View.VISIBLE
                binding.secondContent.text = "您的反馈已受理，我们会尽快为您处理，请耐心等候，感谢您的反馈！"
                binding.secondTime.text = TimeUtils.getTime((it.accepted_at!!) * 1000)
            }

            // The five-column grid replaces the linear manager set in setupRecyclerView, and every
            // success builds a new adapter.
            if (!it.images.isNullOrEmpty()) {
                binding.imageList.visibility = View.VISIBLE
                binding.imageList.layoutManager = GridLayoutManager(this, 5, RecyclerView.VERTICAL, false)
                val imageListAdapter = ImageListAdapter().apply {
                    mIImageListClickListener = object : IImageListClickListener {
                        override fun onClick(mClickImage: ImageView, mapping: SparseArray<ImageView>, mUris: List<Uri>) {
                            IWHelper.show(mClickImage, mapping, mUris)
                        }

                    }
                }
                binding.imageList.adapter = imageListAdapter
                imageListAdapter.setNewData(it.images)
            } else {
                binding.imageList.visibility = View.GONE
            }
            // The outer container is hidden only when all three fields are null, which matches the
            // case where both inner blocks are hidden.
            if (it.replied_at == null && it.accepted_at == null && it.reply_content == null) {
                binding.replyLayout.visibility = View.GONE
            } else {
                binding.replyLayout.visibility = View.VISIBLE
            }
        }

    }

    override fun showError(msg: String) {
        // The base class handles the message first, and then the refresh animation is stopped.
        super.showError(msg)
        finishRefresh(binding.swipeRefreshLayout)
    }

    private fun setupRecyclerView() {
        // This layout is a starting point; it is replaced by the grid once images arrive.
        binding.imageList.layoutManager = LinearLayoutManager(this)
    }

    private fun setupRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh)
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh repeats the same request for the same id.
        loadDetail()
    }

    private fun setupTitle() {
        binding.titleBar.tvTitle.text = "我的反馈"
    }

    private fun loadDetail() {
        // No request is sent when the intent gave no valid id.
        feedbackId?.let {
            mPresenter.feedbackDetail(it)
        }
    }

}
