package com.eldetix.waterstationbuyer.messages;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.dialog.DialogShareCustom;
import com.eldetix.waterstationbuyer.mvp.ui.activity.InsuranceDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralLotteryActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralTaskActivity;
import com.eldetix.waterstationbuyer.features.schools.SchoolFeatureActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MessageAndTaskActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MessageSettingsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SignContractActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.TimeTaskActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;

import backend.MessagesHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Read a message, mark all messages read, sign the contract
 * from the backlog, use the points mall, see the points tasks, do a limited-time share task, play the
 * points lottery, see the insurance products.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /** Each test signs in as a member of its own, so that no test sees another's messages or points. */
    private static final AtomicInteger NEXT_MEMBER = new AtomicInteger(7000);

    private MessagesHandler store;
    private int memberId;
    private String member;

    @Before
    public void newMember() {
        Host.backend();
        store = MessagesHandler.last;
        memberId = NEXT_MEMBER.incrementAndGet();
        member = String.valueOf(memberId);
    }

    @Test
    public void tappingAnUnreadMessageMarksItReadAndOpensItsPage() {
        store.reward(member, 300, "新用户注册奖励");
        MessagesHandler.Message points = store.addMessage(member, 20, "积分到账", "您获得了300积分", "");
        store.addMessage(member, 5, "账户提醒", "请完善您的个人信息", "");
        Host host = home();
        assertEquals(host.screen(), "2", host.text("tv_msg_count"));
        host.tap("fl_message");
        host.waitForNetwork();
        assertNotNull("the message list shows\n" + host.screen(), host.find("积分到账"));

        host.tap("积分到账");
        host.waitForNetwork();

        // A points message opens the points page, which shows the balance.
        assertEquals(host.screen(), IntegralActivity.class, host.current().getClass());
        assertEquals("300", host.text("tvIntegral"));
        assertEquals(1, points.status);
        assertEquals("the other message stays unread", 0, message("账户提醒").status);

        host.back();
        host.back();
        host.waitForNetwork();
        assertEquals("the home page counts the unread message left", "1", host.text("tv_msg_count"));
    }

    @Test
    public void markingAllReadClearsTheUnreadMessages() {
        store.addMessage(member, 20, "积分到账", "您获得了300积分", "");
        store.addMessage(member, 5, "账户提醒", "请完善您的个人信息", "");
        Host host = open(MessageAndTaskActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("设置");
        assertEquals(host.screen(), MessageSettingsActivity.class, host.current().getClass());

        host.tap("ll_read");
        waitForDelayedRequest(host);

        assertEquals(2, store.messagesOf(member).size());
        for (MessagesHandler.Message message : store.messagesOf(member)) {
            assertEquals(message.title, 1, message.status);
        }
    }

    @Test
    public void aDrawCostsPointsAndShowsThePrize() {
        store.reward(member, 100, "签到奖励");
        Host host = home();
        host.tap("积分商城");
        host.waitForNetwork();
        // The lottery is the banner's middle page; the banner opens on its last.
        host.swipe("cb_dvert_banner");
        host.swipe("cb_dvert_banner");
        host.tap("cb_dvert_banner");
        waitForDelayedRequest(host);
        assertEquals(host.screen(), IntegralLotteryActivity.class, host.current().getClass());
        assertEquals(MessagesHandler.LOTTERY_PRICE + "积分/次", host.text("tv_lotteryPrize"));

        host.tap("btn_lottery");
        waitForDelayedRequest(host);

        // A member's first draw wins 50 points: the stand-in stores the price spent and the prize won.
        assertEquals(100 - MessagesHandler.LOTTERY_PRICE + 50, store.balance(member));
        // The screen takes the price off at once and shows the prize to scratch out.
        assertEquals(String.valueOf(100 - MessagesHandler.LOTTERY_PRICE), host.text("tv_integralBalance"));
        assertEquals("恭喜您抽中50积分", host.text("tv_lotteryPrize"));

        host.tap("btn_lottery");
        waitForDelayedRequest(host);
        host.tap("抽奖记录");
        host.waitForNetwork();
        assertNotNull("the record lists both draws\n" + host.screen(), host.find("50积分"));
        assertNotNull(host.find("谢谢参与"));
    }

    @Test
    public void theLotteryRecordListsADrawOnceWhenTheUserComesBackToIt() {
        store.reward(member, 100, "签到奖励");
        Host host = open(IntegralLotteryActivity.class, new Intent().putExtra("KEY_COUNT_INTEGRAL", 100));
        waitForDelayedRequest(host);
        host.tap("btn_lottery");
        waitForDelayedRequest(host);
        host.tap("抽奖记录");
        host.waitForNetwork();

        // A notification takes the user to the points page; back brings the open record again.
        host.push("{\"type\":\"20\"}");
        host.waitForNetwork();
        assertEquals(host.screen(), IntegralActivity.class, host.current().getClass());
        host.back();
        host.waitForNetwork();

        RecyclerView records = (RecyclerView) host.find("rv_lotteryRecord");
        assertNotNull("the record shows again\n" + host.screen(), records);
        assertEquals(host.screen(), 1, ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().size());
    }

    @Test
    public void aDrawWithTooFewPointsIsRefusedOnTheScreen() {
        store.reward(member, 5, "签到奖励");
        Host host = open(IntegralLotteryActivity.class, new Intent().putExtra("KEY_COUNT_INTEGRAL", 5));
        waitForDelayedRequest(host);
        ShadowToast.reset();

        host.tap("btn_lottery");
        waitForDelayedRequest(host);

        assertEquals("积分不足", host.said());
        assertEquals(5, store.balance(member));
        assertNull("no prize is shown", host.find("恭喜您抽中50积分"));
    }

    @Test
    public void thePointsMallShowsTheBalanceAndTheHotProducts() {
        store.reward(member, 260, "签到奖励");
        store.reward(member, -10, "积分抽奖");
        store.reward(member, -100, "兑换保温杯");
        Host host = home();
        host.tap("积分商城");
        host.waitForNetwork();

        assertEquals(host.screen(), "150", host.text("tvIntegral"));
        // The hot products and the gifts (the stand-in has two) show their rows, and the latest exchange runs in the marquee.
        assertNotNull(host.screen(), host.find("·200积分·"));
        assertNotNull(host.find("·100积分·"));
        assertNotNull(host.find("保温杯"));
        assertNotNull(host.find("5L桶装水"));
        assertNotNull(host.screen(), host.find("用户138****0000兑换了保温杯"));

        // The detail lists all changes (the list the page holds asks for change type 2), spent and earned.
        host.tap("积分明细");
        host.waitForNetwork();
        assertNotNull(host.screen(), host.find("兑换保温杯"));
        assertNotNull(host.find("积分抽奖"));
        assertNotNull(host.find("-100"));
        assertNotNull("the points earned show too", host.find("+260"));
    }

    @Test
    public void thePointsTasksListTheWaysToEarnPoints() {
        Host host = open(IntegralTaskActivity.class, new Intent());
        host.waitForNetwork();

        assertNotNull("the tasks show\n" + host.screen(), host.find("阅读商学院文章"));
        assertNotNull(host.find("发布社区动态"));

        host.tap("阅读商学院文章");
        assertEquals("the school's task opens the school\n" + host.screen(),
                SchoolFeatureActivity.class, host.current().getClass());
    }

    @Test
    public void aTimedShareTaskOpensTheShareSheetWithItsTextCopied() {
        Host host = open(IntegralTaskActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("限时分享");
        host.waitForNetwork();
        assertEquals(host.screen(), TimeTaskActivity.class, host.current().getClass());
        assertEquals("限时分享", host.text("tv_title"));
        assertNull("one back button, the title bar's\n" + host.screen(), host.find("tv_back#2"));
        assertNotNull("the timed tasks show\n" + host.screen(), host.find("分享水站到朋友圈"));

        host.tap("tv_share");
        assertEquals(host.screen(), DialogShareCustom.class, host.current().getClass());
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("分享成功得20积分", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // This phone has no WeChat: the sheet says so and stays.
        host.tap("朋友圈");
        assertEquals("您尚未安装微信，请前往应用市场下载", ShadowToast.getTextOfLatestToast());
        assertEquals(DialogShareCustom.class, host.current().getClass());
    }

    @Test
    public void anOperatorSignsTheContractFromTheBacklog() {
        String operator = String.valueOf(memberId + 100000);
        store.makeOperator(member, operator);
        Host host = open(MessageAndTaskActivity.class, new Intent());
        // Signing in as an operator leaves the operator id (a login saves it this way).
        MemberConstant.sIsOperator = true;
        MemberConstant.sOperatorId = memberId + 100000;
        host.tap("任务");
        host.waitForNetwork();
        assertNotNull("the backlog shows the contract\n" + host.screen(), host.find("待签订"));

        host.tap("签订水站合同");
        host.waitForNetwork();
        assertEquals(host.screen(), SignContractActivity.class, host.current().getClass());

        host.tap("tv_sign");
        host.waitForNetwork();

        assertTrue("the backend stored the signature", store.hasSigned(operator));
        assertEquals(host.screen(), MainActivity.class, host.current().getClass());
    }

    @Test
    public void theInsuranceProductsListAndOneOpensItsPage() {
        Host host = home();
        host.tap("买保险");
        host.waitForNetwork();
        assertNotNull("the products show\n" + host.screen(), host.find("水站财产险"));
        assertNotNull(host.screen(), host.find("奖励10V点"));
        assertNotNull(host.find("家庭意外险"));

        host.tap("我的订单");
        assertEquals("https://h5.portal.example/my/order", shadowOf(host.find(WebView.class)).getLastLoadedUrl());
        host.tap("我的佣金");
        assertEquals("https://h5.portal.example/shop", shadowOf(host.find(WebView.class)).getLastLoadedUrl());
        host.tap("ll_buy_insurance");
        host.waitForNetwork();
        host.tap("水站财产险");

        assertEquals(host.screen(), InsuranceDetailActivity.class, host.current().getClass());
        assertTrue(host.current().getIntent().getStringExtra("KEY_URL").endsWith("static/notice.html"));
    }

    /**
     * Starts the app as a user who agreed before, signs this test's member in (as a login leaves
     * the app), then opens the screen from the main screen.
     */
    private Host open(Class<? extends Activity> screen, Intent intent) {
        Host host = Host.launchAgreed();
        MemberConstant.sIsLogin = true;
        MemberConstant.sToken = "token-" + member;
        MemberConstant.sMemberId = memberId;
        MemberConstant.sMemberName = "张三";
        host.current().startActivity(intent.setClass(host.current(), screen));
        host.settle();
        return host;
    }

    /** Starts the app with this test's member logged in before: the home page shows. */
    private Host home() {
        Host.signIn("{\"token\":\"token-" + member + "\",\"isOperator\":0,\"operator\":{\"memberId\":" + memberId
                + ",\"memberName\":\"张三\",\"operatorId\":" + memberId + ",\"status\":1}}");
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        return host;
    }

    /** The lottery and the message settings wait a second (with a progress dialog) before they ask the backend. */
    private static void waitForDelayedRequest(Host host) {
        try {
            Thread.sleep(1300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        host.waitForNetwork();
    }


    private MessagesHandler.Message message(String title) {
        for (MessagesHandler.Message message : store.messagesOf(member)) {
            if (message.title.equals(title)) {
                return message;
            }
        }
        throw new AssertionError("no message " + title);
    }
}
