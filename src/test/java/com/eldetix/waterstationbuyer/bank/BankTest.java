package com.eldetix.waterstationbuyer.bank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.features.ccb.CcbAccountTransitActivity;
import com.eldetix.waterstationbuyer.features.ccb.UploadIdentifyCardActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.KjtQuickRegisterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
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
import java.lang.reflect.Method;
import java.util.Map;

import backend.BankHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 42 and 44: open a bank e-account (the account check, the identity card upload) and open
 * the KJT wallet by quick register. The bank SDK and the KJT gateway stand-ins refuse, so the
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

    // --- job 42: open a bank e-account ---

    @Test
    public void theBankPayEntryChecksTheAccountAndShowsTheBanksAnswer() {
        // Mine's wallet grid "bank pay" and the pay screens open the bank account screen.
        host.current().startActivity(new Intent(host.current(), CcbAccountTransitActivity.class));
        host.settle();
        waitForBank();

        assertEquals(host.screen(), CcbAccountTransitActivity.class, host.current().getClass());
        assertEquals("乐农支付", host.text("tv_title"));
        // The bank SDK stand-in reaches no bank server: the screen shows the SDK's failure.
        assertEquals("网络连接失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void creatingAnAccountUploadsBothSidesOfTheIdentityCard() throws Exception {
        host.current().startActivity(new Intent(host.current(), CcbAccountTransitActivity.class));
        host.settle();
        waitForBank();
        host.tap("open_create_account_button");
        assertEquals(host.screen(), UploadIdentifyCardActivity.class, host.current().getClass());

        Activity upload = host.current();
        bank.identityUploads.remove("1");
        pick(upload, UploadIdentifyCardActivity.POSITIVE_PHOTO_REQUEST, photo("front"));
        pick(upload, UploadIdentifyCardActivity.NAVIGATE_PHOTO_REQUEST, photo("back"));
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

        pick(host.current(), UploadIdentifyCardActivity.POSITIVE_PHOTO_REQUEST, photo("front"));
        host.tap("submit_button");
        host.waitForNetwork();

        assertEquals("请上传身份证反面照片", ShadowToast.getTextOfLatestToast());
        assertFalse(bank.identityUploads.containsKey("1"));
        assertEquals(UploadIdentifyCardActivity.class, host.current().getClass());
    }

    // --- job 44: open the KJT wallet by quick register ---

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

    /** The picture picker's answer: the photo the user chose for this request. */
    private void pick(Activity activity, int requestCode, File photo) throws Exception {
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(activity, requestCode, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        host.settle();
    }

    private static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
