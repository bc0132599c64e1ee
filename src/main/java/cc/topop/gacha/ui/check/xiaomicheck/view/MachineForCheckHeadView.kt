/*
 * Shows the header of a machine detail page, filled in one pass by setData from an
 * EggDetailResponseBean: banner images, price, product thumbnails, description, title, prediction
 * tip, favorite state and extra photos. Taps on the banner and on the extra photos become a Uri
 * list, a view map and an index, which go to mIImageListClickListener. Taps on the thumbnail strip
 * or the select icon go to mOnSelectButtonClickListener. Both listeners are read only when a tap
 * happens, so they can be set before or after setData. BitmapSizeTarget resizes each extra photo
 * to the screen width once its bitmap loads.
 */
package cc.topop.gacha.ui.check.xiaomicheck.view

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import cc.topop.gacha.R
import cc.topop.gacha.bean.local.BizerBannerBean
import cc.topop.gacha.bean.responsebean.EggDetailResponseBean
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DensityUtil
import cc.topop.gacha.common.utils.GachaSpannableStringBuilder
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.databinding.ItemMachineForCheckBinding
import cc.topop.gacha.ui.noob.contract.IImageListClickListener2
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.facebook.drawee.view.SimpleDraweeView
import app.ralretor.splitPrice

class MachineForCheckHeadView(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    /**
     * Fired for taps on the product strip and the select icon; while null, those taps do nothing.
     */
    var mOnSelectButtonClickListener: OnSelectButtonClickListener? = null
    /**
     * Receives image taps from both the banner and the extra photos; while null, those taps are
     * ignored.
     */
    var mIImageListClickListener: IImageListClickListener2? = null
    private val binding: ItemMachineForCheckBinding
    val collectNumberView: TextView get() = binding.tvCollectNumber
    val collectView: ImageView get() = binding.ivCollect

    init {
        TLog.d("viewBinding_log", javaClass.simpleName + " binding created (ViewGroup)")
        // attachToParent is true, so the inflated layout becomes this view's child; this must run
        // before any binding access below.
        binding = ItemMachineForCheckBinding.inflate(LayoutInflater.from(getContext()), this, true)

        binding.bannerHead.setPageStyleForSolvaTixActivity()
        // Every index in the map points to the same tapped view, and view!! throws if the banner
        // reports a null view.
        binding.bannerHead.setOnBannerItemClickListener { position, view, _, list ->
            val listUri = ArrayList<Uri>()
            val viewSparseArray = SparseArray<ImageView>()
            for ((i, url) in list.withIndex()) {
                // Strip the query part of the image URL, if there is one
                val queryIndex = url.indexOf("?")
                // For example, "a.jpg?w=1" becomes "a.jpg", and a URL with no "?" is kept whole.
                val imageUrl = if (queryIndex >= 0) url.substring(0, queryIndex) else url
                listUri.add(Uri.parse(imageUrl))
                viewSparseArray.put(i, view)
            }
            mIImageListClickListener?.onClick(view!!, viewSparseArray, listUri, position)
        }
    }

    fun hideBadge() {
        binding.clGroupOnPeoples.visibility = GONE
    }

    fun setCurrentItem(item: Int) {
        binding.bannerHead.setCurrentItem(item)
    }

    /**
     * Each step reads machine through safe calls, so a null machine gives price 0, not favorite
     * with count 0, and no tip, and leaves title and description as they were.
     */
    fun setData(responseBean: EggDetailResponseBean) {
        setOtherImages(responseBean)
        setHeadImages(responseBean)
        setPrice(responseBean)
        setProductImages(responseBean)
        setDescription(responseBean)
        setTitle(responseBean)
        setPredictInfo(responseBean)
        setFavoriteState(responseBean)
    }

    /**
     * Any non-null predict_info, even an empty one, shows the tip and its icon.
     */
    fun setPredictInfo(mData: EggDetailResponseBean){
        val predictInfo = mData.machine?.predict_info
        if(predictInfo != null){
            binding.tipMsg.visibility = VISIBLE
            binding.ivTipMsg.visibility = VISIBLE
            binding.tipMsg.text = predictInfo
        }else{
            binding.tipMsg.visibility = GONE
            binding.ivTipMsg.visibility = GONE
        }

    }

    private fun setFavoriteState(mData: EggDetailResponseBean) {
        // A missing flag counts as not favorite, and a missing count shows as 0.
        var isFavorite = mData.machine?.is_favorite ?: false
        updateCollectState(isFavorite, mData.machine?.favorite ?: 0)
    }

    private fun setTitle(mData: EggDetailResponseBean) {
        // A null title keeps the previous text instead of clearing it.
        if(mData.machine != null){
            val title = mData.machine?.title
            if(title != null){
                binding.tvProductTitle.text = title
            }
        }
    }

    private fun setHeadImages(mData: EggDetailResponseBean) {
        val list = ArrayList<BizerBannerBean>().apply {
            // The list is new, so clear has no effect; each URL becomes a banner bean whose second
            // argument is empty.
            clear()
            for (url in mData.getSolvaTixProductImgList()) {
                val guessBizerBean = BizerBannerBean(url, "")
                add(guessBizerBean)
            }
        }
        binding.bannerHead.setBannerBeans(list)
    }

    private fun setPrice(mData: EggDetailResponseBean) {
        // The text is the label, a space, then the two parts from splitPrice; the label and the
        // second part get 16sp and the first part gets 24sp.
        val label = resources.getString(R.string.gacha_money_label) + " "
        // A missing price is shown as 0.
        val price = mData.machine?.price ?: 0L
        val priceString = ConvertUtil.convertPrice(price).toString()
        val pair = priceString.splitPrice()
        val intString = pair.first
        val floatString = pair.second
        val text = label.plus(intString).plus(floatString)
        val builder = GachaSpannableStringBuilder(text)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_16sp).toInt()),
                label)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_24sp).toInt()),
                pair.first)
            .setSpan(AbsoluteSizeSpan(resources.getDimension(R.dimen.textsize_16sp).toInt()),
                pair.second)
            .build()
        binding.tvPrice.text = builder
    }

    private fun setDescription(mData: EggDetailResponseBean) {
        // A null machine or description leaves visibility unchanged, and an empty description
        // hides the view.
        mData.machine?.getDesc()?.run {
            if (TextUtils.isEmpty(this)) {
                binding.tvGoodDetailDescription.visibility = View.GONE
            } else {
                binding.tvGoodDetailDescription.visibility = View.VISIBLE
                binding.tvGoodDetailDescription.setText(this)
            }
        }
    }

    private fun setProductImages(mData: EggDetailResponseBean) {
        val products = mData.products
        // When products is null, earlier thumbnails and click listeners stay in place.
        if (products != null) {
            val productImgList: List<String> = collectProductImages(products)
            populateProductThumbnails(productImgList)

            // The strip and the go-select icon share one listener, so both report the same event.
            val clickListener = OnClickListener { dispatchSelectClick(it) }
            binding.llProductImage.setOnClickListener(clickListener)
            binding.ivGoSelect.setOnClickListener(clickListener)
        }
    }

    private fun dispatchSelectClick(view: View?) {
        mOnSelectButtonClickListener?.OnClickSelectButton()
    }

    private fun populateProductThumbnails(productImgList: List<String>) {
        // Clears the old children so that calling setData again does not append duplicate
        // thumbnails.
        binding.llProductImage.removeAllViews()
        val minDimen = resources.getDimension(R.dimen.dp_30).toInt()
        val margin =
            resources.getDimension(R.dimen.gacha_space_small_10x).toInt()
        for ((index, url) in productImgList.withIndex()) {
            // Indexes 0 to 4 get thumbnails; at index 5 a count label replaces the rest and the
            // loop stops. With 8 images there are 5 thumbnails and a label showing 8, and with
            // exactly 5 images no label appears.
            if (index > 4) {
                val textView = TextView(context)
                val mixDimen = resources.getDimension(R.dimen.dp_60).toInt()
                textView.layoutParams =
                    LinearLayout.LayoutParams(mixDimen, minDimen).apply { gravity = Gravity.CENTER_VERTICAL }
                (textView.layoutParams as LinearLayout.LayoutParams).leftMargin = margin
                textView.setTextColor(ContextCompat.getColor(context, R.color.gacha_color_font_dark))
                textView.background = ContextCompat.getDrawable(context, R.drawable.gacha_shap_round_gray)
                textView.gravity = Gravity.CENTER
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.gacha_font_content))
                textView.text = "共${productImgList.size}种"
                binding.llProductImage.addView(textView)
                break
            }
            @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS") val thumbnail =
                LayoutInflater.from(context).inflate(R.layout.item_image_product, null) as SimpleDraweeView
            thumbnail.layoutParams = LinearLayout.LayoutParams(minDimen, minDimen)
            (thumbnail.layoutParams as LinearLayout.LayoutParams).gravity = Gravity.CENTER_VERTICAL
            // The first thumbnail has no left margin, so the strip starts flush; later ones are
            // spaced by margin.
            if (index == 0) {
                (thumbnail.layoutParams as LinearLayout.LayoutParams).leftMargin = 0
            } else {
                (thumbnail.layoutParams as LinearLayout.LayoutParams).leftMargin = margin
            }
            thumbnail.background = ContextCompat.getDrawable(context, R.drawable.gacha_shap_round_gray)
            LoadImageUtils.loadRoundImage(thumbnail, url)
            binding.llProductImage.addView(thumbnail)
        }
    }

    /**
     * Products with a null image are skipped, so the count label covers only products that have an
     * image.
     */
    private fun collectProductImages(products: List<EggDetailResponseBean.ProductsBean>?): ArrayList<String> {
        val productImgList = ArrayList<String>()
        products?.run {
            for (productBean in this) {
                if (productBean.image != null) {
                    productImgList.add(productBean.image!!)
                }
            }
        }
        return productImgList
    }

    private fun setOtherImages(mData: EggDetailResponseBean) {
        val imageList = mData.machine?.other_images
        // A null or empty list returns before llPhotos is cleared, so photos from an earlier call
        // stay visible.
        if (imageList.isNullOrEmpty()) {
            return
        }
        binding.llPhotos.removeAllViews()
        // Maps each index to its ImageView; the same map is handed to every photo's click
        // callback.
        val push = SparseArray<ImageView>()
        for ((index, url) in imageList.withIndex()) {
            val imageView = createFullWidthImageView()
            push.put(index, imageView)
            LoadImageUtils.loadImageView(imageView.context, url, BitmapSizeTarget(imageView, this))
            binding.llPhotos.addView(imageView)
        }
        // Any exception while wiring the clicks is swallowed, and photos after the failing child
        // get no listener.
        try {
            val childCount = binding.llPhotos.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    // The cast holds because only ImageViews were added to llPhotos above.
                    val childContainer = binding.llPhotos.getChildAt(i) as ImageView
                    childContainer.setOnClickListener {
                        val listUri = ArrayList<Uri>()
                        // Built at tap time from the raw URLs; unlike the banner, query strings
                        // are kept.
                        for (image in imageList) {
                            listUri.add(Uri.parse(image))
                        }
                        mIImageListClickListener?.onClick(childContainer, push, listUri, i)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun createFullWidthImageView(): ImageView {
        return ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            scaleType = ImageView.ScaleType.FIT_XY
        }
    }

    /**
     * Glide target that sizes its ImageView to fit the loaded bitmap's aspect ratio.
     */
    class BitmapSizeTarget(val imageView: ImageView, val headView: MachineForCheckHeadView) :
        SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val width = resource.width
            val height = resource.height
            // The width is the screen width minus twice the medium interval. For example, 1080
            // minus 2 × 30 gives 1020, and an 800×600 bitmap then gets a height of 1020 × 600 /
            // 800 = 765, using integer division.
            val targetWidth = DensityUtil.getScreenW(imageView.context) -
                    (headView.resources.getDimension(R.dimen.gacha_interval_medium).toInt() * 2)
            val targetHeight = targetWidth * height / width
            imageView.layoutParams.width = targetWidth
            imageView.layoutParams.height = targetHeight
            imageView.setImageBitmap(resource)
            // Redraws the photo container after the child's size changes.
            headView.binding.llPhotos.invalidate()
        }
    }

    /**
     * A favorite shows a red count and the liked icon; otherwise the count is gray and the icon is
     * the unliked one.
     */
    private fun updateCollectState(has: Boolean, collectCount: Int) {
        collectNumberView.text = "${collectCount}人已收藏"
        if (has) {
            collectNumberView.setTextColor(resources.getColor(R.color.gacha_color_red))
            collectView.setImageResource(R.mipmap.gacha_icon_machine_buy_like)
        } else {
            collectNumberView.setTextColor(resources.getColor(R.color.gacha_color_gray))
            collectView.setImageResource(R.mipmap.gacha_icon_machine_buy_unlike)
        }
    }
}
