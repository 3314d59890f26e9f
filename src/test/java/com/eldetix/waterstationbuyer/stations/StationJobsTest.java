/*
 * Drives the station manager's jobs end to end through Host, against a backend whose
 * StationsHandler records the tests read and change directly. signIn runs before each test: it
 * starts the backend, takes StationsHandler.last as store and signs member 1 in as an operator.
 * Each test opens a screen, acts as the user does, then checks both the screen and the records in
 * store: station status, deposits and user-centre codes. Helpers find list rows, scroll the
 * station list to its end, pick regions and photos, and collect snackbar messages posted over
 * EventBus.
 */
package com.eldetix.waterstationbuyer.stations;

import android.content.Intent;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.jess.arms.base.AppManager;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CreateStationActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ExpressActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PayDepositActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PcdActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PostingNoteActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ShunGuangActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignForStationActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StationManageActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VerifyLogionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.start.Host;
import com.eldetix.waterstationbuyer.view.StationLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.StationsHandler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Create a new station, pay a station's deposit, sign for a delivered
 * station and post its opening note, the manager's other tools.
 */
@RunWith(RobolectricTestRunner.class)
public class StationJobsTest {

    private StationsHandler store;

    @Before
    public void signIn() {
        Host.backend();
        // Read after Host.backend(), so store is the handler current for this test; the tests
        // change its stations and read its deposits, repairs and codes.
        store = StationsHandler.last;
        // Member 1, an operator with the dispenser licence, logged in before.
        Host.signIn("{\"token\":\"token-1\",\"isOperator\":1,\"hasLicenseDispenser\":\"1\",\"operator\":"
                + "{\"memberId\":1,\"memberName\":\"张三\",\"mobile\":\"13800000000\",\"operatorId\":1,\"status\":1}}");
    }

    // --- create a new station ---

    @Test
    public void aNewStationIsAppliedForWithTheRegionPickedInThePicker() {
        Host host = Host.open(StationManageActivity.class, new Intent());
        host.waitForNetwork();
        // The list hides its "add a station" row; the row is still wired to the form.
        scrollToEnd(host);
        // Clicked on the view directly rather than through host.tap, because the row is hidden;
        // performClick still runs its click listener.
        host.current().findViewById(R.id.ll_add_station).performClick();
        // Settled so the screen change started by the click is in place before the activity class
        // is asserted.
        host.settle();
        assertEquals(host.screen(), CreateStationActivity.class, host.current().getClass());
        // nanoTime makes the name unique across tests that share the backend, so stationNamed
        // returns this station and not one stored earlier.
        String name = "新站" + System.nanoTime();
        host.type("et_station_name", name);

        host.tap("tv_pcd");
        assertEquals(PcdActivity.class, host.current().getClass());
        // The levels are picked in order from province down to street; pickRow waits for each
        // level's rows to appear before tapping.
        for (String region : new String[]{"山东省", "青岛市", "崂山区", "沙子口街道"}) {
            pickRow(host, region);
        }
        // The form shows the four picked names joined without separators.
        assertEquals("the picker's answer reaches the form\n" + host.screen(), "山东省青岛市崂山区沙子口街道", host.text("tv_pcd"));
        host.type("et_address", "海尔路2号");
        host.tap("ll_check");
        // ll_check opens the agreement page, and back returns to the form so tv_create can be
        // tapped.
        assertEquals("the agreement opens", WebViewCommonActivity.class, host.current().getClass());
        host.back();
        host.tap("tv_create");
        host.waitForNetwork();

        StationsHandler.Station station = stationNamed(name);
        assertNotNull("the backend stored the station\n" + host.screen(), station);
        // A new application is stored with status 2; these tests use 3 for an unpaid deposit, 5
        // for delivered and 7 for signed for.
        assertEquals(2, station.status);
        assertEquals("山东省青岛市崂山区沙子口街道海尔路2号",
                station.provinceName + station.cityName + station.regionName + station.address);
        assertEquals(StationManageActivity.class, host.current().getClass());
        // New stations are at the end of the list, so it is scrolled to its end again before the
        // row is looked up.
        scrollToEnd(host);
        // rowOf climbs from the matching text view to the RecyclerView child, so the status label
        // is read from that same row.
        View row = rowOf(host.find(name));
        assertNotNull("the list shows the new station\n" + host.screen(), row);
        assertEquals("申请中", ((android.widget.TextView) row.findViewById(R.id.tv_station_status)).getText().toString());
    }

