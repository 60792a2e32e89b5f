// Stand-in for Android-PickerView (not served): the interface of a picker row.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
