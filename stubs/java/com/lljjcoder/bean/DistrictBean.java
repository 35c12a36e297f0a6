/*
 * Stand-in for the lljjcoder city picker (not served): three lists, province, city and district, from
 * the small cities.json beside CityPickerView; the confirm button reports the three picked.
 */
package com.lljjcoder.bean;

public class DistrictBean {

    private final String name;

    public DistrictBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
