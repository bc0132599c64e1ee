// Stand-in for APNG4Android (com.github.penfeizhou.animation) (FrameAnimationDrawable): plays a list of frames with their delays, looping as told, and reports start and end to its callbacks later on the main thread, as the library does.
package com.github.penfeizhou.animation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import java.util.ArrayList;
import java.util.List;

public abstract class FrameAnimationDrawable extends Drawable implements Animatable2Compat {
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AnimationCallback> callbacks = new ArrayList<>();
    /**
     * Holds every frame as a full bitmap for the drawable's whole life, whereas the library
     * decodes frames one at a time on a worker thread.
     */
    protected final List<Bitmap> frames = new ArrayList<>();
    protected final List<Integer> delays = new ArrayList<>();
    protected int numPlays;
    private int loopLimit = -1;
    private int frameIndex;
    private int loopsDone;
    private boolean running;

    private final Runnable nextFrame = new Runnable() {
        @Override
        public void run() {
            if (!running) return;
            if (frameIndex + 1 < frames.size()) {
                frameIndex++;
            } else {
                loopsDone++;
                int limit = loopLimit >= 0 ? loopLimit : numPlays;
                if (limit > 0 && loopsDone >= limit) {
                    finish();
                    return;
                }
                frameIndex = 0;
            }
            invalidateSelf();
            handler.postDelayed(this, delays.get(frameIndex));
        }
    };

    /** Loop count: 0 plays forever; otherwise the animation stops after that many rounds. */
    public void setLoopLimit(int loopLimit) {
        this.loopLimit = loopLimit;
    }

    @Override
    public void start() {
        if (running || frames.isEmpty()) return;
        running = true;
        frameIndex = 0;
        loopsDone = 0;
        invalidateSelf();
        handler.post(() -> {
            for (AnimationCallback callback : new ArrayList<>(callbacks)) callback.onAnimationStart(this);
        });
        if (frames.size() > 1) {
            handler.postDelayed(nextFrame, delays.get(0));
        } else {
            finish();
        }
    }

    private void finish() {
        running = false;
        handler.removeCallbacks(nextFrame);
        handler.post(() -> {
            for (AnimationCallback callback : new ArrayList<>(callbacks)) callback.onAnimationEnd(this);
        });
    }

    @Override
    public void stop() {
        if (!running) return;
        finish();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        // as the library: shown, a stopped drawable starts and a running one goes on (restart or not); hidden, it stops
        if (visible && !running) {
            start();
        } else if (!visible) {
            stop();
        }
        return changed;
    }

    @Override
    public void registerAnimationCallback(AnimationCallback callback) {
        if (callback != null && !callbacks.contains(callback)) callbacks.add(callback);
    }

    @Override
    public boolean unregisterAnimationCallback(AnimationCallback callback) {
        return callbacks.remove(callback);
    }

    @Override
    public void clearAnimationCallbacks() {
        callbacks.clear();
    }

    @Override
    public void draw(Canvas canvas) {
        if (frames.isEmpty()) return;
        canvas.drawBitmap(frames.get(Math.min(frameIndex, frames.size() - 1)), null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return frames.isEmpty() ? -1 : frames.get(0).getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return frames.isEmpty() ? -1 : frames.get(0).getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
