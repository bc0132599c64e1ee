// Stand-in for PhotoPicker (me.iwf.photopicker, the fork with custom title views): builds and starts the picker; the chosen paths come back under KEY_SELECTED_PHOTOS.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import me.iwf.photopicker.customui.ICustomMadeUi;

/**
 * The builder gathers its options as extras on one Intent, and getIntent copies that Intent and
 * targets PhotoPickerActivity. Only start also puts the builder's title bar into the static field
 * before launching, so calling getIntent alone leaves that field as it was.
 */
public final class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";
    static final String EXTRA_MAX_COUNT = "MAX_COUNT";
    static final String EXTRA_SHOW_CAMERA = "SHOW_CAMERA";
    static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    static final String EXTRA_PREVIEW_ENABLED = "PREVIEW_ENABLED";
    static final String EXTRA_ORIGINAL_PHOTOS = "ORIGINAL_PHOTOS";

    /** The title bar of the picker being started; a view maker cannot travel in an Intent. */
    static ICustomMadeUi customView;

    private PhotoPicker() {
    }

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static final class PhotoPickerBuilder {
        private final Intent options = new Intent();
        private ICustomMadeUi customView;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            options.putExtra(EXTRA_MAX_COUNT, photoCount);
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            options.putExtra(EXTRA_SHOW_CAMERA, showCamera);
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            options.putExtra(EXTRA_SHOW_GIF, showGif);
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            options.putExtra(EXTRA_PREVIEW_ENABLED, previewEnabled);
            return this;
        }

        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            options.putStringArrayListExtra(EXTRA_ORIGINAL_PHOTOS, selected);
            return this;
        }

        public PhotoPickerBuilder setCustomeView(ICustomMadeUi customView) {
            this.customView = customView;
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(options);
            intent.setClass(context, PhotoPickerActivity.class);
            return intent;
        }

        public void start(Activity activity, int requestCode) {
            PhotoPicker.customView = customView;
            activity.startActivityForResult(getIntent(activity), requestCode);
        }

        public void start(Activity activity) {
            start(activity, REQUEST_CODE);
        }
    }
}
