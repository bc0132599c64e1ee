/*
 * Custom ConstraintLayout that shows a post's title, caption, three-column image grid and a
 * horizontal reference list. The constructor wires the shared reference adapter once: each click
 * records statistics and then opens the reference uri through RouterUtils. setData builds a new
 * QuestionCoverAdapter on every call. Image clicks go through onPostImageItemClick to
 * mOnPostItemChildViewClickListener, which must be set beforehand or clicks do nothing. The
 * reference list is shown only when link_machines is non-null.
 */
package cc.topop.gacha.ui.question.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ReferenceAdapter
import app.question.QuestionCoverAdapter
import app.utils.parseLinkType
import com.chad.library.adapter.base.BaseQuickAdapter
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.common.expand.setCaptionView
import cc.topop.gacha.common.expand.setQuestionTitleView
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemQuestionDetailContentBinding
import cc.topop.gacha.ui.postnew.OnPostItemChildViewClickListener

class QuestionDetailContent : ConstraintLayout {
    /**
     * Created in the property initializer, so rvReference already exists when the constructor body
     * runs.
     */
    private val binding: ItemQuestionDetailContentBinding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        ItemQuestionDetailContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Nullable; while unset, image clicks are silently ignored.
     */
    var mOnPostItemChildViewClickListener: OnPostItemChildViewClickListener? = null

    /**
     * One adapter for the view's lifetime; setData replaces its items instead of creating a new
     * one.
     */
    var mReferenceAdapter: ReferenceAdapter = ReferenceAdapter()

    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        binding.rvReference.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
        binding.rvReference.adapter = mReferenceAdapter
        // A null item or a null uri skips both the statistics and the navigation.
        mReferenceAdapter.setOnItemClickListener { _, _, position ->
            val reference = mReferenceAdapter.getItem(position)
            StatisticsUtils.eventCircleRelateTap(context)
            //统计圈关联页相关卡片
            reference?.uri?.let {
                it.parseLinkType()?.let {
                    // Swallows any exception from toInt or the statistics call, so the navigation
                    // below still runs; a null second is sent as id 0.
                    runCatching {
                        StatisticsUtils.circleRelateClick(it.first, it.second?.toInt() ?: 0)
                    }
                }
            }
            // Runs whether or not the statistics step succeeded.
            reference?.uri?.let { RouterUtils.startActivity(context, it) }
        }
    }

    /**
     * 拍照 图片适配器 item的点击跳转
     * @param postNew PostNew
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun onPostImageItemClick(
        questionCoverAdapter: QuestionCoverAdapter,
        postNew: PostNew,
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        // 获取点击的智能图层
        val ivEggRingItem = view?.findViewById<View>(R.id.iv_egg_ring_item) as ImageView
        // 图片适配器中所有图片
        val paths =
            (adapter?.data as? List<*>)?.filterIsInstance<String>()?.toCollection(ArrayList())
                ?: arrayListOf()

        // paths keeps only the String entries of the adapter data and is empty when there is no
        // data; the listener also receives every ImageView the cover adapter holds.
        mOnPostItemChildViewClickListener?.onClickPostImageClick(
            ivEggRingItem,
            questionCoverAdapter.imageViews,
            paths,
            postNew
        )
    }

    /**
     * A null post leaves the view unchanged.
     */
    fun setData(postNew: PostNew?) {
        postNew?.let {
            val questionCoverAdapter = QuestionCoverAdapter()
            val  gridLayoutManager: GridLayoutManager = GridLayoutManager(context, 3)
            // Grid spacing is 8dp in white, with borders and horizontal gaps but no header
            // spacing.
            binding.recyData.addItemDecoration(
                GridItemDecoration.Builder(context)
                    .setHead(false)
                    .setBorder(true)
                    .setHor(true)
                    .size(resources.getDimension(R.dimen.dp_8).toInt())
                    .color(resources.getColor(R.color.gacha_color_white))
                    .build()
            )
            binding.recyData.layoutManager = gridLayoutManager
            binding.recyData.adapter = questionCoverAdapter
            // The handler captures this call's post and adapter, so clicks report the post passed
            // most recently.
            questionCoverAdapter.setOnItemClickListener { adapter, view, position ->
                onPostImageItemClick(questionCoverAdapter, postNew, adapter, view, position)
            }
            val list = postNew.content?.card?.images
            questionCoverAdapter.setNewData(list)
            // A missing title becomes the text null through toString.
            val title = postNew.content?.card?.title.toString()
            binding.tvQuestionTitle.setQuestionTitleView(title)
            binding.tvCaption.setCaptionView(postNew)
            // Only null hides the list; an empty non-null list keeps it visible with no items.
            if (postNew.link_machines == null){
                binding.rvReference.visibility = View.GONE
            }else{
                binding.rvReference.visibility = View.VISIBLE
                //更新抽蛋机相关数据->不为空时才显示
                val referenceList = postNew.link_machines
                // Replaces the items of the shared adapter set up in the constructor.
                mReferenceAdapter.setNewData(referenceList)
            }

        }
    }
}
