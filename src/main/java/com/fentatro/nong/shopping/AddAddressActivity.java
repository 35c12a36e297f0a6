/*
 * Form screen for creating or editing a shipping address. When it is launched with an Address
 * extra, the fields are prefilled and save sends an update carrying that address's id; otherwise
 * save builds a create request. The province, city and district fields can each be overwritten by
 * the prefill, the city picker, a location callback or an activity result, and save requires all
 * three. Clicks pass through the double-click aspect, and the static handleClick holds the switch
 * that opens the picker, asks for location permission or toggles the default flag. A successful
 * server reply closes the screen, and a failure shows its text.
 */
package com.fentatro.nong.shopping;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.fentatro.apilibrary.bean.AddressBean;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.bean.Address;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;

import app.net.AddressClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.KeyboardHelper;

/**
 * -- 添加收货地址
 */

public class AddAddressActivity extends UI implements View.OnClickListener, AMapLocationListener, HttpInterface {

    public EditText nameEdit;                                      //收货人
    public EditText phoneEdit;                                   //联系电话
    public TextView addressView;                                   //所在地区
    public EditText detailEdit;                                   //详细地址
    public ImageView defaultCheck;
    public RelativeLayout defaultLayout;
    /**
     * Address being edited, read from the launch intent. Null means a new address is being added,
     * which changes both the toolbar title and the request save sends.
     */
    public Address address;

    /**
     * Region parts that save requires to be non-empty. The prefill, the city picker,
     * onLocationChanged and onActivityResult can each overwrite all three.
     */
    public String province;
    public String city;
    public String district;

    /**
     * 0 means not default and 1 means default. handleClick toggles it, and save sends it with
     * either request.
     */
    public int defaultFlag = 0;                            //默认地址

    public static void launch(Activity mActivity, Address address) {
        Intent intent = new Intent(mActivity, AddAddressActivity.class);
        intent.putExtra("address", address);
        // The caller receives this screen's result under request code 1000.
        mActivity.startActivityForResult(intent, 1000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_address);
        // initData must run first, because initView reads the address it loads.
        initData();
        initView();
    }

    /*
     *设置UI_Tool_Bar标题
     */
    public final void setToolbarTitle(String str) {
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = str;
        setToolBar(R.id.toolbar, options);
    }

    public final void initData() {
        // With no extra this is null, which puts the screen in add mode.
        address = (Address) getIntent().getSerializableExtra("address");
        if (address != null) {
            province = address.getProvince();
            city = address.getCity();
            district = address.getDistrict();
        }
    }

