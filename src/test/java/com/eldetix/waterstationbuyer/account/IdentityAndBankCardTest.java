/*
 * Runs an operator's identity check, bank card binding and wallet flows under Robolectric, against
 * the AccountHandler backend, through Host. Most tests first create an operator with operator(),
 * which reuses or adds the account, marks it an operator, optionally gives it a real name and ID
 * number, maps a token to it, and saves a matching login answer, so screens open already logged
 * in. Steps the test cannot drive by tapping are reached directly. The identity submission goes
 * through the presenter, pulled out of the activity by reflection, and list rows that load late
 * are polled by tapRow before being tapped.
 */
package com.eldetix.waterstationbuyer.account;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.presenter.CertificationPresenter;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BankBranchActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BankInfoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindingBankActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CertificationActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.CertificationResultActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SettingsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Base64;

import backend.AccountHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The real-name identity check, and binding a bank card for withdrawals, each
 * from the account settings of an operator; the KJT wallet of an operator who bound it.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentityAndBankCardTest {

    private AccountHandler accounts;

    @Before
    public void start() {
        Host.backend();
        accounts = AccountHandler.last;
    }

    // --- the real-name identity check ---

    @Test
    public void passingTheIdentityCheckFromTheSettingsStoresTheIdentity() throws Exception {
        // An empty name leaves realName and identityCard as seeded, so settings still shows the
        // unchecked state.
        AccountHandler.Account account = operator("13800000002", ""); // seeded: not checked yet
        Host host = Host.open(SettingsActivity.class, new Intent());
        host.waitForNetwork();
        assertEquals("未认证", ((TextView) host.find("auth_name").findViewById(R.id.tv_value)).getText().toString());
        host.tap("auth_name");
        assertEquals(host.screen(), CertificationActivity.class, host.current().getClass());

        // The ID card side: the OCR screen opens with its licence and side, and (as a stand-in) reads nothing.
        host.tap("cl_front");
        host.allow();
        assertEquals("未识别到身份证人像面", ShadowToast.getTextOfLatestToast());
        assertEquals(CertificationActivity.class, host.current().getClass());

        // Where the face comparison has passed, the activity hands the identity to its presenter.
        CertificationActivity screen = (CertificationActivity) host.current();
        // The three picture paths are files written by picture(); the name and ID number passed
        // here are what the handler is then expected to store.
        presenter(screen).certification("2", "李明", "男", "汉", "1985-06-01", "370212198506011234",
                "山东省青岛市崂山区", picture("front.png"), picture("back.png"), picture("face.jpg"));
        host.waitForNetwork();

        assertEquals(host.screen(), CertificationResultActivity.class, host.current().getClass());
        assertEquals("认证通过", host.text("tv_result"));
        assertEquals("李明", account.realName);
        assertEquals("370212198506011234", account.identityCard);

        // The result screen's next button is found by its text and leads back to settings, which
        // now shows the checked state.
        host.tap("下一步");
        assertEquals(host.screen(), SettingsActivity.class, host.current().getClass());
        assertEquals("已认证", ((TextView) host.find("auth_name").findViewById(R.id.tv_value)).getText().toString());
    }

    @Test
    public void theCheckGoesNoFurtherWithoutThePicturesOfTheIdCard() {
        operator("13900000415", "");
        Host host = Host.open(CertificationActivity.class, new Intent());
        // With no ID card pictures taken, tapping next stops at the first missing one, the
        // portrait side.
        host.tap("tv_next");

        assertEquals("请上传身份证人像面", ShadowToast.getTextOfLatestToast());
        assertEquals(CertificationActivity.class, host.current().getClass());
    }

    // --- bind a bank card ---

    @Test
    public void bindingABankCardPicksTheBankAndBranchAndSavesTheCardThenUnbindsIt() {
        // A non-empty name gives the account a real name, which the binding form shows as the
        // cardholder.
        AccountHandler.Account account = operator("13900000316", "赵六");
        // Reaches the binding form as a user does: main screen, the mine tab, settings, then the
        // bind row, waiting for each screen's data.
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("iv_mine");
        host.waitForNetwork();
        host.tap("iftv_settings");
        host.waitForNetwork();
        host.tap("bind_bankcard");
        assertEquals(host.screen(), BindingBankActivity.class, host.current().getClass());
        assertEquals("赵六", host.text("tv_cardholder"));
        ((EditText) ((ViewGroup) host.find("bcll_cardNo")).getChildAt(0)).setText("6217000000005678");

        // Bank and branch rows are found by their labels; each opens a picker whose choice comes
        // back into the form.
        host.tap("开户银行");
        assertEquals(BankInfoActivity.class, host.current().getClass());
        tapRow(host, "建设银行");
        assertEquals(host.screen(), "建设银行", host.text("tv_bank"));

        host.tap("开户支行");
        assertEquals(BankBranchActivity.class, host.current().getClass());
        // The branch picker walks province, city and district before the branch list; each level
        // loads late, hence tapRow.
        tapRow(host, "山东省");
        tapRow(host, "青岛市");
        tapRow(host, "崂山区");
        tapRow(host, "建设银行青岛崂山支行");
        // The expected text joins the three region rows with the branch name minus its bank
        // prefix.
        assertEquals(host.screen(), "山东省青岛市崂山区崂山支行", host.text("tv_subbranch"));

        host.tap("确认绑定");
        host.waitForNetwork();

        assertEquals("绑定银行卡成功", ShadowToast.getTextOfLatestToast());
        assertEquals(host.screen(), SettingsActivity.class, host.current().getClass());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.bind),
                ((TextView) host.find("bind_bankcard").findViewById(R.id.tv_value)).getText().toString());
        assertEquals("6217000000005678", account.bankCard.get("bankAccount"));
        assertEquals("建设银行青岛崂山支行", account.bankCard.get("houseBankName"));
        // The handler stored the card number, the full branch name and a bank number for that
        // branch.
        assertEquals("105452000001", account.bankCard.get("bankNo"));

        host.tap("bind_bankcard");
        host.waitForNetwork();
        // The bound card shows only its last four digits, with each earlier group of four as
        // asterisks.
        assertEquals(host.screen(), "**** **** **** 5678", host.text("tv_card_number"));
        host.tap("解除绑定");
        host.tap("确定");
        host.waitForNetwork();
        assertEquals(host.screen(), SettingsActivity.class, host.current().getClass());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.unbind),
                ((TextView) host.find("bind_bankcard").findViewById(R.id.tv_value)).getText().toString());
        assertEquals(null, account.bankCard);
    }

    /**
     * An operator the account stand-in knows, logged in on this phone under a token of its own,
     * real-named under this name (empty: not real-named yet).
     */
    private AccountHandler.Account operator(String mobile, String name) {
        // Reuses an account already known for the mobile, so a seeded account such as 13800000002
        // keeps its state; otherwise it adds one with password 123456 and a nickname from the
        // mobile's digits after index 7.
        AccountHandler.Account account = accounts.accounts.containsKey(mobile) ? accounts.accounts.get(mobile)
                : accounts.add(mobile, "123456", "用户" + mobile.substring(7));
        account.operator = true;
        // A name also sets an ID number: a fixed prefix plus the mobile from index 7, so
        // 13900000316 gives 370212198001010316.
        if (!name.isEmpty()) {
            account.realName = name;
            account.identityCard = "37021219800101" + mobile.substring(7);
        }
        String token = "token-acct-" + mobile;
        accounts.tokens.put(token, mobile);
        // operatorId is set equal to memberId, and operatorName is the given name, empty for an
        // unchecked operator; values are concatenated unescaped, so they must contain no quotes.
        Host.signIn("{\"token\":\"" + token + "\",\"isOperator\":1,\"nickName\":\"" + account.nickName + "\","
                + "\"operator\":{\"memberId\":" + account.memberId + ",\"operatorId\":" + account.memberId
                + ",\"operatorName\":\"" + name + "\",\"mobile\":\"" + mobile + "\",\"status\":1}}");
        return account;
    }

    /** The presenter the screen was given by its Dagger component. */
    private static CertificationPresenter presenter(Activity screen) throws ReflectiveOperationException {
        // Walks from the activity's own class up through its superclasses, since mPresenter may be
        // declared on a base class; the first match is cast, so a presenter of another type throws
        // ClassCastException.
        for (Class<?> type = screen.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("mPresenter");
                field.setAccessible(true);
                return (CertificationPresenter) field.get(screen);
            } catch (NoSuchFieldException e) {
                // look further up
            }
        }
        // Reached only when no class in the chain declares mPresenter.
        throw new NoSuchFieldException("mPresenter");
    }

    /** A small picture in the app's files, as the ID card and face captures leave them. */
    private static String picture(String name) throws IOException {
        // Written into the app's files directory under the given name, replacing any file already
        // there, with the same fixed bytes each time.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGOwb"
                    + "vqGFTEMLQkAT35swc7BrU0AAAAASUVORK5CYII="));
        }
        return file.getAbsolutePath();
    }

    /**
     * Taps the row with this text in the list on screen, as a finger does (the lists hear taps
     * through a touch listener). The lists load a second after they open.
     */
    private static void tapRow(Host host, String text) {
        View row = null;
        // Polls up to 50 times, 100 ms apart with a network wait each round, giving a row about
        // five seconds to appear; the loop stops as soon as find returns it.
        for (int i = 0; i < 50 && row == null; i++) {
            sleep(100);
            host.waitForNetwork();
            row = host.find(text);
        }
        if (row == null) {
            // The failure message carries the screen dump, showing which rows were there.
            throw new AssertionError("no row " + text + "\n" + host.screen());
        }
        // Taps through Host by the text again, like any other tap, rather than touching the found
        // view.
        host.tap(text);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // --- the KJT wallet of an operator who bound it ---

    @Test
    public void anOperatorWithABoundKjtWalletOpensItAndSettingsShowItsMaskedMobile() {
        // The seeded operator 13800000003 has passed the identity check and bound a KJT wallet.
        Host host = Host.launchAgreed();
        host.tap("rb_manager"); // a logged-out user is asked to log in
        host.type("et_username", "13800000003");
        host.type("et_password", "123456");
        host.tap("tv_login");
        host.waitForNetwork();
        host.tap("iv_mine");
        host.waitForNetwork();

        // The wallet entry is found by its text on the mine tab.
        host.tap("建行钱包");
        host.waitForNetwork();
        assertEquals(host.screen(), WebViewCommonActivity.class, host.current().getClass());
        assertTrue("the wallet page opens with the binding's token",
                host.current().getIntent().getStringExtra("KEY_URL").contains("index/kjt-3?"));
        host.back();
        host.tap("iftv_settings");
        host.waitForNetwork();
        // The mobile shows masked as the first three digits, four asterisks and the last four, so
        // 13800000003 gives 138****0003.
        assertNotNull(host.screen(), host.find("138****0003"));
    }
}
