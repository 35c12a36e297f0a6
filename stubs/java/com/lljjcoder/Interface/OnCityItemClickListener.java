/*
 * Stand-in for the lljjcoder city picker (not served): three lists, province, city and district, from
 * the small cities.json beside CityPickerView; the confirm button reports the three picked.
 */
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {

    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
