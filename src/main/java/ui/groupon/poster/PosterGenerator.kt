/*
 * Builds a share poster bitmap lazily as an Observable, so nothing happens until it is subscribed.
 * The product image is loaded first through a Glide target. The poster layout is then inflated and
 * filled with a blurred copy of that image, the image itself, the code bitmap and the product
 * name. Next it is attached to the caller's FrameLayout, drawn into a new bitmap once the view has
 * been laid out, and removed. The FrameLayout therefore acts only as a temporary drawing surface
 * and is left empty.
 */
package ui.groupon.poster

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cc.topop.gacha.GachaApplication
import cc.topop.gacha.R
import cc.topop.gacha.common.utils.BitmapUtil
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

/**
 * 分享海报生成器
 * @param context 上下文
 * @param codeBitmap 二维码
 * @param mGroupPosterData 拼单信息
 */
class PosterGenerator(
        val context: Context,
        val codeBitmap: Bitmap,
        val mGroupPosterData: GroupPosterData){

    companion object{
        /**
         * Bridges Glide's callbacks to the Rx emitter: success emits the bitmap and completes,
         * while failure ends the stream with an error.
         */
        class PosterImageTarget(
                private val emitter: ObservableEmitter<Bitmap>) : SimpleTarget<Bitmap>(){
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                TLog.d("PosterUtils","下载海报全部成功")

                emitter.onNext(resource)
                emitter.onComplete()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                emitter.onError(IllegalStateException("poster cover image load failed"))
            }

        }

    }

    /**
     * 生成海报
     */
    fun createPosterBitmap(viewLayout:FrameLayout):Observable<Bitmap>{
        return Observable.create<Bitmap> {
            // Loads through the application context rather than the constructor's context. If that
            // context is null, the stream fails instead of loading.
            val context = GachaApplication.getContext()?.applicationContext
            if (context != null) {
                LoadImageUtils.loadImageView(context, mGroupPosterData.productImage ?: "", PosterImageTarget(it))
            } else {
                it.onError(IllegalStateException("application context is null"))
            }
        }.flatMap {
            // Here "it" is the loaded product bitmap. It is used blurred for the background and
            // unchanged for the cover.
            TLog.d("PosterUtils","开始生成海报2")
            val view = LayoutInflater.from(context).inflate(R.layout.item_poster_share_group_buy_layout,null)
            val constraintLayout = view.findViewById<ConstraintLayout>(R.id.container)
            view.findViewById<ImageView>(R.id.iv_cover_image_bg).setImageBitmap(BitmapUtil.bitmapBlur(context, it, 5))
            view.findViewById<ImageView>(R.id.iv_share_code_image)?.setImageBitmap(codeBitmap)
            view.findViewById<ImageView>(R.id.iv_cover)?.setImageBitmap(it)
            view.findViewById<TextView>(R.id.tv_machine_name)?.text = mGroupPosterData.productName
            // Full width with wrapped height makes the container, and therefore the captured
            // bitmap, take the poster's height.
            viewLayout?.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
            Observable.create<Bitmap> {
                // post defers the capture until the view has been measured and laid out, so the
                // width and height read below are real sizes.
                constraintLayout?.post {
                    val bitmap = Bitmap.createBitmap(viewLayout!!.width, viewLayout.height, Bitmap.Config.ARGB_8888)
                    viewLayout.draw(Canvas(bitmap))
                    // Clearing the container after drawing keeps repeated calls from stacking
                    // posters on top of each other.
                    viewLayout.removeAllViews()
                    it.onNext(bitmap)
                    it.onComplete()
                }
            }

        }
    }
}
