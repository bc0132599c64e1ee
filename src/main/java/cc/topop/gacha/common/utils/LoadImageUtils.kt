/*
 * Wraps Glide so callers can put a remote URL or a resource id into an ImageView or into a
 * caller-supplied target with one call. Each variant picks its own placeholder, crop, cache and
 * thumbnail settings. Almost every method first returns silently unless SystemUtils reports the
 * main thread, then builds a RequestOptions and starts a request scoped to the view's or the
 * caller's context; any exception is only printed. The two APNG methods skip both Glide and the
 * thread check, decoding a raw resource straight into an animated drawable. No state is kept
 * between calls apart from the log tag.
 */
package cc.topop.gacha.common.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat.AnimationCallback
import com.github.penfeizhou.animation.apng.APNGDrawable
import cc.topop.gacha.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.github.penfeizhou.animation.loader.ResourceStreamLoader

object LoadImageUtils {

    /**
     * Holds the JVM name of this object's class. Only the loadImageView-style methods log with it,
     * and only after a caught exception.
     */
    var TAG = this.javaClass.name

    /**
     * Loads a URL with a grey placeholder and no crossfade. A null or empty URL starts no request,
     * so the view keeps whatever it showed before. onReady runs once the full image is on the view.
     */
    @JvmOverloads
    fun loadImage(imageView: ImageView, imageUrl: String?, onReady: (() -> Unit)? = null) {
        // Calls from other threads are dropped without any log line, so a background caller gets
        // no image and no error; the same guard opens most methods below.
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }
        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageView.context != null) {
                    val options =
                        RequestOptions().dontAnimate()
                            .placeholder(R.color.gray_bg)

                    // The request is scoped to the view's context through Glide.with.
                    Glide.with(imageView.context)
                        .load(imageUrl)
                        .apply(options)
                        .thumbnail(0.1f)
                        .listener(onReady?.let { ready ->
                            object : RequestListener<Drawable> {
                                // Returning false lets Glide carry on with its usual failure
                                // handling for the view.
                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

                                // Glide sets the image right after this returns, so ready runs on a
                                // later main-thread pass.
                                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    imageView.post { ready() }
                                    // Returning false leaves setting the drawable to Glide;
                                    // returning true would stop that, and the view would keep the
                                    // placeholder.
                                    return false
                                }
                            }
                        })
                        .into(imageView)
                }
            }
        } catch (e: Exception) {
            // A failure while the request is being built is only printed, and the view is left as
            // it was.
            e.printStackTrace()
        }
    }

    /**
     * Loads an Int model, which Glide treats as a resource id, so there is no empty check.
     * DiskCacheStrategy.ALL keeps both the source data and the resized result on disk.
     */
    fun loadImage(imageView: ImageView, imageUrl: Int) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }

        try {
            if (imageView.context != null) {
                val options =
                    RequestOptions().placeholder(R.color.gray_bg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(imageView.context)
                    .load(imageUrl)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(imageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Applies a circle crop by default, or a center crop when isCircle is false. optionalTransform
     * applies it to the types Glide can transform and leaves other decoded types as they are
     * instead of failing. There is no placeholder and no empty-URL check, so a null URL is handed
     * to Glide as it is.
     */
    @JvmOverloads
    fun loadWebpImage(imageView: ImageView, imageUrl: String?, isCircle: Boolean = true) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }

        try {
            val transform = if (isCircle) {
                CircleCrop()
            } else {
                CenterCrop()
            }

            if (imageView.context != null) {
                Glide.with(imageView.context)
                    .load(imageUrl)
                    .optionalTransform(transform)
                    .thumbnail(0.1f)
                    .into(imageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Same request as the URL overload, using a resource id as the model.
     */
    @JvmOverloads
    fun loadWebpImage(imageView: ImageView, imageRes: Int, isCircle: Boolean = true) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }

        try {
            val transform = if (isCircle) {
                CircleCrop()
            } else {
                CenterCrop()
            }

            if (imageView.context != null) {
                Glide.with(imageView.context)
                    .load(imageRes)
                    .optionalTransform(transform)
                    .thumbnail(0.1f)
                    .into(imageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Decodes the URL to a Bitmap and hands it to the caller's target instead of a view. No
     * placeholder or crop is applied, and the request follows the lifecycle of the given context.
     */
    fun loadWebpImage(context: Context, url: String, target: SimpleTarget<Bitmap>) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }

        try {
            Glide.with(context)
                .asBitmap()
                .load(url)
                .thumbnail(0.1f)
                .into(target)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delivers a center-cropped Bitmap to a SimpleTarget. The grey placeholder goes to the
     * target's load-start callback, not to any view, and a caught exception also logs the URL
     * under TAG.
     */
    fun loadImageView(context: Context, url: String, target: SimpleTarget<Bitmap>) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }


        try {
            val options =
                RequestOptions()
                    .placeholder(R.color.gray_bg)
                    .dontAnimate()
                    .centerCrop()

            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(target)
        } catch (e: Exception) {
            e.printStackTrace()
            TLog.d(TAG, "  error url-> $url")
        }
    }

    /**
     * Same request as the SimpleTarget overload, but for a target bound to an ImageView.
     */
    fun loadImageView(
        context: Context,
        url: String,
        target: CustomViewTarget<ImageView, Bitmap>
    ) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }


        try {
            val options =
                RequestOptions()
                    .placeholder(R.color.gray_bg)
                    .dontAnimate()
                    .centerCrop()

            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(target)
        } catch (e: Exception) {
            e.printStackTrace()
            TLog.d(TAG, "  error url-> $url")
        }
    }

    /**
     * Builds its own view target so the caller can take the decoded Bitmap through
     * displayImageView. When that lambda is given, the view is not set on success and the caller
     * must show the bitmap.
     */
    fun loadImageViewIntoCustomViewTarget(
        context: Context,
        url: String,
        imageView: ImageView,
        displayImageView: ((Bitmap) -> Unit)? = null
    ) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }
        try {
            val options =
                RequestOptions()
                    .placeholder(R.color.gray_bg)
                    .dontAnimate()
                    .centerCrop()
            val target1 = object : CustomViewTarget<ImageView, Bitmap>(imageView) {

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    // 加载失败回调。
                    view.setImageDrawable(errorDrawable)
                }

                // A cleared bitmap may be reused by Glide, so the view switches to the placeholder
                // instead of keeping a reference to it.
                override fun onResourceCleared(placeholder: Drawable?) {
                    // 资源清理回调。
                    view.setImageDrawable(placeholder)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    if (displayImageView != null) {
                        displayImageView.invoke(resource)
                    } else {
                        view.setImageBitmap(resource)
                    }
                }

            }
            Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(options)
                .thumbnail(0.1f)
                .into(target1)
        } catch (e: Exception) {
            e.printStackTrace()
            TLog.d(TAG, "  error url-> $url")
        }
    }


    /**
     * Sets no placeholder, transform or thumbnail, so the view gets only Glide's defaults; a null
     * URL is passed through unchecked.
     */
    fun loadImageNormal(imageView: ImageView, imageUrl: String?) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }

        try {
            val options =
                RequestOptions()
            if (imageView.context != null) {

                Glide.with(imageView.context)
                    .load(imageUrl)
                    .apply(options)
                    .into(imageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Skips null or empty URLs, which leaves the view as it was. Otherwise it circle-crops the
     * image and disk-caches both the source and the cropped result.
     */
    fun loadCircleImage(imageView: ImageView, imageUrl: String?) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                if (imageView.context != null) {
                    val options =
                        RequestOptions().placeholder(R.color.gray_bg).circleCrop()
                            .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL)
                    Glide.with(imageView.context)
                        .load(imageUrl)
                        .apply(options)
                        .into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the default resource if the load fails. skipMemoryCache(true) makes every call decode
     * again from disk or network instead of reusing a bitmap held in memory.
     */
    fun loadCircleImage(imageView: ImageView, url: String, default: Int) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }
        try {
            if (imageView.context != null) {
                val options =
                    RequestOptions().circleCrop().placeholder(R.color.gray_bg).error(default)
                        .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)
                Glide.with(imageView.context)
                    .load(url)
                    .apply(options)
                    .thumbnail(0.1f)
                    .into(imageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Circle-crops a resource id with the grey placeholder; caching and animation are left at
     * Glide's defaults.
     */
    fun loadCircleImage(imageView: ImageView, imageRes: Int) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }
        try {
            if (imageView.context != null) {
                val options =
                    RequestOptions().placeholder(R.color.gray_bg).circleCrop()
                Glide.with(imageView.context)
                    .load(imageRes)
                    .apply(options)
                    .into(imageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like the first loadCircleImage but with no placeholder, so nothing is drawn until the image
     * arrives.
     */
    fun loadCircleImage2(imageView: ImageView, imageUrl: String?) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                if (imageView.context != null) {
                    val options =
                        RequestOptions().circleCrop().dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                    Glide.with(imageView.context)
                        .load(imageUrl)
                        .apply(options)
                        .into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Decodes an APNG from a raw resource through the animation library, not Glide, and runs
     * without the main-thread check. The callback is registered before the drawable is set on the
     * view.
     */
    fun loadImageAPng(imageView: ImageView, imageRes: Int, listener: AnimationCallback?) {
        val apngDrawable = ResourceStreamLoader(imageView.context, imageRes)
        val decoder = APNGDrawable(apngDrawable)
        listener?.let {
            decoder.registerAnimationCallback(it)
        }
        imageView.setImageDrawable(decoder)
    }

    fun loadImageAPngOnce(imageView: ImageView, imageRes: Int, listener: AnimationCallback?) {
        val apngDrawable = ResourceStreamLoader(imageView.context, imageRes)
        val decoder = APNGDrawable(apngDrawable)
        // setLoopLimit(1) caps playback at one loop; otherwise this matches loadImageAPng.
        decoder.setLoopLimit(1)
        listener?.let {
            decoder.registerAnimationCallback(it)
        }
        imageView.setImageDrawable(decoder)
    }


    /**
     * The default radius is read from the view's resources on each call as pixels and truncated by
     * toInt, so 10.5 px becomes 10. bitmapTransform means Glide skips its scale-type default
     * transform, so only the rounded corners apply, and the margin of 0 puts them at the bitmap's
     * edge.
     */
    @JvmOverloads
    fun loadRoundImage(
        imageView: ImageView,
        imageUrl: String?,
        roundingRadius: Int = imageView.resources.getDimension(R.dimen.dp_4).toInt()
    ) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }
        try {
            if (imageView.context != null) {
                Glide.with(imageView.context)
                    .load(imageUrl)
                    .apply(
                        RequestOptions
                            .bitmapTransform(RoundedCornersTransformation(roundingRadius, 0))
                            .placeholder(R.color.gray_bg)
                    )
                    .thumbnail(0.1f)
                    .into(imageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Resource-id version that always uses the default radius.
     */
    fun loadRoundImage(imageView: ImageView, imageRes: Int) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }

        try {
            if (imageView.context != null) {
                Glide.with(imageView.context)
                    .load(imageRes)
                    .apply(
                        RequestOptions
                            .bitmapTransform(
                                RoundedCornersTransformation(
                                    imageView.resources.getDimension(R.dimen.dp_4).toInt(), 0
                                )
                            )
                            .placeholder(R.color.gray_bg)
                    )
                    .thumbnail(0.1f)
                    .into(imageView)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * override(size) sets both the target width and height to size, so with centerCrop a size of
     * 200 yields a 200×200 crop whatever the view's own dimensions are. Empty URLs are skipped.
     */
    fun loadImageForSize(imageView: ImageView, imageUrl: String?, size: Int) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }

        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageView.context != null) {
                    val options = RequestOptions().override(size)
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(R.color.gray_bg)
                    Glide.with(imageView.context)
                        .load(imageUrl)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(imageView)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same request as loadImage without onReady, plus a center crop to the target size.
     */
    fun loadImageCenterCrop(imageView: ImageView, imageUrl: String?) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }

        try {
            if (!TextUtils.isEmpty(imageUrl)) {
                if (imageView.context != null) {
                    val options =
                        RequestOptions().placeholder(R.color.gray_bg).dontAnimate().centerCrop()
                    Glide.with(imageView.context)
                        .load(imageUrl)
                        .apply(options)
                        .thumbnail(0.1f)
                        .into(imageView)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Resizes the view itself so that its height is fixedHeight and its width keeps the image's
     * aspect ratio. If the load fails or is cleared, the view falls back to a fixedHeight square.
     */
    fun loadImageWithFixedHeight(imageView: ImageView, imageUrl: String?, fixedHeight: Int) {
        if (!SystemUtils.isCurrentMainThread()) {
            return
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                if (imageView.context != null) {
                    val option = RequestOptions()
                        .placeholder(R.color.gray_bg)
                        .error(R.color.gray_bg)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)

                    val targetx = object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val sourceWidth = resource.width
                            val sourceHeight = resource.height
                            // A zero height would leave the ratio undefined, so the bitmap is
                            // shown without resizing the view.
                            if (sourceHeight <= 0) {
                                imageView.setImageBitmap(resource)
                                return
                            }
                            // 按固定高度等比计算宽度
                            val ratio = sourceWidth.toFloat() / sourceHeight
                            // For example, an 800×400 bitmap with fixedHeight 150 gives a ratio of
                            // 2.0 and a width of 300; toInt drops any fraction.
                            val fixedWidth = (ratio * fixedHeight).toInt()
                            val params = imageView.layoutParams
                            params.height = fixedHeight
                            params.width = fixedWidth
                            // Assigning layoutParams back makes the view request a new layout with
                            // the changed size.
                            imageView.layoutParams = params
                            imageView.setImageBitmap(resource)
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            val params = imageView.layoutParams
                            params.width = fixedHeight
                            params.height = fixedHeight
                            imageView.layoutParams = params
                            imageView.setImageDrawable(errorDrawable)
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                            val params = imageView.layoutParams
                            params.width = fixedHeight
                            params.height = fixedHeight
                            imageView.layoutParams = params
                            imageView.setImageDrawable(placeholder)
                        }

                    }
                    Glide.with(imageView.context)
                        .asBitmap()
                        .load(imageUrl)
                        .apply(option)
                        .into(targetx)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
