/*
 * Robolectric tests for operator 1's member management: the member list with its counts, tabs and
 * search filters, a member card's info screen and edits, and the wallet record list. `signIn`
 * starts the backend, keeps `OperatorHandler.last` as `store`, maps a token to 13800000000 and
 * saves a login for operator 1 before any screen opens. Tests drive screens through `Host` and
 * check the cards in `store` through `card`. `pause` covers screens that send after a delay and
 * the title's search throttle.
 */
package com.eldetix.waterstationbuyer.operator;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.R;

import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.UpdateCardInfoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VipInfoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VipManageActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WalletDetailActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AccountHandler;
import backend.CardsHandler;
import backend.OperatorHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The wallet's records, the member list, a member card and its edits. */
@RunWith(RobolectricTestRunner.class)
public class OperatorTest {

    private OperatorHandler store;

    @Before
    public void signIn() {
        Host.backend();
        store = OperatorHandler.last;
        // The token must map to operator 1's mobile so that the backend resolves this saved
        // login's requests to that account.
        AccountHandler.last.tokens.put("token-operator", "13800000000");
        // An operator who logged in before: the app reads the saved login when it starts.
        Host.signIn("{\"token\":\"token-operator\",\"isOperator\":1,"
                        + "\"operator\":{\"memberId\":1,\"memberName\":\"张三\",\"operatorId\":1,\"status\":1}}");
    }

    @Test
    public void theMemberListShowsTheCardHolders() {
        Host host = Host.open(MainActivity.class, new Intent());
        host.tap("rb_manager");
        host.waitForNetwork();
        // The member list button appears on the manager tab only after that tab has loaded.
        host.tap("tv_vip_manager");
        host.waitForNetwork();

        assertEquals(VipManageActivity.class, host.current().getClass());
        assertNotNull("the members show\n" + host.screen(), host.find("张三"));
        assertNotNull("every member shows\n" + host.screen(), host.find("李四"));
        // The card number shows in groups of four.
        assertEquals("8800 0001", host.text("tvCardNum"));
        // Three cards were issued today, the year card 8800000051 long ago; 88000002, 88000003 and it were never paid onto.
        assertEquals("3", host.text("tv_card_today"));
        assertEquals("4", host.text("tv_card_list"));
        assertEquals("3", host.text("tv_card_no_pay"));

        // A search for the year card's holder: the tab in view, today's, is marked as the one the list shows.
        host.tap("tv_func");
        host.type("editCardNo", "钱小云");
        host.tap("btnOk");
        host.waitForNetwork();
        // The year card's holder is not among today's cards, so the today tab shows no cards and a
        // count of 0.
        assertNotNull(host.screen(), host.find("暂无水卡"));
        assertEquals("0", host.text("tv_card_today"));
        assertEquals(RuntimeEnvironment.getApplication().getColor(R.color.colorMain),
                ((TextView) host.find("tv_hint_today")).getCurrentTextColor());
        // Five pauses of 700 ms give 3.5 s, past the 3 s in which the title's search accepts only
        // one tap.
        for (int i = 0; i < 5; i++) {
            pause(); // the title's search takes one tap in 3 s
        }
        host.tap("tv_func");
        assertEquals("the search opens with the name sought", "钱小云", host.text("editCardNo"));
    }

