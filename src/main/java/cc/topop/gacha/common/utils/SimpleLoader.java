/*
 * Adapts Glide to the ImageWatcher loader contract. Each load call starts a Glide request for the
 * uri and forwards the target's start, failure and success events to the given callback. On
 * success it also passes back the requested position.
 */
package cc.topop.gacha.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import cc.topop.gacha.ui.widget.imagewatcher.ImageWatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class SimpleLoader implements ImageWatcher.Loader {
    @Override
    public void load(Context context, Uri uri, final int position, final ImageWatcher.LoadCallback loadCallback) {
        // Glide.with ties the request to the context's lifecycle. The anonymous target captures
        // loadCallback and position, which are declared final for that capture.
        Glide.with(context)
                .load(uri)
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        loadCallback.onLoadFailed(errorDrawable);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        loadCallback.onLoadStarted(placeholder);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Only the success event carries position; the start and failure events
                        // pass just the drawable.
                        loadCallback.onResourceReady(resource, position);
                    }

                });
    }

}
