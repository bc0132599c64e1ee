// Stand-in for PhotoPicker (me.iwf.photopicker, the fork with custom title views): what the custom title bar's buttons do (finish with the selection, or go back).
package me.iwf.photopicker.customui;

public interface ISelectedAction {
    void done();

    void back();
}
