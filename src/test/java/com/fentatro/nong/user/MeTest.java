/*
 * Robolectric tests for the "Me" tab and the screens reached from it: the settings list, both
 * about screens, the text-size preview, the help centre and the screenshot path check. A fresh
 * stub backend is started and signed in before each test and stopped after it, so server-side
 * state such as pay accounts never carries from one test to the next. Each test drives the UI by
 * clicking views, uses Backend.await to wait until an asynchronous condition holds, and compares
 * Backend.started against class names to check which activity a click launched. Text-size
 * assertions rely on the stored setting starting out at its standard level.
 */
package com.fentatro.nong.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentatro.apilibrary.contact.CommPreferences;
import com.fentatro.nong.Backend;
import com.fentatro.nong.R;
import com.fentatro.nong.main.activity.AboutActivity;
import com.fentatro.nong.main.activity.MainActivity;
import com.fentatro.nong.setting.AboutUsActivity;
import com.fentatro.nong.setting.SettingMain2Activity;
import com.fentatro.nong.setting.TextSizeShowActivity;
import com.fentatro.nong.shopping.OrderListActivity;
import com.fentatro.nong.shopping.ReceiveAddressActivity;
import com.fentatro.nong.user.wallet.CreateWalletActivity;
import com.fentatro.nong.user.wallet.ScreenshotActivity;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.business.recent.HelpCenterNewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class MeTest {

    /**
     * Stub server for the current test; tests read its pay accounts directly to know when
     * server-side setup has happened.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started before signing in because Backend.signIn takes the running server.
        server = Backend.start();
        Backend.signIn(server, "13600000006");
    }

    @After
    public void tearDown() {
        // Stopping here pairs with the start in setUp, so every test begins with a new server.
        server.stop();
    }

    /**
     * Advances the main looper's clock by one second, which runs delayed work posted within that
     * window before the test's next step.
     */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void meTabShowsTheProfileAndItsRowsOpenTheirScreens() throws Exception {
        // setup() carries the activity through create, start and resume, so its views can be
        // looked up at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(3).performClick();
        // The null check comes first because user_name exists only once the tab's content has been
        // inflated; the expected name ends in the same four digits as the signed-in number.
        Backend.await(() -> main.findViewById(R.id.user_name) != null
                && "用户0006".equals(((TextView) main.findViewById(R.id.user_name)).getText().toString()));
        // Only the prefix is checked, since the number after it comes from the server.
        assertTrue(((TextView) main.findViewById(R.id.lsb_number)).getText().toString().startsWith("聊商号："));
        // Waits for the server to create this user's pay account, so the wallet row below reacts
        // to a loaded account rather than to missing data.
        Backend.await(() -> server.pay.accounts.containsKey("13600000006"));

        // For an account without real-name verification, the wallet row shows a toast asking for
        // verification and opens the wallet-creation screen instead of the wallet home.
        main.findViewById(R.id.layout_my_wallet).performClick();
        assertEquals("请先实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(CreateWalletActivity.class.getName(), Backend.started(main));
        main.findViewById(R.id.layout_order).performClick();
        assertEquals(OrderListActivity.class.getName(), Backend.started(main));
        main.findViewById(R.id.layout_address).performClick();
        assertEquals(ReceiveAddressActivity.class.getName(), Backend.started(main));
        main.findViewById(R.id.settings_icon).performClick();
        assertEquals(SettingMain2Activity.class.getName(), Backend.started(main));
    }

    @Test
    public void settingsJoinTextSizeHelpAboutUsAndAbout() {
        SettingMain2Activity settings = Robolectric.buildActivity(SettingMain2Activity.class).setup().get();
        ListView rows = settings.findViewById(R.id.list);
        // Entries are ordered to match the list's row positions 0 to 3; if the settings list
        // changes order, these expectations must change with it.
        String[] expected = {TextSizeShowActivity.class.getName(), HelpCenterNewActivity.class.getName(),
                AboutUsActivity.class.getName(), AboutActivity.class.getName()};
        for (int i = 0; i < expected.length; i++) {
            // A null view is passed because only the position matters here; position and id are
            // both the loop index.
            rows.performItemClick(null, i, i);
            assertEquals(expected[i], Backend.started(settings));
        }
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // The expected text is tied to the app's version name, so it has to be updated whenever
        // that changes.
        assertEquals("Version: 4.0.04", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
    }

    @Test
    public void aboutUsShowsTheEmailAndOffersTheNewerVersion() throws Exception {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The email is filled in from a server reply, so the test waits for it instead of reading
        // it right after setup.
        Backend.await(() -> "service@nong.example".equals(((TextView) about.findViewById(R.id.tv_email)).getText().toString()));
        // The id comes from the uikit library's R class because that layout row is defined in the
        // library's resources; clicking it runs the version check, and the stub answers with a
        // newer version.
        about.findViewById(com.netease.nim.uikit.R.id.layout_3).performClick();
        // The dialog is matched by simple class name, while the instanceof check makes sure it is
        // an AlertDialog.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getClass().getSimpleName().equals("UpdateDialog"));
        // Dismissing now keeps this dialog from counting as still showing in the check at the end
        // of the test.
        ShadowDialog.getLatestDialog().dismiss();

        // A controller is kept so this second screen can be destroyed while its version check is
        // still in flight.
        ActivityController<AboutUsActivity> left = Robolectric.buildActivity(AboutUsActivity.class).setup();
        Backend.await(() -> ((TextView) left.get().findViewById(R.id.tv_email)).getText().length() > 0);
        left.get().findViewById(com.netease.nim.uikit.R.id.layout_3).performClick();
        // The activity is torn down right after the click, before the reply arrives.
        left.pause().stop().destroy();
        // Waits until DialogMaker no longer reports a dialog, so the reply to the check has been
        // handled.
        Backend.await(() -> !DialogMaker.isShowing());
        // No dialog may be left showing over the destroyed screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void textSizePreviewsAndAsksBeforeAChangedSizeIsKept() {
        TextSizeShowActivity size = Robolectric.buildActivity(TextSizeShowActivity.class).setup().get();
        TextView title = size.findViewById(R.id.title);
        float before = title.getTextSize();
        ((android.widget.SeekBar) size.findViewById(R.id.font_slider_bar)).setProgress(4);
        assertNotEquals(before, title.getTextSize(), 0.01);
        // With a changed size, confirmExit asks before leaving instead of finishing.
        size.confirmExit();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative answer keeps the screen open and the stored size unchanged; idle() lets the
        // click's posted work run first.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(size.isFinishing());
        // 1 is the stored level, the same one the next test treats as standard (fontScale 1).
        assertEquals(1, CommPreferences.getTextSizeSetting());
        ((android.widget.SeekBar) size.findViewById(R.id.font_slider_bar)).setProgress(1);
        size.confirmExit();
        assertTrue(size.isFinishing());
    }

    @Test
    public void aStoredLargerTextSizeEnlargesTheScreensOpenedAfterwards() {
        AboutActivity standard = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // With nothing stored, the activity's configuration keeps fontScale 1.
        assertEquals(1f, standard.getResources().getConfiguration().fontScale, 0f);
        float standardSize = ((TextView) standard.findViewById(R.id.app_version)).getTextSize();
        // Storing level 4 affects only activities created afterwards; the screen already open is
        // not checked again.
        CommPreferences.setTextSizeSetting(4);
        AboutActivity larger = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Level 4 maps to fontScale 1.3; the tolerance allows for float rounding.
        assertEquals(1.3f, larger.getResources().getConfiguration().fontScale, 0.001f);
        assertTrue(((TextView) larger.findViewById(R.id.app_version)).getTextSize() > standardSize);
    }

    @Test
    public void helpCentreExpandsAnAnswerCopiesALinkAndGoesBack() throws Exception {
        HelpCenterNewActivity help = Robolectric.buildActivity(HelpCenterNewActivity.class).setup().get();
        RecyclerView list = help.findViewById(R.id.recycler_view);
        // The stub's help data yields two entries; the adapter may be null until the reply
        // arrives.
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Forces a layout pass so findViewHolderForAdapterPosition returns a holder instead of
        // null.
        Backend.layOut(list);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // Clicking the second row's root expands its answer; a second layout pass is needed before
        // the changed row can be read.
        row.findViewById(R.id.root).performClick();
        Backend.layOut(list);
        // The holder is fetched again after relayout, because the earlier one may have been
        // rebound.
        View answer = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content);
        assertEquals(View.VISIBLE, answer.getVisibility());
        // Clicking the answer copies its link to the clipboard and shows a "link copied" toast.
        answer.performClick();
        assertEquals("链接已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The check uses contains because the copied text may include more than the link.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("https://help.nong.example/service"));
        // Lets the delayed work from the copy step run before the back button is pressed.
        later();
        help.findViewById(R.id.iv_back).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void screenshotPathsAreToldFromOtherPictures() {
        ScreenshotActivity watcher = Robolectric.buildActivity(ScreenshotActivity.class).setup().get();
        // Both calls pass 0 as the second argument, so only the path decides: a file under a
        // Screenshots directory counts, a camera photo does not.
        assertTrue(watcher.isScreenshotPath("/sdcard/Pictures/Screenshots/Screenshot_2026.png", 0));
        assertFalse(watcher.isScreenshotPath("/sdcard/DCIM/Camera/IMG_1.jpg", 0));
    }
}
