/*
 * Drives the receiving-address screens against a new BackendServer for each test, with PHONE
 * signed in before the test and the server stopped after it. The server's shop.addresses map,
 * keyed by phone, is both seeded and checked here. Tests click through the list, add/edit and
 * locate activities, and wait with Backend.await for the asynchronous replies. They assert on the
 * stored JSON objects as well as on the screens.
 */
package com.fentatro.nong.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.AddressBean;
import com.fentatro.nong.Backend;
import com.fentatro.nong.R;
import com.fentatro.nong.bean.Address;
import com.fentatro.nong.shopping.AddAddressActivity;
import com.fentatro.nong.shopping.LocateActivity;
import com.fentatro.nong.shopping.ReceiveAddressActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    private static final String PHONE = "13600000005";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.signIn(server, PHONE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns the stored list for PHONE, or a new empty list when none is stored, so a size check
     * reads 0 instead of hitting null; adding to that empty list does not store it.
     */
    private List<JSONObject> stored() {
        return server.shop.addresses.getOrDefault(PHONE, new ArrayList<>());
    }

    /**
     * Appends one address in the server's JSON shape, creating the phone's list on first use.
     * receiveId and id both carry the given id, and the region and street are joined with spaces
     * in receiveAdress; seed(2, "李四", 0) stores "北京市 北京市 东城区 长安街2号" with ifDefault 0.
     */
    private void seed(int id, String name, int isDefault) {
        server.shop.addresses.computeIfAbsent(PHONE, k -> new ArrayList<>()).add(JSON.parseObject(
                "{\"receiveId\":" + id + ",\"id\":" + id + ",\"receiveName\":\"" + name + "\",\"receivePhone\":\"13600000005\","
                        + "\"receiveAdress\":\"北京市 北京市 东城区 长安街" + id + "号\",\"ifDefault\":" + isDefault + "}"));
    }

    @Test
    public void listSetsTheDefaultDeletesAfterConfirmAndPicksForAnOrder() throws Exception {
        // Seed order fixes the positions: the default 张三 is at index 0 and 李四 at index 1, both in
        // the stored list and in the adapter rows clicked below.
        seed(1, "张三", 1);
        seed(2, "李四", 0);
        ReceiveAddressActivity manage = Robolectric.buildActivity(ReceiveAddressActivity.class).setup().get();
        RecyclerView list = manage.findViewById(R.id.recyclerview);
        // The list loads asynchronously, so the test waits for both rows; layOut then creates the
        // view holders that positions are looked up by.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Backend.layOut(list);
        // Tapping the second row's default icon must move the default: 李四's stored entry becomes 1
        // and the former default drops to 0.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.default_icon).performClick();
        Backend.await(() -> stored().get(1).getIntValue("ifDefault") == 1);
        assertEquals(0, stored().get(0).getIntValue("ifDefault"));

        // Deleting goes through a confirmation dialog, and only its positive button sends the
        // request; the stored list then shrinks from two entries to one, leaving 李四.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> stored().size() == 1);

        // With isShowDelete false the same activity serves as a picker: tapping a row sets
        // RESULT_OK and puts the chosen Address, serialized, under "address".
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), ReceiveAddressActivity.class).putExtra("isShowDelete", false);
        ReceiveAddressActivity picker = Robolectric.buildActivity(ReceiveAddressActivity.class, pick).setup().get();
        RecyclerView rows = picker.findViewById(R.id.recyclerview);
        Backend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        Backend.layOut(rows);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("李四", ((Address) shadowOf(picker).getResultIntent().getSerializableExtra("address")).getReceiveName());
    }

    @Test
    public void addChecksItsFieldsPicksTheRegionAndSaves() throws Exception {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // save is called directly with a null view. Each call stops at the first failing check, so
        // the toasts come in the order receiver name, phone length, region.
        add.save(null);
        assertEquals("收货人不可为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.name)).setText("王五");
        ((EditText) add.findViewById(R.id.phone_edit)).setText("12345");
        // A 5-digit number fails the length check; the 11-digit PHONE passes it and moves on to
        // the region check.
        add.save(null);
        assertEquals("收货人电话号码位数错误", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.phone_edit)).setText("13600000005");
        add.save(null);
        assertEquals("收货地区不可为空", ShadowToast.getTextOfLatestToast());

        // The region field opens a picker dialog; accepting its preselected values writes 北京市 北京市
        // 东城区 into the field once the main looper has run the queued work.
        add.findViewById(R.id.address_region).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北京市 北京市 东城区", ((TextView) add.findViewById(R.id.address_region)).getText().toString());
        ((EditText) add.findViewById(R.id.detail_edit)).setText("王府井大街1号");
        add.save(null);
        // Saving is asynchronous, and the activity finishing is the sign that the server replied.
        // The first address a user adds is expected to be stored as the default (ifDefault 1) even
        // though none was chosen on screen.
        Backend.await(add::isFinishing);
        assertEquals("王五", stored().get(0).getString("receiveName"));
        assertEquals("北京市 北京市 东城区 王府井大街1号", stored().get(0).getString("receiveAdress"));
        assertEquals(1, stored().get(0).getIntValue("ifDefault"));
    }

    @Test
    public void editChangesTheStoredAddress() throws Exception {
        seed(3, "赵六", 1);
        // The Address is parsed from the stored JSON, so it keeps id 3. Name, phone, region and
        // detail are then set through the setters whose values the edit form shows; setRealName is
        // what the name field reads.
        Address address = JSON.parseObject(stored().get(0).toJSONString(), Address.class);
        address.setRealName("赵六");
        address.setPhone("13600000005");
        address.setProvince("上海市");
        address.setCity("上海市");
        address.setDistrict("黄浦区");
        address.setDetail("中山东一路1号");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("address", address);
        AddAddressActivity edit = Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
        assertEquals("赵六", ((EditText) edit.findViewById(R.id.name)).getText().toString());
        ((EditText) edit.findViewById(R.id.name)).setText("赵七");
        // An Address passed in the intent makes save update that entry. Index 0 still holds it,
        // now named 赵七, with the region and detail joined as 上海市 上海市 黄浦区 中山东一路1号.
        edit.save(null);
        Backend.await(edit::isFinishing);
        assertEquals("赵七", stored().get(0).getString("receiveName"));
        assertEquals("上海市 上海市 黄浦区 中山东一路1号", stored().get(0).getString("receiveAdress"));
    }

    @Test
    public void locateFindsNearbyPlacesAndReturnsThePickedOne() throws Exception {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // The locate button requests fine location. The test answers that request with code 200
        // and a grant, after which the activity starts LocateActivity for a result.
        add.findViewById(R.id.locate_button).performClick();
        add.onRequestPermissionsResult(200, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent locate = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(LocateActivity.class.getName(), locate.getComponent().getClassName());

        // LocateActivity is built from the very intent that was started. Its place list fills
        // asynchronously with eight entries, the first being 天安门广场.
        LocateActivity map = Robolectric.buildActivity(LocateActivity.class, locate).setup().get();
        RecyclerView places = map.findViewById(R.id.recycler);
        Backend.await(() -> places.getAdapter() != null && places.getAdapter().getItemCount() == 8);
        Backend.layOut(places);
        assertEquals("天安门广场", ((TextView) places.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.poi_name)).getText().toString());
        // Picking row 1 puts an AddressBean under "poiItem" in the result intent.
        places.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent result = shadowOf(map).getResultIntent();
        AddressBean picked = (AddressBean) result.getSerializableExtra("poiItem");
        assertEquals("王府井百货", picked.getName());

        // Handing that result back to AddAddressActivity must fill the region from the picked
        // place and put the place name into the detail text.
        shadowOf(add).receiveResult(locate, Activity.RESULT_OK, result);
        assertEquals("北京市 北京市 东城区", ((TextView) add.findViewById(R.id.address_region)).getText().toString());
        assertTrue(((EditText) add.findViewById(R.id.detail_edit)).getText().toString().contains("王府井百货"));
    }
}
