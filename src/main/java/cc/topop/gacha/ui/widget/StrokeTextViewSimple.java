/*
 * Draws text with up to two outlines by layering two parentless TextViews built from the same
 * attributes. outGroundText is stroked at twice strokeWidth in strokeSecondColor and drawn only
 * while isDrawThirdStroke is set. backGroundText is then stroked at strokeWidth in strokeColor,
 * and last this view's own text is filled in mTextColor, optionally with a gradient. onMeasure
 * copies the text to both children and widens the specs, while onLayout, setTextSize and
 * setLayoutParams keep the children matching this view. The fill color is written by reflection on
 * each draw.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cc.topop.gacha.R;
import cc.topop.gacha.common.utils.FontUtils;
import cc.topop.gacha.common.utils.TLog;

import java.lang.reflect.Field;

//两个描边加填充的文本
public class StrokeTextViewSimple extends AppCompatTextView {
    private Typeface typeface;
    private TextView outGroundText = null; //外部
    private TextView backGroundText = null;  //内层描边

    private Paint mTextpaint;   //表示获取到TextView 中textView的paint
    private int mTextColor;

    private float strokeWidth;          //描边宽度
    private int strokeColor;            //默认描边
    private int strokeSecondColor = 0;  //第二描边颜色
    /**
     * While true, onDraw adds the wide outer outline; setAddThirdStroke changes it and redraws.
     */
    private boolean isDrawThirdStroke = true; //is draw three stroke(描边)

    private boolean defaultFont = false;    //默认库控制
    private boolean mIsChineTxtBold = true; //[绘制字体粗细]

    private boolean is_addshader = false;   //增加渐变色
    private int startColor;
    private int endColor;

    public StrokeTextViewSimple(Context context) {
        this(context, null);
    }

    public StrokeTextViewSimple(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTypeFace();
        init(attrs);
    }

    public StrokeTextViewSimple(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initTypeFace();
        init(attrs);
    }

    /**
     * Vertical gradient from startColor at the top to endColor at the current bottom; it is set on
     * this view's paint and not cleared afterwards.
     */
    private void addShader() {
        //线性渐变 x0,y0到x1,y1, 或通过 colors渐变
        Shader newShader = new LinearGradient(0, 0, 0,
                getHeight(), new int[]{startColor, endColor}, new float[]{0, 1}, Shader.TileMode.CLAMP);
        getPaint().setShader(newShader);
    }

    private void init(AttributeSet attrs) {
        // Both children are created from this view's attributes, so they start with the same text,
        // size and style.
        outGroundText = new TextView(getContext(), attrs);
        backGroundText = new TextView(getContext(), attrs);
        // Only the inner child loses its background; the outer child keeps whatever the attributes
        // give it and draws it when enabled.
        backGroundText.setBackground(null);
        //使用软件绘制层
        setLayerType(LAYER_TYPE_SOFTWARE, getPaint());

        //load default setting style
        strokeColor = getResources().getColor(R.color.font_default);
        strokeWidth = 10;

        startColor = Color.parseColor("#FEE772");
        endColor = Color.parseColor("#F7A437");
        // Default for the outer outline when stroke_second_color is absent.
        strokeSecondColor = Color.parseColor("#FFFFFF");

        //load the styleable(格式化后文字的模式选择)
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        strokeColor = typedArray.getColor(R.styleable.StrokeTextView_stroke_color, strokeColor);    //获取自定义属性的描边颜色
        strokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_stroke_width, strokeWidth); //获取自定义属性的描边宽度
        defaultFont = typedArray.getBoolean(R.styleable.StrokeTextView_stroke_default_font, false);  //获取自定义属性的字体库

        is_addshader = typedArray.getBoolean(R.styleable.StrokeTextView_stroke_add_shader, false);  //获取自定义属性是否增加Shader渐变色
        mIsChineTxtBold = typedArray.getBoolean(R.styleable.StrokeTextView_stroke_chine_txt_bold, mIsChineTxtBold); //获取自定义属性是否区分字体粗细

        startColor = typedArray.getColor(R.styleable.StrokeTextView_stroke_start_color, startColor);  //获取自定义属性开始渐变色
        endColor = typedArray.getColor(R.styleable.StrokeTextView_stroke_end_color, endColor);  //获取自定义属性结束渐变色
        strokeSecondColor = typedArray.getColor(R.styleable.StrokeTextView_stroke_second_color, strokeSecondColor); //获取第二描边颜色
        typedArray.recycle();

        mTextpaint = getPaint();                    //表示获取到TextView 中的textView的paint
        // Captured after super construction; since setTextColor only updates this field, it is the
        // single source of the fill color.
        mTextColor = getCurrentTextColor();         //获取默认字体颜色，填充使用
    }

    private void initTypeFace() {
        typeface = FontUtils.INSTANCE.getTypeFace(getContext());
    }

    public void setAddThirdStroke(Boolean bThird){
        // Passing null throws NullPointerException on unboxing; invalidate shows the change at
        // once, unlike the other setters.
        isDrawThirdStroke = bThird;
        //reset the new view and draw again
        invalidate();
    }
    /**
     * 同步两个描边文本的布局
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Children get the same width and height; View.draw ignores their left and top, so both
        // land at this canvas's origin.
        outGroundText.layout(left, top, right, bottom);//最外边框字的布局调整
        backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    private void setTextColorUseReflection(int colorVal) {
        Field textColor;
        try {
            // Changes TextView's current color field directly so super.onDraw fills in colorVal
            // without going through setTextColor, which this class overrides to only store the
            // value; errors are just printed.
            textColor = TextView.class.getDeclaredField("mCurTextColor");
            textColor.setAccessible(true);
            textColor.set(this, colorVal);      //修改填充色
            textColor.setAccessible(false);

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        getPaint().setColor(colorVal);
    }

    @Override
    public void onDraw(Canvas canvas) {
        //是否需要绘制第三边框
        if (isDrawThirdStroke) {
            //设置paint属性
            Paint textPaint = outGroundText.getPaint();
            // A stroke reaches half its width past the glyph edge: with strokeWidth 10 the outer
            // ring extends 10 px and the inner one 5 px, leaving a 5 px band of strokeSecondColor
            // outside the strokeColor band.
            textPaint.setStrokeWidth(strokeWidth * 2);        //描边宽度
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);    //设置画笔模式
            textPaint.setAntiAlias(true);
            if (!defaultFont) textPaint.setTypeface(typeface);  //设置字体类型
            textPaint.setFakeBoldText(mIsChineTxtBold); //true value will bold the text out
            textPaint.setShadowLayer(0, 0, 0, 0);
            // Outline paints drop the shader on each draw, so only the fill can show the gradient.
            textPaint.setShader(null);          //不显示渐变色
            textPaint.setStrokeJoin(Paint.Join.ROUND);

            //绘制外部
            outGroundText.setTextColor(strokeSecondColor);  //set stroke second color(白色默认)
            outGroundText.setGravity(getGravity());         //set the new line be same as old string
            outGroundText.draw(canvas);
        }

        //设置paint属性
        Paint textPaint = backGroundText.getPaint();
        textPaint.setStrokeWidth(strokeWidth);              //set 填充描边
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);    //设置画笔模式
        textPaint.setAntiAlias(true);
        if (!defaultFont) textPaint.setTypeface(typeface);  //设置字体类型
        textPaint.setFakeBoldText(mIsChineTxtBold); //true value will bold the text out
        textPaint.setShadowLayer(0, 0, 0, 0);
        textPaint.setShader(null);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        //绘制内部(描边)
        backGroundText.setTextColor(strokeColor);
        backGroundText.setGravity(getGravity());
        // Drawn after the outer child so the strokeColor outline sits on top of the wider one.
        backGroundText.draw(canvas);                        //画在canvas上

        //设置paint属性
        setTextColorUseReflection(mTextColor);     //设置填充颜色
        mTextpaint.setStrokeWidth(0);                       //描边宽度0
        mTextpaint.setAntiAlias(true);
        mTextpaint.setStrokeJoin(Paint.Join.ROUND);         //设置连接处为圆角
        mTextpaint.setStyle(Paint.Style.FILL_AND_STROKE);
        if (!defaultFont) mTextpaint.setTypeface(typeface); //区分不同的字体类型
        mTextpaint.setShadowLayer(0, 0, 0, 0);
        mTextpaint.setFakeBoldText(false);
        // When enabled, the gradient replaces mTextColor as the fill.
        if (is_addshader) {
            addShader();
        }
        TLog.d("paint", "Paint - textcolor");
        // Draws this view's own text on top of both outlines.
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //compute font original width
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);     //measure parent(size)所定的模式
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);   //measure parent(size)所定的模式
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);

        //判断是否文本更改，更改则更新
        CharSequence chantText = outGroundText.getText();
        // Only the outer child is compared, and both children are updated together, so text set by
        // any path reaches them.
        if (chantText == null || (!chantText.equals(getText()))) {
            outGroundText.setText(getText());                       //设置外层TextView的字符
            backGroundText.setText(getText());                      //设置内层TextView的字符
            postInvalidate();                                       //重绘
        }

        // Both specs grow by 2 * strokeWidth with the mode kept, matching the outer outline's
        // reach: strokeWidth 10 and an EXACTLY 300 px height give EXACTLY 320. Text size is not
        // copied here; it reaches the children through the attributes and setTextSize.
        int width = MeasureSpec.makeMeasureSpec((int) (widthVal + 2 * strokeWidth * 1.0f), widthModel);
        int height = MeasureSpec.makeMeasureSpec((int) (heightVal + 2 * strokeWidth * 1.0f), heightModel);
        outGroundText.measure(width, height);
        backGroundText.measure(width, height);
        super.onMeasure(width, height);
    }

    public void setStokeText(CharSequence text) {
        // Gravity must match exactly: CENTER_VERTICAL|LEFT adds a leading space,
        // CENTER_VERTICAL|RIGHT a trailing one, and other gravities leave the text unpadded.
        if ((Gravity.CENTER_VERTICAL | Gravity.LEFT) == getGravity()) {
            setText(" " + text);
            outGroundText.setText(" " + text);
            backGroundText.setText(" " + text);
        } else if ((Gravity.CENTER_VERTICAL | Gravity.RIGHT) == getGravity()) {
            setText(text + " ");
            outGroundText.setText(text + " ");
            backGroundText.setText(text + " ");
        } else {
            setText(text);
            outGroundText.setText(text);
            backGroundText.setText(text);
        }
    }

    /**
     * @param bDefaultFont true is use default font style
     */
    public void setDefaultFont(Boolean bDefaultFont) {
        defaultFont = bDefaultFont;
    }

    public void setStrokeWidth(int width) {
        // Not applied until the next measure and draw; no invalidate or requestLayout is issued.
        strokeWidth = width;
    }

    /**
     * @param bChine true will bold the stroke text
     */
    public void setChineTxtBold(Boolean bChine) {
        mIsChineTxtBold = bChine;
    }

    @Override
    public void setTextColor(int color) {
        // Only stored; onDraw applies it by reflection on each draw, so TextView's own
        // setTextColor path is bypassed.
        mTextColor = color;
    }

    /**
     * 设置字号，同时更改两个描边文字的字号
     */
    @Override
    public void setTextSize(int unit, float size) {
        // Children follow every size change so the outlines stay at the same scale as the fill.
        super.setTextSize(unit, size);

        //更改两个补充文字的字号
        outGroundText.setTextSize(unit, size);
        backGroundText.setTextSize(unit, size);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        outGroundText.setLayoutParams(params);
        backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);
    }

}
