/*
 * Builds a header with one sliding tab strip above a stack of filter rows, where each row is a
 * leading title followed by a wrap layout of option chips. setTabLayoutData feeds the tab strip
 * and prepends a "全部" entry. setFilterTitles rebuilds the rows from a list of lists: element 0 of
 * each inner list becomes the title and the rest become options. Only the last non-empty row
 * starts visible, and a filter toggle placed on that row shows or hides the others through
 * onClick. Title and option clicks recolor their row and report the row index, item index and bean
 * to OnFilterTitleSelectedListener.
 */
package cc.topop.gacha.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cc.topop.gacha.R;
import cc.topop.gacha.bean.local.CategoryFilterBean;
import cc.topop.gacha.bean.responsebean.Category;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 该自定义View中嵌套了一个带滑动指示条的 TabLayout 和多行筛选条
 */
public class CategorySwitchTabLayout extends ConstraintLayout implements
        View.OnClickListener,
        TabLayout.OnTabSelectedListener {

    private String TAG = CategorySwitchTabLayout.class.getName();

    /**
     * Whether the other filter rows are currently shown; flipped on each toggle click and reset to
     * false whenever the rows are rebuilt, to match the rows starting hidden.
     */
    private boolean mIsArrowOpen = false;
    /**
     * 渲染选中文字
     */
    private int mSelectedTxtColor = R.color.gacha_color_font_highlight;

    /**
     * 渲染未选中文字
     */
    private int mUnSelectedTxtColor = R.color.gacha_color_font_dark;

    /**
     * Kept from the constructor and used to create the row views and inflate the option views in
     * setFilterViews.
     */
    private Context mContext;

    /**
     * 唯一 TabLayout
     */
    PagerSlidingTabStrip2<Category> mTabLayout;

    /**
     * 多行 TabLayout
     */
    private LinearLayout mLlContent;

    /**
     * Created anew in setFilterViews for the last non-empty row, so it only exists once rows have
     * been built, and each rebuild replaces it.
     */
    FilterView mFilterView;

    /**
     * 里层FluidLayout集合
     */
    private List<List<CategoryFilterBean>> mFilterBeans;

    private OnSelectedListener mOnSelectedListener;

    /**
     * 多行 TabLayout 标题回调监听
     */
    private OnFilterTitleSelectedListener mOnFilterTitleSelectedListener;

    /**
     * Starts empty so the bounds check in onTabSelected holds before any data is set; after
     * setTabLayoutData it is the caller's own list with the extra first entry.
     */
    private List<Category> mTabLayoutDatas = new ArrayList<>();

    /**
     * Handles a click on a row title: it dims every option in the same row, highlights the title,
     * then reports entry 0 of that row as the chosen filter.
     */
    View.OnClickListener mTitleOnClickListener = view -> {
        int flowLinePos = (int) view.getTag(R.id.tag_cate_flow_line_pos); //拿到FluidLayout在集合中的下标
        int titlePos = (int) view.getTag(R.id.tag_cate_title_pos); //拿到标题在该行数据中的下标
        ViewGroup vg = (ViewGroup) view.getParent();
        // Each row is laid out as [title, FluidLayout], so child 1 of the title's parent is that
        // row's option layout.
        FluidLayout fl = (FluidLayout) vg.getChildAt(1);
        // The recoloring runs before the index checks, so the colors change even when a check
        // below ends the handler.
        unCheckFluidLayoutAllOptionViews(fl);
        ((TextView)view).setTextColor(getResources().getColor(mSelectedTxtColor));
        
        // Any empty list or out-of-range index ends the handler with no callback.
        if(mFilterBeans == null || mFilterBeans.size() == 0) {
            return;
        }
        
        if (flowLinePos < 0 || flowLinePos >= mFilterBeans.size()) {
            return;
        }
        List<CategoryFilterBean> flowLine = mFilterBeans.get(flowLinePos);
        if (flowLine.size() == 0) {
            return;
        }
        
        if (titlePos < 0 || titlePos >= flowLine.size()) {
            return;
        }
        // setFilterViews always tags titles with 0, so this is the row's first entry.
        CategoryFilterBean bean = flowLine.get(titlePos);

        if (mOnFilterTitleSelectedListener != null) {
            mOnFilterTitleSelectedListener.onFilterTitleSelect(flowLinePos, titlePos, bean);
        }
    };

    /**
     * Handles a click on an option chip: it reports the option, highlights it, and dims the row's
     * other options and its title.
     */
    View.OnClickListener mViewOnClickListener = view -> {
        int flowLinePos = (int) view.getTag(R.id.tag_cate_flow_line_pos); //拿到FluidLayout在集合中的下标
        // This is j from setFilterViews, which starts at 1 because entry 0 is the title; for a row
        // [All, A, B], A carries 1 and B carries 2, so clicking B reports (row, 2, B).
        int optionPos = (int) view.getTag(R.id.tag_cate_flow_pos);
        
        if(mFilterBeans == null || mFilterBeans.size() == 0) {
            return;
        }
        
        if (flowLinePos < 0 || flowLinePos >= mFilterBeans.size()) {
            return;
        }
        List<CategoryFilterBean> flowLine = mFilterBeans.get(flowLinePos);
        if (flowLine.size() == 0) {
            return;
        }
        
        if (optionPos < 0 || optionPos >= flowLine.size()) {
            return;
        }
        CategoryFilterBean bean = flowLine.get(optionPos);

        // The recoloring sits inside this check, so without a listener an option click leaves the
        // colors unchanged.
        if (mOnFilterTitleSelectedListener != null) {
            mOnFilterTitleSelectedListener.onFilterTitleSelect(flowLinePos, optionPos, bean);
            ViewGroup vg = (ViewGroup) view.getParent();

            FluidLayout fluidLayout = (FluidLayout) vg;
            unCheckFluidLayoutAllOptionViews(fluidLayout);
            ((TextView) view).setTextColor(getResources().getColor(mSelectedTxtColor));
            // The option's parent is the FluidLayout and its parent is the row, whose child 0 is
            // the title.
            vg = (ViewGroup) vg.getParent();

            TextView title = (TextView) vg.getChildAt(0);
            title.setTextColor(getResources().getColor(mUnSelectedTxtColor));
        }
    };

    public CategorySwitchTabLayout(Context context) {
        super(context);
        initView(context);
    }

    public CategorySwitchTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CategorySwitchTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Hides every child except the last one in mLlContent, which is the frame holding the last row
     * and the toggle, so that row stays on screen.
     */
    private void close() {
        int count = mLlContent.getChildCount();
        for (int i = 0; i < count; i++) {
            if (i != count - 1) {
                mLlContent.getChildAt(i).setVisibility(GONE);
            }
        }
    }

    /**
     * Inflates with attach set to true, so the tab strip and the row container become children of
     * this view and can be found by id.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.category_switch_tab, this, true);
        mTabLayout = findViewById(R.id.tab_layout);
        mLlContent = findViewById(R.id.ll_content);
    }

    /**
     * Shows every child, including the last row that close() leaves visible.
     */
    private void open() {
        int count = mLlContent.getChildCount();
        for (int i = 0; i < count; i++) {
            mLlContent.getChildAt(i).setVisibility(VISIBLE);
        }
    }

    /**
     * Only TextView children are dimmed; the selected color is applied afterwards by the caller.
     */
    private void unCheckFluidLayoutAllOptionViews(FluidLayout fl) {
        int count = fl.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = fl.getChildAt(i);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                tv.setTextColor(getResources().getColor(mUnSelectedTxtColor));
            }

        }
    }

    /**
     * Asks the parent not to intercept touches on each event, so drags inside the tab strip or
     * rows stay here; an IllegalArgumentException from dispatch is swallowed and the event is
     * reported as not handled.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            getParent().requestDisallowInterceptTouchEvent(true);
            return super.dispatchTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only the filter toggle's id is acted on; each click flips the state and shows or hides both
     * the extra rows and the toggle's own open look.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cate_filter_id:
                mIsArrowOpen = !mIsArrowOpen;
                if (mIsArrowOpen) {
                    open();
                    mFilterView.open();
                } else {
                    close();
                    mFilterView.close();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Expects each tab's custom view to be a TextView. The tab position indexes mTabLayoutDatas
     * directly, so position 0 is the prepended "全部" entry, and a position past the list end fires
     * no callback.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tab.getCustomView().setSelected(true);
        ((TextView) tab.getCustomView()).setTextColor(getContext().getResources().getColor(mSelectedTxtColor));
        if (mOnSelectedListener != null) {
            int position = tab.getPosition();
            if (position < mTabLayoutDatas.size()) {
                mOnSelectedListener.onSelected(position, mTabLayoutDatas.get(position));
            }
        }
    }

    /**
     * Puts the same dark color back on the tab that lost selection.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tab.getCustomView().setSelected(false);
        ((TextView) tab.getCustomView()).setTextColor(getContext().getResources().getColor(R.color.gacha_color_font_dark));
    }


    /**
     * 数据转换
     * 将List数据转换为带有FluidLayout的LinearLayout,并添加至mLlContent中
     */
    public void setFilterTitles(List<List<CategoryFilterBean>> filterBeans) {
        // Clearing first makes the child count zero, so the check below always passes and the rows
        // are rebuilt from the new list.
        mLlContent.removeAllViews();
        mIsArrowOpen = false;
        mFilterBeans = filterBeans;
        if (mLlContent.getChildCount() == 0) {
            setFilterViews();
        }
    }

    /**
     * 此方法要在 mFilterBeans 赋值后调用, 否则会报空指针
     */
    public void setFilterViews() {

        // Finds the last non-empty row by walking back past empty lists; for row sizes [2, 3, 0],
        // lastPos ends at 1. The walk stops at 0, so row 0 is chosen when every later row is
        // empty.
        int flowLineSize = mFilterBeans.size();
        int lastPos = flowLineSize - 1;
        while (lastPos > 0 && mFilterBeans.get(lastPos).size() == 0) {
            lastPos--;
        }
        for (int i = 0; i < flowLineSize; i++) { //选项条数

            List<CategoryFilterBean> flowLineBean = mFilterBeans.get(i); //拿到in层的数据源列表，作为FluidLayout子标题的数据源
            int flowLayoutItemSize = flowLineBean.size();   //标题个数

            // Empty rows add no view, so child indexes in mLlContent can be fewer than the list
            // indexes stored in the tags.
            if(flowLayoutItemSize == 0) {
                continue;
            }
            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);


            TextView title = new TextView(mContext);
            title.setGravity(Gravity.CENTER);
            // Each row starts with its title highlighted, so entry 0 acts as the row's default
            // choice until an option is clicked.
            title.setTextColor(mContext.getResources().getColor(mSelectedTxtColor));//设置初始标题颜色
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.font_small_2)); //设置初始标题尺寸

            title.setText(flowLineBean.get(0).getTitle());    //设置初始标题
            title.setTag(R.id.tag_cate_flow_line_pos, i); //设置初始标题的点击事件事件tag
            title.setTag(R.id.tag_cate_title_pos, 0); //设置初始标题的点击事件事件tag
            title.setOnClickListener(mTitleOnClickListener); //设置初始标题的点击事件事件
            
            title.setPadding((int)(getResources().getDimension(R.dimen.gacha_space_small_x)), (int)(getResources().getDimension(R.dimen.dp_8)), (int)(getResources().getDimension(R.dimen.gacha_space_small_x)), (int)(getResources().getDimension(R.dimen.dp_8)));
            layout.addView(title);  
            
            FluidLayout fl = new FluidLayout(mContext);
            fl.setGravity(Gravity.CENTER);
            
            LayoutInflater li = LayoutInflater.from(mContext);
            // Starts at 1 because entry 0 is already shown as the title.
            for (int j = 1; j < flowLayoutItemSize; j++) { //该行in层个数
                //动态设置子标题属性（layout、Padding、tag、clickEvent)
                @SuppressLint("InflateParams")
                TextView optionView = (TextView) li.inflate(R.layout.item_cate_flow_layout, fl, false);
                optionView.setText(flowLineBean.get(j).getTitle());
                optionView.setOnClickListener(this);
                optionView.setTag(R.id.tag_cate_flow_line_pos, i); //设置FluidLayout 位置
                optionView.setTag(R.id.tag_cate_flow_pos, j); //设置子标题 位置
                optionView.setOnClickListener(mViewOnClickListener);

                optionView.setPadding((int)(getResources().getDimension(R.dimen.dp_4)), (int)(getResources().getDimension(R.dimen.dp_8)), (int)(getResources().getDimension(R.dimen.dp_4)), (int)(getResources().getDimension(R.dimen.dp_8)));
                
                fl.addView(optionView);
            }
            layout.addView(fl);
            //将in层布局添加到out层
            if( i == lastPos) {
                // The last non-empty row is wrapped in a frame so the toggle can sit right-aligned
                // over it at the full row height.
                FrameLayout fParent = new FrameLayout(mContext);

                fParent.addView(layout);

                mFilterView = new FilterView(mContext);
                mFilterView.setId(R.id.cate_filter_id);
                mFilterView.setOnClickListener(this);

                FrameLayout.LayoutParams mLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.MATCH_PARENT);
                mLp.gravity = Gravity.RIGHT;
                mFilterView.setLayoutParams(mLp);
                mFilterView.setGravity(Gravity.CENTER_VERTICAL);
                fParent.addView(mFilterView);

                // close() depends on this frame being the last child added.
                mLlContent.addView(fParent);
            } else {
                mLlContent.addView(layout);
            }
            
            // Rows other than lastPos start hidden, which matches mIsArrowOpen being false after a
            // rebuild.
            if(i != lastPos) {
                layout.setVisibility(GONE);
            } else {
                layout.setVisibility(VISIBLE);
            }
        }
    }

    public void setOnFilterTitleSelectedListener(OnFilterTitleSelectedListener onFilterTitleSelectedListener) {
        mOnFilterTitleSelectedListener = onFilterTitleSelectedListener;
    }

    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
        mOnSelectedListener = onSelectedListener;
    }

    /**
     * 由于 Category 是作为主标题列表的数据, 所以这里行属性将其封装成Category,
     * 然后手动在第一位插入一个"全部"
     * @param datas 数据
     * @param listener 监听
     */
    @SuppressWarnings("ALL")
    public void setTabLayoutData(List<Category> datas, PagerSlidingTabStrip2.OnTabSelectedListener<Category> listener) {
        // Keeps the caller's list rather than a copy, so the insert below also changes the
        // caller's list and shifts each item's index by one.
        mTabLayoutDatas = datas;
        Category category = new Category();
        category.setTitle("全部");
        category.setId(null);
        mTabLayoutDatas.add(0, category);
        mTabLayout.setData(mTabLayoutDatas);
        mTabLayout.setTabSelectedListener(listener);
    }

    /**
     * flowLinePosChildPos is 0 when a row title was clicked and 1 or more when an option was
     * clicked.
     */
    public interface OnFilterTitleSelectedListener {
        void onFilterTitleSelect(int flowLinePos, int flowLinePosChildPos, CategoryFilterBean bean);
    }

    public interface OnSelectedListener {
        void onSelected(int position, Category item);
    }
    
}
