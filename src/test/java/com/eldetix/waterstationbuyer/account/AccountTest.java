/*
 * Drives the app's account screens end to end under Robolectric. Each test opens a screen through
 * Host, types into views found by id name or visible text, taps, and waits for the network. It
 * then checks the activity on top, the last message shown, and the records held by the
 * AccountHandler backend. start() runs before every test and points accounts at the handler that
 * Host.backend() leaves in AccountHandler.last, so any seeding through accounts must come after it
 * and before a screen opens. A logged-in state comes either from a real login flow or from
 * signIn/saveMember, which hand a login answer as JSON to Host.signIn; MemberConstant statics
 * carry the app's login flag and token.
 */
package com.eldetix.waterstationbuyer.account;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.LoginBean;
import com.eldetix.waterstationbuyer.bean.LoginThirdBean;
import com.eldetix.waterstationbuyer.bean.OperatorBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.ui.activity.AlreadyBindingActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindingBankActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BindingMobileActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.EvaluateActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ForgetPasswordActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginSmsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LogoutActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PersonalInfoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RegisterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SecurityActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SettingsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ShareFriendsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.UpdatePasswordActivity;
import com.eldetix.waterstationbuyer.start.Host;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.AccountHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Log in by password, by SMS code and (cancelled) by WeChat,
 * bind a phone after a third-party sign-in, recommend friends, register, reset and change the
 * password, log out and the forced logout, rate the app.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Handler the tests seed and inspect. Its accounts map goes from mobile to Account, and its
     * tokens map goes from a token string to the mobile it stands for. Its codes map holds the SMS
     * code issued for each mobile, and comments collects the ratings received.
     */
    private AccountHandler accounts;

    /** The backend stand-in; each test opens its screen through Host.open, as a later start of the app. */
    @Before
    public void start() {
        Host.backend();
        // Read only after Host.backend() has run, so the field refers to the handler that call
        // left in AccountHandler.last.
        accounts = AccountHandler.last;
    }

    // --- log in with phone and password ---

    @Test
    public void loggingInWithPhoneAndPasswordOpensTheMainScreen() {
        Host host = Host.open(LoginActivity.class, new Intent());
        host.type("et_username", "13800000000");
        host.type("et_password", "123456");
        host.tap("tv_login");
        // The outcome is checked only after waitForNetwork, because the login answer comes back
        // over the network.
        host.waitForNetwork();

        // Passing host.screen() as the assertion message prints what was on screen if the activity
        // check fails.
        assertEquals(host.screen(), MainActivity.class, host.current().getClass());
        assertTrue(MemberConstant.sIsLogin);
        // The token the app kept after login must resolve in the handler to the mobile that was
        // typed, which shows the app stored the server's token.
        assertEquals("13800000000", accounts.tokens.get(MemberConstant.sToken));
        // The operator's licence came with the login: the manager tab shows his tools.
        host.tap("rb_manager");
        host.waitForNetwork();
        assertNotNull(host.screen(), host.find("tv_station_manager"));
    }

    @Test
    public void theLoginFormShowsTheLastLoginAgain() {
        Host host = Host.open(LoginActivity.class, new Intent());
        host.type("et_username", "13800000000");
        host.type("et_password", "123456");
        host.tap("tv_login");
        host.waitForNetwork();

        // A second Host on the login screen shows the form refilled with what the first login
        // saved, password included.
        Host again = Host.open(LoginActivity.class, new Intent());
        assertEquals("13800000000", again.text("et_username"));
        assertEquals("123456", again.text("et_password"));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStays() {
        Host host = Host.open(LoginActivity.class, new Intent());
        host.type("et_username", "13800000000");
        host.type("et_password", "wrong");
        host.tap("tv_login");
        host.waitForNetwork();

        // The toast is the handler's error text shown unchanged; sIsLogin staying false shows that
        // no member was saved.
        assertEquals("账号或密码错误", host.said());
        assertEquals(LoginActivity.class, host.current().getClass());
        assertFalse(MemberConstant.sIsLogin);
    }

    @Test
    public void anEmptyPasswordIsNotSent() {
        Host host = Host.open(LoginActivity.class, new Intent());
        host.type("et_username", "13800000000");
        // No network wait follows the tap, so the expected message must come from the form's own
        // check on the empty password.
        host.tap("tv_login");

        assertEquals(string(R.string.null_password), host.said());
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    // --- log in with an SMS code ---

    @Test
    public void loggingInWithAnSmsCodeOpensTheMainScreen() {
        Host host = Host.open(LoginActivity.class, new Intent());
        host.tap("tv_login_sms");
        assertEquals(LoginSmsActivity.class, host.current().getClass());

        host.type("et_phone", "13800000000");
        host.tap("tv_send_captcha");
        host.waitForNetwork();
        assertEquals("短信验证码已发送", host.said());

        // The code typed is the one the handler issued for this phone when the send button was
        // tapped, so the test never needs to know its value.
        host.type("et_captcha", accounts.codes.get("13800000000"));
        host.tap("tv_login");
        host.waitForNetwork();

        assertEquals(host.screen(), MainActivity.class, host.current().getClass());
        assertEquals("13800000000", accounts.tokens.get(MemberConstant.sToken));
    }

    @Test
    public void aWrongSmsCodeShowsTheServersMessageAndLogsNobodyIn() {
        // Starts from the main screen: tapping the manager tab while logged out leads to login,
        // where the SMS link is found by its text rather than its id.
        Host host = Host.open(MainActivity.class, new Intent());
        host.tap("rb_manager");
        host.tap("短信验证码登录");
        host.type("et_phone", "13800000000");
        host.tap("tv_send_captcha");
        host.waitForNetwork();
        // The fixed code 000000 is typed instead of the issued one, and the test expects the
        // handler to reject it.
        host.type("et_captcha", "000000");
        host.tap("tv_login");
        host.waitForNetwork();

        assertEquals("验证码错误", host.said());
        assertFalse(MemberConstant.sIsLogin);
        assertEquals(host.screen(), LoginSmsActivity.class, host.current().getClass());
    }

    @Test
    public void aCodeTypedWithoutAskingForOneHereAsksForACodeFirst() {
        // There is no send tap on this screen, so no code has been requested here; the privacy
        // prompt that follows the login tap must be agreed before the code check runs.
        Host host = Host.open(LoginActivity.class, new Intent());
        host.tap("tv_login_sms");
        host.type("et_phone", "13800000000");
        host.type("et_captcha", "123456");
        host.tap("tv_login");
        agreePrivacy(host);

        assertEquals("请先获取短信验证码", host.said());
        assertFalse(MemberConstant.sIsLogin);
        assertEquals(host.screen(), LoginSmsActivity.class, host.current().getClass());
    }

    // --- WeChat sign-in (the sign-in stand-in answers cancelled) ---

    @Test
    public void aCancelledWeChatSignInStaysOnTheLoginScreen() {
        Host host = Host.open(LoginActivity.class, new Intent());
        // The cancel message is checked without a network wait, since the answer comes straight
        // back from the sign-in call.
        host.tap("ll_loginWx");

        assertEquals("取消登录！", host.said());
        assertEquals(LoginActivity.class, host.current().getClass());
        assertFalse(MemberConstant.sIsLogin);
    }

    // --- bind a phone after a third-party sign-in; the invite page that follows ---

    @Test
    public void bindingAPhoneAfterAThirdPartySignInLogsInAndOffersTheInvite() {
        // Asked to log in before the invite page (KEY_TYPE_JUMP 1).
        Host host = Host.open(LoginActivity.class, new Intent().putExtra("KEY_TYPE_JUMP", 1));
        // The sign-in SDK answers cancelled in this build: go on from its completion, with the profile it gives.
        ((LoginActivity) host.current()).doThirdLoginSuccess(SHARE_MEDIA.WEIXIN, profile("openid-0009"));
        // Calling doThirdLoginSuccess directly skips the SDK; the app then asks the handler about
        // the openid, and an openid with no binding leads to the phone binding screen.
        host.waitForNetwork();
        assertEquals(host.screen(), BindingMobileActivity.class, host.current().getClass());

        host.type("et_phone", "13900000009");
        host.tap("btn_get_code");
        host.waitForNetwork();
        host.type("et_verify_code", accounts.codes.get("13900000009"));
        host.tap("btn_bind");
        host.waitForNetwork();

        // The handler records a binding as the token "third-" plus the openid, mapped to the bound
        // mobile, which is how the test sees that it took.
        assertEquals("13900000009", accounts.tokens.get("third-openid-0009"));
        assertTrue(MemberConstant.sIsLogin);
        assertEquals(host.screen(), ShareFriendsActivity.class, host.current().getClass());
        assertTrue("the invite QR code shows", ((ImageView) host.find("iv_share")).getDrawable() != null);
        // Leaving the invite page (its title bar's back) after the first login goes on to the main screen.
        host.tap("tv_back");
        assertEquals(host.screen(), MainActivity.class, host.current().getClass());
    }

    @Test
    public void aThirdPartyUserWhoBoundAPhoneBeforeIsLoggedInStraightAway() {
        // Seeds what an earlier binding leaves: an account with an empty password and the
        // third-party token mapped to its mobile, so the sign-in below goes straight to the main
        // screen.
        accounts.add("13900000029", "", "用户0029");
        accounts.tokens.put("third-openid-0029", "13900000029");
        Host host = Host.open(LoginActivity.class, new Intent());
        ((LoginActivity) host.current()).doThirdLoginSuccess(SHARE_MEDIA.QQ, profile("openid-0029"));
        host.waitForNetwork();

        assertEquals(host.screen(), MainActivity.class, host.current().getClass());
        assertEquals("13900000029", accounts.tokens.get(MemberConstant.sToken));
    }

    @Test
    public void aWrongCodeBindsNoPhone() {
        // Builds the third-party login answer by hand, holding only its token, and passes it to
        // the binding screen in KEY_CONTENT.
        LoginBean third = new LoginBean(new OperatorBean());
        third.setToken("third-openid-0019");
        Host host = Host.open(BindingMobileActivity.class, new Intent().putExtra("KEY_CONTENT", third));
        host.type("et_phone", "13900000019");
        host.tap("btn_get_code");
        host.waitForNetwork();
        host.type("et_verify_code", "000000");
        host.tap("btn_bind");
        host.waitForNetwork();

        // Server errors are toasts (the snackbar of the code request may still show).
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // No binding is recorded for this token after the rejected code.
        assertEquals(null, accounts.tokens.get("third-openid-0019"));
        assertEquals(BindingMobileActivity.class, host.current().getClass());
    }

    // --- register ---

    @Test
    public void registeringStoresTheAccountAndFillsTheLoginForm() {
        Host host = Host.open(LoginActivity.class, new Intent());
        // tv_func on the login screen leads to registration.
        host.tap("tv_func");
        assertEquals(RegisterActivity.class, host.current().getClass());
        agreePrivacy(host);

        host.type("et_phone", "13900000010");
        host.tap("tv_code");
        host.waitForNetwork();
        host.type("et_code", accounts.codes.get("13900000010"));
        host.type("et_password", "abc123");
        host.tap("tv_submit");
        // The request starts half a second after the tap.
        sleep(700);
        host.waitForNetwork();

        assertEquals(string(R.string.prompt_register_success), host.said());
        // The handler keeps the password exactly as typed.
        assertEquals("abc123", accounts.accounts.get("13900000010").password);
        Host login = Host.open(LoginActivity.class, new Intent());
        // Spaces are stripped because the login field can show the number grouped with spaces;
        // only the digits are compared.
        assertEquals("13900000010", login.text("et_username").replace(" ", ""));
    }

    @Test
    public void registeringATakenPhoneShowsTheServersMessage() {
        Host host = Host.open(RegisterActivity.class, new Intent());
        agreePrivacy(host);
        host.type("et_phone", "13800000000");
        host.tap("tv_code");
        host.waitForNetwork();
        host.type("et_code", accounts.codes.get("13800000000"));
        host.type("et_password", "abc123");
        host.tap("tv_submit");
        // Same half-second delay before the register request as in the test above.
        sleep(700);
        host.waitForNetwork();

        assertEquals("该手机号已注册", host.said());
        // The seeded account keeps the password 123456 that the login tests use, so the refused
        // registration left it unchanged.
        assertEquals("123456", accounts.accounts.get("13800000000").password);
    }

    /** The register screen opens with the privacy prompt: the user ticks both agreements and agrees. */
    private static void agreePrivacy(Host host) {
        // Both agreement boxes are ticked before btn_agree, in this order.
        host.tap("cb_privacy");
        host.tap("cb_service");
        host.tap("btn_agree");
    }

    // --- reset a forgotten password ---

    @Test
    public void resettingThePasswordLetsTheNewOneLogIn() {
        // Seeds the account with a known old password so the reset can be seen replacing it.
        accounts.add("13900000011", "old111", "用户0011");
        Host host = Host.open(LoginActivity.class, new Intent());
        host.tap("tv_forget_password");
        assertEquals(ForgetPasswordActivity.class, host.current().getClass());

        host.type("et_phone", "13900000011");
        host.tap("tv_code");
        host.waitForNetwork();
        host.type("et_code", accounts.codes.get("13900000011"));
        host.type("et_password", "new222");
        host.tap("tv_submit");
        host.waitForNetwork();

        assertEquals("密码重置成功", host.said());
        // After a successful reset the app returns to the login screen.
        assertEquals(LoginActivity.class, host.current().getClass());
        assertEquals("new222", accounts.accounts.get("13900000011").password);
    }

    @Test
    public void resettingWithoutACodeIsNotSent() {
        Host host = Host.open(ForgetPasswordActivity.class, new Intent());
        host.type("et_phone", "13900000011");
        host.type("et_password", "new333");
        // Without a code the form stops at its own check, so the message is read without a network
        // wait.
        host.tap("tv_submit");

        assertEquals(string(R.string.hint_input_code), host.said());
    }

    // --- change the password ---

    @Test
    public void changingThePasswordFromTheSettings() {
        // signIn seeds the account and saves a login answer, so settings opens as that member
        // without going through the login form.
        signIn("13900000012", "old123");
        Host host = Host.open(SettingsActivity.class, new Intent());
        // Settings loads its data when it opens, so the test waits before tapping a row.
        host.waitForNetwork();
        host.tap("security");
        assertEquals(SecurityActivity.class, host.current().getClass());
        host.tap("modify_pwd");
        assertEquals(UpdatePasswordActivity.class, host.current().getClass());

        host.type("et_old_pwd", "old123");
        host.type("et_new_pwd", "new456");
        host.tap("tv_submit");
        host.waitForNetwork();

        assertEquals("new456", accounts.accounts.get("13900000012").password);
        // Only requires that the change screen closed; which screen shows next is left unchecked.
        assertNotEquals(UpdatePasswordActivity.class, host.current().getClass());
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessage() {
        signIn("13900000013", "old123");
        Host host = Host.open(UpdatePasswordActivity.class, new Intent());
        host.type("et_old_pwd", "nope12");
        host.type("et_new_pwd", "new456");
        host.tap("tv_submit");
        host.waitForNetwork();

        assertEquals("原密码错误", host.said());
        // The stored password is still the old one after the rejection.
        assertEquals("old123", accounts.accounts.get("13900000013").password);
    }

    // --- log out, and the forced logout ---

    @Test
    public void loggingOutReturnsToTheLoginScreen() {
        signIn("13900000014", "pw1234");
        Host host = Host.open(SettingsActivity.class, new Intent());
        host.waitForNetwork();
        // The login screen is expected at once after the logout tap, with no network wait.
        host.tap("tv_logout");

        assertEquals(LoginActivity.class, host.current().getClass());
        assertFalse(MemberConstant.sIsLogin);
    }

    @Test
    public void anExpiredTokenLeadsToTheLogoutNotice() {
        // The token "expired" is saved without being put in the handler's tokens, and the test
        // expects the handler to treat requests under it as expired; memberId 999 belongs to no
        // seeded account here.
        saveMember("expired", 999, "过期", "13900000099");
        Host host = Host.open(UpdatePasswordActivity.class, new Intent());
        host.type("et_old_pwd", "old123");
        host.type("et_new_pwd", "new456");
        host.tap("tv_submit");
        host.waitForNetwork();

        assertEquals(host.screen(), LogoutActivity.class, host.current().getClass());
        // Confirming the notice goes back to login.
        host.tap("btn_determine");
        assertEquals(LoginActivity.class, host.current().getClass());
    }

    // --- nickname and personal info ---

    @Test
    public void changingTheNicknameFromTheSettings() {
        signIn("13900000113", "pw1234");
        Host host = Host.open(SettingsActivity.class, new Intent());
        host.waitForNetwork();
        // Tapping the nickname row opens an input read from et_content and confirmed with tv_ok.
        host.tap("nickname");
        host.type("et_content", "新昵称");
        host.tap("tv_ok");
        host.waitForNetwork();

        assertEquals("昵称修改成功", host.said());
        assertEquals("新昵称", accounts.accounts.get("13900000113").nickName);
        // The row's value view shows the new name, so the settings screen refreshed itself after
        // the change.
        assertEquals("新昵称", ((android.widget.TextView) host.find("nickname").findViewById(R.id.tv_value))
                .getText().toString());
    }

    @Test
    public void anOperatorSeesTheirPersonalInfoWithTheIdCardMasked() {
        Host host = Host.open(LoginActivity.class, new Intent());
        host.type("et_username", "13800000000");
        host.type("et_password", "123456");
        host.tap("tv_login");
        host.waitForNetwork();

        Host settings = Host.open(SettingsActivity.class, new Intent());
        settings.waitForNetwork();
        settings.tap("personal_info");
        assertEquals(PersonalInfoActivity.class, settings.current().getClass());
        // The ID card shows masked: 18 characters, of which only the first three and last four are
        // kept and eleven asterisks sit between them.
        assertTrue(settings.screen(), settings.find("370***********1234") != null);
        assertTrue(settings.find("13800000000") != null);
    }

    // --- unbind the bank card ---

    @Test
    public void unbindingTheBankCardAfterConfirming() {
        signIn("13900000116", "pw1234");
        // Gives the signed-in account operator rights and a bank card directly in the handler,
        // after signIn, so the screen loads that card when it opens.
        AccountHandler.Account account = accounts.accounts.get("13900000116");
        account.operator = true;
        account.bankCard = new java.util.HashMap<>();
        account.bankCard.put("operatorName", "李四");
        account.bankCard.put("bankAccount", "6217000000001234");
        account.bankCard.put("houseBankName", "建设银行青岛崂山支行");
        Host host = Host.open(AlreadyBindingActivity.class, new Intent());
        host.waitForNetwork();
        // Checks only the card number's last four digits, 1234, in the screen text.
        assertTrue(host.screen(), host.screen().contains("1234"));

        host.tap("tv_unbind");
        // The confirm prompt's button is found by its text.
        host.tap("确定");
        host.waitForNetwork();

        // The handler drops the card entirely, leaving the field null.
        assertEquals(null, account.bankCard);
    }

    @Test
    public void aBankCardNumberThatIsNotSixteenToNineteenDigitsIsNotBound() {
        // Unlike signIn, this login answer is written by hand with isOperator 1 and an
        // operatorName, which the binding form reads for the cardholder.
        AccountHandler.Account account = accounts.add("13900000216", "pw1234", "用户0216");
        account.operator = true;
        accounts.tokens.put("token-test-13900000216", account.mobile);
        // An operator with a name: the cardholder the binding form shows.
        Host.signIn("{\"token\":\"token-test-13900000216\",\"isOperator\":1,"
                        + "\"operator\":{\"memberId\":" + account.memberId + ",\"operatorName\":\"王五\","
                        + "\"mobile\":\"13900000216\",\"status\":1}}");
        Host host = Host.open(BindingBankActivity.class, new Intent());
        assertEquals("王五", host.text("tv_cardholder"));

        ((EditText) ((ViewGroup) host.find("bcll_cardNo")).getChildAt(0)).setText("6217 0000 1234");
        host.tap("tv_binding");
        host.waitForNetwork();

        // The toast is the app's own string resource rather than a server message, and the handler
        // holds no card afterwards.
        assertEquals(string(R.string.prompt_bank_card_legal), ShadowToast.getTextOfLatestToast());
        assertEquals(null, account.bankCard);
    }

    // --- rate the app ---

    @Test
    public void ratingTheAppSendsTheComment() {
        signIn("13900000017", "pw1234");
        Host host = Host.open(EvaluateActivity.class, new Intent());
        host.type("et_comment", "很好用");
        host.tap("tv_comment");
        host.waitForNetwork();

        // The handler received the comment text as typed.
        assertTrue(accounts.comments.contains("很好用"));
        // The rating screen closes after sending.
        assertFalse(host.current() instanceof EvaluateActivity);
    }

    @Test
    public void anEmptyRatingIsNotSent() {
        Host host = Host.open(EvaluateActivity.class, new Intent());
        // Counting comments before the tap shows that none was added.
        int before = accounts.comments.size();
        host.tap("tv_comment");

        assertEquals(string(R.string.hint_input_evaluate), host.said());
        assertEquals(before, accounts.comments.size());
    }

    /**
     * Signs in as a new account the way a login leaves the app: the login answer saved as the
     * member, which the app reads again when it starts.
     */
    private void signIn(String mobile, String password) {
        // The nickname is "用户" plus the mobile from index 7 on; for 13900000014 that gives the
        // last four digits, 0014. The mobile must be at least seven characters or substring
        // throws.
        AccountHandler.Account account = accounts.add(mobile, password, "用户" + mobile.substring(7));
        String token = "token-test-" + mobile;
        // The token is mapped to the mobile so the handler can tie this login's requests to the
        // account.
        accounts.tokens.put(token, mobile);
        saveMember(token, account.memberId, account.nickName, mobile);
    }

    /** Saves a login as the app does after logging in (file FILE_MEMBER, key KEY_MEMBER). */
    private static void saveMember(String token, int memberId, String nickName, String mobile) {
        // Values go into the JSON by plain concatenation, so they must contain no quotes or
        // backslashes; isOperator is 0, and the operator object carries memberId, memberName and
        // mobile.
        Host.signIn("{\"token\":\"" + token + "\",\"isOperator\":0,"
                        + "\"nickName\":\"" + nickName + "\",\"operator\":{\"memberId\":" + memberId
                        + ",\"memberName\":\"" + nickName + "\",\"mobile\":\"" + mobile + "\"}}");
    }

    /** The profile a completed third-party sign-in gives the login screen. */
    private static LoginThirdBean profile(String openid) {
        LoginThirdBean profile = new LoginThirdBean();
        profile.setOpenid(openid);
        // Union id and access token derive from the openid by fixed prefixes; the binding key the
        // handler uses is built from the openid, as "third-openid-0009" above shows.
        profile.setUnionid("union-" + openid);
        profile.setAccessToken("access-" + openid);
        profile.setName("微信用户");
        return profile;
    }

    private static String string(int id) {
        // Resolves a string resource through the Robolectric application, so toasts can be
        // compared with the app's own texts.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is restored rather than dropped.
            Thread.currentThread().interrupt();
        }
    }
}
