/*
 * Robolectric tests for the wallet: opening an account with ID photos, the recharge and withdraw
 * flows, the bank-card list, history, bills and wallet settings. Each test starts a fresh stub
 * backend signed in as PHONE, an account with no wallet yet. Tests that need a funded, fully
 * set-up wallet sign in again as SEEDED. Answers from other screens are fed back through
 * receiveResult, and external payment or password pages are checked only by the url extra of the
 * activity that was started. Server-side records (pay accounts, trades, SMS codes, captcha) are
 * read straight from BackendServer, both to finish steps and to check their effects.
 */
package com.fentatro.nong.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.BankCardBean;

import com.fentatro.nong.Backend;
import com.fentatro.nong.R;
import com.fentatro.nong.main.activity.MainActivity;
import com.fentatro.nong.login.WebActivity;
import com.fentatro.nong.shopping.WalletBillActivity;
import com.fentatro.nong.shopping.WalletBillListFragment;
import com.fentatro.nong.user.RevRpActivity;
import com.fentatro.nong.user.wallet.AddBankCardActivity;
import com.fentatro.nong.user.wallet.CreateWalletActivity;
import com.fentatro.nong.user.wallet.MyBankCardListActivity;
import com.fentatro.nong.user.wallet.MyWalletActivity;
import com.fentatro.nong.user.wallet.MyWalletListActivity;
import com.fentatro.nong.user.wallet.RealNameInfoActivity;
import com.fentatro.nong.user.wallet.RechargeActivity;
import com.fentatro.nong.user.wallet.WalletSettingActivity;
import com.fentatro.nong.user.wallet.WithdrawalActivity;
import com.fentatro.nong.user.wallet.WithdrawalActivity2;
import com.netease.nim.uikit.common.media.model.GLImage;

