/*
 * Renders one vote: its title, description, an optional cover image sized to the screen width, the
 * selection limit and participant line, and the option list. `setData` fills all of it and builds
 * a new `VoteOptionAdapter` each time. `getSelectOptionsIds` later reads the user's picks back
 * from that adapter. Both listeners must be assigned before `setData`, because the check listener
 * is copied into the adapter there and the cover click reads `voteDetail`.
 */
package cc.topop.gacha.ui.vote.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import cc.topop.gacha.R
import cc.topop.gacha.bean.local.enumtype.VoteImageLayoutType
import cc.topop.gacha.bean.responsebean.VoteDetail
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.decoration.GridItemDecoration
import cc.topop.gacha.databinding.ItemVoteDetailContentBinding
import cc.topop.gacha.ui.noob.contract.IImageListClickListener
import cc.topop.gacha.ui.vote.wedget.OnCheckChangeClickListener

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import cc.topop.gacha.ui.vote.view.adapter.VoteOptionAdapter

class VoteDetailContentView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {

    /**
     * Inflating with `attachToParent` true adds the layout's children straight into this
     * `ConstraintLayout` while the view is being constructed.
     */
    private val binding: ItemVoteDetailContentBinding = run {
        TLog.d("viewBinding_log", "${javaClass.simpleName} binding created (ViewGroup)")
        ItemVoteDetailContentBinding.inflate(LayoutInflater.from(getContext()), this, true)
    }
    /**
     * Stays null until `setData` runs, and `setData` replaces it on every call.
     */
    var mAdapter: VoteOptionAdapter? = null
    var voteDetail: VoteDetail? = null
    /**
     * Copied into the adapter at the end of `setData`, so assigning it afterwards does not reach
     * the current adapter.
     */
    var mOnCheckChangeClickListener:OnCheckChangeClickListener?=null
    var mImageClickListener:IImageListClickListener?=null
    init {
        // Does nothing while `mImageClickListener` is null. Otherwise it passes the cover as a
        // one-item preview list: the view is keyed 0 and the only URI comes from
        // `voteDetail.image`.
        binding.ivVoteCover.setOnClickListener {
            mImageClickListener?.apply {
                val imageView = binding.ivVoteCover
                val viewSparseArray = SparseArray<ImageView>()
                viewSparseArray.put(0, binding.ivVoteCover)
                val imageUriArray = ArrayList<Uri>()
                imageUriArray.add(Uri.parse(voteDetail?.image))
                onClick(imageView, viewSparseArray, imageUriArray)
            }
        }
    }

    /**
     * Returns null before `setData`. Only options with a non-null id and `mSelect == true` are
     * kept, so ids [3, null, 7] with selections [true, true, false] give [3].
     */
    fun getSelectOptionsIds(): List<Long>? {
        return mAdapter?.data?.filter {
            it.id != null && it.mSelect == true
        }?.map {
            it.id ?: 0L
        }

    }

    @SuppressLint("SetTextI18n")
    fun setData(voteDetail: VoteDetail) {
        this.voteDetail = voteDetail
        binding.tvVoteTitle.text = voteDetail.title
        // The description width is the screen width minus the medium interval on each side. For
        // example, 1080 − 2·16 = 1048 px.
        binding.tvVoteDescription.setShowWidth(DensityUtil.getScreenW(context)- resources.getDimension(R.dimen.gacha_interval_medium).toInt()*2)
        binding.tvVoteDescription.setContent(voteDetail.description)
        if (voteDetail.image != null) {
            // Loads asynchronously. When there is no image, the cover view is left as it is.
            LoadImageUtils.loadImageView(context,voteDetail.image,object :SimpleTarget<Bitmap>(){
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val screenW = DensityUtil.getScreenW(context)
                    val w = screenW- resources.getDimension(R.dimen.gacha_interval_medium).toInt()*2
                    binding.ivVoteCover.apply {
                        layoutParams?.width=w
                        // Keeps the bitmap's aspect ratio at the padded width, and multiplies
                        // before dividing so integer math loses less. Example: w 1048 with an
                        // 800×400 bitmap gives a height of 1048·400/800 = 524.
                        layoutParams?.height = w*resource.height/resource.width
                        setImageBitmap(resource)
                    }
                }
            })
        }

        binding.tvVoteOptionsDescription.text = "最多选${voteDetail.selectable_options_count}项"
        val joinText = "${voteDetail.join_users}人参与 ${voteDetail.voteStatusDescription}"
        // Only the status text "进行中" is coloured, and the span covers just that substring inside
        // `joinText`.
        if (voteDetail.voteStatusDescription=="进行中") {
            binding.tvVoteJoinPeopleCount.text =
                GachaSpannableStringBuilder(joinText).setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.gacha_color_swap_contract_desc)),
                    voteDetail.voteStatusDescription
                ).build()
        }else{
            binding.tvVoteJoinPeopleCount.text = joinText
        }
        // The adapter is configured before data arrives: selection state from `is_vote`, answers
        // shown once the vote has ended, then kind and layout type.
        mAdapter = VoteOptionAdapter()
        mAdapter?.apply {
            setSelected(voteDetail.is_vote)
            setShowAnswer(voteDetail.isEnd())
            setKindType(voteDetail.kind)
            setLayoutType(voteDetail.image_layout)
        }
        // The big horizontal layout uses a 2-column grid, and every other layout uses a
        // single-column list.
        binding.rvData.layoutManager = when (voteDetail.image_layout) {
            VoteImageLayoutType.LayoutType_HorizontalBig -> {
                GridLayoutManager(context, 2)
            }
            else -> {
                LinearLayoutManager(context)
            }
        }
        binding.rvData.adapter = mAdapter
        // Adds 8 dp horizontal dividers, including a top line above the first item but no header
        // or border lines.
        binding.rvData.addItemDecoration(
            GridItemDecoration.Builder(context)
                .setHor(true)
                .setDrawFirstTopLine(true)
                .setHead(false)
                .setBorder(false)
                .size(resources.getDimension(R.dimen.dp_8).toInt())
                .color(resources.getColor(R.color.gacha_color_gray_light2))
                .build()
        )
        // Data is set only after the adapter is fully configured. The check listener follows it,
        // taking whatever value this view holds at that moment.
        mAdapter?.setNewData(voteDetail.options)
        mAdapter?.mOnCheckChangeClickListener = mOnCheckChangeClickListener

    }

}
