/*
 * Exercises the home page with its articles and function grid, the daily sign-in points, the
 * version check and download, push routing and the shared web page screen, running under
 * Robolectric against the in-process backend. setUp starts the backend, keeps its HomeHandler,
 * deletes any sign-in MEMBER has made and saves that member's login, so each test begins signed in
 * and not yet signed in for the day. Assertions read the screen through Host and the backend's
 * stored state: HomeHandler for sign-ins and the offered version, MessagesHandler for the points
 * balance.
 */
package com.eldetix.waterstationbuyer.home;

import android.content.Intent;

import com.eldetix.waterstationbuyer.constant.CommonConstant;
import com.eldetix.waterstationbuyer.mvp.ui.activity.HealthWaterStationActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.IntegralActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MessageAndTaskActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MyCardActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SettingsActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import backend.HomeHandler;
import backend.MessagesHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Browse the home page and its function grid, sign in daily for points;
 * open a web page; update the app; open a push. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** The member of these tests, whom no other test uses. */
    private static final int MEMBER = 201;
    /**
     * The backend's home data, read for sign-ins and changed for the version check.
     */
    private HomeHandler store;

    @Before
    public void signIn() {
        Host.backend();
        store = HomeHandler.last;
        // Sign-ins are stored as strings starting with the member id and a slash; removing this
        // member's lets the once-a-day check pass again.
        store.signIns.removeIf(signIn -> signIn.startsWith(MEMBER + "/"));
        // A member who logged in before: the app reads the saved login when it starts.
        Host.signIn("{\"token\":\"token-home\",\"isOperator\":1,"
                        + "\"operator\":{\"memberId\":" + MEMBER + ",\"memberName\":\"张三\",\"operatorId\":" + MEMBER + ",\"status\":1}}");
    }

    @Test
    public void theHomePageShowsTheArticlesOfTheFirstClassAndPagesOnTapOfMore() {
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();

        assertNotNull("the first class's articles show\n" + host.screen(), host.find("饮水小知识第1期"));
        assertNotNull(host.find("健康饮水"));
        // The eleventh issue belongs to the second page, so its absence shows only the first page
        // loaded.
        assertNull("the second page is not loaded yet", host.find("饮水小知识第11期"));

        host.tap("tv_article_more");
        host.waitForNetwork();

        assertNotNull("the second page shows\n" + host.screen(), host.find("饮水小知识第11期"));
    }

    @Test
    public void aCellOfTheFunctionGridOpensItsScreen() {
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();

        host.tap("我的水卡");
        host.waitForNetwork();
        assertEquals(host.screen(), MyCardActivity.class, host.current().getClass());
        // Returns to the home page so the next grid cell can be tapped.
        host.back();

        host.tap("健康水站");
        assertEquals(host.screen(), HealthWaterStationActivity.class, host.current().getClass());
    }

    @Test
    public void signingInEarnsPointsOnceADay() {
        // Read before signing in, so the check holds whatever balance earlier tests left.
        int before = MessagesHandler.last.balance(String.valueOf(MEMBER));
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();

        host.tap("tv_sign_in");
        host.waitForNetwork();

        assertNotNull("the sign-in dialog shows\n" + host.screen(), host.dialog());
        assertEquals(before + HomeHandler.SIGN_IN_POINTS, MessagesHandler.last.balance(String.valueOf(MEMBER)));
        assertTrue(store.signIns.stream().anyMatch(signIn -> signIn.startsWith(MEMBER + "/")));

        // The dialog is closed through its button before the second sign-in tap.
        host.tap("tv_confirm"); // the dialog ignores the back key
        host.tap("tv_sign_in");
        host.waitForNetwork();

        assertEquals("a second sign-in the same day earns nothing",
                before + HomeHandler.SIGN_IN_POINTS, MessagesHandler.last.balance(String.valueOf(MEMBER)));
    }

    @Test
    public void aNewerVersionIsOfferedInTheSettingsAndItsDownloadStarts() {
        int latest = store.latestVersionCode;
        // The backend now offers version 4.3.0, which the dialog title must show.
        store.latestVersionCode = 124;
        store.latestVersion = "4.3.0";
        try {
            Host host = Host.open(SettingsActivity.class, new Intent());
            host.waitForNetwork();
            host.tap("check_version");
            host.waitForNetwork();
            // Grants the permission prompt raised during the version check.
            host.allow();

            assertNotNull("the update dialog shows\n" + host.screen(), host.find("发现新版本 V4.3.0"));
            host.tap("btn_submitUpdate");
            host.waitForNetwork();

            // The download service saved the backend's apk.
            File apk = new File(CommonConstant.PATH_SAVE, "rrs_lenong.apk");
            assertTrue(apk.getPath(), apk.exists());
            // Four bytes is the length of the apk the backend serves.
            assertEquals(4, apk.length());
        } finally {
            // Restores the version code so other tests, such as the up-to-date check, see nothing
            // newer.
            store.latestVersionCode = latest;
        }
    }

    @Test
    public void withNothingNewerTheSettingsSayTheAppIsUpToDate() {
        Host host = Host.open(SettingsActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("check_version");
        host.waitForNetwork();

        assertEquals("已是最新版本", host.said());
        assertNull(host.dialog());
    }

    @Test
    public void aPushOpensTheScreenOfItsType() {
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();

        // A push of type 20 must open the points screen.
        host.push("{\"type\":\"20\"}");
        host.waitForNetwork();
        assertEquals(host.screen(), IntegralActivity.class, host.current().getClass());

        host.push("{\"type\":\"4\"}");
        host.waitForNetwork();
        assertEquals("a type without a screen of its own opens the messages",
                MessageAndTaskActivity.class, host.current().getClass());
    }

    @Test
    public void aWebPageShowsItsTitleAndLoadsItsAddress() {
        // The page is served by the backend itself, so the loaded address can be compared exactly.
        String url = Host.backend().url() + "static/notice.html";
        Intent intent = new Intent();
        intent.putExtra("KEY_URL", url);
        intent.putExtra("KEY_TITLE", "春节营业公告");
        Host host = Host.open(WebViewCommonActivity.class, intent);
        host.waitForNetwork();

        assertNotNull("the title shows\n" + host.screen(), host.find("春节营业公告"));
        android.webkit.WebView web = host.find(android.webkit.WebView.class);
        assertNotNull(web);
        // shadowOf exposes Robolectric's record of the address last passed to the WebView.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }
}
