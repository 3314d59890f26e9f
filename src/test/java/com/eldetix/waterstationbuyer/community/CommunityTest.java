package com.eldetix.waterstationbuyer.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.bean.MultipleBbsAttentionBean;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsCenterActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineDynamicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PrivacySettingsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PublishBbsActivity;
import com.eldetix.waterstationbuyer.start.Host;
import com.suke.widget.SwitchButton;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.CommunityHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 63/64 and 66: follow a blogger from his homepage, and see a user's homepage with his posts;
 * job 62: read, comment on and like a post; job 61: publish a post; job 65: my privacy settings;
 * job 60: browse the feeds from the main screen's community tab.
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

    /** Saves member 1's login the way the app does after logging in (file FILE_MEMBER, key KEY_MEMBER). */
    private static void signedInAsMember1() {
        Host.backend();
        Host.signIn("{\"token\":\"token-community\",\"isOperator\":0,"
                        + "\"nickName\":\"张三\",\"operator\":{\"memberId\":1,\"memberName\":\"张三\","
                        + "\"mobile\":\"13800000000\"}}");
    }

    // --- job 62: read a post, comment on it and like it ---

    @Test
    public void aPostOpenedByItsIdCanBeCommentedAndLiked() {
        signedInAsMember1();
        CommunityHandler.Post post = CommunityHandler.last.postsOf("3").get(0);
        post.likes.remove("1");
        int likes = post.likes.size();
        String words = "说得好 " + System.nanoTime() % 100000;
        Host host = Host.open(BbsDetailActivity.class, new Intent().putExtra("KEY_DYNAMIC_ID", String.valueOf(post.id)));
        host.waitForNetwork();
        assertNotNull("the post shows\n" + host.screen(), host.find(post.content));

        host.type("editEvaluate", words);
        host.tap("tvEvaluate");
        host.waitForNetwork();
        assertTrue("the backend stored the comment",
                post.comments.stream().anyMatch(c -> c.content.equals(words) && c.memberId.equals("1")));
        assertNotNull("the comment count shows\n" + host.screen(), host.find(post.comments.size() + "条评论"));

        host.tap("llPraise");
        host.waitForNetwork();
        assertTrue("the backend stored the like", post.likes.contains("1"));
        assertEquals(host.screen(), String.valueOf(likes + 1), host.text("tvPraiseNum"));
    }

    // --- job 61: publish a post ---

    @Test
    public void aPublishedTextPostIsStoredAndTheScreenCloses() {
        signedInAsMember1();
        String words = "今天的水很甜，点赞 " + System.nanoTime() % 100000;
        Host host = Host.open(PublishBbsActivity.class, new Intent());
        host.type("editBbs", words);
        host.tap("发表");
        host.waitForNetwork();

        assertTrue("the backend stored the post", CommunityHandler.last.postsOf("1").stream()
                .anyMatch(p -> p.content.equals(words) && p.images.isEmpty()));
        assertFalse("the screen closed\n" + host.screen(), host.current() instanceof PublishBbsActivity);
    }

    @Test
    public void aPostShorterThanSixCharactersIsNotSent() {
        signedInAsMember1();
        int before = CommunityHandler.last.posts.size();
        Host host = Host.open(PublishBbsActivity.class, new Intent());
        host.type("editBbs", "好水");
        host.tap("发表");
        host.waitForNetwork();

        assertEquals(before, CommunityHandler.last.posts.size());
        assertTrue(host.current() instanceof PublishBbsActivity);
    }

    // --- job 65: my community privacy settings ---

    @Test
    public void turningOffFollowNoticesInMyColumnIsStored() {
        signedInAsMember1();
        CommunityHandler.Member me = CommunityHandler.last.members.get("1");
        me.attentionNotice = "1";
        Host host = Host.open(BbsCenterActivity.class, new Intent());
        host.waitForNetwork();
        Activity column = host.current();

        host.tap("clSettings");
        Activity settings = host.current();
        assertTrue(host.screen(), settings instanceof PrivacySettingsActivity);
        SwitchButton notice = (SwitchButton) host.find("sbAttenNotice");
        assertTrue("follow notices start on", notice.isChecked());
        notice.setChecked(false);
        // The switch slides over before it counts as off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(notice.isChecked());
        host.back();
        // The system hands the settings' result back to my column.
        shadowOf(column).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(),
                shadowOf(settings).getResultIntent());
        host.waitForNetwork();

        assertEquals("the backend stored the setting", "2", me.attentionNotice);
    }

    // --- job 60: browse the community feeds from the main screen ---

    @Test
    public void theCommunityTabShowsTheFeedsAndALikeFromTheHotFeedIsStored() {
        signedInAsMember1();
        CommunityHandler community = CommunityHandler.last;
        // A post of my own that the most members like, by a blogger member 1 follows.
        CommunityHandler.Post post = community.publish("3", "滤芯换好了 " + System.nanoTime() % 100000, "济南市");
        post.likes.addAll(community.members.keySet());
        post.likes.remove("1");
        community.follows.add("1->3");
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();

        host.tap("rb_community");
        host.waitForNetwork();
        ViewPager pager = (ViewPager) host.find("viewPager");
        assertEquals("the discover feed opens first", 1, pager.getCurrentItem());
        assertNotNull("the discover feed lists the newest post\n" + host.screen(), inPage(pager, post.content));

        tapTab(host, "热门");
        assertEquals(0, pager.getCurrentItem());
        View hot = inPage(pager, post.content);
        assertNotNull("the hot feed lists the most liked post\n" + host.screen(), hot);
        View row = (View) hot.getParent();
        row.findViewById(R.id.llPraise).performClick();
        host.waitForNetwork();
        assertTrue("the backend stored the like", post.likes.contains("1"));

        tapTab(host, "本地");
        assertEquals(2, pager.getCurrentItem());

        tapTab(host, "关注");
        assertEquals(3, pager.getCurrentItem());
        // The feed's header (bloggers to follow, fans ranking) fills the screen; the posts follow below it.
        BaseQuickAdapter<?, ?> following = (BaseQuickAdapter<?, ?>) ((RecyclerView) inPage(pager, "recyclerView")).getAdapter();
        assertTrue("the following feed lists the post", following.getData().stream()
                .map(bean -> ((MultipleBbsAttentionBean) bean).getBbsBean())
                .anyMatch(bean -> bean != null && post.content.equals(bean.getContent())));
    }

    @Test
    public void theFollowingFeedAsksALoggedOutUserToLogIn() {
        Host.backend();
        RuntimeEnvironment.getApplication().getSharedPreferences(MemberConstant.FILE_MEMBER, 0).edit()
                .remove(MemberConstant.KEY_MEMBER).commit();
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("rb_community");
        host.waitForNetwork();

        tapTab(host, "关注");

        assertEquals(host.screen(), LoginActivity.class, host.current().getClass());
    }

    /** Taps the feed tab with this title. */
    private static void tapTab(Host host, String title) {
        host.tap(title);
        host.waitForNetwork();
    }

    /** The view with this text or id name in the feed the pager shows. */
    private static View inPage(ViewPager pager, String textOrId) {
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return find(page.getView(), textOrId);
    }

    private static View find(View view, String textOrId) {
        if (view instanceof TextView && textOrId.contentEquals(((TextView) view).getText())
                || view.getId() != View.NO_ID && textOrId.equals(view.getResources().getResourceEntryName(view.getId()))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), textOrId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
