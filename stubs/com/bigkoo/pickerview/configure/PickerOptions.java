// Stand-in for Android-PickerView 4.x (configure.PickerOptions): the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public CustomListener customListener;
    public int layoutRes;
    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textColorConfirm = Color.BLUE;
    public int textColorCancel = Color.BLUE;
    public int textColorTitle = Color.BLACK;
    public int textColorCenter = Color.BLACK;
    public int dividerColor = Color.LTGRAY;
    public int bgColorWheel = Color.WHITE;
    public int bgColorTitle = Color.WHITE;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public boolean cyclic1;
    public boolean cyclic2;
    public boolean cyclic3;
    public boolean cancelable = true;
    public boolean isDialog;
    public boolean isCenterLabel = true;
    public int option1;
    public int option2;
    public int option3;
}
