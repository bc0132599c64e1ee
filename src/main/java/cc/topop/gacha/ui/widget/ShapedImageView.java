/*
 * Clips the drawn image to a rounded rectangle or a circle by painting the shape over it with
 * DST_IN, which keeps image pixels only where the shape is opaque. The mode and corner radius come
 * from XML in init. onLayout builds the RoundRectShape on the first changed layout and resizes it
 * to the view on every change, and onDraw paints it. In circle mode the radius becomes half the
 * shorter side, so the round rect is a circle on a square view.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import cc.topop.gacha.R;

import java.util.Arrays;

/**
 * 圆角/圆形图片
 * <p>
 * 绘制时，该控件顺序：
 * <ol>
 *      <li>canvas.draw(bitmap)
 *      <li>shape.draw(canvas,paint)
 * </ol>
 * 绘制形状时，使用 {@link android.graphics.PorterDuff.Mode#DST_IN}
 * 绘制结果如下：
 * <ol>
 * <li>图片与形状重叠部分，均不透明，为{@link android.graphics.PorterDuff.Mode#DST_IN} 的预期结果
 * <li>其余均透明
 * </ol>
 */

public class ShapedImageView extends AppCompatImageView {
    private static final int SHAPE_MODE_ROUND_RECT = 1;
    private static final int SHAPE_MODE_CIRCLE = 2;

    /**
     * A value of 0, or any value other than the two constants, leaves the image unclipped.
     */
    private int mShapeMode = 0;

    private Paint mPaint;
    private Shape mShape;
    private float mRadius = 0;

    public ShapedImageView(Context context) {
        super(context);
        init(null);
    }

    public ShapedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShapedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    private void init(AttributeSet attrs) {
        // A hardware layer gives the view its own offscreen buffer, so DST_IN blends only against
        // this view's image and not against what lies beneath it.
        setLayerType(View.LAYER_TYPE_HARDWARE,null);  //使用硬件图层
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ShapedImageView);
            mShapeMode = ta.getInt(R.styleable.ShapedImageView_shape_mode,0);
            mRadius = ta.getDimension(R.styleable.ShapedImageView_round_radius, 0);
            ta.recycle();
        }

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        // Only alpha matters under DST_IN, and opaque black keeps the covered image fully visible.
        mPaint.setColor(0xFF000000);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

    }

    @Override
    public void onDraw(Canvas canvas) {
        int saveCount = canvas.getSaveCount();
        canvas.save();

        super.onDraw(canvas);  //draw image
        if ((mShapeMode == SHAPE_MODE_ROUND_RECT || mShapeMode == SHAPE_MODE_CIRCLE) && mShape != null) {
            mShape.draw(canvas, mPaint);
        }
        canvas.restoreToCount(saveCount);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            if (mShapeMode == SHAPE_MODE_CIRCLE) {
                // For example, a 120 by 80 view gives a radius of 40.
                mRadius = Math.min(getWidth(), getHeight()) / 2.0F;
            }
            if (null == mShape) {
                float[] radii = new float[8]; // top-left, top-right, bottom-right, bottom-left
                Arrays.fill(radii, mRadius);
                mShape = new RoundRectShape(radii, null, null);
            }
            mShape.resize(getWidth(), getHeight());
        }
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }
}
