package com.eldetix.waterstationbuyer.cards;

import android.content.Intent;
import android.widget.RatingBar;

import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CardRechargeRecordActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FetchWaterEvaluateActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.FetchWaterRecordActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MyCardActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.CardsHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Jobs 32, 33, 35 and 36: rate the water, see my cards, a card's recharges and its fetch records. */
@RunWith(RobolectricTestRunner.class)
public class CardsTest {

    private CardsHandler store;

    @Before
    public void signIn() {
        Host.backend();
        store = CardsHandler.last;
        signInAs(1);
    }

    /** A member who logged in before: the app reads the saved login when it starts. */
    private static void signInAs(int memberId) {
        RuntimeEnvironment.getApplication().getSharedPreferences(MemberConstant.FILE_MEMBER, 0).edit()
                .putString(MemberConstant.KEY_MEMBER, "{\"token\":\"token-cards\",\"isOperator\":0,"
                        + "\"operator\":{\"memberId\":" + memberId + ",\"memberName\":\"张三\"}}")
                .commit();
    }

    @Test
    public void myCardsShowsTheCardsOfTheMember() {
        Host host = Host.open(MyCardActivity.class, new Intent());
        host.waitForNetwork();

        assertNotNull("my card shows\n" + host.screen(), host.find("88000001"));
        assertEquals("36.5", host.text("tv_money"));
        assertNull("another member's card does not show", host.find("88000002"));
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
        Host host = Host.open(FetchWaterRecordActivity.class,
                new Intent().putExtra("source", 1).putExtra("cardNo", "88000001"));
        host.waitForNetwork();

        String screen = host.screen();
        assertNotNull("the records show\n" + screen, host.find("余额：￥36.50"));
        assertNotNull(host.find("余额：￥37.50"));
        assertNull("another card's fetch does not show", host.find("余额：￥12.00"));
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
        Host host = Host.open(CardRechargeRecordActivity.class, new Intent().putExtra("cardNo", "88000001"));
        host.waitForNetwork();

        assertNotNull("the recharge shows\n" + host.screen(), host.find("￥50.00元"));
        assertNotNull(host.find("水卡充值"));
    }

    @Test
    public void ratingTheWaterStoresTheRating() {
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

        assertEquals(before, store.comments.size());
        assertEquals(FetchWaterEvaluateActivity.class, host.current().getClass());
    }

    private static String weekDayToday() {
        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        return weekDays[java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1];
    }
}