    @Test
    public void theNotFetchedTodayFilterShowsTickedWhenTheSearchOpensAgain() {
        Host host = Host.open(VipManageActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("tv_func");
        // Ticks the not-fetched-today filter before searching, so the test can check that the box
        // is still ticked when the search opens again.
        host.tap("cbFetchUnfired");
        host.tap("btnOk");
        host.waitForNetwork();
        assertEquals(host.screen(), VipManageActivity.class, host.current().getClass());

        for (int i = 0; i < 5; i++) {
            pause(); // the title's search takes one tap in 3 s
        }
        host.tap("tv_func");
        assertTrue("the box chosen before is ticked\n" + host.screen(), ((CheckBox) host.find("cbFetchUnfired")).isChecked());
    }

    @Test
    public void twoTickedBalanceRangesShowOnlyTheMembersInThem() {
        Host host = Host.open(VipManageActivity.class, new Intent());
        host.waitForNetwork();
        // Switches to the all-cards tab so that the balance filter applies to every card, not just
        // today's.
        host.tap("ll_card_list");
        host.waitForNetwork();
        host.tap("tv_func");
        host.tap("cbBalanceLess10");
        host.tap("cbBalanceGoe100");
        host.tap("btnOk");
        host.waitForNetwork();

        // Only the year card 8800000051 holds under 10 yuan, and none holds 100 or more.
        assertNotNull("the member in range shows\n" + host.screen(), host.find("钱小云"));
        assertNull(host.screen(), host.find("张三"));
        assertNull(host.screen(), host.find("李四"));
    }

    @Test
    public void aMemberCardShowsItsHolder() {
        Host host = Host.open(VipInfoActivity.class, new Intent().putExtra("CardNo", "88000001"));
        pause();
        host.waitForNetwork();

        assertEquals(host.screen(), "张三", host.text("tvName"));
        // The phone shows grouped for reading.
        assertEquals("138 0000 0001", host.text("tvMoble"));
    }

    @Test
    public void aCardThatDidNotLoadLeavesItsRowsAlone() {
        // No card has this number, so the screen is left without card data before the rows are
        // tapped.
        Host host = Host.open(VipInfoActivity.class, new Intent().putExtra("CardNo", "88009999"));
        pause();
        host.waitForNetwork();

        host.tap("constraintContactName");
        host.tap("constraintMobile");
        host.tap("clRechargeRecord");

        // Tapping the rows of a card that did not load must leave the info screen open rather than
        // move to an edit screen.
        assertEquals(host.screen(), VipInfoActivity.class, host.current().getClass());
    }

    @Test
    public void renamingTheHolderStoresTheNameAndBackShowsItInTheList() {
        Host host = Host.open(VipManageActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("ll_card_list");
        host.waitForNetwork();
        // Opens 李四's card, which `card` below finds as 88000002.
        host.tap("李四");
        pause();
        host.waitForNetwork();
        host.tap("constraintContactName");
        // The rename is saved through the title's button, which sends after a delay.
        host.type("editInfo", "王五");

        host.tap("tv_func");
        pause();
        host.waitForNetwork();
        assertEquals("王五", card("88000002").alias);

        host.back(); // the info screen's onKeyDown hands the changed card to the list
        host.waitForNetwork(); // which loads its first page again
        assertEquals(host.screen(), VipManageActivity.class, host.current().getClass());
        assertNotNull(host.screen(), host.find("王五"));
    }

    @Test
    public void aMalformedPhoneIsRefused() {
        // The card number is passed as "2", and the current mobile comes in as `KEY_CARD_INFO`.
        Host host = Host.open(UpdateCardInfoActivity.class, new Intent()
                .putExtra("KEY_TYPE_JUMP", 2).putExtra("KEY_CARD_NO", "2").putExtra("KEY_CARD_INFO", "13800000002"));
        host.type("editInfo", "12345");

        host.tap("tv_func");
        pause();
        host.waitForNetwork();

        // The five-digit number is refused, so the stored mobile is unchanged and the edit screen
        // stays open.
        assertEquals("13800000002", card("88000002").mobile);
        assertEquals(UpdateCardInfoActivity.class, host.current().getClass());
    }

    @Test
    public void theWalletListsItsRecords() {
        Host host = Host.open(WalletDetailActivity.class, new Intent());
        pause();
        host.waitForNetwork();

        assertNotNull("the record shows\n" + host.screen(), host.find("钱包充值"));
        // The 200 recharge shows as an income with a plus sign and not as a spending.
        assertNotNull(host.find("+200.00"));
        assertNull(host.find("-200.00"));
    }

    private CardsHandler.Card card(String cardNo) {
        // Reads the card from the backend's card store, so a test sees what a screen actually
        // saved.
        return store.cards.card(cardNo);
    }

    /** Some screens wait half a second before they send. */
    private static void pause() {
        try {
            // 700 ms is longer than the half-second those screens wait.
            Thread.sleep(700);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
