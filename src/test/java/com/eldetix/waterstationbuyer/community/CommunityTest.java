package com.eldetix.waterstationbuyer.community;

import android.content.Intent;

import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineDynamicActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.CommunityHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 63/64 and 66: follow a blogger from his homepage, and see a user's homepage with his posts.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /** Logs in with the seeded member 1 (13800000000 / 123456) from the login screen. */
    private static Host signIn() {
        Host host = Host.open(LoginActivity.class, new Intent());
        host.type("et_username", "13800000000");
        host.type("et_password", "123456");
        host.tap("tv_login");
        host.waitForNetwork();
        assertEquals(host.screen(), MainActivity.class, host.current().getClass());
        return host;
    }

    // --- job 66: a user's homepage ---

    @Test
    public void aUsersHomepageShowsHisPosts() {
        Host.backend();
        CommunityHandler.Post post = CommunityHandler.last.postsOf("2").get(0);
        Host host = Host.open(MineDynamicActivity.class, new Intent().putExtra("MEMBER_ID", "2"));
        host.waitForNetwork();

        assertEquals("李四", host.text("tvName"));
        assertNotNull("the homepage lists the post\n" + host.screen(), host.find(post.content));
    }

    // --- jobs 63/64: follow a blogger, then stop following him ---

    @Test
    public void followingABloggerFromHisHomepageIsStoredAndCanBeUndone() {
        Host host = signIn();
        CommunityHandler community = CommunityHandler.last;
        community.follows.remove("1->4");
        host.current().startActivity(new Intent(host.current(), MineDynamicActivity.class)
                .putExtra("MEMBER_ID", "4"));
        host.settle();
        host.waitForNetwork();
        assertEquals(host.screen(), "关注", host.text("tvAttent"));

        host.tap("tvAttent");
        host.waitForNetwork();
        assertTrue("the backend stored the follow", community.follows.contains("1->4"));
        assertEquals(host.screen(), "取消关注", host.text("tvAttent"));

        // Taps on the button within 3 seconds of the last one are dropped: the user waits.
        sleep(3100);
        host.tap("tvAttent");
        host.waitForNetwork();
        assertFalse("the backend dropped the follow", community.follows.contains("1->4"));
        assertEquals(host.screen(), "关注", host.text("tvAttent"));
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