import app.net.WalletManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    /**
     * Account that starts with a zero balance, no pay password and a pay account that appears only
     * after the first load.
     */
    private static final String PHONE = "13600000010";
    /**
     * Account whose stub data give a balance of 300.0, one bound card and passwords already set.
     */
    private static final String SEEDED = "13800000001";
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
     * Answers the image-picker request that the last click started, returning one temporary file
     * as a GLImage list under "extra_result_items". It must run right after such a click, because
     * it takes the pending request for result and reads its intent.
     */
    private static void pick(Activity activity) throws Exception {
        File photo = File.createTempFile("idcard", ".png");
        // Only a small existing file is needed; its few bytes are never checked.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<GLImage> images = new ArrayList<>();
        images.add(new GLImage(photo.getPath()));
        // Taking the next started-for-result request consumes it, so the two pick calls answer the
        // front and back photo requests in turn.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", images));
    }

    @Test
    public void aVerifiedUserOpensAWalletAndReachesTheWalletHome() throws Exception {
        CreateWalletActivity create = Robolectric.buildActivity(CreateWalletActivity.class).setup().get();
        // The form is filled only after the pay account exists on the server.
        Backend.await(() -> server.pay.accounts.containsKey(PHONE));
        ((EditText) create.findViewById(R.id.name_edit)).setText("李小农");
        ((EditText) create.findViewById(R.id.id_card_edit)).setText("110101199001011235");
        create.findViewById(R.id.front_img).performClick();
        pick(create);
        create.findViewById(R.id.back_img).performClick();
        pick(create);
        ((EditText) create.findViewById(R.id.phone_edit)).setText("13600000099");
        create.findViewById(R.id.btn_submit).performClick();
        Backend.await(() -> "必须输入该身份证实名的手机号".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) create.findViewById(R.id.phone_edit)).setText(PHONE);
        create.findViewById(R.id.btn_submit).performClick();
        // Finishing marks a successful submit; the success toast is checked only after that.
        Backend.await(create::isFinishing);
        assertEquals("钱包开户成功", ShadowToast.getTextOfLatestToast());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(3).performClick();
        // An account state of 1 means the wallet is now open, so the wallet row opens the wallet
        // home rather than the creation screen it opens in MeTest.
        Backend.await(() -> WalletManager.getWalletInfo().getAcctState() == 1);
        main.findViewById(R.id.layout_my_wallet).performClick();
        assertEquals(MyWalletActivity.class.getName(), Backend.started(main));
    }

    /** The seeded user's wallet home: opened, carded, passwords set; balance loaded. */
    private MyWalletActivity seededWallet() throws Exception {
        // Signing in again replaces the PHONE session set up in setUp.
        Backend.signIn(server, SEEDED);
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // The balance showing "300.0" marks that the seeded account has finished loading.
        Backend.await(() -> "300.0".equals(((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString()));
        return wallet;
    }

    /**
     * Waits first because the start may only happen after an asynchronous reply, then consumes the
     * request, so the next call waits for a newer one.
     */
    private static Intent startedForResult(Activity activity) throws Exception {
        Backend.await(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    @Test
    public void theRechargeGateSendsAUserWithoutAPayPasswordToItsSetup() throws Exception {
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        // As PHONE, the balance loads as "0.0" and no pay password is set.
        Backend.await(() -> "0.0".equals(((TextView) wallet.findViewById(R.id.tv_balance)).getText().toString()));
        wallet.findViewById(R.id.btn_recharge).performClick();
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> shadowOf(wallet).peekNextStartedActivity() != null);
        Intent page = shadowOf(wallet).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        // The started page is the password-setup web page, which the url's callType shows.
        assertTrue(page.getStringExtra("url").endsWith("h5/password?callType=PWDSET"));
    }

    @Test
    public void aRechargeStaysUnpaidAndTheBalanceIsUnchanged() throws Exception {
        MyWalletActivity wallet = seededWallet();
        wallet.findViewById(R.id.btn_recharge).performClick();
        assertEquals(RechargeActivity.class.getName(), startedForResult(wallet).getComponent().getClassName());
        // Robolectric does not launch started activities, so the recharge screen is built on its
        // own.
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class).setup().get();
        // Waits until the seeded card's bank name has loaded, meaning a card is available for
        // recharge.
        Backend.await(() -> "农业银行".equals(((TextView) recharge.findViewById(R.id.tv_bank_name)).getText().toString()));
        ((EditText) recharge.findViewById(R.id.et_account_in)).setText("3000");
        recharge.findViewById(R.id.btn_next).performClick();
        assertEquals("单次最多充值2000元", ShadowToast.getTextOfLatestToast());
        // One second of main-looper time passes before the next attempt, so delayed work from the
        // last click runs first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) recharge.findViewById(R.id.et_account_in)).setText(".");
        recharge.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入充值金额", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) recharge.findViewById(R.id.et_account_in)).setText("100");
        recharge.findViewById(R.id.btn_next).performClick();
        Intent page = startedForResult(recharge);
        assertTrue(page.getStringExtra("url").contains("h5/pay?orderNo=RECHARGE"));
        // A cancelled payment result leaves the screen open; the server keeps the trade UNPAID and
        // the balance stays at 300.0.
        shadowOf(recharge).receiveResult(page, Activity.RESULT_CANCELED, null);
        assertFalse(recharge.isFinishing());
        JSONObject account = server.pay.accounts.get(SEEDED);
        assertEquals("UNPAID", account.getJSONArray("trades").getJSONObject(0).getString("state"));
        assertEquals(300.0, account.getDoubleValue("balance"), 0);
    }

    @Test
    public void aWithdrawAsksForTheSmsCodeAndATransferMovesTheBalance() throws Exception {
        Backend.signIn(server, SEEDED);
        // The Me tab is opened so WalletManager's user info gets loaded; the test waits for the
        // mobile number before building the withdraw screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(3).performClick();
        Backend.await(() -> WalletManager.getUserInfo().getMobile() != null);
        WithdrawalActivity2 withdraw = Robolectric.buildActivity(WithdrawalActivity2.class).setup().get();
        // The withdrawable balance (50.0) is separate from the wallet balance (300.0).
        Backend.await(() -> "¥50.0".equals(((TextView) withdraw.findViewById(R.id.withdraw_balance)).getText().toString()));
        ((EditText) withdraw.findViewById(R.id.withdraw_amount_input)).setText("0.5");
        withdraw.findViewById(R.id.withdraw).performClick();
        assertEquals("单次最低1元", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) withdraw.findViewById(R.id.transfer_amount_input)).setText(".");
        withdraw.findViewById(R.id.transfer).performClick();
        assertEquals("请输入转入金额", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) withdraw.findViewById(R.id.withdraw_amount_input)).setText("10");
        withdraw.findViewById(R.id.withdraw).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.confirm).performClick();
        assertEquals("请先输入短信验证码", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.btn_send_code).performClick();
        // The code sent is read back from the server and typed in, so the confirm goes on to the
        // WITHDRAW payment page.
        Backend.await(() -> server.smsCodes.containsKey(SEEDED));
        ((EditText) dialog.findViewById(R.id.code_input)).setText(server.smsCodes.get(SEEDED));
        dialog.findViewById(R.id.confirm).performClick();
        assertTrue(startedForResult(withdraw).getStringExtra("url").contains("h5/pay?orderNo=WITHDRAW"));

        ((EditText) withdraw.findViewById(R.id.transfer_amount_input)).setText("20");
        withdraw.findViewById(R.id.transfer).performClick();
        Backend.await(() -> "¥70.0".equals(((TextView) withdraw.findViewById(R.id.withdraw_balance)).getText().toString()));
        assertEquals("¥280.0", ((TextView) withdraw.findViewById(R.id.wallet_balance)).getText().toString());
    }

    @Test
    public void theOlderWithdrawScreenSendsTheCodeAndPasswordItWasGiven() throws Exception {
        Backend.signIn(server, SEEDED);
        WithdrawalActivity withdraw = Robolectric.buildActivity(WithdrawalActivity.class).setup().get();
        Backend.await(() -> "可提现金额300.0元".equals(((TextView) withdraw.findViewById(R.id.balance_text)).getText().toString()));
        // The card is picked by returning a BankCardBean with agreement number AGR1 as the
        // picker's result.
        withdraw.findViewById(R.id.tv_bank_card_name).performClick();
        BankCardBean card = new BankCardBean();
        card.setAgrNo("AGR1");
        shadowOf(withdraw).receiveResult(startedForResult(withdraw), Activity.RESULT_OK, new Intent().putExtra("RESULT_DATA", card));
        // Clears earlier starts so the later peek sees only the payment page.
        shadowOf(withdraw).clearNextStartedActivities();
        ((EditText) withdraw.findViewById(R.id.amount_input)).setText("10");
        // Asking for the SMS code first opens a captcha dialog; the test types the server's
        // captcha into its first EditText and presses its first Button.
        withdraw.findViewById(R.id.tv_sms_code).performClick();
        Backend.await(() -> server.captcha != null);
        View captcha = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Backend.find(captcha, EditText.class).setText(server.captcha);
        Backend.find(captcha, Button.class).performClick();
        Backend.await(() -> server.smsCodes.containsKey(SEEDED));
        ((EditText) withdraw.findViewById(R.id.et_sms_code)).setText(server.smsCodes.get(SEEDED));
        // Submitting opens a password dialog; the test only sets the password text, and no button
        // is clicked before it waits for the payment page.
        withdraw.findViewById(R.id.submit_button).performClick();
        Backend.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), EditText.class).setText("123456");
        Backend.await(() -> shadowOf(withdraw).peekNextStartedActivity() != null);
        assertTrue(shadowOf(withdraw).getNextStartedActivity().getStringExtra("url").contains("h5/pay?orderNo=WITHDRAW"));
    }

    @Test
    public void bankCardsAreListedAddedChosenAndUnbound() throws Exception {
        MyWalletActivity wallet = seededWallet();
        wallet.findViewById(R.id.my_bank_card).performClick();
        assertEquals(MyBankCardListActivity.class.getName(), Backend.started(wallet));
        ActivityController<MyBankCardListActivity> controller = Robolectric.buildActivity(MyBankCardListActivity.class).setup();
        MyBankCardListActivity cards = controller.get();
        RecyclerView list = cards.findViewById(R.id.recycler_view);
        // The list holds the cards plus one extra row at the end: 2 with the seeded card, 3 after
        // one is added, 1 when the server returns none.
        Backend.await(() -> list.getAdapter().getItemCount() == 2);
        Backend.layOut(list);
        // Position 1 is the extra row, and clicking it opens the add-card screen.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_default).performClick();
        assertEquals(AddBankCardActivity.class.getName(), Backend.started(cards));
        AddBankCardActivity add = Robolectric.buildActivity(AddBankCardActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.input)).setText("6222020200001234");
        add.findViewById(R.id.action).performClick();
        Backend.await(add::isFinishing);
        // Pausing and resuming makes the list load again and pick up the new card.
        controller.pause().resume();
        Backend.await(() -> list.getAdapter().getItemCount() == 3);
        Backend.layOut(list);
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        // The new card shows at position 1 with the bank name derived from its number.
        assertEquals("工商银行", ((TextView) second.findViewById(R.id.tv_bank_name)).getText().toString());
        // A long press asks before unbinding; the positive button unbinds, the toast reports it,
        // and the count goes back to 2.
        second.findViewById(R.id.ll_action_layout).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Backend.await(() -> "解绑成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 2);

        // With IS_CHOSE_CARD set, tapping a card returns it as RESULT_OK under "RESULT_DATA"
        // instead of opening it.
        Intent choose = new Intent(RuntimeEnvironment.getApplication(), MyBankCardListActivity.class).putExtra("IS_CHOSE_CARD", true);
        MyBankCardListActivity chooser = Robolectric.buildActivity(MyBankCardListActivity.class, choose).setup().get();
        RecyclerView choices = chooser.findViewById(R.id.recycler_view);
        Backend.await(() -> choices.getAdapter().getItemCount() == 2);
        Backend.layOut(choices);
        choices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_action_layout).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
        assertEquals("AGR1", ((BankCardBean) shadowOf(chooser).getResultIntent().getSerializableExtra("RESULT_DATA")).getAgrNo());

        // With the card route answering null, the list keeps only its extra row.
        server.route("api/acct/v2/bankcards", call -> null);
        RecyclerView none = Robolectric.buildActivity(MyBankCardListActivity.class).setup().get().findViewById(R.id.recycler_view);
        Backend.await(() -> none.getAdapter().getItemCount() == 1);
    }

    @Test
    public void historyBillsAndSettingsShowTheAccount() throws Exception {
        MyWalletActivity wallet = seededWallet();
        wallet.findViewById(R.id.my_wallet_list).performClick();
        assertEquals(MyWalletListActivity.class.getName(), Backend.started(wallet));
        MyWalletListActivity history = Robolectric.buildActivity(MyWalletListActivity.class).setup().get();
        RecyclerView rows = history.findViewById(R.id.msg_list);
        Backend.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        Backend.layOut(rows);
        // The history's first row is a transfer-in.
        assertEquals("划拨转入", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.my_wallet_operation)).getText().toString());

        for (int id : new int[]{R.id.my_wallet_increase, R.id.my_wallet_decrease}) {
            wallet.findViewById(id).performClick();
            // Each button starts RevRpActivity, which is built from that exact started intent, so
            // the intent's extras decide whether income (370.0) or outgoings (-70.0) are listed.
            RevRpActivity records = Robolectric.buildActivity(RevRpActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
            ListView list = records.findViewById(R.id.list);
            Backend.await(() -> list.getAdapter().getCount() == 1);
            assertTrue(list.getAdapter().getItem(0).toString().startsWith(id == R.id.my_wallet_increase ? "红包收入  370.0" : "划拨转入  -70.0"));
        }

        RealNameInfoActivity realName = Robolectric.buildActivity(RealNameInfoActivity.class).setup().get();
        ListView names = realName.findViewById(R.id.list);
        Backend.await(() -> names.getAdapter().getCount() == 2);
        // Real-name info has two rows, the first giving the name.
        assertEquals("姓名：张小农", names.getAdapter().getItem(0));

        wallet.findViewById(R.id.deal_water).performClick();
        assertEquals(WalletBillActivity.class.getName(), Backend.started(wallet));
        WalletBillActivity bills = Robolectric.buildActivity(WalletBillActivity.class).setup().get();
        // The list is looked up inside the condition because the bill fragment's view may not
        // exist yet.
        Backend.await(() -> {
            RecyclerView list = bills.findViewById(R.id.rcl_goods);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });

        wallet.findViewById(R.id.wallet_common_setting).performClick();
        assertEquals(WalletSettingActivity.class.getName(), Backend.started(wallet));
        WalletSettingActivity settings = Robolectric.buildActivity(WalletSettingActivity.class).setup().get();
        // Since the seeded account has both passwords set, the settings offer to change them, and
        // the third-party row opens the page with the modify callType.
        Backend.await(() -> "修改支付密码".equals(((TextView) settings.findViewById(R.id.payPasswordStatus)).getText().toString()));
        assertEquals("修改三方支付密码", ((TextView) settings.findViewById(R.id.thirdPayPasswordStatus)).getText().toString());
        settings.findViewById(R.id.thirdPayPasswordLayout).performClick();
        Backend.await(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertTrue(shadowOf(settings).getNextStartedActivity().getStringExtra("url").endsWith("callType=PWDMODIFY"));

        wallet.findViewById(R.id.delete_cer).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The stub refuses the certificate delete, so the failure toast is shown.
        Backend.await(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));

        for (String path : new String[]{"app/wabill/accountHistory", "api/bill/withdraw/bills"}) {
            // Both paging endpoints now fail, so the next-page loads below get an error.
            server.route(path, call -> {
                throw new BackendServer.Fail(500, "网络异常");
            });
        }
        WalletBillListFragment billTab = (WalletBillListFragment) bills.getSupportFragmentManager().getFragments().get(0);
        history.loadMore();
        billTab.onLoadMore(billTab.mRefreshLayout);
        // After the failed loads, both page counters are 1.
        Backend.await(() -> history.pageIndex == 1 && billTab.page == 1);

        // Recreating the activity restores its fragments from saved state; together they must
        // still cover filter types 1 and 2.
        WalletBillActivity recreated = Robolectric.buildActivity(WalletBillActivity.class).setup().recreate().get();
        Set<Integer> types = new HashSet<>();
        for (Fragment restored : recreated.getSupportFragmentManager().getFragments()) {
            types.add(((WalletBillListFragment) restored).filterType);
        }
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), types);
    }
}
