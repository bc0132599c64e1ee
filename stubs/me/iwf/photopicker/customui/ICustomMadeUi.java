// Stand-in for PhotoPicker (me.iwf.photopicker, the fork with custom title views): a caller-made title bar for the picker, told the selection count.
package me.iwf.photopicker.customui;

import android.content.Context;
import android.view.View;

public interface ICustomMadeUi {
    View titleLayout(Context context, ISelectedAction selectedAction);

    void setTitleCount(String countDescription);
}
