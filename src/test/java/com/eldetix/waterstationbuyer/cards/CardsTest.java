/*
 * Robolectric tests that drive the water-card screens through Host, which opens activities, types,
 * taps views found by text or id name, and waits for the in-process backend to answer.
 * CardsHandler.last exposes the backend's live cards, comments, orders, recharges and fetch
 * orders. Tests read those counts or values before acting and compare them afterwards, rather than
 * relying on absolute numbers. The saved login decides which member the app sees at start. A test
 * that calls signInAs again before opening a screen therefore runs as that other member. The
 * payment tests expect an order to be stored while no recharge and no balance change follow,
 * because no pay app answers.
 */
package com.eldetix.waterstationbuyer.cards;

import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.RatingBar;

import com.eldetix.waterstationbuyer.R;

import com.eldetix.waterstationbuyer.mvp.ui.activity.CardRechargeActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CardRechargeRecordActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.EvaluateDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FetchWaterEvaluateActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FetchWaterRecordActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FilterChangeRecordActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralFetchWaterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MyCardActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WaterStationMapActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WaterStationMonitorActivity;
import com.eldetix.waterstationbuyer.start.Host;
import com.eldetix.waterstationbuyer.start.StartScreen;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.Marker;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.CardsHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Find a nearby station on the map and fetch water there, rate the water, see my cards,
 * recharge one, a card's recharges and its fetch records, and monitor the station of my card.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    /**
     * The backend's live state for this run, read directly by the assertions.
     */
    private CardsHandler store;

    @Before
    public void signIn() {
        // The backend is started before CardsHandler.last is read, so store refers to the handler
        // this run's requests reach.
        Host.backend();
        store = CardsHandler.last;
        signInAs(1);
    }

    /** A member who logged in before: the app reads the saved login when it starts. */
    private static void signInAs(int memberId) {
        // isOperator 0 makes the login a plain member, and memberId decides whose cards and
        // fetches the backend returns. In these tests member 1 holds cards 88000001 and 88000003,
        // and member 3 holds no card.
        Host.signIn("{\"token\":\"token-cards\",\"isOperator\":0,"
                        + "\"operator\":{\"memberId\":" + memberId + ",\"memberName\":\"张三\"}}");
    }

    @Test
    public void myCardsShowsTheCardsOfTheMember() {
        // Opening MyCardActivity directly skips the main screen; the card rows exist only after
        // waitForNetwork has delivered the list.
        Host host = Host.open(MyCardActivity.class, new Intent());
        host.waitForNetwork();

        assertNotNull("my card shows\n" + host.screen(), host.find("88000001"));
        // host.text reads the first tv_money it finds, which is the balance row of the first card
        // listed.
        assertEquals("36.5", host.text("tv_money"));
        assertNotNull("and my second card", host.find("88000003"));
        // 88000002 belongs to a different member; it is the card that fetched at WS0001 in
        // aStationsFetchRecordsNameTheCards.
        assertNull("another member's card does not show", host.find("88000002"));
    }

    @Test
    public void myCardsRowsOpenTheCardsRecordsAndItsRecharge() {
        // Starting from the main screen reaches the card rows the way a user does; each host.back
        // returns to MyCardActivity before the next row button is tapped.
        Host host = Host.open(MainActivity.class, new Intent());
        host.tap("我的水卡");
        host.waitForNetwork();
        assertEquals(host.screen(), MyCardActivity.class, host.current().getClass());

        host.tap("取水记录");
        host.waitForNetwork();
        assertEquals(FetchWaterRecordActivity.class, host.current().getClass());
        // Both balances belong to fetches of card 88000001, the same two that
        // aCardsFetchRecordsListOnlyItsFetches checks when the screen is opened by card number.
        assertNotNull("the card's fetches show\n" + host.screen(), host.find("余额：￥36.50"));
        assertNotNull(host.find("余额：￥37.50"));
        host.back();
        host.tap("充值记录");
        host.waitForNetwork();
        assertNotNull("the card's recharge shows\n" + host.screen(), host.find("￥50.00元"));
        host.back();
        host.tap("充值");
        host.waitForNetwork();
        assertEquals(CardRechargeActivity.class, host.current().getClass());
        assertNotNull("the offers show\n" + host.screen(), host.find("充50.0送5.0"));
    }

    @Test
    public void theMonitorFromMyCardsOpensTheStationsReviewsAndFilterRecord() {
        // Member 3 has no card and so no fetch, which makes the monitor show a station found from
        // the phone's place, as in monitoringWithoutFetchesShowsTheNearestStation.
        signInAs(3);
        Host host = Host.open(MainActivity.class, new Intent());
        host.tap("我的水卡");
        host.waitForNetwork();
        host.tap("水站监控");
        // Grants the permission request the monitor raises, before the station lookup is awaited.
        host.allow();
        host.waitForNetwork();
        assertEquals(host.screen(), "香港东路水站", host.text("tv_station_name"));

        host.tap("滤芯更换记录");
        assertEquals(FilterChangeRecordActivity.class, host.current().getClass());
        host.back();
        host.tap("tv_good_rate");
        host.waitForNetwork();

        assertEquals(EvaluateDetailActivity.class, host.current().getClass());
        assertNotNull("the review list shows\n" + host.screen(), host.find("recyclerView"));
        // The loop checks every stored WS0002 comment instead of a fixed text, so the assertion
        // follows whatever the backend holds for that station.
        for (CardsHandler.Comment comment : store.comments) {
            if (comment.dispenserNo.equals("WS0002")) {
                assertNotNull(host.screen(), host.find(comment.content));
            }
        }
        // The delta of 0.01 absorbs float rounding when the three ratings are averaged into the
        // stars.
        assertEquals("the newest review's stars: the mean of its three ratings", 3f,
                ((RatingBar) host.find("rb_evaluate")).getRating(), 0.01f);
    }

    @Test
    public void aMemberWithoutCardsIsToldSo() {
        signInAs(3);
        Host host = Host.open(MyCardActivity.class, new Intent());
        host.waitForNetwork();

        assertNotNull("no card\n" + host.screen(), host.find("暂无办卡记录"));
    }

    @Test
    public void aCardsFetchRecordsListOnlyItsFetches() {
        // source 1 lists the fetches of one card by cardNo; source 0, in the next test, lists
        // those of one station by dispenserId and dispenserNo.
        Host host = Host.open(FetchWaterRecordActivity.class,
                new Intent().putExtra("source", 1).putExtra("cardNo", "88000001"));
        host.waitForNetwork();

        String screen = host.screen();
        assertNotNull("the records show\n" + screen, host.find("余额：￥36.50"));
        assertNotNull(host.find("余额：￥37.50"));
        // The 12.00 balance belongs to a fetch by another card, so its absence shows the list is
        // filtered by card.
        assertNull("another card's fetch does not show", host.find("余额：￥12.00"));
        // A cell of the seven-day row joins the volume and the weekday with a newline. On a
        // Wednesday the searched text is "5.0L\n周三". weekDayToday keeps the test valid on any day.
        assertNotNull("today's volume shows in the seven-day row\n" + screen, host.find("5.0L\n" + weekDayToday()));
    }

    @Test
    public void aStationsFetchRecordsNameTheCards() {
        Host host = Host.open(FetchWaterRecordActivity.class, new Intent().putExtra("source", 0)
                .putExtra("dispenserId", 1001).putExtra("dispenserNo", "WS0001"));
        host.waitForNetwork();

        assertNotNull("the card that fetched shows\n" + host.screen(), host.find("卡号：88000002"));
        assertNotNull("today's volume of the station\n" + host.screen(), host.find("12.5L\n" + weekDayToday()));
    }

    @Test
    public void aCardsRechargeHistoryShowsItsRecharges() {
        // This screen takes the card under the key cardNo, while the recharge and monitor screens
        // take card_number.
        Host host = Host.open(CardRechargeRecordActivity.class, new Intent().putExtra("cardNo", "88000001"));
        host.waitForNetwork();

        assertNotNull("the recharge shows\n" + host.screen(), host.find("￥50.00元"));
        assertNotNull(host.find("水卡充值"));
    }

    @Test
    public void ratingTheWaterStoresTheRating() {
        // The comment count is taken before the screen opens, so exactly one new comment must
        // appear, whatever earlier tests stored.
        int before = store.comments.size();
        Host host = Host.open(FetchWaterEvaluateActivity.class, new Intent().putExtra("dispenserNo", "WS0001"));
        host.waitForNetwork();
        ((RatingBar) host.find("rb_good")).setRating(5);
        ((RatingBar) host.find("rb_taste")).setRating(4);
        ((RatingBar) host.find("rb_water_res")).setRating(3);
        host.type("et_content", "水很甜");

        host.tap("btn_submit");
        host.waitForNetwork();

        assertEquals(before + 1, store.comments.size());
        CardsHandler.Comment comment = store.comments.get(store.comments.size() - 1);
        assertEquals("WS0001", comment.dispenserNo);
        assertEquals("水很甜", comment.content);
        // The bars map to stored fields as rb_good to waterEva, rb_taste to serviceEva and
        // rb_water_res to easyEva; distinct values 5, 4 and 3 show that no two were swapped.
        assertEquals(5, comment.waterEva);
        assertEquals(4, comment.serviceEva);
        assertEquals(3, comment.easyEva);
    }

    @Test
    public void ratingWithoutStarsSendsNothing() {
        int before = store.comments.size();
        Host host = Host.open(FetchWaterEvaluateActivity.class, new Intent().putExtra("dispenserNo", "WS0001"));
        host.waitForNetwork();
        ((RatingBar) host.find("rb_good")).setRating(5);

        host.tap("btn_submit");
        host.waitForNetwork();

        // Only rb_good was set, so with two ratings missing the submit must store nothing and
        // leave the user on the rating screen.
        assertEquals(before, store.comments.size());
        assertEquals(FetchWaterEvaluateActivity.class, host.current().getClass());
    }

    @Test
    public void rechargingACardOrdersItButStoresNoRechargeUntilPaid() {
        // Recharges, orders and the card balance are captured first; afterwards only the order
        // count may move.
        int recharges = store.recharges.size();
        int orders = store.orders.size();
        double balance = store.card("88000001").balance;
        Host host = Host.open(CardRechargeActivity.class, new Intent().putExtra("card_number", "88000001"));
        host.waitForNetwork();
        assertNotNull("the offers show\n" + host.screen(), host.find("充50.0送5.0"));
        // The pay label reads 50.0 before any tap, which shows the first offer is preselected.
        assertNotNull("the first offer is chosen", host.find("支付50.0元"));

        // Choosing the WeChat row sets the pay channel that the backend later records as wxpay.
        host.tap("rl_weixin");
        host.tap("btn_pay");
        host.waitForNetwork();

        assertEquals(orders + 1, store.orders.size());
        CardsHandler.Order order = store.orders.get(store.orders.size() - 1);
        assertEquals("88000001", order.cardNo);
        // activityId 1 is the preselected first offer, since no other offer was tapped.
        assertEquals(1, order.activityId);
        assertEquals("wxpay", order.payChannel);
        // The pay app is not there, so the order stays unpaid: the user is told and nothing is paid on.
        assertNotNull("the user is told\n" + host.screen(), host.find("您尚未安装微信，请前往应用市场下载"));
        assertEquals(CardRechargeActivity.class, host.current().getClass());
        assertEquals(recharges, store.recharges.size());
        // The balance is a double, so it is compared within 0.001.
        assertEquals(balance, store.card("88000001").balance, 0.001);
    }

    @Test
    public void rechargingWithoutAPayModeOrdersNothing() {
        int orders = store.orders.size();
        Host host = Host.open(CardRechargeActivity.class, new Intent().putExtra("card_number", "88000001"));
        host.waitForNetwork();

        // No pay row was tapped, so the pay button must not create an order.
        host.tap("btn_pay");
        host.waitForNetwork();

        assertEquals(orders, store.orders.size());
        assertEquals(CardRechargeActivity.class, host.current().getClass());
    }

    @Test
    public void monitoringShowsTheStationMyCardLastFetchedAtEvenWhenAnotherIsNearer() {
        // The card's last fetch decides the station here, not the phone's place.
        Host host = Host.open(WaterStationMonitorActivity.class, new Intent().putExtra("card_number", "88000001"));
        // The phone stands at 香港东路水站, but the card last fetched at 海尔路水站.
        host.allow();
        host.waitForNetwork();

        assertEquals(host.screen(), "海尔路水站", host.text("tv_station_name"));
        assertEquals("山东省青岛市崂山区海尔路1号", host.text("tv_address"));
        // tv_tds and tv_score are that station's readings; the nearest station shows a TDS of 25
        // in the next test.
        assertEquals("12", host.text("tv_tds"));
        assertEquals("88", host.text("tv_score"));
    }

    @Test
    public void monitoringWithoutFetchesShowsTheNearestStation() {
        signInAs(3);
        Host host = Host.open(WaterStationMonitorActivity.class, new Intent());
        host.allow();
        host.waitForNetwork();

        assertEquals(host.screen(), "香港东路水站", host.text("tv_station_name"));
        assertEquals("25", host.text("tv_tds"));
    }

    @Test
    public void theMapMarksTheStationsNearThePhone() {
        Host host = Host.open(WaterStationMapActivity.class, new Intent());
        host.allow();

        // The map is centred on the phone; the station beside it shows as a marker (an answer that an
        // earlier screen's search still had on its way may come first).
        Set<String> marked = new HashSet<>();
        // Up to three network waits, stopping once the station's title is seen. Titles from every
        // round are gathered into one set, so a stale answer arriving first does not fail the
        // test.
        for (int i = 0; i < 3 && !marked.contains("香港东路水站"); i++) {
            host.waitForNetwork();
            // Marker titles are read from the map's screen markers, so only markers placed on the
            // map count.
            for (Marker marker : ((MapView) host.find("mapview")).getMap().getMapScreenMarkers()) {
                marked.add(marker.getTitle());
            }
        }
        assertTrue("marked: " + marked, marked.contains("香港东路水站"));
    }

    @Test
    public void fetchingWaterAtAStationOnTheMapOrdersTheChosenVolume() throws Exception {
        Host host = Host.launchAgreed();
        // Runs the semicolon-separated script against host in order, from the nearby-stations
        // entry through the station's fetch button to a network wait.
        StartScreen.run(host, "tap:附近水站;allow;wait;tap:香港东路水站;tap:去取水;wait");
        assertEquals(host.screen(), IntegralFetchWaterActivity.class, host.current().getClass());
        assertNotNull("the volumes show\n" + host.screen(), host.find("5升"));
        // Before any tap the pay amount already reads 1.0, the price of the preselected first
        // volume.
        assertEquals("the first is chosen", "支付金额：1.0元", host.text("tv_payAmount"));

        // Picking the 10-litre volume must reach the backend as volumeId 2.
        host.tap("10升");
        host.tap("ll_payWx");
        host.tap("tv_settlement");
        host.waitForNetwork();

        // The newest fetch order is the last in the list, the one this tap created.
        CardsHandler.FetchOrder order = store.fetchOrders.get(store.fetchOrders.size() - 1);
        assertEquals("WS0002", order.dispenserNo);
        assertEquals(2, order.volumeId);
        assertEquals("wxpay", order.payChannel);
        // The pay app is not there, so the order stays unpaid: the user is told and stays on the screen.
        assertNotNull("the user is told\n" + host.screen(), host.find("您尚未安装微信，请前往应用市场下载"));
        assertEquals(IntegralFetchWaterActivity.class, host.current().getClass());
    }

    private static String weekDayToday() {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes an array
        // that starts at Sunday. A Wednesday gives 4, index 3, and 周三.
        return weekDays[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1];
    }
}
