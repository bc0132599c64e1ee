/*
 * Handles the load result for one ImageWatcher pager item. Start and failure are reported to the
 * adapter as loading states. On success the image is sized to the watcher's width and that size is
 * stored as the view's default ViewState. The view then either runs the enter transform from its
 * source view or fades in. Animatable drawables start once shown and stop when the view leaves the
 * window.
 */
package cc.topop.gacha.ui.widget.imagewatcher

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import cc.topop.gacha.R

class DefaultDisplayLoadCallback(
    private val watcher: ImageWatcher,
    private val imageView: ImageView,
    private val adapter: ImageWatcher.ImagePagerAdapter,
    private val pos: Int,
    private val isPlayEnterAnimation: Boolean
) : ImageWatcher.LoadCallback {
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // The third argument is true only if the view has no drawable at all at the moment of
        // failure.
        adapter.notifyItemChangedState(pos, false, imageView.drawable == null);
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        adapter.notifyItemChangedState(pos, true, false);

    }

    override fun onResourceReady(resource: Drawable?, position: Int) {

        resource?.let { drawable ->
            var width: Int
            var height: Int
            var top = 0
            // For an image wider than the watcher in aspect ratio, with the watcher at 1080x1920
            // and the image at 2000x1000 (2 > 0.5625), width is 1080, height is 540 and top is
            // (1920-540)/2 = 690, so the image is centred vertically.
            if (drawable.intrinsicWidth * 1.0f / drawable.intrinsicHeight > watcher.mWidth * 1.0f / watcher.mHeight) {
                width = watcher.mWidth ;
                height = (width * 1.0f / drawable.intrinsicWidth * drawable.intrinsicHeight).toInt();
                top = ((watcher.mHeight - height) / 2);


                imageView.setTag(R.id.image_orientation, "horizontal");
            } else {
                // A taller image also fits the width, but top stays 0. For example, a 1000x3000
                // image gets height 3240 and starts at the top edge.
                width = watcher.mWidth ;
                height = (width * 1.0f / drawable.intrinsicWidth * drawable.intrinsicHeight).toInt();
                imageView.setTag(R.id.image_orientation,"vertical")
            }

            imageView.setImageDrawable(drawable)

            //更新条目加载状态
            adapter.notifyItemChangedState(pos, false, false);
            //记录默认显示状态
            var vs = ViewState.write(imageView, ViewState.STATE_DEFAULT)
                .width(width)
                .height(height)
                .translationX(0)
                .translationY(top)

            // The enter transform runs only when both this item's flag and the watcher's mirror
            // flag are set; it animates from the source view toward the default state written
            // above.
            if (isPlayEnterAnimation && watcher.mIsLoadMirrorImg) {

                // 这里启动入场动画
                watcher.animSourceViewStateTransform(imageView, vs)
            } else {
                // Without the enter transform, the view jumps straight to the default state and
                // fades in from transparent.
                ViewState.restore(imageView, vs.mTag);
                imageView.alpha = 0f
                imageView.animate().alpha(1f).start();
            }



            // A listener is added on each successful load, and it stops an animated drawable once
            // the view is detached.
            imageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    imageView.drawable?.let { drawable ->
                        if (drawable is Animatable) {
                            drawable.stop()
                        }
                    }
                }
            })

            // This starts whatever drawable the view holds after setImageDrawable.
            imageView.drawable?.let { drawable ->
                if (drawable is Animatable) {
                    drawable.start()
                }
            }

        }
    }

}