    @Test
    public void aStationWithoutARegionIsNotApplied() {
        Host host = Host.open(CreateStationActivity.class, new Intent());
        String name = "无地区" + System.nanoTime();
        host.type("et_station_name", name);
        host.type("et_address", "海尔路2号");

        host.tap("tv_create");
        host.waitForNetwork();

        // The form refuses before sending; stationNamed returning null confirms the backend stored
        // nothing.
        assertEquals("请选择省市区(县)镇(街道)", host.said());
        assertEquals(null, stationNamed(name));
    }

    // --- pay a station's deposit ---

    @Test
    public void aDepositIsOrderedButStaysUnpaidWithoutThePayApp() throws Exception {
        // WS0003 is seeded at status 3, which the list shows as awaiting payment.
        StationsHandler.Station station = store.bySerial("WS0003"); // seeded, its deposit unpaid
        // The count is taken first because the deposit list is shared with other tests; the check
        // below expects exactly one more.
        int deposits = store.deposits.size();
        Host host = Host.open(StationManageActivity.class, new Intent());
        host.waitForNetwork();
        assertNotNull(host.screen(), host.find("待支付"));

        host.tap(station.alias);
        host.waitForNetwork();
        assertEquals(host.screen(), PayDepositActivity.class, host.current().getClass());
        assertTrue(host.screen(), host.text("tv_deposit_text").contains(station.alias + "水站审核通过"));
        assertEquals("￥50.0", host.text("tv_money"));
        // Selecting this row makes the order's payChannel "wxpay"; without a pay mode the pay tap
        // is refused, as the next test shows.
        host.tap("rl_weixin");
        host.tap("tv_pay");
        host.waitForNetwork();

        // The order is created even though payment cannot go on; the newest deposit is the last
        // entry of the list.
        assertEquals(deposits + 1, store.deposits.size());
        StationsHandler.Deposit deposit = store.deposits.get(store.deposits.size() - 1);
        assertEquals(station.id, deposit.dispenserId);
        assertEquals("wxpay", deposit.payChannel);
        // The pay app is not there: the user is told, the deposit stays unpaid and the screen stays.
        assertNotNull("the user is told\n" + host.screen(), host.find("您尚未安装微信，请前往应用市场下载"));
        assertFalse(deposit.paid);
        assertEquals(3, station.status);
        assertEquals(PayDepositActivity.class, host.current().getClass());
    }

    @Test
    public void aDepositWithoutAPayModeOrdersNothing() {
        // nanoTime modulo 100000 keeps the serial short (123456789 gives "WS756789"), and the
        // store size keeps the alias apart from other added stations. Status 3 makes it a station
        // awaiting its deposit.
        StationsHandler.Station station = store.add("WS7" + System.nanoTime() % 100000, "待付水站" + store.stations.size(), "1");
        station.status = 3;
        int deposits = store.deposits.size();
        // Opened directly with the two extras the pay screen reads, skipping the list.
        Host host = Host.open(PayDepositActivity.class, new Intent()
                .putExtra("dispenserId", station.id).putExtra("stationName", station.alias));
        host.waitForNetwork();

        // Pay is tapped with no pay mode selected.
        host.tap("tv_pay");
        host.waitForNetwork();

        assertEquals("请选择支付方式！", host.said());
        // The unchanged count shows no deposit order was sent.
        assertEquals(deposits, store.deposits.size());
    }

    // --- sign for a delivered station and post its opening note ---

