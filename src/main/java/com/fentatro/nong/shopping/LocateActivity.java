/*
 * Lets the user pick a delivery point on a map. A single high-accuracy location fix centres the
 * camera on the user, and each time the camera stops moving a nearby POI search runs around the
 * new centre. Search results become AddressBean rows in the list adapter. Tapping one returns it
 * to the caller as the "poiItem" extra with RESULT_OK. The map drives location through activate
 * and deactivate, which own the location client, and the activity forwards its lifecycle calls to
 * the MapView.
 */
package com.fentatro.nong.shopping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.fentatro.apilibrary.bean.AddressBean;
import com.fentatro.nong.adapter.MapAddressAdapter;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;

public class LocateActivity extends UI implements LocationSource, AMapLocationListener,
        AMap.OnCameraChangeListener,  PoiSearch.OnPoiSearchListener, View.OnClickListener, MapAddressAdapter.OnAddressSelectListener {

    /**
     * Set by activate and cleared by deactivate; onLocationChanged only acts while it is non-null.
     */
    public OnLocationChangedListener locationChangedListener;
    /**
     * Created lazily in activate, so at most one client exists at a time; deactivate and onDestroy
     * release it.
     */
    public AMapLocationClient locationClient;
    public MapView mapView;

    public AMap aMap;

    /**
     * Uses request code 1000, so the caller's onActivityResult sees 1000 with the chosen address
     * in the "poiItem" extra.
     */
    public static void start(Activity context){
        Intent intent = new Intent(context, LocateActivity.class);
        context.startActivityForResult(intent, 1000);
    }

    public RecyclerView recyclerView;
    public MapAddressAdapter adapter;
    /**
     * Called both from a fresh location fix and from each finished camera move; the result arrives
     * later in onPoiSearched.
     */
    public final void searchNearby(double lat, double lng){
        PoiSearch.Query query = new PoiSearch.Query("", "");
        query.setPageSize(20);
        double radius = 10000.0;
        PoiSearch poiSearch = new PoiSearch(this, query);
        // The radius is computed as (int)(10000.0 * 10) = 100000, and the circle is centred on the
        // given point.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), (int)(radius * 10)));
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.locate_activity);

        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "选择位置";

        setToolBar(R.id.toolbar, options);

        mapView = (MapView) findViewById(R.id.map);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MapAddressAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        // MapView must receive onCreate with the saved state before getMap is used; the lifecycle
        // methods below forward in the same way.
        mapView.onCreate(savedInstanceState);

        aMap = mapView.getMap();// 获取地图对象实例

        aMap.setOnCameraChangeListener(this);
        // Registering this activity as location source makes the map call activate once the
        // location layer is enabled on the next line, which starts the fix.
        aMap.setLocationSource(this);//设置定位监听
        aMap.setMyLocationEnabled(true);//显示定位层并且可以触发定位

        // Zoom level 16 matches the zoom used when the camera later jumps to the located position.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();

        // The client may already be null if deactivate ran or activate never did.
        if(null != locationClient){
            locationClient.onDestroy();
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Runs when a pan or zoom settles, so the list follows the map centre.
        Log.d(TAG, "onCameraChangeFinish: " + cameraPosition.target.toString());

        double lat = cameraPosition.target.latitude;
        double lng = cameraPosition.target.longitude;

        searchNearby(lat, lng);
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        locationChangedListener = onLocationChangedListener;
        // Only the first activate builds a client; later calls just swap the listener.
        if(locationClient == null){
            locationClient = new AMapLocationClient(this);
            AMapLocationClientOption locationOption = new AMapLocationClientOption();

            // 设置定位监听
            locationClient.setLocationListener(this);
            // 设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置定位参数
            locationOption.setOnceLocation(true);

            locationClient.setLocationOption(locationOption);
            locationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        locationChangedListener = null;
        if(locationClient != null){
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        // Nulling the field lets the next activate create a fresh client.
        locationClient = null;
    }

    final static String TAG = "LocateActivity";
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        Log.d(TAG, "onLocationChanged: " + aMapLocation);
        // Ignored after deactivate, when the listener is null, or for a null location.
        if(locationChangedListener != null && aMapLocation != null){
            if(aMapLocation!= null && aMapLocation.getErrorCode() == 0){
                // CameraPosition takes the target, zoom 16, tilt 0 and bearing 0.
                aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(
                                aMapLocation.getLatitude(),
                                aMapLocation.getLongitude()),
                        16, 0, 0)));

                // Searches at the fix directly instead of waiting for the camera-change callback.
                searchNearby(aMapLocation.getLatitude(), aMapLocation.getLongitude());

            }else{
                // Non-zero error codes are only logged; the camera stays where it was and no
                // search runs.
                String errText = "定位失败," + aMapLocation.getErrorCode()+ ": " + aMapLocation.getErrorInfo();
                Log.d(TAG, "onLocationChanged: " + errText);
            }
        }
    }

    /**
     * Each POI becomes one AddressBean, and the adapter's list is replaced as a whole. Code 1000
     * is success; on any other code the list keeps its contents.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if (i != 1000 || poiResult == null) {
            Log.d(TAG, "onPoiSearched: " + i);
            return;
        }
        ArrayList<PoiItem> poiItems = poiResult.getPois();
        ArrayList<AddressBean> addresses = new ArrayList<>();

        // Each item keeps its title as name, its snippet as address and its area names as
        // province, city and district.
        for (PoiItem poiItem : poiItems){
            Log.d(TAG, "onPoiSearched: " + poiItem.toString());

            AddressBean addressBean = new AddressBean();
            addressBean.setName(poiItem.getTitle());
            addressBean.setAddress(poiItem.getSnippet());
            addressBean.setLat(poiItem.getLatLonPoint().getLatitude());
            addressBean.setLon(poiItem.getLatLonPoint().getLongitude());
            addressBean.setProvince(poiItem.getProvinceName());
            addressBean.setCity(poiItem.getCityName());
            addressBean.setDistrict(poiItem.getAdName());

            addresses.add(addressBean);
        }

        // Replacing the list and then notifying redraws every row, dropping the previous search's
        // items.
        adapter.setAddresses(addresses);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onClick(View v) {
        // Only a view with id back_view closes the screen; other clicks do nothing.
        if (v.getId() == R.id.back_view) {
            finish();
        }
    }

    @Override
    public void onAddressSelected(AddressBean address) {
        Intent intent = new Intent();
        intent.putExtra("poiItem", address);
        setResult(RESULT_OK, intent);
        finish();
    }
}
