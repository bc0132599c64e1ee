/*
 * Draws the parent StrokeTextView's text rotated about the view centre, inside a rectangle outline
 * whose colour follows the selected state. The angle comes from the rotate_angle XML attribute and
 * the outline width from a fixed dimension, both read once in init. onDraw rotates the canvas
 * first, so the box and the text drawn by super share that rotation.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import cc.topop.gacha.R;

public class RotateStrokeTextView extends StrokeTextView {
    private Float mRotateAngle = 0f;
    private Paint mPaint = new Paint();
    private Rect bounds = new Rect();
    private Float mStrokeWidth = 0f;

    public RotateStrokeTextView(Context context) {
        this(context, null);
    }

    public RotateStrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RotateStrokeTextView);
            mRotateAngle = ta.getFloat(R.styleable.RotateStrokeTextView_rotate_angle, 0f);
            ta.recycle();
        }
        mStrokeWidth = getResources().getDimension(R.dimen.dp_2);
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.gray_border));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.rotate(mRotateAngle, getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        if (isSelected()) {
            mPaint.setColor(getResources().getColor(R.color.gacha_color_green));
        } else {
            mPaint.setColor(getResources().getColor(R.color.gray_border));
        }
        getPaint().getTextBounds(getText().toString(), 0, getText().length(), bounds);
        // Centres a box that is one stroke wider than the text on each side. For example, a width
        // of 200, text of 100 and a stroke of 4 give left = (200 - 100 - 8) / 2 = 46.
        int left = (int) ((getMeasuredWidth() - bounds.width() - mStrokeWidth * 2) / 2);
        // The bottom edge below adds a quarter of top as extra space under the text, so the box
        // grows with the vertical margin.
        int top = (int) ((getMeasuredHeight() - bounds.height() - mStrokeWidth * 2) / 2);
        // 在文字周围画一个框
        canvas.drawRect(left, top, (int) (bounds.width() + left + mStrokeWidth * 2), (int) (bounds.height() + top + top / 2 / 2 + mStrokeWidth * 2), mPaint);
        super.onDraw(canvas);
    }
}
