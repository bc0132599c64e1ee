/*
 * Shows a vertical column of text rows built from a list of strings, where at most one row at a
 * time is styled as selected. Styling values are read once from XML attributes at construction.
 * setData inflates one row per string and tags it with its index. A tap, setSelectWithListener or
 * setSelectedPos restyles the previously selected row as unselected and the new row as selected,
 * then notifies the registered listener.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.common.utils.DensityUtil;

import java.util.List;

public class LeftSelectLayout extends LinearLayout implements View.OnClickListener {

    /**
     * 上下间隔多少距离
     */
    private int     mGeHeight;
    /**
     * 选中文字颜色
     */
    private int     mSelectTxtColor;
    /**
     * 未选中文字颜色
     */
    private int     mUnSelectTxtColor;
    /**
     * 选中背景色
     */
    private int     mBgSelectColor;
    /**
     * 未选中背景色
     */
    private int     mBgUnSelectColor;

    /**
     * Index of the row currently styled as selected; setSelectWithListener reads it to restyle the
     * old row before overwriting it.
     */
    private int mPrePos   = 0;
    /**
     * 选中时文字大小
     */
    private int     mTextSize;
    /**
     * 未选中文字大小
     */
    private int     mUnTextSize;

    private OnLeftSelectLayoutClickListener mOnLeftSelectLayoutClickListener;

    private Context mContext;

    public LeftSelectLayout(Context context) {
        this(context, null);
    }

    public LeftSelectLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftSelectLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        setOrientation(VERTICAL);
        // Values resolve from the view's XML attributes and then defStyleAttr; anything unset
        // falls back to the defaults below, which make selected and unselected rows look alike.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.LeftSelectLayout, defStyleAttr, 0);
        mGeHeight = (int) a.getDimension(R.styleable.LeftSelectLayout_geHeight, DensityUtil.dip2px(context, 0));
        // getDimension already returns pixels (truncated here to int), so the sizes are later
        // applied with COMPLEX_UNIT_PX to avoid scaling them a second time.
        mTextSize = (int) a.getDimension(R.styleable.LeftSelectLayout_txtsize, getResources().getDimensionPixelOffset(R.dimen.textsize_16sp));
        mUnTextSize = (int) a.getDimension(R.styleable.LeftSelectLayout_untxtsize, getResources().getDimensionPixelOffset(R.dimen.textsize_16sp));
        mSelectTxtColor = a.getColor(R.styleable.LeftSelectLayout_select_txt_color, getResources().getColor(R.color.gray_ge_bg));
        mUnSelectTxtColor = a.getColor(R.styleable.LeftSelectLayout_unselect_txt_color, getResources().getColor(R.color.gray_ge_bg));
        mBgSelectColor = a.getColor(R.styleable.LeftSelectLayout_select_bg_color, getResources().getColor(R.color.white));
        mBgUnSelectColor = a.getColor(R.styleable.LeftSelectLayout_unselect_bg_color, getResources().getColor(R.color.white));
        a.recycle();
    }

    /**
     * Only a row containing tv_title is restyled. The selected style also shows the row's iv_bg
     * image; the unselected style removes it from layout with GONE.
     */
    private void setSelected(int position, boolean isSelect) {
        ConstraintLayout childView = (ConstraintLayout) getChildAt(position);
        TextView tvText = childView.findViewById(R.id.tv_title);
        ImageView iv_bg = childView.findViewById(R.id.iv_bg);
        if (tvText != null) {
            if (isSelect) {
                iv_bg.setVisibility(View.VISIBLE);
                tvText.setSelected(true);
                tvText.setTextColor(mSelectTxtColor);
                childView.setBackgroundColor(mBgSelectColor);
                tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            } else {
                iv_bg.setVisibility(View.GONE);
                tvText.setSelected(false);
                tvText.setTextColor(mUnSelectTxtColor);
                childView.setBackgroundColor(mBgUnSelectColor);
                tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mUnTextSize);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The tag is the row's Integer index set in setData, so unboxing it gives the position.
        int currentPos = (int) v.getTag();
        setSelectWithListener(currentPos);
    }

    public void setData(List<String> dataList) {
        int count = dataList.size();
        this.removeAllViews();
        // Rows are rebuilt unselected, so resetting to 0 only means the next selection harmlessly
        // restyles row 0 as unselected.
        mPrePos = 0;
        for (int i = 0; i < count; i++) {
            ConstraintLayout childLayoutViews = (ConstraintLayout) LayoutInflater.from(mContext).inflate(R.layout.left_select_child_view, this, false);
            TextView textView = childLayoutViews.findViewById(R.id.tv_title);
            childLayoutViews.setTag(i);
            childLayoutViews.setOnClickListener(this);
            childLayoutViews.setBackgroundColor(mBgUnSelectColor);
            textView.setText(dataList.get(i));
            textView.setTextColor(mUnSelectTxtColor);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mUnTextSize);
            this.addView(childLayoutViews);
            // The gap goes on the title's bottom margin inside each row, and the last row is
            // skipped, so spacing appears only between rows: with 3 rows and mGeHeight of 8px,
            // rows 0 and 1 get 8px and row 2 gets none.
            if (mGeHeight != 0) {
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) textView.getLayoutParams();
                if (i != (count - 1)) {
                    layoutParams.bottomMargin = mGeHeight;
                }
            }
        }
    }

    public void setOnLeftSelectLayoutClickListener(OnLeftSelectLayoutClickListener onLeftSelectLayoutClickListener) {
        this.mOnLeftSelectLayoutClickListener = onLeftSelectLayoutClickListener;
    }

    /**
     * 设置选中当前下标，并触发回调
     *
     * @param currentPos 当前的下标
     */
    public void setSelectWithListener(int currentPos) {
        // The old row is cleared before the new one is set, so reselecting the same index still
        // leaves it selected.
        setSelected(mPrePos, false);
        setSelected(currentPos, true);
        mPrePos = currentPos;
        if (mOnLeftSelectLayoutClickListener != null) {
            mOnLeftSelectLayoutClickListener.OnLeftSelectItemClick(currentPos);
        }
    }

    /**
     * 设置选中当前下标，下标越界时忽略
     *
     * @param currentPos 当前下标
     */
    public void setSelectedPos(int currentPos) {
        // Out-of-range indexes return before any restyling or listener call; an in-range index
        // fires the listener just like a tap.
        if (this.getChildCount() == 0 || currentPos < 0 || currentPos >= this.getChildCount()) {
            return;
        }
        setSelectWithListener(currentPos);
    }

    public interface OnLeftSelectLayoutClickListener {
        void OnLeftSelectItemClick(int pos);
    }
}
