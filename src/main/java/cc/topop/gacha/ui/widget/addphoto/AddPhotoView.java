/*
 * Shows picked photo paths in a three-column grid with a trailing add cell, and passes add, delete
 * and photo clicks to outside listeners. init inflates the layout and builds a PublishAdapter
 * capped at maxCount; displayData replaces that adapter's list and getData returns it. Deletes
 * happen in place unless a delete listener is set, and in that case the listener owns the removal.
 */
package cc.topop.gacha.ui.widget.addphoto;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cc.topop.gacha.R;
import cc.topop.gacha.common.utils.decoration.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddPhotoView extends ConstraintLayout {

    private PublishAdapter mAdapter;
    public RecyclerView mRvPhoto;
    View mAddPhotoRootView;
    /**
     * This cap goes to the adapter, so the add cell shows until nine paths are held, and any path
     * past the ninth is not shown.
     */
    final int MAX = 9;
    int maxCount = MAX;

    private AddPhotoClickListener addPhotoClickListener;
    private PublishAdapter.OnDeleteClickListener mOnDeletePhotoClickListener;
    private PublishAdapter.OnItemClickListener mOnItemPhotoClickListener;

    public AddPhotoView(@NonNull Context context) {
        this(context, null);
    }

    public AddPhotoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddPhotoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr);
    }

    private void init(@Nullable AttributeSet attrs, int defStyleAttr) {

        // The divider color falls back to the app background color when devide_color is unset.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AddPhotoView);
        int devideColor = a.getColor(R.styleable.AddPhotoView_devide_color, getResources().getColor(R.color.gacha_color_bg));
        LayoutInflater.from(getContext()).inflate(getLayout(), this);
        mRvPhoto = findViewById(R.id.rv_photo);
        mAddPhotoRootView = findViewById(R.id.item_add_photo_rootview);
        // Three columns match the third-of-screen width the adapter gives each cell.
        mRvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));

        mAdapter = new PublishAdapter(new ArrayList<String>(), maxCount);

        mRvPhoto.setAdapter(mAdapter);

        mRvPhoto.addItemDecoration(new GridItemDecoration.Builder(getContext())
                .size((int) getContext().getResources().getDimension(R.dimen.gacha_space_small_x))
                .setHead(false)
                .color(devideColor)
                .setHor(true).build());


        mAdapter.setmListener(v -> {
            if (addPhotoClickListener != null) {
                // Passes how many photos may still be picked. itemCount minus the add cell is the
                // photo count, so 4 photos give 5 items and the listener gets 9 - 4 = 5. The add
                // cell exists only below the cap, so this value is at least 1.
                addPhotoClickListener.onAddClick(maxCount - (mAdapter.getItemCount() - 1));
            }
            // The cached ImageViews are dropped after the listener runs, and they refill as rows
            // rebind.
            mAdapter.removeImages();
        });

        mAdapter.setOnDeleteClickListener(new PublishAdapter.OnDeleteClickListener() {
            @Override
            public void deleteClick(int position) {
                // Rebinding the whole grid also refreshes the positions captured by each cell's
                // click handlers.
                if (mOnDeletePhotoClickListener == null) {
                    mAdapter.getData().remove(position);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Nothing is removed from the adapter unless this listener does it.
                    mOnDeletePhotoClickListener.deleteClick(position);
                }
            }
        });
        // Lets an enclosing scrolling parent handle the scrolling.
        mRvPhoto.setNestedScrollingEnabled(false);
        a.recycle();
    }

    public void setAddPhotoClickListener(AddPhotoClickListener addPhotoClickListener) {
        this.addPhotoClickListener = addPhotoClickListener;
    }


    public void setRootViewBackColor(int color) {
        if (mAddPhotoRootView != null) {
            mAddPhotoRootView.setBackgroundColor(color);
        }
    }

    private int getLayout() {
        return R.layout.item_addphoto;
    }

    public SparseArray<ImageView> getmImageViews() {
        return mAdapter.getmImageViews();
    }

    /**
     * The adapter's addData ends in refreshData whenever its list is non-null, so these paths
     * replace what is shown.
     */
    public void displayData(ArrayList<String> datas) {
        mAdapter.addData(datas);
    }

    public List<String> getData() {
        return mAdapter.getData();
    }

    public void setOnItemPhotoClickListener(PublishAdapter.OnItemClickListener onItemPhotoClickListener) {
        mAdapter.setOnItemClickListener(onItemPhotoClickListener);
    }

    public void setOnDeletePhotoClickListener(PublishAdapter.OnDeleteClickListener deletePhotoClickListener) {
        this.mOnDeletePhotoClickListener = deletePhotoClickListener;
    }

    public PublishAdapter getmAdapter() {
        return mAdapter;
    }

    public interface AddPhotoClickListener {
        void onAddClick(int nextMaxCount);
    }


}
