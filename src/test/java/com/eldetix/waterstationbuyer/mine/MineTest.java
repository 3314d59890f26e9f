/*
 * Robolectric tests that drive the app's Mine page through the `Host` helper against the
 * in-process backend handlers and check what the page shows and where its cells lead. Each test
 * starts the backend in `startBackend`, seeds `AccountHandler`, `HomeHandler` or `OperatorHandler`
 * through their `last` instances, and then opens the app. `member` logs a phone in with a saved
 * login and `openMine` walks from the home page to the Mine page. `count` and `tapCell` reach a
 * grid cell through its label's parent view. `Ntalker`'s base instance keeps a count of started
 * chats, so the chat tests compare against a count read before they act.
 */
package com.eldetix.waterstationbuyer.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eldetix.core.widget.RankView;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IncomeTypeActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MedalsWallActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.start.Host;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.AccountHandler;
import backend.HomeHandler;
import backend.OperatorHandler;
import cn.xiaoneng.uiapi.Ntalker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Use the Mine page; chat with customer service from it; the manager's medals; the gold page. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void startBackend() {
        // Runs before every test so that each test's seeding through the handlers' `last`
        // instances goes to a freshly started backend.
        Host.backend();
    }

    @Test
    public void theMinePageShowsTheAccountWalletStarsAndIncomeKeptByTheBackend() {
        // The account is seeded as an operator, so the page shows the income cells and the
        // electronic wallet that a non-operator does not get.
        AccountHandler.Account account = member("13900000261", true);
        String id = String.valueOf(account.memberId);
        OperatorHandler.last.walletBalances.put(id, 88.75);
        HomeHandler.last.stars.put(id, 3);
        // Amounts are given in hundredths: the 1250, 300 and 100 below are expected to show as
        // 12.5, 3.0 and 1.0, and 12.5 + 3.0 + 1.0 gives the 16.5 income total.
        HomeHandler.last.incomes.add(new HomeHandler.Income(id, 1, "孙小芳", 1, null, 25000, 1250, "2026-01-01", 1));
        HomeHandler.last.incomes.add(new HomeHandler.Income(id, 2, "孙小芳", 9, null, 3000, 300, "2026-01-01", 2));
        OperatorHandler.last.commissions.add(new OperatorHandler.Commission("F261", id, "孙小芳", 2000, 100, "2026-01-01", 1));
        // The nickname was changed on the server after this phone logged in.
        account.nickName = "新昵称";

        Host host = openMine();

        // Because the name was changed after sign-in, seeing 新昵称 rather than the saved 老昵称 shows
        // that the page takes the name from the server.
        assertEquals(host.screen(), "新昵称", host.text("tv_name"));
        // The 88.75 balance is expected to show as "88", with the fraction dropped.
        assertEquals("88", count(host, "电子钱包"));
        assertEquals(3, ((RankView) host.find("rankView")).getLevel());
        assertEquals("12.5", count(host, "充值收入"));
        assertEquals("3.0", count(host, "取水收入"));
        assertEquals("1.0", count(host, "订单佣金"));
        assertEquals("16.5", host.text("iftv_income_detail"));

        tapCell(host, "积分");

        assertEquals(host.screen(), IntegralActivity.class, host.current().getClass());
        host.back();
        // The income list loads over the network after the tap, so the wait comes before the list
        // is checked; the 25000 income shows as 250.0 yuan.
        tapCell(host, "充值收入");
        host.waitForNetwork();
        assertEquals(host.screen(), IncomeTypeActivity.class, host.current().getClass());
        assertNotNull("the recharge on its way shows\n" + host.screen(), host.find("孙小芳办卡充值250.0元"));
    }

    @Test
    public void leavingAnIncomeListAtOnceWithNoBankCardBoundKeepsTheAppRunning() throws InterruptedException {
        // Seeded operator 13800000002 has bound no bank card.
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("rb_manager");
        host.type("et_username", "13800000002");
        host.type("et_password", "123456");
        host.tap("tv_login");
        host.waitForNetwork();
        host.tap("iv_mine");
        host.waitForNetwork();
        tapCell(host, "充值收入");
        assertEquals(host.screen(), IncomeTypeActivity.class, host.current().getClass());

        host.back();
        // The list would have asked for a bank card half a second after it showed.
        Thread.sleep(600);
        // The 600 ms sleep outlasts the half-second delay. `settle` then runs that delayed work
        // after its screen has gone, and the following tap shows the app is still responding.
        host.settle();
        tapCell(host, "积分");

        assertEquals(host.screen(), IntegralActivity.class, host.current().getClass());
    }

    @Test
    public void aMemberWhoRunsNoStationSeesNoIncomeAndNoElectronicWallet() {
        // The account is not an operator, so the Mine page should have the VIP level strip but no
        // income block and no wallets.
        member("13900000262", false);

        Host host = openMine();

        assertNotNull(host.screen(), host.find("ll_vip_level"));
        assertNull(host.find("mine_income"));
        assertNull(host.find("电子钱包"));
        assertNull(host.find("建行钱包"));
        assertNotNull(host.find("客服中心"));
    }

    @Test
    public void customerServiceOpensTheChatOnceThePermissionsAreGranted() {
        member("13900000263", false);
        int chats = Ntalker.getBaseInstance().getChatsStarted();
        Host host = openMine();

        tapCell(host, "客服中心");
        // The chat starts only after the permission request is granted, which is why the counter
        // is checked after `allow`.
        host.allow();

        assertEquals(chats + 1, Ntalker.getBaseInstance().getChatsStarted());
        assertEquals("YOUR_NTALKER_SETTING_ID", Ntalker.getBaseInstance().getChatSettingId());
        assertEquals(MineActivity.class, host.current().getClass());
    }

    @Test
    public void customerServiceAsksALoggedOutUserToLogInFirst() {
        // Nobody is signed in here, so the tap must lead to the login screen and leave the chat
        // counter where it was.
        int chats = Ntalker.getBaseInstance().getChatsStarted();
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("iv_mine");
        host.waitForNetwork();

        tapCell(host, "客服中心");

        assertEquals(host.screen(), LoginActivity.class, host.current().getClass());
        assertEquals(chats, Ntalker.getBaseInstance().getChatsStarted());
    }

    @Test
    public void theManagersMedalStripShowsItsMedalsAndOpensTheMedalWall() {
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        // Before anyone is signed in, the manager tab leads to the login form; after login it is
        // tapped again to show the manager page and its medal strip.
        host.tap("rb_manager");
        host.type("et_username", "13800000000");
        host.type("et_password", "123456");
        host.tap("tv_login");
        host.waitForNetwork();
        host.tap("rb_manager");
        host.waitForNetwork();

        assertNotNull(host.screen(), host.find("售水机"));
        assertNotNull(host.find("微店"));
        host.tap("售水机");

        assertEquals(host.screen(), MedalsWallActivity.class, host.current().getClass());
    }

    @Test
    public void theGoldPageKeepsItsAppFromAfterTheJoinInPageItOpenedIsLeft() {
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("rb_manager");
        host.type("et_username", "13800000000");
        host.type("et_password", "123456");
        host.tap("tv_login");
        host.waitForNetwork();
        host.tap("iv_mine");
        host.waitForNetwork();
        tapCell(host, "金币");
        host.waitForNetwork();
        assertEquals(host.screen(), WebViewCommonActivity.class, host.current().getClass());

        // The page opens the join-in page, and the user comes back from it.
        host.js("joinIn()");
        host.waitForNetwork();
        host.back();

        assertEquals(host.screen(), "乐农金币", host.text("tv_title"));
        String info = (String) host.js("getXSInfo()");
        assertEquals(info, 10, new JsonParser().parse(info).getAsJsonObject().get("appFrom").getAsInt());
    }

    /** A member the account stand-in knows, logged in on this phone under a token of its own. */
    private static AccountHandler.Account member(String mobile, boolean operator) {
        // The account is added with password 123456 and the old nickname, which the saved login
        // below also carries, so a test can rename the account afterwards to tell server data from
        // saved data.
        AccountHandler.Account account = AccountHandler.last.add(mobile, "123456", "老昵称");
        account.operator = operator;
        String token = "token-mine-" + mobile;
        // Maps the token to the mobile so that the backend can resolve requests made with this
        // token to the account.
        AccountHandler.last.tokens.put(token, mobile);
        // Builds the saved-login JSON. `isOperator` is 1 or 0 to match the flag, and the member id
        // is used as both `memberId` and `operatorId`.
        Host.signIn("{\"token\":\"" + token + "\",\"isOperator\":" + (operator ? 1 : 0) + ",\"nickName\":\"老昵称\","
                + "\"operator\":{\"memberId\":" + account.memberId + ",\"memberName\":\"老昵称\",\"operatorId\":"
                + account.memberId + ",\"mobile\":\"" + mobile + "\",\"status\":1}}");
        return account;
    }

    /** Starts the app and opens the Mine page from the home page's "mine" icon. */
    private static Host openMine() {
        // Each step that loads data is followed by `waitForNetwork` so the next tap finds the
        // loaded views.
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("iv_mine");
        host.waitForNetwork();
        return host;
    }

    /** The count a cell of the Mine page's grids shows, by the cell's name. */
    private static String count(Host host, String name) {
        // The label found by its text sits inside the cell, and the count is the cell's `tv_count`
        // view, so it is looked up from the label's parent.
        View cell = (View) host.find(name).getParent();
        return ((TextView) cell.findViewById(R.id.tv_count)).getText().toString();
    }

    /** Taps a cell of the Mine page's grids by its name (the cell takes the tap, not its label). */
    private static void tapCell(Host host, String name) {
        View label = host.find(name);
        if (label == null) {
            // Fails with the current screen dump, so a missing cell reports what was actually
            // shown.
            throw new AssertionError("no cell " + name + "\n" + host.screen());
        }
        ((View) label.getParent()).performClick();
        // Runs the work the click posted, so the caller sees the screen it led to.
        host.settle();
    }
}