    @Test
    public void signingForADeliveredStationOpensTheOpeningPost() throws Exception {
        // 20190004 is seeded at status 5, the state in which tapping it in the list opens the
        // sign-for screen.
        StationsHandler.Station station = store.bySerial("20190004"); // seeded, delivered
        assertEquals(5, station.status);
        Host host = Host.open(StationManageActivity.class, new Intent());
        host.waitForNetwork();
        // Scrolls the list until the station's row has been bound and can be found.
        while (host.find(station.alias) == null) {
            host.scroll("rv_station");
        }
        host.tap(station.alias);
        assertEquals(host.screen(), SignForStationActivity.class, host.current().getClass());

        ((StationLinearLayout) host.find("ll_station_number")).setStationNumber(station.serialCode);
        // The factory number was put straight into the custom number view just above; confirming
        // with it moves the station to status 7.
        host.tap("tv_confirm");
        host.waitForNetwork();

        assertEquals("the backend marks it signed for", 7, station.status);
        assertEquals(host.screen(), PostingNoteActivity.class, host.current().getClass());
        host.type("edit_noteContent", "今日开业，欢迎打水");
        pickPhoto(host, "opening" + System.nanoTime());
        // Told is registered only around the publish tap, so it collects just the messages posted
        // while the note is sent, and the finally block unregisters it even if the tap throws.
        Told told = new Told();
        EventBus.getDefault().register(told);
        try {
            host.tap("发布");
            host.waitForNetwork();
        } finally {
            EventBus.getDefault().unregister(told);
        }

        // The snackbar leaves with the closing screen, so the bus is the only place the message
        // can be observed; the list's toString of one message is "[...]".
        assertEquals("the post screen told the user before it closed", "[发布成功]", told.messages.toString());
        assertEquals(host.screen(), StationManageActivity.class, host.current().getClass());
        // Back on the list, the same station's row now shows the signed-for label.
        View row = rowOf(host.find(station.alias));
        assertEquals("已签收", ((android.widget.TextView) row.findViewById(R.id.tv_station_status)).getText().toString());
    }

    @Test
    public void signingWithoutTheFactoryNumberIsRefused() {
        // A fresh station at status 5, opened straight on the sign-for screen with no factory
        // number entered.
        StationsHandler.Station station = store.add("SN" + System.nanoTime() % 1000000, "待签水站" + store.stations.size(), "1");
        station.status = 5;
        Host host = Host.open(SignForStationActivity.class, new Intent().putExtra("dispenserId", station.id));

        host.tap("tv_confirm");
        host.waitForNetwork();

        assertEquals("请输入售水机出厂编号", host.said());
        // The status is still 5 and the screen has not changed, so nothing was signed for.
        assertEquals(5, station.status);
        assertEquals(SignForStationActivity.class, host.current().getClass());
    }

    // --- the manager's other tools ---

    @Test
    public void theManagersToolsOpenTheirPagesAndTheMallAsksForAVerification() throws Exception {
        // firstLaunch false skips the first-launch flow, and removing the user-centre token makes
        // the mall ask for the SMS check later; commit writes before the app launches.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit()
                .putBoolean("firstLaunch", false).remove("USER_CENTER_ACCESS_TOKEN_KEY").commit();
        Host host = Host.launch();
        host.waitForNetwork();
        // Closes overlays one at a time until no ivClose view is left.
        while (host.find("ivClose") != null) {
            host.tap("ivClose"); // the mall\'s advert on the main screen, then the coupon under it
        }
        host.tap("rb_manager");
        host.waitForNetwork();

        // Each tool is tapped by its label and left with back before the next one.
        tool(host, "团购");
        assertEquals(host.screen(), WebViewCommonActivity.class, host.current().getClass());
        host.back();
        tool(host, "团购贷款");
        assertEquals(host.screen(), dorvaro.JsWebviewActivity.class, host.current().getClass());
        host.back();
        host.tap("iv_manager_express");
        assertEquals(host.screen(), ExpressActivity.class, host.current().getClass());
        host.back();

        // The appliance mall: no user-centre token yet, so the account is checked by an SMS code first.
        tool(host, "团购家电");
        // Without a user-centre token the appliance-mall tool opens the verification screen, which
        // names the signed-in member's mobile.
        assertEquals(host.screen(), VerifyLogionActivity.class, host.current().getClass());
        assertEquals("验证码已发送至13800000000", host.text("tv_hint"));
        host.tap("tv_code");
        host.waitForNetwork();
        // The code is read from the backend's record, as the user would read the SMS.
        String code = store.userCentreCodes.get("13800000000");
        assertNotNull("the backend sent a code", code);
        host.type("et_code", code);
        host.tap("tv_submit");
        host.waitForNetwork();
        assertEquals(host.screen(), MainActivity.class, host.current().getClass());
        // Verification returns to the main screen, so the manager tab is selected again before the
        // tool is retried.
        host.tap("rb_manager");
        tool(host, "团购家电");
        assertEquals("with the token the mall opens\n" + host.screen(), ShunGuangActivity.class, host.current().getClass());
        assertEquals("家电商城", host.text("tv_title"));
        host.waitForNetwork();
        // Compares the WebView's last loaded URL with the backend's base URL plus the mall path,
        // which carries the member's mobile.
        assertEquals("the mall authorised the user-centre token and its page for this user loads",
                Host.backend().url() + "m.mall.example/sg/h5/web/auth/mobile/home?store=25859213&user=13800000000",
                shadowOf(host.find(WebView.class)).getLastLoadedUrl());
    }

