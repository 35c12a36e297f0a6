/*
 * Robolectric tests of the shop tab's home page in MainActivity, run against a fresh BackendServer
 * signed in as one phone number. The home page is built from the seed's canvas components; the
 * tests check the product and category lists it shows and what tapping a product starts.
 */
package com.fentatro.nong.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import com.alibaba.fastjson.JSONObject;
import com.fentatro.nong.Backend;
import com.fentatro.nong.R;
import com.fentatro.nong.main.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.signIn(server, "13600000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void shopTabShowsTheHomePageAndAGoodsTapOpensItsDetail() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        // Waits until the product list has its adapter with five products; the category list is
        // read only after that.
        Backend.await(() -> {
            RecyclerView products = main.findViewById(R.id.productList);
            return products != null && products.getAdapter() != null && products.getAdapter().getItemCount() == 5;
        });
        RecyclerView classify = main.findViewById(R.id.classifyList);
        assertEquals(4, classify.getAdapter().getItemCount());

        RecyclerView products = main.findViewById(R.id.productList);
        // measure(0, 0) passes UNSPECIFIED for both sides, and the 720 by 4000 layout then gives
        // room enough for position 0 to have a bound holder.
        products.measure(0, 0);
        products.layout(0, 0, 720, 4000);
        products.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_container).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent needs at least three extras, as many as the shop, product and SKU ids
        // GoodsDetailTest passes.
        assertTrue(detail.getExtras().keySet().size() >= 3);
        for (Fragment home : main.getSupportFragmentManager().getFragments()) {
            if (home instanceof ShoppingFragment2) {
                // Re-running onCreateView on the live home fragment must leave the product list
                // with one item decoration, not two.
                home.onCreateView(main.getLayoutInflater(), null, null);
                assertEquals(1, ((RecyclerView) main.findViewById(R.id.productList)).getItemDecorationCount());
            }
        }
    }

    @Test
    public void homeProductListShowsOnlyTheProductsItsComponentNames() throws Exception {
        // Before MainActivity is built, every productList component in the seed canvas is set to
        // list only products 102 and 104.
        for (Object component : server.seed.getJSONObject("shop").getJSONArray("canvas")) {
            JSONObject c = (JSONObject) component;
            if ("productList".equals(c.getString("type"))) {
                c.getJSONObject("componentContent").getJSONObject("productData").put("productIdList", Arrays.asList(102, 104));
            }
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        Backend.await(() -> {
            RecyclerView products = main.findViewById(R.id.productList);
            // The wait needs only a non-empty list, so a wrong count fails the exact assertion
            // below instead of ending in a timeout.
            return products != null && products.getAdapter() != null && products.getAdapter().getItemCount() > 0;
        });
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.productList)).getAdapter().getItemCount());
    }
}
