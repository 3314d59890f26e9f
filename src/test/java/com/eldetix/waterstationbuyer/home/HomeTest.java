package com.eldetix.waterstationbuyer.home;

import android.content.Intent;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.HomeHandler;
import backend.MessagesHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 19 and 20: browse the home page, sign in daily for points. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private HomeHandler store;

    @Before
    public void signIn() {
        Host.backend();
        store = HomeHandler.last != null ? HomeHandler.last : new HomeHandler(Host.backend());
        if (MessagesHandler.last == null) {
            throw new IllegalStateException("the backend registers the points endpoints");
        }
        store.signIns.clear();
        // The app starts the utilities after the privacy consent, which opening a screen skips.
        Utils.init(RuntimeEnvironment.getApplication());
        // MainActivity drops tab switches less than 500 ms after uptime 0, as on a device long up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MemberConstant.sIsLogin = true;
        MemberConstant.sToken = "token-1";
        MemberConstant.sMemberId = 1;
        MemberConstant.sOperatorId = 1;
        MemberConstant.sMemberName = "张三";
    }

    @Test
    public void theHomePageShowsTheArticlesOfTheFirstClassAndPagesOnTapOfMore() {
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();

        assertNotNull("the first class's articles show\n" + host.screen(), host.find("饮水小知识第1期"));
        assertNotNull(host.find("健康饮水"));
        assertNull("the second page is not loaded yet", host.find("饮水小知识第11期"));

        host.tap("tv_article_more");
        host.waitForNetwork();

        assertNotNull("the second page shows\n" + host.screen(), host.find("饮水小知识第11期"));
    }

    @Test
    public void signingInEarnsPointsOnceADay() {
        int before = MessagesHandler.last.balance("1");
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();

        host.tap("tv_sign_in");
        host.waitForNetwork();

        assertNotNull("the sign-in dialog shows\n" + host.screen(), host.dialog());
        assertEquals(before + HomeHandler.SIGN_IN_POINTS, MessagesHandler.last.balance("1"));
        assertTrue(store.signIns.iterator().next().startsWith("1/"));

        host.back();
        host.tap("tv_sign_in");
        host.waitForNetwork();

        assertEquals("a second sign-in the same day earns nothing",
                before + HomeHandler.SIGN_IN_POINTS, MessagesHandler.last.balance("1"));
    }
}
