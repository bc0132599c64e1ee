/*
 * A checkbox-style widget that inflates a layout holding one ImageView and swaps that image
 * between a checked and an unchecked drawable. The drawables come from the select_icon and
 * unselect_icon XML attributes and fall back to built-in checkbox icons when absent. setChecked
 * writes the state and the image together, and isSelected and isChecked both report that state.
 */
package cc.topop.gacha.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cc.topop.gacha.R;

/**
 * 选择框
 */
public class SelectCheckView extends FrameLayout {
    private Drawable mSelectDrawable;
    private Drawable mUnselectDrawable;
    private ImageView mIvSelected;

    /**
     * Kept apart from View's own selected flag, so calling setSelected changes neither this field
     * nor the icon.
     */
    private boolean isSelected = false;

    public SelectCheckView(@NonNull Context context) {
        this(context, null);
    }

    public SelectCheckView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectCheckView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the inflated layout is added to this frame and the frame itself
        // is returned, so iv_select is found among its children.
        View view = LayoutInflater.from(context).inflate(R.layout.select_hook_view, this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectCheckView);
        mSelectDrawable = typedArray.getDrawable(R.styleable.SelectCheckView_select_icon);
        mUnselectDrawable = typedArray.getDrawable(R.styleable.SelectCheckView_unselect_icon);
        typedArray.recycle();
        //默认图标
        if (null == mSelectDrawable) {
            mSelectDrawable = getResources().getDrawable(R.mipmap.gacha_icon_checkbox_selected);
        }
        if (null == mUnselectDrawable) {
            mUnselectDrawable = getResources().getDrawable(R.mipmap.gacha_icon_checkbox_unselected);
        }
        mIvSelected = view.findViewById(R.id.iv_select);
        // Starts unchecked, which matches the initial false state.
        mIvSelected.setImageDrawable(mUnselectDrawable);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /** The state set by {@link #setChecked(boolean)}. */
    public boolean isChecked() {
        return isSelected;
    }

    /**
     * 设置是否选中
     *
     * @param isChecked 是否选中
     */
    public void setChecked(boolean isChecked) {
        if (isChecked) {
            mIvSelected.setImageDrawable(mSelectDrawable);
            isSelected = true;
        } else {
            mIvSelected.setImageDrawable(mUnselectDrawable);
            isSelected = false;
        }
    }

}
