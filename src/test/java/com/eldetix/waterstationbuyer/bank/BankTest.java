package com.eldetix.waterstationbuyer.bank;

import android.Manifest;
import android.content.Context;
import android.content.Intent;

import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.event.LocationEvent;
import com.eldetix.waterstationbuyer.features.ccb.CcbAccountTransitActivity;
import com.eldetix.waterstationbuyer.features.ccb.UploadIdentifyCardActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.KjtQuickRegisterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.start.Host;
import com.ralmetra.api.RALMETRA;
import com.ralmetra.api.SDKInitListener;
import com.ralmetra.api.SDKInner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

import backend.BankHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Open a bank e-account (the account check, the identity card upload) and open
 * the KJT wallet by quick register; the manager's inclusive-finance entry hands over to the
 * bank's SDK. The bank SDK and the KJT gateway stand-ins refuse, so the
 * tests check the app's own answer to that and what the backend stored.
 */
@RunWith(RobolectricTestRunner.class)
public class BankTest {

    private BankHandler bank;
    private Host host;

    /** Logs in with the seeded operator (13800000000 / 123456) from the login screen. */
    @Before
    public void signIn() {
        host = Host.open(LoginActivity.class, new Intent());
        host.type("et_username", "13800000000");
        host.type("et_password", "123456");
        host.tap("tv_login");
        host.waitForNetwork();
        assertEquals(host.screen(), MainActivity.class, host.current().getClass());
        bank = BankHandler.last;
    }

    // --- open a bank e-account ---

