/*
 * Draws a solid bar of underLineColor along the bottom edge after the text, and reserves room for
 * it by adding its height to the bottom padding given to setPadding.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import cc.topop.gacha.R;

/**
 * an textview with underline under text
 */
public class UnderlineTextView extends AppCompatTextView {
    private int underLineColor;
    private int underlineHeight = 0;

    private final Paint paint = new Paint();

    public UnderlineTextView(Context context) {
        this(context,null);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView);

        // Defaults to the text's default color; the height defaults to 2 dp in pixels, e.g. 6 px
        // at density 3.
        underLineColor = array.getColor(R.styleable.UnderlineTextView_underline_color, getTextColors().getDefaultColor());

        underlineHeight = (int) array.getDimension(R.styleable.UnderlineTextView_underline_height,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        array.recycle();
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(underLineColor);
        // Spans the full width, padding included: a 100 px tall view with a 6 px bar is covered
        // from y 94 to 100.
        canvas.drawRect(0, getHeight() - underlineHeight, getWidth(), getHeight(), paint);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // Adds the bar height on every call, so passing getPaddingBottom() back in grows the
        // padding again.
        super.setPadding(left, top, right, bottom + underlineHeight);
    }
}
