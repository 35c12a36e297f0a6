/*
 * Robolectric tests of the shop's browsing screens: the category screen, the goods list, the
 * seckill module list, search, the article and notice lists, and the main-domain product detail.
 * Each test runs against a fresh BackendServer signed in as one phone number. A test builds an
 * activity and waits through count() until a list's adapter reaches an expected size. It then lays
 * the list out so view holders exist, clicks a row, and checks the intent Robolectric recorded as
 * the next started activity. Some tests reroute a server path to throw BackendServer.Fail so they
 * can check what a screen does after a failed request.
 */
package com.fentatro.nong.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.nong.Backend;
import com.fentatro.nong.R;
import com.fentatro.nong.login.WebActivity;
import com.fentatro.nong.main.activity.ArticleListActivity;
import com.fentatro.nong.main.activity.GoodsListActivity;
import com.fentatro.nong.main.activity.MainActivity;
import com.fentatro.nong.main.activity.SystemNoticeActivity;
import com.fentatro.nong.main.model.MainTab;
import com.fentatro.nong.user.WatchPictureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ShopScreensTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.signIn(server, "13600000003");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static int count(RecyclerView list) {
        // Gives -1 while the list or its adapter is still missing, so await conditions just read
        // false instead of throwing a NullPointerException; 0 therefore means an adapter exists
        // but is empty.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void categoriesShowTheFirstOnesChildrenAndAChildOpensItsGoods() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The category screen is reached by posting this string on the default EventBus, not by a
        // tab click.
        EventBus.getDefault().post("homeJump_classify");
        // The child list of the first category is expected to hold one entry, beside three
        // top-level categories.
        Backend.await(() -> count(main.findViewById(R.id.classify_products_recycler)) == 1);
        assertEquals(3, count(main.findViewById(R.id.classify_recycler)));
        RecyclerView children = main.findViewById(R.id.classify_products_recycler);
        // Backend.layOut is called so that the holder at position 0 exists for the click below.
        Backend.layOut(children);
        children.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsListActivity.class.getName(), goods.getComponent().getClassName());
        // The tapped child's id, 11, must reach GoodsListActivity as classifyId.
        assertEquals(11, goods.getIntExtra("classifyId", 0));

        // From here on getFirstClassify answers 500, so tapping the second category must leave the
        // child list empty, not still showing the first category's child.
        server.route("classify/getFirstClassify", call -> {
            throw new BackendServer.Fail(500, "网络异常");
        });
        RecyclerView classifies = main.findViewById(R.id.classify_recycler);
        Backend.layOut(classifies);
        classifies.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bottom_bar).performClick();
        Backend.await(() -> count(children) == 0);
        // Runs onCreateView again on the live fragment; the earlier child list must still have
        // exactly one item decoration, so a second view creation does not add another.
        ClassifyFragment2 page = (ClassifyFragment2) main.getSupportFragmentManager().findFragmentById(MainTab.SHOPPING.fragmentId);
        page.onCreateView(main.getLayoutInflater(), null, null);
        assertEquals(1, children.getItemDecorationCount());
    }

    @Test
    public void goodsListShowsTheCategorysGoods() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsListActivity.class)
                .putExtra("classifyId", 851).putExtra("title", "特色农兴");
        GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        // Category 851 is expected to list two goods.
        Backend.await(() -> count(list.findViewById(R.id.goods_recycler)) == 2);
    }

    @Test
    public void seckillImageOpensItsModuleListAndARowOpensTheGoods() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(1).performClick();
        Backend.await(() -> main.findViewById(R.id.iv_2) != null);
        main.findViewById(R.id.iv_2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Robolectric only records started activities, so the list screen is built by hand from
        // the recorded intent.
        ShoppingListActivity list = Robolectric.buildActivity(ShoppingListActivity.class, intent).setup().get();
        assertEquals("今日秒杀", ((Toolbar) list.findViewById(R.id.toolbar)).getTitle().toString());
        RecyclerView rows = list.findViewById(R.id.goodsList);
        Backend.await(() -> count(rows) == 2);
        Backend.layOut(rows);
        // Row 1 of the seckill list is expected to open the detail of product 104.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ShoppingDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(104, detail.getIntExtra("productId", 0));
    }

    @Test
    public void searchFindsByNameAndAnEmptyQueryDoesNothing() throws Exception {
        ShoppingSearchActivity search = Robolectric.buildActivity(ShoppingSearchActivity.class).setup().get();
        // A search with an empty field runs first; count 0 means the adapter exists but got no
        // results.
        search.findViewById(R.id.search_do).performClick();
        RecyclerView results = search.findViewById(R.id.search_result_list);
        assertEquals(0, count(results));
        ((EditText) search.findViewById(R.id.search_edit)).setText("苹果");
        // Lets main-looper tasks due within a second run before the real search is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        search.findViewById(R.id.search_do).performClick();
        Backend.await(() -> count(results) == 1);
        // The clear icon must empty the search field.
        search.findViewById(R.id.search_edit_clear_icon).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.search_edit)).getText().toString());
    }

    @Test
    public void articlesOfATypeListAndOpenInThePage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("type", 1).putExtra("title", "乡村振兴");
        ArticleListActivity articles = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        RecyclerView list = articles.findViewById(R.id.rcl_goods);
        // Articles of type 1 are expected to fill a one-row list.
        Backend.await(() -> count(list) == 1);
        Backend.layOut(list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent page = shadowOf(articles).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The tapped article opens in WebActivity with its title passed as an extra.
        assertEquals("乡村振兴：产业兴旺之路", page.getStringExtra("title"));
    }

    @Test
    public void noticesListAndOpen() throws Exception {
        SystemNoticeActivity notices = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get();
        RecyclerView list = notices.findViewById(R.id.rcl_goods);
        Backend.await(() -> count(list) == 2);
        Backend.layOut(list);
        // Loading the notices starts no activity; only the row tap below does.
        assertNull(shadowOf(notices).getNextStartedActivity());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("系统维护通知", shadowOf(notices).getNextStartedActivity().getStringExtra("title"));
    }

    /**
     * Both lists first load their first page. Then both paths are made to fail and a further page
     * is asked for. The test expects page to be back at 1, so that a failed page is requested
     * again on the next load.
     */
    @Test
    public void aFailedLaterPageOfNoticesOrArticlesIsAskedForAgain() throws Exception {
        SystemNoticeActivity notices = Robolectric.buildActivity(SystemNoticeActivity.class).setup().get();
        Backend.await(() -> count(notices.findViewById(R.id.rcl_goods)) == 2);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArticleListActivity.class)
                .putExtra("type", 1).putExtra("title", "乡村振兴");
        ArticleListActivity articles = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
        Backend.await(() -> count(articles.findViewById(R.id.rcl_goods)) == 1);
        for (String path : new String[]{"notice/getAll", "country/getCountrtyByType"}) {
            server.route(path, call -> {
                throw new BackendServer.Fail(500, "网络异常");
            });
        }
        // onLoadMore is called directly with each screen's refresh layout instead of simulating a
        // scroll to the end.
        notices.onLoadMore(notices.mRefreshLayout);
        articles.onLoadMore(articles.mRefreshLayout);
        Backend.await(() -> notices.page == 1 && articles.page == 1);
    }

    @Test
    public void mainDomainDetailShowsTheGoodsAndAPictureOpensLarge() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingDetailActivity.class).putExtra("productId", 103);
        ShoppingDetailActivity detail = Robolectric.buildActivity(ShoppingDetailActivity.class, intent).setup().get();
        TextView name = detail.findViewById(R.id.goods_name);
        // The detail of product 103 is loaded when the expected goods name is shown.
        Backend.await(() -> "土鸡蛋 30枚".equals(name.getText().toString()));
        ViewPager pager = detail.findViewById(R.id.viewpager);
        Backend.layOut(pager);
        pager.getChildAt(0).findViewById(R.id.image).performClick();
        Intent picture = shadowOf(detail).getNextStartedActivity();
        assertEquals(WatchPictureActivity.class.getName(), picture.getComponent().getClassName());
        // The picture extra is the server's URL for img/egg.png, so the screen passes a full image
        // URL to WatchPictureActivity.
        assertEquals(server.url("img/egg.png"), picture.getStringExtra("data"));
    }
}
