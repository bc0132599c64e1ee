// Stand-in for PhotoPicker (me.iwf.photopicker, the fork with custom title views): a grid of the device's images (newest first); tapping toggles a selection up to the limit, done returns the paths.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.customui.ICustomMadeUi;
import me.iwf.photopicker.customui.ISelectedAction;

/**
 * This stub never reads EXTRA_SHOW_CAMERA or EXTRA_PREVIEW_ENABLED, so unlike the library there is
 * no camera cell and tapping a photo only toggles it, with no preview.
 */
public class PhotoPickerActivity extends Activity implements ISelectedAction {
    private final List<String> photos = new ArrayList<>();
    private ArrayList<String> selected = new ArrayList<>();
    private int maxCount;
    private ICustomMadeUi customView;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        maxCount = intent.getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        boolean showGif = intent.getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, false);
        ArrayList<String> original = intent.getStringArrayListExtra(PhotoPicker.EXTRA_ORIGINAL_PHOTOS);
        if (original != null) selected = new ArrayList<>(original);
        customView = PhotoPicker.customView;
        PhotoPicker.customView = null;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        if (customView != null) {
            root.addView(customView.titleLayout(this, this));
        } else {
            LinearLayout bar = new LinearLayout(this);
            Button back = new Button(this);
            back.setText("Back");
            back.setOnClickListener(v -> back());
            doneButton = new Button(this);
            doneButton.setOnClickListener(v -> done());
            bar.addView(back);
            bar.addView(doneButton);
            root.addView(bar);
        }
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 4));
        grid.setAdapter(new PhotoAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        loadPhotos(showGif);
        updateCount();
    }

    private void loadPhotos(boolean showGif) {
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE};
        String selection = showGif ? null : MediaStore.Images.Media.MIME_TYPE + "!=?";
        String[] args = showGif ? null : new String[]{"image/gif"};
        // All images come back as one flat list, where the library groups them by folder and lets
        // the user switch between folders.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, selection, args, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) photos.add(path);
            }
        } catch (SecurityException e) {
            // No permission to read images: the grid stays empty.
        }
    }

    private void updateCount() {
        String text = "完成(" + selected.size() + "/" + maxCount + ")";
        if (customView != null) customView.setTitleCount(text);
        if (doneButton != null) doneButton.setText(text);
    }

    private void toggle(String path) {
        if (selected.remove(path)) {
            updateCount();
            return;
        }
        if (maxCount <= 1) selected.clear();
        // A tap past the limit is dropped without a word here, where the library shows a toast
        // naming the maximum.
        if (selected.size() >= maxCount) return;
        selected.add(path);
        updateCount();
    }

    @Override
    public void done() {
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS, selected);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void back() {
        setResult(RESULT_CANCELED);
        finish();
    }

    private final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int size = parent.getResources().getDisplayMetrics().widthPixels / 4;
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setPadding(4, 4, 4, 4);
            image.setLayoutParams(new FrameLayout.LayoutParams(size, size));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final String path = photos.get(position);
            ImageView image = (ImageView) holder.itemView;
            Glide.with(image).load(path).into(image);
            image.setBackgroundColor(selected.contains(path) ? Color.rgb(0x33, 0x99, 0xFF) : Color.TRANSPARENT);
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(path);
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
