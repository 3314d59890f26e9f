/*
 * Robolectric tests that start the app through Host and drive it either step by step or with
 * StartScreen.run scripts of semicolon-separated commands. Each test launches its own Host. The
 * shared LOGIN script ticks both agreements, closes two overlays and logs in from the manager tab.
 * Assertions check the current activity class, view text and the firstLaunch preference.
 */
package com.eldetix.waterstationbuyer;

import android.widget.RadioButton;

import com.eldetix.arcs.util.SPUtils;
import com.eldetix.waterstationbuyer.mvp.ui.activity.GfStatisticsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.HomeAdvertisementActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralFetchWaterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LauncherActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.start.Host;
import com.eldetix.waterstationbuyer.start.StartScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.Permission;

import common.WEApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Start the app, give consent, see the main screen and switch its tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The seeded operator agrees, closes the main screen's advert and coupon, and logs in. */
    private static final String LOGIN = "tap:cb_privacy;tap:cb_service;tap:btn_agree;wait;tap:ivClose;tap:ivClose;"
            + "tap:rb_manager;type:et_username=13800000000;type:et_password=123456;tap:tv_login;wait";

    @Test
    public void agreeingOpensTheMainScreenWithItsTabs() {
        Host host = Host.launch();
        assertTrue(RuntimeEnvironment.getApplication() instanceof WEApplication);
        assertEquals(LauncherActivity.class, host.current().getClass());
        assertNotNull("the privacy prompt shows", host.find("btn_agree"));

        host.tap("cb_privacy");
        host.tap("cb_service");
        host.tap("btn_agree");
        host.waitForNetwork();

        assertEquals(MainActivity.class, host.current().getClass());
        assertTrue(((RadioButton) host.find("rb_home")).isChecked());
        assertNotNull(host.find("rb_community"));
        // Reading with a default of true means an unset key reads true, so false here proves that
        // agreeing stored the flag.
        assertEquals(false, SPUtils.Companion.get(RuntimeEnvironment.getApplication(), "firstLaunch", true));
    }

    @Test
    public void refusingEndsTheApp() {
        Host host = Host.launch();
        // The old manager is saved so that finally can put it back for later tests.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                // Throwing from checkExit turns System.exit into a SecurityException the test can
                // catch, with the status in its message, and the JVM keeps running; status 0 is
                // expected.
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            host.tap("btn_disagree");
            // Reached only if the tap returns without the app calling exit.
            fail("the app goes on");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
    }

    @Test
    public void aLaterStartAsksNoMore() {
        // Set before launch, so the app starts as on a later run.
        SPUtils.Companion.put(RuntimeEnvironment.getApplication(), "firstLaunch", false);
        Host host = Host.launch();
        host.waitForNetwork();
        assertNull(host.find("btn_agree"));
        assertEquals(MainActivity.class, host.current().getClass());
    }

    @Test
    public void agreeingNeedsBothAgreementsTicked() {
        Host host = Host.launch();
        host.tap("cb_privacy");
        host.tap("btn_agree");

        // With only the privacy box ticked, agreeing shows a dialog instead of moving on, and
        // firstLaunch keeps its default.
        assertNotNull(host.dialog());
        assertEquals(LauncherActivity.class, host.current().getClass());
        assertEquals(true, SPUtils.Companion.get(RuntimeEnvironment.getApplication(), "firstLaunch", true));
    }

    @Test
    public void theManagerTabAsksALoggedOutUserToLogIn() {
        Host host = Host.launch();
        host.tap("cb_privacy");
        host.tap("cb_service");
        host.tap("btn_agree");
        host.waitForNetwork();
        host.tap("ivClose"); // the mall's advert
        host.tap("ivClose"); // the coupon under it

        host.tap("rb_manager");
        host.waitForNetwork();

        assertEquals(LoginActivity.class, host.current().getClass());
        host.back();
        assertEquals(MainActivity.class, host.current().getClass());
        // Backing out of the login screen must not leave the manager tab selected.
        assertFalse(((RadioButton) host.find("rb_manager")).isChecked());
    }

    @Test
    public void aStationChosenByItsMarkerOnTheMapOpensItsFetchWaterScreen() throws Exception {
        Host host = Host.launch();
        // The extra steps are joined to LOGIN by one more semicolon and run after its final wait.
        StartScreen.run(host, LOGIN + ";tap:附近水站;allow;wait;tap:香港东路水站;tap:去取水");

        // host.screen() is passed as the assertion's failure message.
        assertEquals(host.screen(), IntegralFetchWaterActivity.class, host.current().getClass());
        // The fetch-water screen must name the station whose marker was tapped.
        assertEquals("香港东路水站", host.text("tv_stationName"));
    }

    @Test
    public void thePvMonthChartShowsItsSelectedDay() throws Exception {
        Host host = Host.launch();
        StartScreen.run(host, LOGIN + ";tap:iv_mine;wait;tap:光伏电站;wait;tap:电站 PV1001;wait;tap:月");

        assertEquals(host.screen(), GfStatisticsActivity.class, host.current().getClass());
        // After switching to the month view, the time field must show something other than "-".
        assertNotEquals(host.screen(), "-", host.text("tvTime"));
        assertEquals("8.5", host.text("tvElectric"));
    }

    @Test
    public void aSecondStartShowsTheLaunchAdvertAndALinkOpensItsPage() throws Exception {
        Host host = Host.launch();
        // restart starts the app again within the same test, so the second start follows a first
        // one that has already agreed.
        StartScreen.run(host, "tap:cb_privacy;tap:cb_service;tap:btn_agree;wait;restart");
        assertEquals(host.screen(), HomeAdvertisementActivity.class, host.current().getClass());

        // The link carries the page and the title as the KEY_URL and KEY_TITLE query parameters,
        // percent-encoded; tv_title must then show the title in decoded form.
        StartScreen.run(host, "open:rrsjk://api.host.example/url/urlHandler?KEY_URL=https%3A%2F%2Fwww.example.com%2Fa.html"
                + "&KEY_TITLE=%E5%85%AC%E5%91%8A");
        assertEquals(host.screen(), WebViewCommonActivity.class, host.current().getClass());
        assertEquals("公告", host.text("tv_title"));
    }
}
