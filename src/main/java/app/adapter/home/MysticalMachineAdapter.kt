/*
 * Binds each MysticalMachine to an item view with its title, price, product count, a blurred head
 * image as background and up to three product images. The background loads through
 * BlurredImageTarget, which blurs the bitmap when it arrives and shows the plain bitmap if
 * blurring throws. Tapping the background calls DIntent.showTwistEggActivity with the item id.
 */
package app.adapter.home

import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.bean.responsebean.MysticalMachine
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.ConvertUtil
import cc.topop.gacha.common.utils.DIntent
import cc.topop.gacha.common.utils.LoadImageUtils
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

open class MysticalMachineAdapter:BaseQuickAdapter<MysticalMachine,BaseViewHolder>{
    constructor():super(R.layout.item_machine_mystical){
    }

    override fun convert(helper: BaseViewHolder?, item: MysticalMachine?) {
        // Returns early on a null holder or item, so the later steps can use both without further
        // checks.
        if (helper == null || item == null)return
        helper?.setText(R.id.tv_name,item.title)
        val totalPrice = helper.getView<TextView>(R.id.tv_price)
        val priceSpan = SpannableStringBuilder(mContext.resources.getString(R.string.gacha_money_label) + ConvertUtil.convertPrice(item.price))
        // The span range 0 to 1 covers only the first character, which comes from the money label
        // string, so only that character is sized to the title font dimension.
        priceSpan.setSpan(AbsoluteSizeSpan(mContext.resources.getDimension(R.dimen.gacha_font_title_2).toInt()),0,1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        totalPrice?.text = priceSpan
        helper.setText(R.id.tv_show_all, "查看全部 " + item!!.product?.number + " 款")
        //模糊背景
        val containerbg = helper.getView<ImageView>(R.id.container_bg)
        containerbg?.apply {
            item.head?.apply {
                LoadImageUtils.loadImageView(mContext,this,BlurredImageTarget(containerbg,adapter = this@MysticalMachineAdapter))
            }
            setOnClickListener({
                DIntent.showTwistEggActivity(mContext, item.id)
            })
        }
        // An index past the end of images throws. For a product with one image, get(1) throws
        // after the head image is set, and the catch then loads an empty path into the top and
        // bottom images.
        try {
            helper.getView<ImageView>(R.id.iv_head)?.apply {
                LoadImageUtils.loadImage(this,(item.product?.images?.get(0))?:"")
            }
            helper.getView<ImageView>(R.id.iv_image_top)?.apply {
                LoadImageUtils.loadImage(this,(item.product?.images?.get(1))?:"")
            }
            helper.getView<ImageView>(R.id.iv_image_bottom)?.apply {
                LoadImageUtils.loadImage(this,(item.product?.images?.get(2))?:"")
            }
        } catch (e:Throwable) {
            helper.getView<ImageView>(R.id.iv_image_top)?.apply {
                LoadImageUtils.loadImage(this,"")
            }
            helper.getView<ImageView>(R.id.iv_image_bottom)?.apply {
                LoadImageUtils.loadImage(this,"")
            }
        }
    }

    /**
     * Glide target that puts a blurred copy of the loaded bitmap into its ImageView. It keeps the
     * adapter only to reach its context for blurring.
     */
    class BlurredImageTarget:SimpleTarget<Bitmap>{
        private var imageView:ImageView
        private var adapter:MysticalMachineAdapter
        constructor(imageView: ImageView,adapter: MysticalMachineAdapter):super(){
            this.imageView = imageView
            this.adapter = adapter
        }
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            try {
                imageView.setImageBitmap(BitmapUtil.bitmapBlur(adapter.mContext, resource, 20))
            } catch (e: Throwable) {
                GachaApplication.getInstance()?.logThrowable(e)
                imageView.setImageBitmap(resource)
            }

        }
    }

}
