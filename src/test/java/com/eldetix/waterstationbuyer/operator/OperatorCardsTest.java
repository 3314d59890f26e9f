/*
 * Robolectric tests for an operator's card work: issuing and recharging cards from the operator
 * wallet, commission lists and withdrawals, replacing a lost card, renewing a year card, and small
 * input behaviours on the card screens. `signIn` starts the backend, keeps `OperatorHandler.last`
 * as `store` and signs in as operator 5. A test may sign in again as another operator through
 * `signInAs`. Each test drives screens through `Host` and then checks the wallet balances, cards,
 * orders and commissions held in `store`. `account` finds or creates the account behind a member
 * id. `pause` waits out screens that send their requests after a delay.
 */
package com.eldetix.waterstationbuyer.operator;

import android.content.Intent;
import android.widget.CheckBox;

import com.eldetix.waterstationbuyer.mvp.ui.activity.CardRechargeActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CommissionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CommissionHistoryActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MakeCardAndRechargeActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RenewalActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.VipInfoActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.AccountHandler;
import backend.CardsHandler;
import backend.OperatorHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Issue a card and recharge one from the operator
 * wallet, see the commissions and withdraw one, replace a member's lost card and renew a year card.
 */
@RunWith(RobolectricTestRunner.class)
public class OperatorCardsTest {

    /**
     * The backend's operator handler for the current test, read after `Host.backend()` so that it
     * is the freshly started one.
     */
    private OperatorHandler store;

    @Before
    public void signIn() {
        Host.backend();
        store = OperatorHandler.last;
        signInAs(5);
    }

    /** Signs in as this operator under a token the account stand-in knows (the wallet is found by it). */
    private static void signInAs(int memberId) {
        // `account` makes sure an account with this member id exists, so the token can be mapped
        // to its mobile.
        AccountHandler.last.tokens.put("token-operator-" + memberId, account(memberId).mobile);
        Host.signIn("{\"token\":\"token-operator-" + memberId + "\",\"isOperator\":1,\"operator\":{\"memberId\":"
                + memberId + ",\"memberName\":\"王经理\",\"operatorId\":" + memberId + ",\"status\":1}}");
    }

    @Test
    public void issuingACardFromTheWalletStoresTheCard() {
        // Wallet balances are keyed by the operator id as a string.
        double wallet = store.walletBalances.get("5");
        Host host = Host.open(MakeCardAndRechargeActivity.class, new Intent().putExtra("isMakeCard", true));
        host.waitForNetwork();
        // Opening the station picker and confirming keeps its first choice, which is expected to
        // be 海尔路水站.
        host.tap("tvLocalStation");
        host.tap("确定");
        assertEquals(host.screen(), "海尔路水站", host.text("tvLocalStation"));
        host.type("请输入卡号", "8800000031");
        host.type("et_username", "赵六");
        host.type("et_phone", "13900000031");

        // Chooses the wallet as the way to pay; the 50 for the offer is then taken from operator
        // 5's wallet.
        host.tap("ll_wallet_pay");
        host.tap("btn_pay");
        host.waitForNetwork();

        assertTrue("the user is told\n" + host.screen(), ShadowToast.showedToast("办卡成功"));
        CardsHandler.Card card = store.cards.card("8800000031");
        assertNotNull(card);
        assertEquals("赵六", card.alias);
        assertEquals("13900000031", card.mobile);
        assertEquals("5", card.operatorId);
        // The first offer: 50 paid from the wallet, 5 given on top.
        assertEquals(55.0, card.balance, 0.001);
        assertEquals(wallet - 50, store.walletBalances.get("5"), 0.001);
        assertNotEquals(MakeCardAndRechargeActivity.class, host.current().getClass());
    }

    @Test
    public void anOperatorWithoutTheLicenceIssuesNoCard() {
        // Signs in again as operator 6 in place of the operator 5 login from `signIn`.
        signInAs(6);
        int cards = store.cards.cards.size();
        Host host = Host.open(MakeCardAndRechargeActivity.class, new Intent().putExtra("isMakeCard", true));
        host.waitForNetwork();
        host.type("请输入卡号", "8800000041");
        host.type("et_username", "钱七");
        host.type("et_phone", "13900000041");

        // No pay method is chosen before the tap, and the refusal toast is what is checked.
        host.tap("btn_pay");
        host.waitForNetwork();

        assertEquals(host.screen(), "您没有该卡的操作权限", ShadowToast.getTextOfLatestToast());
        // The number of stored cards is unchanged and the screen stays open, so no card was
        // issued.
        assertEquals(cards, store.cards.cards.size());
        assertEquals(MakeCardAndRechargeActivity.class, host.current().getClass());
    }

