/*
 * Robolectric tests that drive the app's main shell through the Host helper and check which screen
 * is current, what the WebView last loaded, or what the user was told. Every test calls
 * Host.backend() first, and its url() is the prefix of the static pages the tests load. A test
 * signs a member in, opens a screen, taps or runs page script, and calls waitForNetwork() before
 * it asserts. Some tests change state on the backend handlers' shared `last` objects and put it
 * back in a finally block, so later tests see the defaults. Most tests on the main screen call
 * closeDialogs first, because the coupon and mall-advert dialogs cover the home page.
 */
package com.eldetix.waterstationbuyer.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;

import com.eldetix.arcs.util.SPUtils;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.constant.UrlConstant;
import com.eldetix.waterstationbuyer.features.ccb.CcbAccountTransitActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.HomeAdvertisementActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchemeFilterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewLeNongActivity;
import com.eldetix.waterstationbuyer.start.Host;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.AccountHandler;
import backend.HomeHandler;
import backend.StartHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs of the main shell: claim the welcome coupon and see the mall advert; follow an in-app
 * or deep link; the manager tab's join-in page and the rrslj tab's page; choose my city; watch the live programme; shop in the mall.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Runs before each test, so that the backend behind Host.backend().url() and the handlers'
     * `last` objects are set up before a test reads them.
     */
    @Before
    public void backend() {
        Host.backend();
    }

    /** A member of these tests with a token of its own. */
    private static void signIn(int member, String token) {
        // The token is placed into the JSON with no escaping, so it must not contain a quote. The
        // member number is used as both memberId and operatorId, and isOperator is 1. For example,
        // signIn(212, "token-link-212") sends a body with "token":"token-link-212" and memberId
        // 212.
        Host.signIn("{\"token\":\"" + token + "\",\"isOperator\":1,\"operator\":{\"memberId\":" + member
                + ",\"memberName\":\"李四\",\"operatorId\":" + member + ",\"status\":1}}");
    }

    @Test
    public void theWelcomeCouponIsClaimedOnceAndTheMallAdvertOpensTheMall() {
        // A member who logs in twice, each time under a new token.
        AccountHandler.Account account = AccountHandler.last.add("1370000" + System.nanoTime() % 10000, "123456", "李四");
        // Both tokens map to the same mobile, so each login resolves to the same account. That is
        // what lets the second login see the claim made under the first token.
        AccountHandler.last.tokens.put("token-coupon-a" + account.memberId, account.mobile);
        AccountHandler.last.tokens.put("token-coupon-b" + account.memberId, account.mobile);
        signIn(account.memberId, "token-coupon-a" + account.memberId);
        Host host = mainUnderItsDialogs();
        // dialogView returns null unless the dialog is actually showing, so this checks visibility
        // as well as presence. The screen dump is added to the message to help diagnose a failure.
        assertNotNull("the coupon shows\n" + host.screen(), dialogView(host, "DialogCoupon", R.id.ivObtain));

        dialogView(host, "DialogCoupon", R.id.ivObtain).performClick();
        // Waits for the claim request to finish, so the message and the dialog state below reflect
        // the backend's reply.
        host.waitForNetwork();

        assertEquals("领取成功", host.said());
        assertNull("the coupon closes", dialogView(host, "DialogCoupon", R.id.ivObtain));

        // The mall advert is still showing after the coupon closes, and its image is what opens
        // the mall.
        dialogView(host, "DialogMallAd", R.id.ivMallAd).performClick();
        host.waitForNetwork();

        assertEquals(host.screen(), WebViewLeNongActivity.class, host.current().getClass());
        // getLastLoadedUrl is Robolectric's record of the URL most recently passed to the WebView,
        // so this proves the mall home page was requested.
        assertEquals(UrlConstant.H5_MALL_HOME, shadowOf(webView(host)).getLastLoadedUrl());

        // The backend keeps the member's claim: on the next login the coupon is not offered again.
        signIn(account.memberId, "token-coupon-b" + account.memberId);
        // mainUnderItsDialogs resets firstLaunch again and relaunches, so the only difference from
        // the first run is the claim the backend now holds.
        host = mainUnderItsDialogs();
        assertNull("no coupon the second time\n" + host.screen(), dialogView(host, "DialogCoupon", R.id.ivObtain));
    }

    @Test
    public void claimingTheCouponLoggedOutAsksToLogInFirst() {
        // No signIn call is made here, so the app starts with nobody logged in.
        Host host = mainUnderItsDialogs();

        dialogView(host, "DialogCoupon", R.id.ivObtain).performClick();
        host.waitForNetwork();

        assertEquals(host.screen(), LoginActivity.class, host.current().getClass());
    }

    @Test
    public void theLinkOfTheLaunchAdvertOpensTheMallTab() {
        signIn(212, "token-link-212");
        // The advert picture was saved on the start before.
        SPUtils.Companion.put(RuntimeEnvironment.getApplication(), "adverImgCachPath",
                Host.backend().url() + "static/splash.png");
        // Because the advert image path is saved, launchAgreed stops on the advert screen instead
        // of going straight to the main screen.
        Host host = Host.launchAgreed();
        assertEquals(host.screen(), HomeAdvertisementActivity.class, host.current().getClass());

        host.tap("iv_launcher");
        host.waitForNetwork();

        assertEquals(host.screen(), WebViewLeNongActivity.class, host.current().getClass());
        assertEquals(UrlConstant.H5_MALL_HOME, shadowOf(webView(host)).getLastLoadedUrl());

        // Back from the main screen leaves the app: the advert closed when its link opened.
        host.back();
        // The main screen shows its start dialogs again once it is back in front, so they are
        // closed before the next back press.
        closeDialogs(host);
        assertEquals(host.screen(), MainActivity.class, host.current().getClass());
        host.back();
        // A null current activity means the second back press finished MainActivity and nothing of
        // the app is left.
        assertNull(host.screen(), host.current());
    }

    @Test
    public void aDeepLinkOpensThePageItNamesUnderItsTitle() {
        String page = Host.backend().url() + "static/notice.html";
        // Each query value is passed through Uri.encode, so the ':', '/' and '?' inside the page
        // URL, and the title's characters, don't break the link's own query.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("rrsjk://api.host.example/url/urlHandler?KEY_URL="
                + Uri.encode(page) + "&KEY_TITLE=" + Uri.encode("春节营业公告")));
        // Resolving the intent against the package manager checks that the manifest's intent
        // filter sends this scheme and path to SchemeFilterActivity.
        assertEquals(SchemeFilterActivity.class.getName(),
                link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());

        Host host = Host.open(SchemeFilterActivity.class, link);
        host.waitForNetwork();

        assertEquals(host.screen(), WebViewCommonActivity.class, host.current().getClass());
        // The title from KEY_TITLE must appear on the web screen.
        assertNotNull(host.screen(), host.find("春节营业公告"));
        assertEquals(page, shadowOf(webView(host)).getLastLoadedUrl());
    }

    @Test
    public void aPageThatAsksForAPhotoGetsThePickerOnceAllowed() throws Exception {
        String page = Host.backend().url() + "static/notice.html";
        Host host = Host.open(SchemeFilterActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "rrsjk://api.host.example/url/urlHandler?KEY_URL=" + Uri.encode(page) + "&KEY_TITLE=" + Uri.encode("春节营业公告"))));
        host.waitForNetwork();
        assertEquals(host.screen(), WebViewCommonActivity.class, host.current().getClass());

        // The page's script asks for a photo from its own thread: the app asks for the camera and
        // storage, and once they are allowed the system picker opens.
        host.js("getPhoto()");
        // allow() grants the camera and storage permissions the page's request caused, and
        // pick("front") answers the picker. The web screen must still be in front afterwards.
        host.allow();
        host.pick("front");
        assertEquals(host.screen(), WebViewCommonActivity.class, host.current().getClass());
    }

    @Test
    public void aPageGivingAColourTheAppCannotReadKeepsTheAppsStatusBar() {
        String page = Host.backend().url() + "static/notice.html";
        Host host = Host.open(SchemeFilterActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(
                "rrsjk://api.host.example/url/urlHandler?KEY_URL=" + Uri.encode(page) + "&KEY_TITLE=" + Uri.encode("春节营业公告"))));
        host.waitForNetwork();

        // A page's short CSS colour is not one Android reads.
        host.js("shopStateBarColor(#fff)");
        // The assertion expects the window's status bar to stay at the app's colorPrimary after
        // the page passes a three-digit colour.
        host.settle();
        assertEquals(host.screen(), WebViewCommonActivity.class, host.current().getClass());
        assertEquals(ContextCompat.getColor(host.current(), R.color.colorPrimary), host.current().getWindow().getStatusBarColor());
    }

    @Test
    public void aBannersInAppLinkSwitchesTheMainScreenToItsTab() {
        signIn(217, "token-banner-217");
        // Takes the first carousel entry whose type is "1". get() throws if there is none. This
        // map belongs to the backend's shared state, which is why finally puts openUrl back to "".
        Map<String, Object> banner = StartHandler.last.carousel.stream()
                .filter(image -> "1".equals(image.get("type"))).findFirst().get();
        banner.put("openUrl", "rrsjk://api.host.example/page/fragment?name=community");
        try {
            Host host = Host.open(MainActivity.class, new Intent());
            host.waitForNetwork();
            closeDialogs(host);

            // The user taps the banner's page a while after the start (tabs ignore switches 500 ms apart).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ConvenientBanner<?> pages = (ConvenientBanner<?>) host.find("banner_home");
            // Clicks the first page view the banner's ViewPager holds.
            pages.getViewPager().getChildAt(0).performClick();
            host.waitForNetwork();

            assertEquals(host.screen(), MainActivity.class, host.current().getClass());
            assertTrue(((android.widget.RadioButton) host.find("rb_community")).isChecked());
            assertNotNull("the community tab shows\n" + host.screen(), host.find("tabLayout"));
            // The home fragment with the banner has been replaced by the community tab, so
            // banner_home is no longer in the view tree.
            assertNull(host.find("banner_home"));
        } finally {
            banner.put("openUrl", "");
        }
    }

    @Test
    public void theMinePagesBankPayCellOpensTheBankAccountScreen() throws InterruptedException {
        AccountHandler.Account account = AccountHandler.last.add("13900000218", "123456", "王五");
        AccountHandler.last.tokens.put("token-ccb-218", "13900000218");
        // This login has isOperator 0 and includes the mobile, unlike the one signIn sends.
        Host.signIn("{\"token\":\"token-ccb-218\",\"isOperator\":0,\"operator\":{\"memberId\":" + account.memberId
                + ",\"memberName\":\"王五\",\"operatorId\":" + account.memberId + ",\"mobile\":\"13900000218\",\"status\":1}}");
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        closeDialogs(host);
        host.tap("iv_mine");
        host.waitForNetwork();

        host.tap("建行支付");
        host.waitForNetwork();

        assertEquals(host.screen(), CcbAccountTransitActivity.class, host.current().getClass());
        assertEquals("乐农支付", host.text("tv_title"));
        // The screen checks the bank account half a second after it opens: let that check end here.
        for (int i = 0; i < 15; i++) {
            Thread.sleep(100);
            host.settle();
        }
    }

    @Test
    public void theManagerTabShowsTheJoinInPageToAMemberWithoutALicence() {
        AccountHandler.Account account = AccountHandler.last.add("13900000219", "123456", "赵六");
        AccountHandler.last.tokens.put("token-join-219", "13900000219");
        Host.signIn("{\"token\":\"token-join-219\",\"isOperator\":0,\"operator\":{\"memberId\":" + account.memberId
                + ",\"memberName\":\"赵六\",\"operatorId\":" + account.memberId + ",\"mobile\":\"13900000219\",\"status\":1}}");
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        closeDialogs(host);

        host.tap("rb_manager");
        host.waitForNetwork();

        assertEquals(host.screen(), MainActivity.class, host.current().getClass());
        // The join-in page is loaded with the member's token appended as a query parameter.
        assertEquals(UrlConstant.OPERATOR_JOIN_IN_INDEX + "?token=token-join-219",
                shadowOf(webView(host)).getLastLoadedUrl());
    }

    @Test
    public void theRrsljTabOpensItsPage() {
        signIn(220, "token-rrslj-220");
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        closeDialogs(host);

        assertNotNull(host.find("乐家"));
        // The message explains why this lookup must find nothing.
        assertNull("the tab bar has no Mine tab (Mine opens from the home page)", host.find("rb_mine"));
        host.tap("rb_rrslj");
        host.waitForNetwork();

        assertEquals(host.screen(), WebViewLeNongActivity.class, host.current().getClass());
        assertEquals(UrlConstant.H5_RRSLJ, shadowOf(webView(host)).getLastLoadedUrl());
    }

    @Test
    public void theChosenCityShowsOnTheHomePage() {
        signIn(213, "token-city-213");
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        closeDialogs(host);

        host.tap("tv_city");
        host.waitForNetwork();
        // The first city of each letter heads its section: its row shows the letter and the city.
        assertNotNull(host.screen(), host.find("安丘市"));
        assertNotNull(host.find("东海县"));
        host.type("et_search", "莱");
        ((android.widget.EditText) host.find("et_search")).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
        assertNotNull("the cities of the list show\n" + host.screen(), host.find("莱阳市"));
        host.tap("莱西市");

        assertEquals(MainActivity.class, host.current().getClass());
        assertEquals("莱西市", host.text("tv_city"));
        // Picking the city also stores its location code, which is read back through
        // MemberConstant.
        assertEquals("370285", MemberConstant.getLocationCode(host.current()));
    }

    @Test
    public void theLiveProgrammeOpensItsPage() {
        signIn(214, "token-live-214");
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        closeDialogs(host);

        host.tap("tv_live");
        host.waitForNetwork();

        assertEquals(host.screen(), WebViewCommonActivity.class, host.current().getClass());
        assertNotNull(host.find("乐农直播"));
        assertEquals(Host.backend().url() + "static/live.html", shadowOf(webView(host)).getLastLoadedUrl());
    }

    @Test
    public void offAirTheLiveProgrammeSaysSoAndStaysHome() {
        signIn(216, "token-live-216");
        // Turns the live programme off on the shared handler. The finally block turns it back on,
        // so the other live test still finds it on air.
        HomeHandler.last.onAir = false;
        try {
            Host host = Host.open(MainActivity.class, new Intent());
            host.waitForNetwork();
            closeDialogs(host);

            host.tap("tv_live");
            host.waitForNetwork();

            assertEquals(MainActivity.class, host.current().getClass());
            assertEquals("暂无直播", host.said());
        } finally {
            HomeHandler.last.onAir = true;
        }
    }

    @Test
    public void theMallPageReadsTheMemberAndItsBankPayNeedsTheBankApp() throws Exception {
        signIn(215, "token-mall-215");
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        closeDialogs(host);

        host.tap("rb_mall");
        host.waitForNetwork();
        assertEquals(host.screen(), WebViewLeNongActivity.class, host.current().getClass());
        WebView web = webView(host);
        assertEquals(UrlConstant.H5_MALL_HOME, shadowOf(web).getLastLoadedUrl());

        // The page calls the bridge.
        String info = (String) host.js("getXSInfo()");
        com.google.gson.JsonObject member = new com.google.gson.JsonParser().parse(info).getAsJsonObject();
        assertEquals(info, "215", member.getAsJsonObject("userInfo").get("xsid").getAsString());
        assertEquals("李四", member.getAsJsonObject("userInfo").get("loginName").getAsString());
        assertEquals("the mall tab opens the page as the water station app", 0, member.get("appFrom").getAsInt());
        // No bank app is installed on the Robolectric device, so the bridge shows the install
        // prompt instead of starting a payment.
        host.js("ccbPay(MERCHANTID=1&ORDERID=9)");
        assertEquals("您尚未安装建行应用，请前往应用市场下载", host.said());

        host.back();
        assertEquals(MainActivity.class, host.current().getClass());
        // After back, the mall radio button is unchecked: the mall opened a separate activity, not
        // a tab.
        assertFalse("the mall is a page of its own, not a tab that stays checked",
                ((android.widget.RadioButton) host.current().findViewById(R.id.rb_mall)).isChecked());
    }

    @Test
    public void aMallLinkToAnotherSiteOpensInTheBrowserAndTheMallsOwnLinksStay() {
        signIn(216, "token-mall-216");
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        closeDialogs(host);

        host.tap("rb_mall");
        host.waitForNetwork();
        assertEquals(host.screen(), WebViewLeNongActivity.class, host.current().getClass());
        WebView web = webView(host);

        // The user follows a link of the mall page to a parcel-tracking site.
        String elsewhere = "https://parcel.example/track?no=SF1000000001";
        // The client returns true, meaning it handles the URL itself. For this outside site it
        // starts an ACTION_VIEW intent, which getNextStartedActivity takes from Robolectric's
        // record, and the WebView's own last URL stays on the mall home.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, elsewhere));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the site opens in the browser", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(elsewhere, browser.getDataString());
        assertEquals("the mall page stays", UrlConstant.H5_MALL_HOME, shadowOf(web).getLastLoadedUrl());

        // A link to the mall's own personal centre opens in the mall's page.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, UrlConstant.H5_MALL_PERCENAL_CENTER));
        host.settle();
        assertEquals(host.screen(), WebViewLeNongActivity.class, host.current().getClass());
        assertEquals(UrlConstant.H5_MALL_PERCENAL_CENTER, shadowOf(web).getLastLoadedUrl());
    }

    /** Starts the app as a user who agreed before: the main screen opens under the coupon and the mall's advert. */
    private static Host mainUnderItsDialogs() {
        // commit() writes the flag synchronously, so the app reads firstLaunch as false when
        // launch() starts it.
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit()
                .putBoolean("firstLaunch", false).commit();
        Host host = Host.launch();
        host.waitForNetwork();
        return host;
    }

    /** A view of the dialog with this tag while it shows, else null. */
    private static View dialogView(Host host, String tag, int id) {
        // The current activity must be a FragmentActivity, or this cast throws. The dialog is
        // found by the tag it was shown under.
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) host.current())
                .getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null in three cases: no fragment with that tag, a fragment whose Dialog has not
        // been created, or a dialog that is hidden.
        if (dialog == null || dialog.getDialog() == null || !dialog.getDialog().isShowing()) {
            return null;
        }
        // A dialog's views live in the dialog's own window, not in the activity's view tree, so
        // the search starts at the dialog window's decor view.
        return dialog.getDialog().getWindow().getDecorView().findViewById(id);
    }

    /** The user closes the start dialogs (coupon, mall advert) that show. */
    private static void closeDialogs(Host host) {
        // Tries the coupon first, then the advert. It settles after each close, so the advert's
        // close button can be found once the coupon is gone.
        for (String tag : new String[]{"DialogCoupon", "DialogMallAd"}) {
            View close = dialogView(host, tag, R.id.ivClose);
            if (close != null) {
                close.performClick();
                host.settle();
            }
        }
    }

    private static WebView webView(Host host) {
        // Looks the WebView up by its class.
        return host.find(WebView.class);
    }
}
