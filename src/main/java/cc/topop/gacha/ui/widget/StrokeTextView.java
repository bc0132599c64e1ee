/*
 * Draws outlined text by layering a second TextView, built from the same attributes, behind this
 * one. That child has no parent; this view measures, lays out and draws it by hand. It is drawn
 * first with a thick FILL_AND_STROKE paint in strokeColor, and then super.onDraw fills this view's
 * own text in mTextColor, optionally with a vertical gradient. onMeasure copies the text and pixel
 * size to the child and widens the specs, and onLayout and setLayoutParams keep both views the
 * same size.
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cc.topop.gacha.R;
import cc.topop.gacha.common.utils.FontUtils;
import cc.topop.gacha.common.utils.TLog;

//带填充和描边的文本
public class StrokeTextView extends AppCompatTextView {
    private String TAG = "StrokeTextView";

    private Typeface typeface;
    private TextView backGroundText = null;  //绘制描边的背景文本

    private int strokeColor;    //描边颜色
    private float strokeWidth;      //描边宽度
    private int mTextColor;

    private Paint mTextpaint;       //表示获取到TextView 中textView的paint

    private boolean defaultFont = false;    //默认库控制
    private boolean mIsChineTxtBold = true;

    private boolean is_addshader = false;   //is add shader
    private int startColor;
    private int endColor;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backGroundText = new TextView(context, attrs);
        initTypeFace();
        init(attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        backGroundText = new TextView(context, attrs, defStyle);
        initTypeFace();
        init(attrs);
    }

    /**
     * Builds a vertical gradient from startColor at the top to endColor at the current bottom; it
     * is rebuilt on each draw when enabled, so it tracks size changes, and stays on this view's
     * paint.
     */
    private void addShader(){
        //线性渐变 x0,y0到x1,y1, 或通过 colors渐变
        Shader newShader = new LinearGradient(0, 0, 0,
                getHeight(), new int[]{startColor, endColor}, new float[]{0, 1}, Shader.TileMode.CLAMP);
        getPaint().setShader(newShader);
    }

    private void init(AttributeSet attrs) {
        // The child is drawn onto this view's canvas, so any background it took from the shared
        // attributes is removed to avoid painting it twice.
        backGroundText.setBackground(null);

        //使用软件绘制层
        setLayerType(LAYER_TYPE_SOFTWARE, getPaint());

        strokeColor = getResources().getColor(R.color.font_default);
        strokeWidth = 10;

        startColor = Color.parseColor("#FEE772");
        endColor = Color.parseColor("#F7A437");

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        strokeColor = typedArray.getColor(R.styleable.StrokeTextView_stroke_color, strokeColor);    //获取自定义属性的描边颜色
        strokeWidth = typedArray.getDimension(R.styleable.StrokeTextView_stroke_width, strokeWidth); //获取自定义属性的描边宽度
        defaultFont = typedArray.getBoolean(R.styleable.StrokeTextView_stroke_default_font, false);  //获取自定义属性的字体库

        is_addshader = typedArray.getBoolean(R.styleable.StrokeTextView_stroke_add_shader, false);  //获取自定义属性是否增加Shader渐变色
        mIsChineTxtBold = typedArray.getBoolean(R.styleable.StrokeTextView_stroke_chine_txt_bold, mIsChineTxtBold); //获取自定义属性是否区分字体粗细

        startColor = typedArray.getColor(R.styleable.StrokeTextView_stroke_start_color, startColor);  //获取自定义属性开始渐变色
        endColor = typedArray.getColor(R.styleable.StrokeTextView_stroke_end_color, endColor);  //获取自定义属性结束渐变色

        typedArray.recycle();

        mTextpaint = getPaint();                    //表示获取到TextView 中的textView的paint
        // Read after super construction has applied any textColor attribute; setTextColor keeps it
        // current later.
        mTextColor = getCurrentTextColor();         //获取填充色
    }

    private void initTypeFace() {
        typeface = FontUtils.INSTANCE.getTypeFace(getContext());
    }

    @Override
    public void onDraw(Canvas canvas) {
        //设置paint属性
        Paint textPaint = backGroundText.getPaint();    //外部TextView即：获取背景的paint
        textPaint.setStrokeWidth(strokeWidth);              //设置描边宽度
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);    //设置画笔模式
        textPaint.setAntiAlias(true);
        if (!defaultFont) textPaint.setTypeface(typeface);  //设置字体类型
        textPaint.setFakeBoldText(mIsChineTxtBold); //true value will bold the text out
        textPaint.setShadowLayer(0, 0, 0, 0);
        textPaint.setShader(null);
        // Round joins keep sharp glyph corners from turning into long pointed spikes at large
        // stroke widths.
        textPaint.setStrokeJoin(Paint.Join.ROUND);

        //绘制外部文本的描边
        backGroundText.setTextColor(strokeColor);           //设置背景的字体颜色
        backGroundText.setGravity(getGravity());             //设置背景文件重心

        // View.draw ignores the child's own left and top, so it lands at this canvas's origin,
        // under the text super.onDraw paints next.
        backGroundText.draw(canvas);                        //画在canvas上

        //设置paint属性
        getPaint().setColor(mTextColor);                    //set text color 设置填充颜色
        mTextpaint.setStrokeWidth(0);                       //描边宽度0
        mTextpaint.setAntiAlias(true);
        mTextpaint.setStrokeJoin(Paint.Join.ROUND);         //设置连接处为圆角
        mTextpaint.setStyle(Paint.Style.FILL);
        if (!defaultFont) mTextpaint.setTypeface(typeface); //区分不同的字体类型
        mTextpaint.setShadowLayer(0, 0, 0, 0);
        mTextpaint.setFakeBoldText(false);

        //设置渲染
        if (is_addshader) {
            // A shader on the paint supplies the fill colors in place of mTextColor.
            addShader();
        }

        //加上边框的view总宽度
        TLog.d(TAG, "backGroundTextVoew width = " + backGroundText.getMeasuredWidth());
        TLog.d(TAG, "textView width = " + getMeasuredWidth());
        TLog.d("paint", "Paint - textcolor");

        //对内层文本进行绘制[相当于放到外层文本的内部去绘制]
        super.onDraw(canvas);
    }

    /**
     * 同步背景文本的布局
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Gives the child the same width and height as this view so its text wraps and aligns the
        // same way.
        backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //compute font original width
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);     //measure parent(size)所定的模式
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);   //measure parent(size)所定的模式
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);

        //判断是否文本更改，更改则更新
        CharSequence chantText = backGroundText.getText();
        // Text set through any path, setText included, reaches the outline here; a redraw is
        // scheduled after copying.
        if (chantText == null || (!chantText.equals(getText()))) {
            backGroundText.setText(getText());                      //设置外层TextView的字符
            postInvalidate();                                       //重绘
        }

        // Both specs grow by twice the stroke width with the mode kept: an AT_MOST 200 px width
        // with strokeWidth 10 becomes AT_MOST 220.
        int width = MeasureSpec.makeMeasureSpec((int) (widthVal + 2 * strokeWidth), widthModel);
        int height = MeasureSpec.makeMeasureSpec((int) (heightVal + 2 * strokeWidth), heightModel);
        TLog.d(TAG, "width = " + width);
        // Copied in pixels so the value, already scaled by getTextSize, is not scaled again.
        backGroundText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
        backGroundText.measure(width, height);
        super.onMeasure(width, height);
    }

    public void setStokeText(CharSequence text) {
        // Gravity must match exactly: CENTER_VERTICAL|LEFT gets a leading space,
        // CENTER_VERTICAL|RIGHT a trailing one, and anything else, CENTER_VERTICAL|START included,
        // gets both.
        if ((Gravity.CENTER_VERTICAL | Gravity.LEFT) == getGravity()) {
            setText(" " + text);
            backGroundText.setText(" " + text);
        } else if ((Gravity.CENTER_VERTICAL | Gravity.RIGHT) == getGravity()) {
            setText(text + " ");
            backGroundText.setText(text + " ");
        } else {
            setText(" " + text + " ");
            backGroundText.setText(" " + text + " ");
        }
    }

    public void setDefaultFont(Boolean bDefaultFont) {
        defaultFont = bDefaultFont;
    }

    /**
     * Takes effect on the next measure and draw; nothing here requests a relayout.
     */
    public void setStrokeWidth(int width) {
        strokeWidth = width;
    }

    public void setChineTxtBold(Boolean bChine) {
        mIsChineTxtBold = bChine;
    }

    @Override
    public void setTextColor(int color) {
        // Stored as well as passed on, since onDraw reapplies mTextColor to the paint on every
        // draw.
        mTextColor = color;
        super.setTextColor(color);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Gives the child the same params so both views report identical layout params.
        backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);
    }
}
