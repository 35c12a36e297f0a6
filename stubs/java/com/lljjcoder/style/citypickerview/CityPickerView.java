/*
 * Stand-in for the lljjcoder city picker (not served): three lists, province, city and district, from
 * the small cities.json beside CityPickerView; the confirm button reports the three picked.
 */
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;
    private JSONObject cities;
    private Spinner provinces;
    private Spinner cityList;
    private Spinner districts;

    public void init(Context ctx) {
        context = ctx;
        // The places come from the small cities.json beside this class, so only the provinces,
        // cities and districts listed there can be picked.
        try (InputStream in = CityPickerView.class.getResourceAsStream("cities.json")) {
            cities = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8), Feature.OrderedField);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void setConfig(CityConfig cityConfig) {
        config = cityConfig;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener itemListener) {
        listener = itemListener;
    }

    private Spinner spinner(List<String> items, String selected) {
        Spinner spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
        fill(spinner, items, selected);
        return spinner;
    }

    private void fill(Spinner spinner, List<String> items, String selected) {
        ArrayAdapter<String> adapter = config.itemLayout != 0
                ? new ArrayAdapter<>(context, config.itemLayout, config.itemTextViewId, items)
                : new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        spinner.setAdapter(adapter);
        int at = items.indexOf(selected);
        spinner.setSelection(Math.max(at, 0));
    }

    private List<String> citiesOf(String province) {
        return new ArrayList<>(cities.getJSONObject(province).keySet());
    }

    private List<String> districtsOf(String province, String city) {
        return cities.getJSONObject(province).getJSONArray(city).toJavaList(String.class);
    }

    private AdapterView.OnItemSelectedListener onChange(Runnable action) {
        return new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                action.run();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
    }

    /**
     * Shows the choice as an AlertDialog with three dropdown spinners side by side, unlike the
     * library, which draws wheel views in a popup window; the picked names come back as beans that
     * hold only a name.
     */
    public void showCityPicker() {
        List<String> provinceNames = new ArrayList<>(cities.keySet());
        String province = provinceNames.contains(config.province) ? config.province : provinceNames.get(0);
        List<String> cityNames = citiesOf(province);
        String city = cityNames.contains(config.city) ? config.city : cityNames.get(0);
        provinces = spinner(provinceNames, province);
        cityList = spinner(cityNames, city);
        districts = spinner(districtsOf(province, city), config.district);
        provinces.setOnItemSelectedListener(onChange(() -> {
            String p = (String) provinces.getSelectedItem();
            fill(cityList, citiesOf(p), null);
            fill(districts, districtsOf(p, citiesOf(p).get(0)), null);
        }));
        cityList.setOnItemSelectedListener(onChange(() -> fill(districts,
                districtsOf((String) provinces.getSelectedItem(), (String) cityList.getSelectedItem()), null)));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.addView(provinces, new LinearLayout.LayoutParams(0, -2, 1));
        layout.addView(cityList, new LinearLayout.LayoutParams(0, -2, 1));
        layout.addView(districts, new LinearLayout.LayoutParams(0, -2, 1));
        new AlertDialog.Builder(context).setTitle(config.title).setView(layout)
                .setPositiveButton(config.confirmText, (d, w) -> {
                    if (listener != null) {
                        listener.onSelected(new ProvinceBean((String) provinces.getSelectedItem()),
                                new CityBean((String) cityList.getSelectedItem()),
                                new DistrictBean((String) districts.getSelectedItem()));
                    }
                })
                .setNegativeButton(config.cancelText, (d, w) -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