    @Test
    public void rechargingACustomersCardFromTheWalletAddsTheAmount() {
        double wallet = store.walletBalances.get("5");
        double balance = store.cards.card("8800000011").balance;
        Host host = Host.open(MakeCardAndRechargeActivity.class, new Intent().putExtra("isMakeCard", false));
        host.waitForNetwork();
        // With `isMakeCard` false the screen is a recharge, which has no holder name field.
        assertNull("a recharge asks for no holder\n" + host.screen(), host.find("et_username"));
        host.type("请输入卡号", "8800000011");
        // Typing the card number is followed by a network wait before paying.
        host.waitForNetwork();

        host.tap("ll_wallet_pay");
        host.tap("btn_pay");
        host.waitForNetwork();

        assertTrue("the user is told\n" + host.screen(), ShadowToast.showedToast("充值成功"));
        // The same offer as issuing: the card gains 55 and the wallet loses 50.
        assertEquals(balance + 55, store.cards.card("8800000011").balance, 0.001);
        assertEquals(wallet - 50, store.walletBalances.get("5"), 0.001);
        assertNotEquals(MakeCardAndRechargeActivity.class, host.current().getClass());
    }

    @Test
    public void theCommissionHistoryListsTheCommissionsByState() {
        // The `realName` extra is 1 here.
        Host host = Host.open(CommissionHistoryActivity.class, new Intent().putExtra("realName", 1));
        host.waitForNetwork();

        // The first tab: commissions that can be withdrawn, and the one still on its way.
        assertNotNull("the commissions show\n" + host.screen(), host.find("王小明办卡充值100.0元"));
        assertNotNull(host.find("+5.0"));
        assertNotNull(host.find("提现"));
        assertNotNull(host.find("周小红办卡充值50.0元"));
        assertNotNull(host.find("在路上"));
        // The list shows only operator 5's commissions.
        assertNull("another operator's commission does not show", host.find("郑小华办卡充值100.0元"));
    }

    @Test
    public void anOperatorWithoutABankCardIsPromptedOnceAndWithdrawsFromTheHistory() {
        // Turns seeded account 5 into an operator with a real name and ID number but no bank card,
        // so the commission screen prompts for a card.
        AccountHandler.Account account = account(5);
        account.operator = true;
        account.realName = "王经理";
        account.identityCard = "370212198001015678";
        account.bankCard = null;
        // Dated today so that it falls in the current list; amounts are in hundredths, and the 300
        // commission is expected to withdraw as 3.00 yuan.
        OperatorHandler.Commission commission = new OperatorHandler.Commission("F5201", "5", "钱小军", 6000, 300,
                new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(new java.util.Date()), 1);
        store.commissions.add(commission);
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("iv_mine");
        host.waitForNetwork();

        host.tap("订单佣金");
        // Both tabs ask for the bank card half a second after they show.
        pause();
        host.waitForNetwork();
        assertNotNull("the bank card prompt shows\n" + host.screen(), host.find("去绑定银行卡"));
        // Closing the prompt lets the test continue to the history tab and withdraw from there.
        host.tap("iv_cancel");
        host.tap("历史佣金");
        host.waitForNetwork();
        assertEquals(host.screen(), CommissionHistoryActivity.class, host.current().getClass());
        host.tap("提现");
        host.waitForNetwork();

        assertNotNull("the user is told\n" + host.screen(), host.find("提现申请已提交，3.00元将转入您绑定的银行卡"));
        // After the withdrawal the commission's status is expected to be 2.
        assertEquals(2, commission.status);
    }

    @Test
    public void anOperatorWithABankCardWithdrawsACommissionFromTheMinePage() {
        // Seeded: operator 1 (13800000000) has a real name, a bank card and commission F1001 to withdraw.
        signInAs(1);
        // Holds the seeded commission object itself, so its status can be checked after the
        // withdrawal.
        OperatorHandler.Commission commission = store.commissions.stream()
                .filter(c -> c.feeNo.equals("F1001")).findFirst().get();
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("iv_mine");
        host.waitForNetwork();

        host.tap("订单佣金");
        host.waitForNetwork();
        // Waits out the half-second delay and runs the delayed request, so a bank card prompt
        // would already be showing if one were going to appear.
        pause();
        host.settle();
        assertEquals(host.screen(), CommissionActivity.class, host.current().getClass());
        assertNull("no bank card prompt\n" + host.screen(), host.find("btn_bind_bankcard"));
        assertNotNull(host.find("孙小芳办卡充值80.0元"));
        host.tap("提现");
        host.waitForNetwork();

        assertNotNull("the user is told\n" + host.screen(), host.find("提现申请已提交，4.00元将转入您绑定的银行卡"));
        assertEquals(2, commission.status);
        // Confirming the dialog reloads the list, which should no longer show the withdrawn
        // commission.
        host.tap("确定");
        host.waitForNetwork();
        assertNull("the withdrawn commission leaves the list\n" + host.screen(), host.find("孙小芳办卡充值80.0元"));
    }

