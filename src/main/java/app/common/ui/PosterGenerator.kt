/*
 * Builds a poster bitmap from two remote images and an optional code image. generatePoster clears
 * the shared bitmap fields, then starts an Observable that loads the cover and user images through
 * two image targets. Each target stores its bitmap on the PosterGenerator, and whichever finishes
 * second emits the pair. flatMap then decodes the code image, adds the option's poster view to the
 * given FrameLayout and, after a layout pass, draws the layout into a bitmap. It then clears the
 * layout and hands the bitmap to the caller's callback through BitmapObserver.
 */
package app.common.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import android.widget.FrameLayout.LayoutParams
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableSource
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import cc.topop.gacha.GachaApplication
import cc.topop.gacha.common.utils.LoadImageUtils
import cc.topop.gacha.common.utils.TLog
import cc.topop.gacha.ui.v4.gachautils.IPosterOption

/**
 * 海报Utils
 * 使用例子
 *     val mPostUtils = PosterGenerator()
 *     FrameLayout frameLayout = new FrameLayout(this);
 *     mPostUtils.generatePoster(frameLayout,mPostOption,(bitmap)->{
 *              //doing anything with your bitmap
 *              return null;
 *          });
 **/
class PosterGenerator {

    /**
     * Shared by the two image targets: each load stores its bitmap here, and whichever finishes
     * second emits the pair. generatePoster clears both, so a second run waits for its own images.
     */
    var userImageBitmap: Bitmap? = null
    var coverBitmap: Bitmap? = null

    /**
     * The layout is only a scratch surface: its size after layout sets the bitmap size, and
     * removeAllViews later drops every child, including any it held before the call.
     */
    fun generatePoster(
        viewLayout: FrameLayout,
        mIPosterOption: IPosterOption,
        onBitmap: ((Bitmap) -> Unit)?
    ) {
        val context = GachaApplication.context?.applicationContext!!
        // Clearing both fields first keeps a target from pairing a new image with one left over
        // from an earlier call.
        userImageBitmap = null
        coverBitmap = null
        // Passing this gives both targets the same two fields to fill; the block runs when
        // subscribe is called below.
        Observable.create<Pair<Bitmap, Bitmap>> {
            loadCoverImages(context, mIPosterOption, this, it)
        }.flatMap { createPosterSource(mIPosterOption, viewLayout, it) }?.subscribe(
            BitmapObserver(onBitmap)
        )
    }

    companion object {
        /**
         * Both loads start together, so their completion order decides which target emits; a
         * failed load sends an error instead of the pair.
         */
        private fun loadCoverImages(
            context: Context,
            mIPosterOption: IPosterOption,
            mPosterUtils: PosterGenerator,
            emitter: ObservableEmitter<Pair<Bitmap, Bitmap>>
        ) {
            LoadImageUtils.loadImageView(
                context,
                mIPosterOption.getImageCoverUrl(),
                PosterCoverTarget(mPosterUtils, emitter)
            )
            LoadImageUtils.loadImageView(
                context,
                mIPosterOption.getUserImageCoverUrl(),
                UserCoverTarget(mPosterUtils, emitter)
            )
        }

        /**
         * Wrapping the render in create delays the decoding and view work until the pair arrives.
         */
        private fun createPosterSource(
            mIPosterOption: IPosterOption,
            viewLayout: FrameLayout,
            imageAndUserCovers: Pair<Bitmap, Bitmap>
        ): ObservableSource<Bitmap> {
            return Observable.create<Bitmap> {
                renderPoster(
                    mIPosterOption,
                    viewLayout,
                    imageAndUserCovers,
                    it
                )
            }
        }

        private fun renderPoster(
            mIPosterOption: IPosterOption,
            viewLayout: FrameLayout,
            imageAndUserCovers: Pair<Bitmap, Bitmap>,
            it: ObservableEmitter<Bitmap>
        ) {
            // Decodes the response body's stream once; the result is null when there is no body or
            // the bytes can't be decoded.
            val codeContent = if (mIPosterOption.getResponseCodeBody() != null)
                BitmapFactory.decodeStream(mIPosterOption.getResponseCodeBody()?.byteStream())
            else null
            TLog.d("PosterUtils", "下载海报全部成功")
            // Without a code image no poster view is added, and the capture draws only what the
            // layout already holds.
            if (codeContent != null) {
                viewLayout.addView(
                    mIPosterOption.getTargetPosterView(
                        codeContent,
                        imageAndUserCovers.first,
                        imageAndUserCovers.second
                    ), LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT
                    )
                )
            }
            // Posting waits until the queued layout pass has run, so width and height include the
            // added view.
            viewLayout.post {
                captureLayout(viewLayout, it)
            }
        }

        /**
         * ARGB_8888 takes 4 bytes per pixel, so a 1080 x 1920 layout gives about 8.3 MB; the
         * layout is emptied before the bitmap is emitted.
         */
        private fun captureLayout(viewLayout: FrameLayout, it: ObservableEmitter<Bitmap>) {
            val mBitmap = Bitmap.createBitmap(
                viewLayout.width,
                viewLayout.height,
                Bitmap.Config.ARGB_8888
            )
            viewLayout.draw(Canvas(mBitmap))
            viewLayout.removeAllViews()
            it.onNext(mBitmap)
            it.onComplete()
        }
    }

    class PosterCoverTarget(
        val mPosterUtils: PosterGenerator,
        val emitter: ObservableEmitter<Pair<Bitmap, Bitmap>>
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            mPosterUtils.coverBitmap = resource
            if (mPosterUtils.userImageBitmap != null) {
                val bitmapMatch = mPosterUtils.coverBitmap!! to mPosterUtils.userImageBitmap!!
                emitter.onNext(bitmapMatch)
                emitter.onComplete()
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // tryOnError does not deliver when the stream has already ended or been disposed, so a
            // second failure doesn't throw.
            emitter.tryOnError(IllegalStateException("poster cover image load failed"))
        }
    }

    /**
     * The emitted pair is always cover first and user image second, whichever target emits it.
     */
    class UserCoverTarget(
        val mPosterUtils: PosterGenerator,
        val emitter: ObservableEmitter<Pair<Bitmap, Bitmap>>
    ) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            mPosterUtils.userImageBitmap = resource
            if (mPosterUtils.coverBitmap != null) {
                val bitmapMatch = mPosterUtils.coverBitmap!! to mPosterUtils.userImageBitmap!!
                emitter.onNext(bitmapMatch)
                emitter.onComplete()
            }
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            emitter.tryOnError(IllegalStateException("poster user image load failed"))
        }
    }

    /**
     * Only onNext reaches the callback, and each render emits a single bitmap, so it runs at most
     * once per poster.
     */
    class BitmapObserver(val onBitmap: ((Bitmap) -> Unit)?) : Observer<Bitmap> {
        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(mBitmap: Bitmap) {
            onBitmap?.invoke(mBitmap)
        }

        override fun onError(e: Throwable) {

        }

    }
}
