/*
 * Paints a white, anti-aliased, filled half-ellipse behind the FrameLayout's children.
 * onSizeChanged stores the view's size, and onDraw uses it to size the shape on each draw.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaskGradientView extends FrameLayout {

    private static final int BODER_RADIUS_DEFAULT = 10;

    private Paint  mMaskPaint;
    private RectF  mRectF;
    private int    width;
    private int    height;

    public MaskGradientView(Context context) {
        this(context, null);
    }

    public MaskGradientView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskGradientView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mMaskPaint = new Paint();
        mRectF = new RectF();
        this.setWillNotDraw(false);//调用此方法后，onDraw方法才可以执行
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mMaskPaint.setAntiAlias(true);
        mMaskPaint.setAlpha(1);
        mMaskPaint.setColor(Color.WHITE);
        mRectF.left = 0;
        mRectF.top = 0;
        mRectF.right = width;
        // The oval is twice the view's height, so its upper half spans the full view. The
        // 360-degree sweep draws the whole oval, but the lower half lies below the view's bottom
        // edge.
        mRectF.bottom = height * 2;
        mMaskPaint.setStyle(Paint.Style.FILL);
        canvas.drawArc(mRectF, 180, 360, false, mMaskPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
    }

}
