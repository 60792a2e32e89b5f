/*
 * Named picker entry holding a list of Shi, each with a name and area strings; the picker wheel
 * shows only the top-level name.
 */
package com.tb.travel.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class ShengBean implements IPickerViewData {

    public String name;
    public List<Shi> city;

    @Override
    public String getPickerViewText() {
        return name;
    }


    public static class Shi {
        public String name;
        public List<String> area;
    }
}