    @Test
    public void replacingALostCardMovesTheHolderToTheNewCard() {
        double wallet = store.walletBalances.get("5");
        // The info screen sends its request after a delay, hence the pause before waiting on the
        // network.
        Host host = Host.open(VipInfoActivity.class, new Intent().putExtra("CardNo", "8800000012"));
        pause();
        host.waitForNetwork();
        host.tap("tvRemakeCard");
        host.waitForNetwork();
        host.type("请输入卡号", "8800000013");

        // Submitting runs two delayed requests one after another, so the pause and wait are
        // repeated.
        host.tap("tvSubmit");
        pause();
        host.waitForNetwork();
        pause();
        host.waitForNetwork();

        assertTrue("the user is told\n" + host.screen(), ShadowToast.showedToast("补卡成功"));
        assertEquals(VipInfoActivity.class, host.current().getClass());
        assertTrue("the member's new card shows\n" + host.screen(), host.text("tvCardNum").contains("8800 0000 13"));
        CardsHandler.Card card = store.cards.card("8800000013");
        assertEquals("周小红", card.alias);
        // The new card takes the holder 周小红 and the 15.5 balance. The old card's status becomes -1
        // and the wallet pays 10 for the replacement.
        assertEquals(15.5, card.balance, 0.001);
        assertEquals(-1, store.cards.card("8800000012").status);
        assertEquals(wallet - 10, store.walletBalances.get("5"), 0.001);
    }

    @Test
    public void renewingAYearCardOrdersItButRenewsNothingUntilPaid() {
        signInAs(1); // seeded: operator 1's member 钱小云 holds a year card about to run out
        CardsHandler.Card card = store.cards.card("8800000051");
        // Keeps the expiry time and order count before renewing, so the test can show that an
        // order was added but the expiry did not move.
        long expires = card.expiredTime;
        int orders = store.cards.orders.size();
        Host host = Host.open(VipInfoActivity.class, new Intent().putExtra("CardNo", "8800000051"));
        pause();
        host.waitForNetwork();

        host.tap("btnRenewal");
        assertEquals(host.screen(), RenewalActivity.class, host.current().getClass());
        assertEquals("8800000051", host.text("tvNoValue"));
        host.tap("tvRenewal");
        host.waitForNetwork();

        assertEquals(orders + 1, store.cards.orders.size());
        // The newest order is the last one in the list.
        CardsHandler.Order order = store.cards.orders.get(store.cards.orders.size() - 1);
        assertEquals("8800000051", order.cardNo);
        assertEquals("wxpay", order.payChannel);
        // The pay app is not there: the user is told, and the card runs out as before.
        assertNotNull("the user is told\n" + host.screen(), host.find("您尚未安装微信，请前往应用市场下载"));
        // Without payment the card keeps its expiry time and status 2.
        assertEquals(expires, card.expiredTime);
        assertEquals(2, card.status);
    }

    @Test
    public void theBankWalletBoxTicksAloneOnTheRechargeScreen() {
        Host host = Host.open(CardRechargeActivity.class, new Intent().putExtra("card_number", "8800000011"));
        host.waitForNetwork();
        // WeChat is ticked first so the test can see the bank wallet box untick it.
        host.tap("cb_weixin");

        host.tap("cb_ccbWalletPay");

        assertTrue(((CheckBox) host.find("cb_ccbWalletPay")).isChecked());
        assertFalse("WeChat is no longer ticked", ((CheckBox) host.find("cb_weixin")).isChecked());
    }

    @Test
    public void aPhoneNumberTypedWithASpaceKeepsItsDigits() {
        Host host = Host.open(MakeCardAndRechargeActivity.class, new Intent().putExtra("isMakeCard", true));
        host.waitForNetwork();
        host.tap("et_phone");

        // Types into the field focused by the tap above.
        host.type("", "0532 8888888");

        assertEquals(host.screen(), MakeCardAndRechargeActivity.class, host.current().getClass());
        // Spaces are removed before comparing, so the test checks only that the digits survive.
        assertEquals("05328888888", host.text("et_phone").replace(" ", ""));
    }

    @Test
    public void theCardNumbersClearIconClearsIt() {
        Host host = Host.open(MakeCardAndRechargeActivity.class, new Intent().putExtra("isMakeCard", true));
        host.waitForNetwork();
        host.tap("请输入卡号");
        host.type("", "8800000031");

        // The clear icon appears once the field has text, and tapping it empties the field and
        // hides the icon.
        host.tap("✕");

        assertEquals(host.screen(), "", host.text("请输入卡号"));
        assertNull("the icon hides again\n" + host.screen(), host.find("✕"));
    }

    /** The account of this member id, added (with the ones before it) if the account stand-in has none yet. */
    static AccountHandler.Account account(int memberId) {
        // Loops until an account with this member id exists: each pass looks for it and otherwise
        // adds one more account, then looks again.
        while (true) {
            for (AccountHandler.Account account : AccountHandler.last.accounts.values()) {
                if (account.memberId == memberId) {
                    return account;
                }
            }
            // The mobile is built from the current account count, e.g. with 4 accounts
            // `String.format("1370000%04d", 4)` gives 13700000004, so every added account gets a
            // new number.
            AccountHandler.last.add(String.format("1370000%04d", AccountHandler.last.accounts.size()), "123456", "王经理");
        }
    }

    /** Some screens wait half a second before they send. */
    private static void pause() {
        try {
            // 700 ms is longer than the half-second those screens wait.
            Thread.sleep(700);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that `sleep` cleared, so later code can still see the
            // interrupt.
            Thread.currentThread().interrupt();
        }
    }
}