    @Test
    public void theBankPayEntryChecksTheAccountAndShowsTheBanksAnswer() {
        // Mine's wallet grid "bank pay" and the pay screens open the bank account screen.
        host.current().startActivity(new Intent(host.current(), CcbAccountTransitActivity.class));
        host.settle();
        waitForBank();

        assertEquals(host.screen(), CcbAccountTransitActivity.class, host.current().getClass());
        assertEquals("乐农支付", host.text("tv_title"));
        // The bank holds no account for this user: the screen offers to open one, with no error.
        assertNotNull(host.screen(), host.find("none_account_layout"));
        assertNotNull(host.find("tv_introduce"));
        assertNull(host.find("open_account_button"));
        assertNull(host.screen(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void creatingAnAccountUploadsBothSidesOfTheIdentityCard() throws Exception {
        host.current().startActivity(new Intent(host.current(), CcbAccountTransitActivity.class));
        host.settle();
        waitForBank();
        host.tap("open_create_account_button");
        assertEquals(host.screen(), UploadIdentifyCardActivity.class, host.current().getClass());

        bank.identityUploads.remove("1");
        host.tap("positive_image");
        host.allow();
        host.pick("front");
        host.tap("negative_image");
        host.pick("back");
        host.tap("submit_button");
        host.waitForNetwork();

        assertEquals("both sides reached the backend\n" + host.screen(),
                Integer.valueOf(2), bank.identityUploads.get("1"));
        assertEquals(host.screen(), CcbAccountTransitActivity.class, host.current().getClass());
    }

    @Test
    public void anIdentityCardWithoutItsBackIsNotSent() throws Exception {
        host.current().startActivity(new Intent(host.current(), UploadIdentifyCardActivity.class));
        host.settle();
        bank.identityUploads.remove("1");

        host.tap("submit_button");
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());

        host.tap("positive_image");
        host.allow();
        host.pick("front");
        host.tap("submit_button");
        host.waitForNetwork();

        assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());
        assertFalse(bank.identityUploads.containsKey("1"));
        assertEquals(UploadIdentifyCardActivity.class, host.current().getClass());
    }

    // --- open the KJT wallet by quick register ---

    @Test
    public void theKjtQuickRegisterIsRefusedAtTheGatewayAndItsErrorShows() {
        openQuickRegister("13800000000");
        host.tap("cb");
        host.tap("btn_open_and_bind");
        host.waitForNetwork();

        Map<String, String> sent = bank.lastKjtRegister;
        assertNotNull("the gateway got the request", sent);
        assertEquals("member_quickly_register", sent.get("service"));
        assertEquals("13800000000", sent.get("mobile"));
        assertEquals("370212198001011234", sent.get("id_card"));
        // The app holds no partner key (a placeholder), so KjtUtils cannot sign: the request goes
        // out unsigned and the gateway refuses it; the app shows the gateway's message.
        assertNull(sent.get("sign"));
        assertEquals("签名类型不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(host.screen(), KjtQuickRegisterActivity.class, host.current().getClass());
    }

    @Test
    public void theKjtQuickRegisterNeedsTheAgreement() {
        openQuickRegister("13800000077");
        host.tap("btn_open_and_bind");
        host.waitForNetwork();

        assertEquals("请同意快捷通服务协议", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = bank.lastKjtRegister;
        assertTrue("nothing reached the gateway", sent == null || !"13800000077".equals(sent.get("mobile")));
    }

    // --- the bank's inclusive-finance service ---

    @Test
    public void theInclusiveFinanceEntryHandsTheMemberAndHisPlaceToTheBankSdk() throws Exception {
        BankSdk sdk = new BankSdk();
        SDKInner before = useBankSdk(sdk);
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            // An operator with the dispenser licence (the manager tab shows his tools) starts the app.
            Host.signIn("{\"token\":\"token-1\",\"isOperator\":1,\"hasLicenseDispenser\":\"1\",\"operator\":"
                    + "{\"memberId\":1,\"memberName\":\"张三\",\"mobile\":\"13800000000\",\"operatorId\":1,\"status\":1}}");
            host = Host.open(MainActivity.class, new Intent());
            host.waitForNetwork();
            // The home page has located the phone.
            EventBus.getDefault().postSticky(new LocationEvent("120.45", "36.08", "青岛市崂山区"));
            while (host.find("ivClose") != null) {
                host.tap("ivClose"); // the mall\'s advert on the main screen, then the coupon under it
            }
            host.tap("rb_manager");
            host.waitForNetwork();
            host.tap("iv_manager_ccb_ynt");
            host.waitForNetwork();

            assertTrue("the app starts the SDK with its key address\n" + host.screen(),
                    sdk.keyUrl != null && sdk.keyUrl.endsWith("/withOutToken/getCCBAppKey"));
            assertEquals("YNTInclsvFnSvc", sdk.product);
            assertEquals("Main", sdk.function);
            assertEquals("2600@1", sdk.params.get("userId"));
            assertTrue(sdk.params.get("GPS"), sdk.params.get("GPS").contains("\"latitude\":\"36.08\""));
        } finally {
            useBankSdk(before);
            EventBus.getDefault().removeStickyEvent(LocationEvent.class);
        }
    }

    /** The bank's SDK as far as the app sees it: it takes the app's calls and starts up. */
    private static final class BankSdk implements SDKInner {
        String keyUrl, product, function;
        Map<String, String> params;

        @Override
        public void initSDK(Context context, String appId, String keyUrl, String key, String url, String key2,
                            SDKInitListener listener) {
            this.keyUrl = keyUrl;
            listener.onSuccess("{}");
        }

        @Override
        public void intoCustomizedH5Activity(Context context, String product, String function, Map params, String scene) {
        }

        @Override
        @SuppressWarnings("unchecked")
        public void intoH5Activity(Context context, String product, String function, Map params, String scene) {
            this.product = product;
            this.function = function;
            this.params = params;
        }
    }

    /** Puts this SDK in the bank SDK's place; returns the one there before. */
    private static SDKInner useBankSdk(SDKInner sdk) throws ReflectiveOperationException {
        RALMETRA.instance();
        Field field = RALMETRA.class.getDeclaredField("sdkInner");
        field.setAccessible(true);
        SDKInner before = (SDKInner) field.get(null);
        field.set(null, sdk);
        return before;
    }

    /** Opens the quick register as Mine's "KJT wallet" dialog does for a member with a real name. */
    private void openQuickRegister(String phone) {
        host.current().startActivity(new Intent(host.current(), KjtQuickRegisterActivity.class)
                .putExtra("operatorName", MemberConstant.sOperatorName)
                .putExtra("operatorPhone", phone)
                .putExtra("operatorCard", "370212198001011234"));
        host.settle();
        assertEquals(host.screen(), KjtQuickRegisterActivity.class, host.current().getClass());
        assertEquals(phone, host.text("phone"));
    }

    /** The account check starts after half a second (real time) and answers on the main thread. */
    private void waitForBank() {
        for (int i = 0; i < 15; i++) {
            sleep(100);
            host.settle();
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
