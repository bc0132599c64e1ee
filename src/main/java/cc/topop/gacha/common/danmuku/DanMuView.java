package cc.topop.gacha.common.danmuku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

import cc.topop.gacha.common.danmuku.model.DanMuModel;

/**
 * Danmaku layer: added comments wait in a queue until one of the horizontal lanes has room, then
 * scroll from the right edge to the left at a steady speed and are dropped once fully off screen.
 * Higher priority comments leave the queue first.
 */
public class DanMuView extends View {

    private static final float SPEED_DP_PER_SECOND = 80f;

    private final ArrayList<DanMuModel> mWaiting = new ArrayList<>();
    private final ArrayList<DanMuModel> mShowing = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAvatarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mSpeed;
    private final float mLaneGap;
    private long mLastFrameTime;
    private boolean mReleased;

    public DanMuView(Context context) {
        this(context, null);
    }

    public DanMuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanMuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mSpeed = SPEED_DP_PER_SECOND * density;
        mLaneGap = 6 * density;
        mAvatarPaint.setStyle(Paint.Style.STROKE);
        mAvatarPaint.setStrokeWidth(density);
    }

    /** Queues a comment; it starts scrolling as soon as a lane is free. */
    public synchronized void add(DanMuModel model) {
        if (model == null || mReleased) {
            return;
        }
        measure(model);
        int index = 0;
        while (index < mWaiting.size() && mWaiting.get(index).getPriority() >= model.getPriority()) {
            index++;
        }
        mWaiting.add(index, model);
        mLastFrameTime = 0;
        postInvalidateOnAnimation();
    }

    /** The comments on screen followed by those still waiting. */
    public synchronized ArrayList<DanMuModel> mixedDanMuViewQueue() {
        ArrayList<DanMuModel> all = new ArrayList<>(mShowing);
        all.addAll(mWaiting);
        return all;
    }

    /** Drops every comment, shown or waiting. */
    public synchronized void clear() {
        mWaiting.clear();
        mShowing.clear();
        mReleased = false;
        invalidate();
    }

    /** Drops everything and accepts no more comments until {@link #clear()}. */
    public synchronized void release() {
        mWaiting.clear();
        mShowing.clear();
        mReleased = true;
        invalidate();
    }

    private void measure(DanMuModel model) {
        mTextPaint.setTextSize(textSize(model));
        CharSequence text = model.getText() == null ? "" : model.getText();
        float textWidth = mTextPaint.measureText(text, 0, text.length());
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        model.width = model.getTextBackgroundPaddingLeft() + model.getTextMarginLeft() + textWidth
                + model.getTextBackgroundPaddingRight();
        model.height = Math.max(textHeight + model.getTextBackgroundPaddingTop() + model.getTextBackgroundPaddingBottom(),
                model.getAvatarHeight());
    }

    private float textSize(DanMuModel model) {
        return model.getTextSize() > 0 ? model.getTextSize()
                : TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
    }

    private float laneHeight() {
        float max = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
        for (DanMuModel m : mShowing) {
            max = Math.max(max, m.height);
        }
        for (DanMuModel m : mWaiting) {
            max = Math.max(max, m.height);
        }
        return max + mLaneGap;
    }

    /** A lane has room when its last comment has fully entered, plus that comment's left margin. */
    private int freeLane(int lanes) {
        for (int lane = 0; lane < lanes; lane++) {
            boolean free = true;
            for (DanMuModel m : mShowing) {
                if (m.lane == lane && m.x + m.width + m.getMarginLeft() > getWidth()) {
                    free = false;
                    break;
                }
            }
            if (free) {
                return lane;
            }
        }
        return -1;
    }

    private synchronized void step() {
        long now = SystemClock.uptimeMillis();
        float dx = mLastFrameTime == 0 ? 0 : mSpeed * (now - mLastFrameTime) / 1000f;
        mLastFrameTime = now;
        Iterator<DanMuModel> it = mShowing.iterator();
        while (it.hasNext()) {
            DanMuModel m = it.next();
            m.x -= dx;
            if (m.x + m.width < 0) {
                m.lane = -1;
                it.remove();
            }
        }
        int lanes = Math.max(1, (int) (getHeight() / laneHeight()));
        while (!mWaiting.isEmpty()) {
            int lane = freeLane(lanes);
            if (lane < 0) {
                break;
            }
            DanMuModel m = mWaiting.remove(0);
            m.lane = lane;
            m.x = getWidth();
            mShowing.add(m);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        step();
        float laneHeight = laneHeight();
        ArrayList<DanMuModel> showing;
        synchronized (this) {
            showing = new ArrayList<>(mShowing);
        }
        for (DanMuModel m : showing) {
            drawItem(canvas, m, m.lane * laneHeight);
        }
        synchronized (this) {
            if (!mShowing.isEmpty() || !mWaiting.isEmpty()) {
                postInvalidateOnAnimation();
            } else {
                mLastFrameTime = 0;
            }
        }
    }

    private void drawItem(Canvas canvas, DanMuModel m, float top) {
        Drawable background = m.getTextBackground();
        if (background != null) {
            background.setBounds((int) m.x, (int) top, (int) (m.x + m.width), (int) (top + m.height));
            background.draw(canvas);
        }
        if (m.getAvatarWidth() > 0 && m.getAvatarHeight() > 0) {
            float radius = Math.min(m.getAvatarWidth(), m.getAvatarHeight()) / 2f;
            mAvatarPaint.setColor(m.getAvatarStrokeColor());
            canvas.drawCircle(m.x + radius, top + m.height / 2f, radius - mAvatarPaint.getStrokeWidth(), mAvatarPaint);
        }
        mTextPaint.setTextSize(textSize(m));
        mTextPaint.setColor(m.getTextColor());
        CharSequence text = m.getText() == null ? "" : m.getText();
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = top + m.height / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, 0, text.length(),
                m.x + m.getTextBackgroundPaddingLeft() + m.getTextMarginLeft(), baseline, mTextPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        mLastFrameTime = 0;
        super.onDetachedFromWindow();
    }
}
