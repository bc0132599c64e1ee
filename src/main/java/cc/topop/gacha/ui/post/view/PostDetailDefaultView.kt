/*
 * Shows a post's image banner, caption and, when the post has one, a single link reference in a
 * horizontal list. The constructor inflates the layout, forwards banner taps to
 * mOnBannerItemClickListener, and wires reference taps to statistics calls and then to routing.
 * setData sizes the banner from calculateImageRatio, fills it with the card images, sets the
 * caption and shows or hides the reference list.
 */
package cc.topop.gacha.ui.post.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ReferenceAdapter
import app.utils.parseLinkType
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BizerBannerBean
import cc.topop.gacha.bean.responsebean.PostNew
import cc.topop.gacha.bean.responsebean.Reference
import cc.topop.gacha.common.expand.setCaptionView
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.RegexUtils
import cc.topop.gacha.common.utils.RouterUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.common.utils.mta.StatisticsUtils
import cc.topop.gacha.databinding.ItemPostDefailDefaultViewBinding
import cc.topop.gacha.ui.widget.PostBannerLayout

class PostDetailDefaultView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {

    private val binding: ItemPostDefailDefaultViewBinding

    /**
     * Read at tap time rather than copied, so it can be assigned after construction; while null,
     * banner taps do nothing.
     */
    var mOnBannerItemClickListener: PostBannerLayout.OnBannerItemClickListener? = null

    var mReferenceAdapter = ReferenceAdapter()

    init {
        TLog.d("viewBinding_log", this.javaClass.simpleName+" binding created (ViewGroup)")

        val inflater = LayoutInflater.from(context)
        // attachToParent is true, so the inflated views become children of this ConstraintLayout.
        binding = ItemPostDefailDefaultViewBinding.inflate(inflater, this, true)
        binding.bannerHead.setOnBannerItemClickListener(object:
            PostBannerLayout.OnBannerItemClickListener {
            override fun onBannerItemClick(
                position: Int,
                bannerIv: ImageView,
                imageViewList: SparseArray<ImageView>,
                imgList: MutableList<String>
            ) {

                mOnBannerItemClickListener?.onBannerItemClick(position,bannerIv, imageViewList, imgList)
            }

        })

        var linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvReference.layoutManager = linearLayoutManager
        binding.rvReference.adapter = mReferenceAdapter
        // Each tap first logs a generic tap event, then logs a detailed click only when the item's
        // uri parses into a link type pair, and finally routes to the uri.
        mReferenceAdapter.setOnItemClickListener { adapter, view, position ->
            val item = mReferenceAdapter.getItem(position)
            StatisticsUtils.eventCircleRelateTap(context)
            run uri@{
                item?.uri ?.let {  uri ->
                    uri.parseLinkType()?.let {
                        // Any exception from the detailed statistics call or from converting the
                        // second value is discarded, so a bad value cannot stop the navigation
                        // below.
                        runCatching {
                            StatisticsUtils.circleRelateClick(it.first, it.second?.toInt()?:0)
                        }
                    }
                }
            }
            // Navigation runs whenever the uri is non-null, whether or not parseLinkType
            // understood it.
            run click@{
                item?.uri ?.let {  uri ->
                    RouterUtils.startActivity(
                        context,
                        uri,
                    )
                }
            }


        }
    }

    /**
     * Returns the largest height/width ratio among images whose size RegexUtils can read, clamped
     * to the range 1 to 1.5. For example 600x900 gives 1.5 and 800x600 gives 0.75, which is raised
     * to 1. Images without a readable size are skipped, so an empty list gives 1.
     */
    fun calculateImageRatio( imgList: List<String>): Float {

        var  maxHW = 1f
        //计算最大宽高比
        imgList.forEach {
            val wh = RegexUtils.getWidthAndHeight(it)
            var w = wh.first
            var h = wh.second
            if(w != null && h != null) {
                // With an integer width of 0 the float division gives infinity, which the clamp
                // turns into 1.5.
                val hw = h.toFloat()/w
                if(hw > maxHW)  {
                    maxHW = hw
                }
            }
        }
        //宽高比的限制
        return  if(maxHW >= 1.5f)  1.5f else
              if (maxHW <= 1f)  1f else maxHW
    }

    fun setData(pn: PostNew?) {

        pn ?: return
        pn.content ?.card ?.images?. let { l ->
            val ratio = calculateImageRatio(l)
            // lp and lph refer to the same LayoutParams object; width becomes the full screen
            // width.
            val lp = binding.bannerHead.layoutParams as ConstraintLayout.LayoutParams
            lp.width = DensityUtil.getScreenW(context)
            val lph = binding.bannerHead.layoutParams as ConstraintLayout.LayoutParams
            // Height is (screen width minus twice the medium interval) times the ratio. For
            // example, a 1080 px screen, a 32 px interval and a ratio of 1.5 give (1080 - 64) *
            // 1.5 = 1524 px.
            lph.height = ((DensityUtil.getScreenW(context) - resources.getDimension(R.dimen.gacha_interval_medium).toInt() * 2) * ratio).toInt()
            var vList = ArrayList<BizerBannerBean>()

            l.forEach {
                // The second argument is always an empty string; only the image address is used.
                vList.add(BizerBannerBean(it,""))
            }

            binding.bannerHead.setBannerBeans(vList)
        } ?: run {
            // With no card images the banner is emptied, so stale images from an earlier post are
            // not kept.
            binding.bannerHead.setBannerBeans(ArrayList())
        }

        binding.tvCaption.setCaptionView(pn)
        // At most one reference is shown, and the list is hidden when the post has none.
        pn.getLinkReference().let {
            if (it == null) {
                binding.rvReference.visibility = View.GONE
            } else {
                binding.rvReference.visibility = View.VISIBLE
                val data = ArrayList<Reference>()
                data.add(it)
                mReferenceAdapter.setNewData(data)
            }
        }
    }
}
