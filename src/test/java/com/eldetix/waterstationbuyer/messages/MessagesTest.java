package com.eldetix.waterstationbuyer.messages;

import android.content.Intent;

import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralLotteryActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MessageAndTaskActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MessageSettingsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.MessagesHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 28, 29 and 77: read a message, mark all messages read, play the points lottery. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private MessagesHandler store;

    @Before
    public void signIn() {
        Host.backend();
        store = MessagesHandler.last;
        MemberConstant.sIsLogin = true;
        MemberConstant.sToken = "token-1";
        MemberConstant.sMemberId = 1;
        MemberConstant.sOperatorId = 1;
        MemberConstant.sMemberName = "张三";
    }

    @Test
    public void tappingAnUnreadMessageMarksItReadAndOpensItsPage() {
        Host host = Host.open(MessageAndTaskActivity.class, new Intent());
        host.waitForNetwork();
        assertNotNull("the message list shows\n" + host.screen(), host.find("系统公告"));

        host.tap("系统公告");
        host.waitForNetwork();

        assertEquals(WebViewCommonActivity.class, host.current().getClass());
        assertEquals(1, message("系统公告").status);
    }

    @Test
    public void markingAllReadClearsTheUnreadMessages() {
        Host host = Host.open(MessageAndTaskActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("设置");
        assertEquals(MessageSettingsActivity.class, host.current().getClass());

        host.tap("ll_read");
        host.waitForNetwork();

        for (MessagesHandler.Message message : store.messages) {
            assertEquals(message.title, 1, message.status);
        }
    }

    @Test
    public void aDrawCostsPointsAndShowsThePrize() {
        int before = store.balance("1");
        Host host = Host.open(IntegralLotteryActivity.class,
                new Intent().putExtra("KEY_COUNT_INTEGRAL", before));
        host.waitForNetwork();

        host.tap("btn_lottery");
        host.waitForNetwork();

        // The first prize is 50 points, so the balance is before - price + 50.
        assertEquals(before - MessagesHandler.LOTTERY_PRICE + 50, store.balance("1"));
        assertEquals(String.valueOf(before - MessagesHandler.LOTTERY_PRICE + 50), host.text("tv_integralBalance"));
    }

    @Test
    public void aDrawWithTooFewPointsIsRefusedOnTheScreen() {
        Host host = Host.open(IntegralLotteryActivity.class, new Intent().putExtra("KEY_COUNT_INTEGRAL", 5));
        host.waitForNetwork();
        int before = store.balance("1");

        host.tap("btn_lottery");
        host.waitForNetwork();

        assertTrue(ShadowToast.getTextOfLatestToast() != null);
        assertEquals(before, store.balance("1"));
    }

    private MessagesHandler.Message message(String title) {
        for (MessagesHandler.Message message : store.messages) {
            if (message.title.equals(title)) {
                return message;
            }
        }
        throw new AssertionError("no message " + title);
    }
}