    public final void initView() {
        addressView = findViewById(R.id.address_region);
        nameEdit = findViewById(R.id.name);
        phoneEdit = findViewById(R.id.phone_edit);
        detailEdit = findViewById(R.id.detail_edit);
        defaultCheck = findViewById(R.id.default_check);
        defaultLayout = findViewById(R.id.default_layout);
        // These three views share this activity as their listener, and handleClick tells them
        // apart by view id.
        defaultLayout.setOnClickListener(this);

        findViewById(R.id.locate_button).setOnClickListener(this);
        addressView.setOnClickListener(this);

        if (address != null) {
            setToolbarTitle("修改收货地址");
            nameEdit.setText(address.getRealName());
            phoneEdit.setText(address.getPhone());
            detailEdit.setText(address.getDetail());
            addressView.setText(address.getProvince() + " " + address.getCity() + " " + address.getDistrict());
            addressView.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.color_333333));
            // An isDefault of 0 starts the flag off; any other value starts it on.
            if (address.getIsDefault() == 0) {
                defaultFlag = 0;
                defaultCheck.setBackgroundResource(R.mipmap.ic_default_off);
            } else {
                defaultFlag = 1;
                defaultCheck.setBackgroundResource(R.mipmap.ic_default_on);
            }
        } else {
            setToolbarTitle("添加收货地址");
            defaultFlag = 0;
            defaultCheck.setBackgroundResource(R.mipmap.ic_default_off);
        }
    }

    /**
     * The checks run in order, and the first one that fails shows a toast and returns without
     * sending anything.
     */
    public void save(View v) {

        String receiveName = nameEdit.getText().toString();
        if (TextUtils.isEmpty(receiveName)) {
            ToastHelper.showToast(this, "收货人不可为空");
            return;
        }

        String receivePhone = phoneEdit.getText().toString();
        if (TextUtils.isEmpty(receivePhone)) {
            ToastHelper.showToast(this, "收货人电话号码不可为空");
            return;
        }
        // Only the length is checked: exactly 11 characters, whether or not they are digits.
        if (receivePhone.length() != 11) {
            ToastHelper.showToast(this, "收货人电话号码位数错误");
            return;
        }
        String addressStr = addressView.getText().toString();
        if (TextUtils.isEmpty(addressStr)) {
            ToastHelper.showToast(this, "收货地区不可为空");
            return;
        }
        // Non-empty region text alone is not enough. All three stored parts must have been set by
        // one of the region sources.
        if (TextUtils.isEmpty(province) || TextUtils.isEmpty(city) || TextUtils.isEmpty(district)) {
            ToastHelper.showToast(this, "请选择收货地区");
            return;
        }
        String detail = detailEdit.getText().toString();
        if (TextUtils.isEmpty(detail)) {
            ToastHelper.showToast(this, "详细地址不可为空");
            return;
        }

        // With no address being edited, a create request is built; otherwise the update call sends
        // the existing id. Both use request code 100108 and report back through this activity's
        // HttpInterface callbacks.
        if (this.address == null ) {
            BaseRequestBean requestBean = new BaseRequestBean();
            // For province "A", city "B", district "C" and detail "D", receiveAdress and address are "A B C D".
            String addr = province + " " + city + " " + district + " " + detail;

            requestBean.addParams("receiveAdress",addr);
            requestBean.addParams("ifDefault",defaultFlag);
            requestBean.addParams("receiveName",receiveName);
            requestBean.addParams("receivePhone",receivePhone);
            requestBean.addParams("address",addr);
            requestBean.addParams("buyerUserId", ApiPreferences.getUserId());
            requestBean.addParams("defult",true);
            requestBean.addParams("label","");

            HttpClient.goodsReceiveSave(requestBean, this, 100108);
        } else {
            // The update passes the region parts and the detail separately, instead of the joined
            // string used on create.
            HttpClient.updateAddress(address.getId(),receiveName,receivePhone,province,city,district, detail ,defaultFlag,this,100108);

        }
    }

    @Override
    public void onClick(View v) {

        try {
            // Factory is the static part built when the class loads. Each click adds this instance
            // and the clicked view.
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(Factory, this, this, v);
            AddressClickClosure closure = new AddressClickClosure(new Object[]{this, v, joinPoint});
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            aspectOf.onClickListener(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Any throwable from the aspect leaves onClick without being wrapped.
            throw rethrow(th);
        }
    }

    /**
     * Declared below onClick, but the static initializer sets it at class load, so it is ready
     * before any click.
     */
    public static JoinPoint.JoinPointStaticPart Factory = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("AddAddressActivity.java", AddAddressActivity.class);
        Factory = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.shopping.AddAddressActivity", "android.view.View", "v", "", "void"), 122);
    }

    public static final void handleClick(AddAddressActivity activity, View v, JoinPoint joinPoint) {
        // Ids other than the three cases fall through and do nothing.
        switch (v.getId()) {
            case R.id.address_region:            //收货地区
                // If any region part is missing, the picker opens at a fixed default; otherwise it
                // opens at the current selection.
                if (TextUtils.isEmpty(activity.province) || TextUtils.isEmpty(activity.city) || TextUtils.isEmpty(activity.district)) {
                    activity.showCityPicker("北京市", "北京市", "东城区");
                } else {
                    activity.showCityPicker(activity.province, activity.city, activity.district);
                }
                break;
            case R.id.locate_button:       //定位选点
                // Only fine location is requested. Code 200 is the code onRequestPermissionsResult
                // checks.
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                break;
            case R.id.default_layout:       //默认地址
                // The flag and the icon change together, so the icon matches the flag that save
                // will send.
                if (activity.defaultFlag == 0) {
                    activity.defaultCheck.setBackgroundResource(R.mipmap.ic_default_on);
                    activity.defaultFlag = 1;
                } else {
                    activity.defaultFlag = 0;
                    activity.defaultCheck.setBackgroundResource(R.mipmap.ic_default_off);
                }
                break;
        }
    }

    public final void showCityPicker(String province, String city, String district) {
        // The soft keyboard is hidden before the picker is shown.
        KeyboardHelper.hideKeyboard(this);
        //显示省市区三级联动
        CityConfig cityConfig = new CityConfig.Builder()
                .title("选择地区")
                .titleTextSize(18)
                .titleTextColor("#585858")
                .titleBackgroundColor("#E9E9E9")
                .confirTextColor("#585858")
                .confirmText("确定")
                .confirmTextSize(16)
                .cancelTextColor("#585858")
                .cancelText("取消")
                .cancelTextSize(16)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//设置显示省市区
                .showBackground(true)//是否显示半透明背景
                .visibleItemsCount(7)
                .province(province)//默认显示的省份
                .city(city)//默认显示省份下面的城市
                .district(district)//默认显示省市下面的区县数据
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//城市滚轮是否可以循环滚动
                .districtCyclic(false)//区县滚轮是否循环滚动
                .setCustomItemLayout(R.layout.item_select_address)//自定义item的布局
                .setCustomItemTextViewId(R.id.address_item_text)
                .drawShadows(false)
                .setLineColor("#99BDBDBD")
                .setLineHeigh(3)
                .setShowGAT(true)//是否显示港澳台数据
                .build();

        // Each call creates a new picker, initialises it with this activity, configures it and
        // shows it. The config opens it at the given province, city and district.
        CityPickerView mCityPickerView = new CityPickerView();
        mCityPickerView.init(AddAddressActivity.this);
        mCityPickerView.setConfig(cityConfig);
        mCityPickerView.showCityPicker();
        mCityPickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // A selection updates the visible text and the three parts that save checks. The
                // detail field is left unchanged.
                addressView.setText(province.getName() + " " + city.getName() + " " + district.getName());
                addressView.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.color_333333));
                AddAddressActivity.this.province = province.getName();
                AddAddressActivity.this.city = city.getName();
                AddAddressActivity.this.district = district.getName();
            }
        });


    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null location is ignored. Error code 0 is treated as success and overwrites the region
        // parts; any other code only shows a toast and keeps the earlier values.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0){
                province = amapLocation.getProvince();
                city = amapLocation.getCity();
                district = amapLocation.getDistrict();
                addressView.setText(province + " " + city + " " + district);
                addressView.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.color_333333));
            } else {
                ToastHelper.showToast(this, "定位失败，请稍后再试或手动选择");
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 200 handles the location permission. Only the first result is checked;
        // granting it opens LocateActivity, and an interrupted request with no result counts as denied.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocateActivity.start(this);
            } else {
                ToastHelper.showToast(this, "未开启定位权限,请手动到设置去开启权限");
            }
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData responseData) {
        // Any success, from either create or update, closes the screen. No result is set, so a
        // caller that used launch gets the default cancelled result.
        finish();
    }

    @Override
    public void onFailure(int requestCode, String responseData) {
        // The failure text is shown as it is.
        ToastHelper.showToast(this, responseData);

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result under request code 1000 that carries data is used. The bean stored
        // under poiItem fills the region parts, and its name replaces the detail text.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null){
            AddressBean addressBean = (AddressBean) data.getSerializableExtra("poiItem");
            province = addressBean.getProvince();
            city = addressBean.getCity();
            district = addressBean.getDistrict();
            addressView.setText(province + " " + city + " " + district);
            addressView.setTextColor(getResources().getColor(com.netease.nim.uikit.R.color.color_333333));
            detailEdit.setText(addressBean.getName());
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
