/*
 * Follows the video-doctor flow from the home page into the SDK's activities, against a backend
 * whose VendoredHandler records which doctor token activated which invite code. setUp starts the
 * backend, takes VendoredHandler.last as store and grants the permissions the call screens need.
 * Each test signs in its own member through signIn, so the doctor tokens and member records of the
 * tests stay apart. The tests assert on the current activity's class, on visible text and on
 * store.members.
 */
package com.eldetix.waterstationbuyer.vendored;

import android.Manifest;
import android.content.Intent;
import android.webkit.WebView;

import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewLeNongActivity;
import com.eldetix.waterstationbuyer.start.Host;
import com.galmenix.android.sdk.pro.ActivateAct;
import com.galmenix.android.sdk.pro.HHActivateSuccessAct;
import com.galmenix.android.sdk.pro.MainProActivity;
import com.galmenix.android.sdk.pro.R;
import com.galmenix.android.sdk.pro.widget.HHWebviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.VendoredHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Consult a video doctor: from the home page through the video-doctor SDK's screens. */
@RunWith(RobolectricTestRunner.class)
public class VendoredTest {

    private VendoredHandler store;

    @Before
    public void setUp() {
        Host.backend();
        store = VendoredHandler.last;
        // The video call needs these; the user allowed them before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    private static void signIn(String token, int member) {
        // Builds the sign-in JSON from the token and member number; the number also fills
        // memberId, operatorId and the end of the mobile, so 1201 gives "13900001201".
        Host.signIn("{\"token\":\"" + token + "\",\"isOperator\":1,\"operator\":{\"memberId\":" + member
                + ",\"memberName\":\"王五\",\"mobile\":\"1390000" + member + "\",\"operatorId\":" + member
                + ",\"status\":1}}");
    }

    /** Taps the invite code boxes and types the code, as the keyboard types into them. */
    private static void typeCode(Host host, String code) {
        // The code boxes are tapped first, and the code is then typed with an empty field name, so
        // the keyboard input reaches the boxes.
        host.tap("code");
        host.type("", code);
    }

    @Test
    public void aVideoDoctorIsCalledAfterActivatingTheInviteCode() {
        signIn("token-doctor-1", 1201);
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();

        // Home: the video doctor opens the doctor page, whose bridge hands the call to the app.
        host.tap("tv_video_doctor");
        host.waitForNetwork();
        assertTrue(host.screen(), host.current() instanceof WebViewLeNongActivity);
        String doctorToken = "doctor-token-doctor-1"; // what galmenix/getStatus.do gave the page
        // Calls the page's bridge method as the page would, passing the doctor token.
        host.js("jumpToDoctor(" + doctorToken + ")");
        host.waitForNetwork();

        // Not a member yet: the SDK offers activation.
        assertTrue(host.screen(), host.current() instanceof MainProActivity);
        assertNotNull(host.screen(), host.find("立即激活"));
        host.tap("立即激活");
        assertTrue(host.screen(), host.current() instanceof ActivateAct);
        // Entering the full code starts activation, and the wait lets its request finish.
        typeCode(host, "HH8888"); // the seeded unused invite code
        host.waitForNetwork();

        assertTrue(host.screen(), host.current() instanceof HHActivateSuccessAct);
        assertNotNull(host.find("激活成功"));
        // The backend maps the doctor token to the code it activated.
        assertEquals("HH8888", store.members.get(doctorToken));
        host.tap("complete");

        assertTrue(host.screen(), host.current() instanceof MainProActivity);
        // The expiry text is the SDK's format string filled with the backend's membership end.
        assertEquals(host.current().getString(R.string.hh_vip_date_pre, VendoredHandler.MEMBERSHIP_END),
                host.text("expire_date"));
        host.tap("呼叫医生");
        host.tap("call_all");
        // The video call service is a plain stand-in: the call ends as unavailable.
        assertEquals("视频医生暂不可用，请稍后再试", ShadowToast.getTextOfLatestToast());

        // A member now: home's video doctor goes straight to the doctor's call screen, not the page.
        while (!(host.current() instanceof MainActivity)) {
            host.back();
        }
        host.tap("tv_video_doctor");
        host.waitForNetwork();
        assertTrue(host.screen(), host.current() instanceof MainProActivity);
        assertNotNull(host.screen(), host.find("呼叫医生"));
    }

    @Test
    public void anUnknownInviteCodeShowsTheServersErrorAndActivatesNothing() {
        signIn("token-doctor-2", 1202);
        // Opened straight on the SDK's main screen, with the doctor token it reads from the
        // intent.
        Host host = Host.open(MainProActivity.class, new Intent().putExtra("userToken", "doctor-token-doctor-2"));
        host.waitForNetwork();
        host.tap("立即激活");

        typeCode(host, "ZZ9999");
        host.waitForNetwork();

        assertTrue(host.screen(), host.current() instanceof ActivateAct);
        assertEquals("邀请码无效或已被使用", host.text("error_tips"));
        // No member record was made for this token.
        assertFalse(store.members.containsKey("doctor-token-doctor-2"));
    }

    @Test
    public void theSummaryOfTheDoctorScreenOpensTheUsersRecordsPage() {
        signIn("token-doctor-3", 1203);
        Host host = Host.open(MainProActivity.class, new Intent().putExtra("userToken", "doctor-token-doctor-3"));
        host.waitForNetwork();
        // Dismisses the activation offer so the SDK's main screen and its menu stay current.
        host.tap("稍后激活");

        // The summary item is clicked through the activity's options menu; settle lets the screen
        // it opens start.
        shadowOf(host.current()).clickMenuItem(R.id.summary_main);
        host.settle();

        assertTrue(host.screen(), host.current() instanceof HHWebviewActivity);
        assertNotNull(host.screen(), host.find("救援摘要"));
        String url = shadowOf((WebView) host.find("webView")).getLastLoadedUrl();
        // The URL must name the member-list module and carry this user's token.
        assertTrue(url, url.contains("module=memberList") && url.contains("userToken=doctor-token-doctor-3"));
    }
}
