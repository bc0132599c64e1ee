/*
 * Draws outlined text by running TextView's own onDraw twice on this view's paint. The first pass
 * uses mOuterColor, a stroke of mStrokeWidth pixels, FILL_AND_STROKE and fake bold. The paint
 * settings are then reset, and the second pass fills the glyphs in mInnerColor inside that
 * outline.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cc.topop.gacha.R;

import java.lang.reflect.Field;

/**
 * 简单的描边和填充
 *
 */
public class SimpleStrokeTextView extends AppCompatTextView {

	/**
	 * Outer color for the thick first pass; the fallback when the attribute is absent is 0xffffffff.
	 */
	int mInnerColor;
	/**
	 * Color of the first, stroked pass; mInnerColor is the color of the second pass drawn over it.
	 */
	int mOuterColor;

	TextPaint m_TextPaint ;
	private boolean m_bDrawSideLine = true;

	//描边宽度
	int mStrokeWidth = 5;

	@SuppressWarnings("unused")
	public SimpleStrokeTextView(Context context, int outerColor, int innerColor) {
		super(context);
		// Attributes are not read on this path, so mStrokeWidth keeps its 5 px default.
		this.mInnerColor = innerColor;
		this.mOuterColor = outerColor;
		m_TextPaint = getPaint();
	}

	public SimpleStrokeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		m_TextPaint = getPaint();
		final TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.SimpleStrokeTextView);

		mInnerColor = a.getColor(R.styleable.SimpleStrokeTextView_innnerColor,
				0xffffffff);
		mOuterColor = a.getColor(R.styleable.SimpleStrokeTextView_outerColor,
				0xffffffff);
		// Falls back to the current value, so a missing attribute leaves 5 px.
		mStrokeWidth = a.getDimensionPixelSize(R.styleable.SimpleStrokeTextView_strokeWidth, mStrokeWidth);
		a.recycle();
	}

	@SuppressWarnings("unused")
	public SimpleStrokeTextView(Context context, AttributeSet attrs,
			int defStyle, int outerColor, int innerColor) {
		super(context, attrs, defStyle);
		this.mInnerColor = innerColor;
		this.mOuterColor = outerColor;
		m_TextPaint = getPaint();
	}

	private void setTextColorUseReflection(int color) {
		Field textColor = null;


		try {
			// Writes TextView's current text color field directly, so the color changes without
			// calling setTextColor on this view from inside onDraw; failures are only printed.
			textColor = TextView.class.getDeclaredField("mCurTextColor");
			textColor.setAccessible(true);
			textColor.set(this,color);
			textColor.setAccessible(false);

		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		// Runs whether or not the reflective write succeeded.
		m_TextPaint.setColor(color);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (m_bDrawSideLine) {
			setTextColorUseReflection(mOuterColor);

			m_TextPaint.setStrokeWidth(mStrokeWidth);
			m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			m_TextPaint.setFakeBoldText(true);
			m_TextPaint.setShadowLayer(1, 0, 0, 0);

			super.onDraw(canvas);

			setTextColorUseReflection(mInnerColor);
			// Clears the width and bold set for the first pass so the second call fills plain text
			// inside the outline.
			m_TextPaint.setStrokeWidth(0);
			m_TextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			m_TextPaint.setFakeBoldText(false);
			m_TextPaint.setShadowLayer(0, 0, 0, 0);
		}
		super.onDraw(canvas);
	}

	/**
	 * 填充色
	 */
	public void setInnerColor(int color) {
		mInnerColor = color;
	}

	/**
	 * 描边色
	 */
	public void setOuterColor(int color) {
		mOuterColor = color;
	}

}
