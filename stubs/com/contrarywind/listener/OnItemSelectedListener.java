// Stand-in for Android-PickerView 4.x (com.contrarywind.listener.OnItemSelectedListener): told the wheel's new position.
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