    @Test
    public void theLoanToolOpensItsPageWhileNoLoanConfigIsStored() {
        // Only firstLaunch is set here; the user-centre token is left as it is.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit()
                .putBoolean("firstLaunch", false).commit();
        Host host = Host.launch();
        host.waitForNetwork();
        while (host.find("ivClose") != null) {
            host.tap("ivClose");
        }
        host.tap("rb_manager");
        host.waitForNetwork();
        // The app's config with the loan page has not been stored (yet).
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit()
                .remove("xsgj_small_loan").commit();

        // The config was removed after the manager page had loaded, so the loan tool runs with no
        // stored loan page and must still open its page.
        tool(host, "团购贷款");

        assertEquals(host.screen(), dorvaro.JsWebviewActivity.class, host.current().getClass());
    }

    @Test
    public void aWrongCodeDoesNotOpenTheMall() {
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit()
                .remove("USER_CENTER_ACCESS_TOKEN_KEY").commit();
        // The token was removed just above, so the closing check that no token is stored depends
        // on this test alone.
        Host host = Host.open(VerifyLogionActivity.class, new Intent());
        host.tap("tv_code");
        host.waitForNetwork();

        // Picks a code that differs from the one sent: "000000", or "111111" when the sent code is
        // "000000".
        host.type("et_code", "000000".equals(store.userCentreCodes.get("13800000000")) ? "111111" : "000000");
        host.tap("tv_submit");
        host.waitForNetwork();

        assertEquals("验证码错误", host.said());
        assertEquals(VerifyLogionActivity.class, host.current().getClass());
        // A refused code leaves the token unset, read back here as the empty default.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0)
                .getString("USER_CENTER_ACCESS_TOKEN_KEY", ""));
    }

    /** Taps the manager's tool with this name in the tools grid. */
    private static void tool(Host host, String name) {
        // Waits after the tap because several tools open pages that make requests.
        host.tap(name);
        host.waitForNetwork();
    }

    /** Hears what the app shows in its snackbars (a screen that closes right after takes its snackbar along). */
    public static final class Told {
        /**
         * Filled on the posting thread; the test reads it only after unregistering.
         */
        final List<String> messages = new ArrayList<>();

        @Subscribe
        public void on(Message message) {
            // Other Message posts are ignored; String.valueOf turns a null obj into "null".
            if (message.what == AppManager.SHOW_SNACKBAR) {
                messages.add(String.valueOf(message.obj));
            }
        }
    }

    private StationsHandler.Station stationNamed(String alias) {
        // Returns the first station with this alias, or null; the tests rely on null to show
        // nothing was stored.
        for (StationsHandler.Station station : store.stations) {
            if (alias.equals(station.alias)) {
                return station;
            }
        }
        return null;
    }

    /** Scrolls the station list to its end, where the newest stations and the footer are. */
    private static void scrollToEnd(Host host) {
        // canScrollVertically(1) stays true while content is left below, so the loop stops at the
        // end of the list.
        while (host.find("rv_station").canScrollVertically(1)) {
            host.scroll("rv_station");
        }
    }

    /** The list row holding this view, or null. */
    private static View rowOf(View view) {
        // Stops when the parent is the RecyclerView; a parent that is not a View ends the climb
        // with null, so a view outside any list gives null.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /** Taps the row with this text in the region picker, as a finger does (the list hears touches). */
    private static void pickRow(Host host, String text) {
        // The five-second deadline bounds the wait; if the text never appears, the assertion below
        // fails and prints the screen.
        long end = System.currentTimeMillis() + 5000;
        View label;
        // The picker waits a second before it asks for each level.
        while ((label = host.find(text)) == null && System.currentTimeMillis() < end) {
            host.waitForNetwork();
        }
        assertNotNull("the picker shows " + text + "\n" + host.screen(), label);
        // Tapped through host, so the list gets a touch.
        host.tap(text);
    }

    /** The user taps the camera row and picks this photo in the system's picker. */
    private static void pickPhoto(Host host, String photo) throws Exception {
        // The camera row needs a permission grant (allow) and an answer from the picker (pick)
        // before the photo is in the note.
        host.tap("添加照片");
        host.allow();
        host.pick(photo);
        host.waitForNetwork();
    }
}
