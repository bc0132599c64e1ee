// Stand-in for Android-PickerView 4.x (com.contrarywind.interfaces.IPickerViewData): an item that gives the text a picker wheel shows.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
