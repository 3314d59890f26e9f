/*
 * Robolectric tests of the community screens that seed or edit the live state of
 * CommunityHandler.last, drive the app through Host, and then check both the backend and the
 * screen. A test signs in in one of two ways: signIn types credentials on the login screen, while
 * signedInAsMember1 writes the saved login before the app starts. community() joins the second way
 * to an app launch and a tap on the community tab. Several feed pages hold views with the same id
 * names, so feed checks search only the pager's current page through inPage, row and find. Follows
 * are stored as strings of the form follower->followed, such as "1->4".
 */
package com.eldetix.waterstationbuyer.community;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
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
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsBloggerLocaActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ComplaintActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.BbsDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.GdRegeoActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.LoginActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MainActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MineDynamicActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PrivacySettingsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.PublishBbsActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.RankAttentionActivity;
import com.eldetix.waterstationbuyer.start.Host;
import com.suke.widget.SwitchButton;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.CommunityHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Follow a blogger from his homepage, and see a user's homepage with his posts;
 * read, comment on and like a post; publish a post; my privacy settings;
 * browse the feeds from the main screen's community tab.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {

    /** Logs in with the seeded member 1 (13800000000 / 123456) from the login screen. */
    private static Host signIn() {
        // Logging in through the form also starts the backend, unlike signedInAsMember1, which
        // calls Host.backend itself.
        Host host = Host.open(LoginActivity.class, new Intent());
        host.type("et_username", "13800000000");
        host.type("et_password", "123456");
        host.tap("tv_login");
        host.waitForNetwork();
        assertEquals(host.screen(), MainActivity.class, host.current().getClass());
        return host;
    }

    // --- a user's homepage ---

    @Test
    public void aUsersHomepageShowsHisPosts() {
        Host.backend();
        // The first post stored for member 2 must appear on that member's homepage, whatever its
        // text.
        CommunityHandler.Post post = CommunityHandler.last.postsOf("2").get(0);
        Host host = Host.open(MineDynamicActivity.class, new Intent().putExtra("MEMBER_ID", "2"));
        host.waitForNetwork();

        assertEquals("李四", host.text("tvName"));
        assertNotNull("the homepage lists the post\n" + host.screen(), host.find(post.content));
    }

    // --- follow a blogger, then stop following him ---

    @Test
    public void followingABloggerFromHisHomepageIsStoredAndCanBeUndone() {
        Host host = signIn();
        CommunityHandler community = CommunityHandler.last;
        // Removing the follow first makes the button start in the follow state, whatever earlier
        // tests left in the handler.
        community.follows.remove("1->4");
        // The homepage is started from the current activity as a user's tap would start it; settle
        // lets it come up before its data is awaited.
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
        // The backend is started before the login is written, so CommunityHandler.last, read right
        // after by callers, belongs to this run.
        Host.backend();
        Host.signIn("{\"token\":\"token-community\",\"isOperator\":0,"
                        + "\"nickName\":\"张三\",\"operator\":{\"memberId\":1,\"memberName\":\"张三\","
                        + "\"mobile\":\"13800000000\"}}");
    }

    /** Member 1, logged in on an earlier start, starts the app from its icon and taps the Community tab. */
    private static Host community() {
        signedInAsMember1();
        // The app starts with the saved login in place, so it opens as member 1 without the login
        // screen.
        Host host = Host.launchAgreed();
        host.tap("rb_community");
        host.waitForNetwork();
        return host;
    }

    // --- read a post, comment on it and like it ---

    @Test
    public void aPostOpenedByItsIdCanBeCommentedAndLiked() {
        signedInAsMember1();
        CommunityHandler.Post post = CommunityHandler.last.postsOf("3").get(0);
        // Dropping member 1's like fixes the starting count, so the tap must raise it by exactly
        // one.
        post.likes.remove("1");
        int likes = post.likes.size();
        // nanoTime modulo 100000 gives a suffix of up to five digits, so the text is unlikely to
        // match a comment an earlier test stored on the same post.
        String words = "说得好 " + System.nanoTime() % 100000;
        Host host = Host.open(BbsDetailActivity.class, new Intent().putExtra("KEY_DYNAMIC_ID", String.valueOf(post.id)));
        host.waitForNetwork();
        assertNotNull("the post shows\n" + host.screen(), host.find(post.content));

        host.type("editEvaluate", words);
        host.tap("tvEvaluate");
        host.waitForNetwork();
        assertTrue("the backend stored the comment",
                post.comments.stream().anyMatch(c -> c.content.equals(words) && c.memberId.equals("1")));
        // The count label is the total number of stored comments followed by 条评论. For example, 3
        // comments show 3条评论.
        assertNotNull("the comment count shows\n" + host.screen(), host.find(post.comments.size() + "条评论"));

        host.tap("llPraise");
        host.waitForNetwork();
        assertTrue("the backend stored the like", post.likes.contains("1"));
        assertEquals(host.screen(), String.valueOf(likes + 1), host.text("tvPraiseNum"));

        // A reply to the comment is counted on its row once the user is back on the post (the
        // user scrolls down to the comments under the post).
        ((RecyclerView) host.find("recyclerView")).scrollToPosition(1);
        host.settle();
        // Tapping the comment opens its reply screen; after the reply is sent, back returns to the
        // post.
        host.tap(words);
        host.type("editReply", "同意");
        host.tap("tvSubmitReply");
        host.waitForNetwork();
        host.back();
        assertEquals(host.screen(), BbsDetailActivity.class, host.current().getClass());
        ((RecyclerView) host.find("recyclerView")).scrollToPosition(1);
        host.settle();
        assertNotNull("the reply count shows\n" + host.screen(), host.find("等共1条回复"));
    }

    @Test
    public void aCommentOnAPostOpenedByItsIdCountsTheCommentsAlreadyThere() {
        signedInAsMember1();
        CommunityHandler.Post post = CommunityHandler.last.postsOf("2").get(0);
        // byId is reused below: new Intent(byId) keeps the extras and setClass points it at the
        // detail screen again.
        Intent byId = new Intent().putExtra("KEY_DYNAMIC_ID", String.valueOf(post.id));
        Host host = Host.open(BbsDetailActivity.class, byId);
        host.waitForNetwork();
        host.type("editEvaluate", "送水辛苦了");
        host.tap("tvEvaluate");
        host.waitForNetwork();
        host.back();

        // The user opens the post again (as from a message, by its id) and comments once more.
        host.current().startActivity(new Intent(byId).setClass(host.current(), BbsDetailActivity.class));
        host.settle();
        host.waitForNetwork();
        // The count must already include the comment from the first visit, since the post is
        // loaded again by its id.
        assertNotNull("the post shows its comments' count\n" + host.screen(), host.find(post.comments.size() + "条评论"));
        host.type("editEvaluate", "再赞一个");
        host.tap("tvEvaluate");
        host.waitForNetwork();

        // At least two, not exactly two, because earlier tests may have commented on member 2's
        // first post.
        assertTrue("the backend stored both", post.comments.size() >= 2);
        // The user scrolls back up to the post.
        ((RecyclerView) host.find("recyclerView")).scrollToPosition(0);
        host.settle();
        // The label is compared with the backend's count after the second comment, so it must have
        // risen by one on screen.
        assertNotNull("the count goes up by one\n" + host.screen(), host.find(post.comments.size() + "条评论"));
    }

    // --- publish a post ---

    @Test
    public void aPublishedTextPostIsStoredAndTheScreenCloses() {
        signedInAsMember1();
        String words = "今天的水很甜，点赞 " + System.nanoTime() % 100000;
        Application app = RuntimeEnvironment.getApplication();
        // Location is granted before the screen opens, so the place picker can list places near
        // the phone.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Host host = Host.open(PublishBbsActivity.class, new Intent());
        // The phone stands on 香港东路: the place picker lists the places the map service finds near it.
        host.tap("llLocation");
        assertEquals(host.screen(), GdRegeoActivity.class, host.current().getClass());
        host.waitForNetwork();
        assertNotNull(host.screen(), host.find("香港东路水站"));
        // The picker leaves out a place 3 km away, so only places close to the phone are listed.
        assertNull("a place 3 km away is not listed", host.find("崂山区政府"));
        host.back();
        host.type("editBbs", words);
        host.tap("发表");
        host.waitForNetwork();

        assertTrue("the backend stored the post", CommunityHandler.last.postsOf("1").stream()
                .anyMatch(p -> p.content.equals(words) && p.images.isEmpty()));
        assertFalse("the screen closed\n" + host.screen(), host.current() instanceof PublishBbsActivity);
    }

    @Test
    public void aPostShorterThanSixCharactersIsNotSent() {
        Host host = community();
        // The post total is taken from the backend before publishing, so an unchanged total shows
        // nothing was sent.
        int before = CommunityHandler.last.posts.size();
        host.tap("发动态");
        host.type("editBbs", "好水");
        host.tap("发表");
        host.waitForNetwork();

        assertEquals(before, CommunityHandler.last.posts.size());
        assertTrue(host.screen(), host.current() instanceof PublishBbsActivity);
        // said returns the latest message shown to the user, here the six-character minimum, since
        // the text has two.
        assertEquals("请至少输入6个字", host.said());
    }

    // --- my community privacy settings ---

    @Test
    public void turningOffFollowNoticesInMyColumnIsStored() {
        Host host = community();
        CommunityHandler.Member me = CommunityHandler.last.members.get("1");
        // Setting the notice to 1 makes the switch start on; the backend is expected to hold 2
        // once the user turns it off.
        me.attentionNotice = "1";
        host.tap("我的专栏");
        host.waitForNetwork();
        Activity column = host.current();

        host.tap("隐私设置");
        Activity settings = host.current();
        assertTrue(host.screen(), settings instanceof PrivacySettingsActivity);
        assertNotNull("the switches have labels\n" + host.screen(), host.find("有人关注我时通知我"));
        assertNotNull(host.find("有人评论我时通知我"));
        SwitchButton notice = (SwitchButton) host.find("sbAttenNotice");
        assertTrue("follow notices start on", notice.isChecked());
        notice.setChecked(false);
        // The switch slides over before it counts as off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(notice.isChecked());
        host.back();
        // The setting is stored only after the user leaves the settings screen, as the check after
        // back shows.
        host.waitForNetwork();

        // Returning must land on the very column activity kept above, not on a new one.
        assertEquals(host.screen(), column, host.current());
        assertEquals("the backend stored the setting", "2", me.attentionNotice);
    }

    @Test
    public void myNicknameAndIntroductionAreEditedFromMyColumn() {
        Host host = community();
        CommunityHandler.Member me = CommunityHandler.last.members.get("1");
        host.tap("我的专栏");
        host.waitForNetwork();
        host.tap("我的资料");
        host.waitForNetwork();

        host.tap("昵称");
        host.type("edit", "张三丰");
        host.tap("完成");
        host.waitForNetwork();
        host.tap("个人简介");
        host.type("edit", "卖水十年");
        host.tap("完成");
        host.waitForNetwork();

        assertEquals("张三丰", me.nickName);
        assertEquals("卖水十年", me.selfIntroduction);
        assertEquals(host.screen(), "张三丰", host.text("tvNickename"));
        assertEquals("卖水十年", host.text("tvIntro"));
    }

    @Test
    public void anEmptyNicknameIsNotSentAndTheUserIsToldWhatToEnter() {
        Host host = community();
        CommunityHandler.Member me = CommunityHandler.last.members.get("1");
        String nickName = me.nickName;
        host.tap("我的专栏");
        host.waitForNetwork();
        host.tap("我的资料");
        host.waitForNetwork();

        host.tap("昵称");
        // The clear button empties the nickname field, so 完成 submits an empty name.
        host.tap("iftvClear");
        host.tap("完成");
        host.waitForNetwork();

        assertEquals(host.screen(), "请输入昵称", host.said());
        // The stored nickname is unchanged, so the empty value never reached the backend.
        assertEquals(nickName, me.nickName);
    }

    // --- browse the community feeds from the main screen ---

    @Test
    public void theCommunityTabShowsTheFeedsAndALikeFromTheHotFeedUpdatesItsRow() {
        signedInAsMember1();
        CommunityHandler community = CommunityHandler.last;
        // A much liked post, by a blogger member 1 follows.
        CommunityHandler.Post post = community.publish("3", "滤芯换好了 " + System.nanoTime() % 100000, "济南市");
        // Fifty extra likes put the post high in the hot feed; the post in
        // aPostIsReportedAndHiddenFromItsMenuInTheHotFeed gets a hundred.
        for (int i = 0; i < 50; i++) {
            post.likes.add("fan" + i);
        }
        int likes = post.likes.size();
        // Following member 3 makes the post eligible for the following feed checked at the end.
        community.follows.add("1->3");
        Host host = community();
        ViewPager pager = (ViewPager) host.find("viewPager");
        // Pager pages as these tests use them: 0 is hot, 1 is discover, 3 is following.
        assertEquals("the discover feed opens first", 1, pager.getCurrentItem());
        assertNotNull("the discover feed lists the newest post\n" + host.screen(), inPage(pager, post.content));

        tapTab(host, "热门");
        assertEquals(0, pager.getCurrentItem());
        View row = row(inPage(pager, post.content));
        assertNotNull("the hot feed lists the most liked post\n" + host.screen(), row);
        // The click goes to the llPraise inside this row, so the like lands on this post and not
        // on a same-named view elsewhere.
        row.findViewById(R.id.llPraise).performClick();
        host.waitForNetwork();
        assertTrue("the backend stored the like", post.likes.contains("1"));
        // The liked row still shows its post, with one like more.
        row = row(inPage(pager, post.content));
        assertEquals(String.valueOf(likes + 1), ((TextView) row.findViewById(R.id.tvPraise)).getText().toString());

        tapTab(host, "关注");
        assertEquals(3, pager.getCurrentItem());
        // The feed's header (bloggers I follow, fans ranking) comes first; the posts follow below it.
        BaseQuickAdapter<?, ?> following = (BaseQuickAdapter<?, ?>) ((RecyclerView) inPage(pager, "recyclerView")).getAdapter();
        assertTrue("the following feed lists the post", following.getData().stream()
                .map(bean -> ((MultipleBbsAttentionBean) bean).getBbsBean())
                .anyMatch(bean -> bean != null && post.content.equals(bean.getContent())));
    }

    // --- hide or report a post from its menu ---

    @Test
    public void aPostIsReportedAndHiddenFromItsMenuInTheHotFeed() {
        signedInAsMember1();
        CommunityHandler community = CommunityHandler.last;
        // The most liked post: the first of the hot feed.
        CommunityHandler.Post post = community.publish("4", "桶装水八折 " + System.nanoTime() % 100000, "烟台市");
        // A hundred likes make this post the most liked, so its row sits first in the hot feed.
        for (int i = 0; i < 100; i++) {
            post.likes.add("fan" + i);
        }
        Host host = community();
        ViewPager pager = (ViewPager) host.find("viewPager");
        tapTab(host, "热门");

        // tvNearby in the post's row opens the post's menu, which offers reporting and hiding.
        row(inPage(pager, post.content)).findViewById(R.id.tvNearby).performClick();
        host.tap("举报");
        assertEquals(host.screen(), ComplaintActivity.class, host.current().getClass());
        host.tap("虚假信息");
        host.tap("提交");
        host.waitForNetwork();
        assertTrue("the backend stored the report with its reason", community.complaints.stream()
                .anyMatch(c -> c[0].equals(String.valueOf(post.id)) && c[2].equals("虚假信息")));
        assertEquals(host.screen(), MainActivity.class, host.current().getClass());

        // Taps on the menu within 3 seconds of the last one are dropped: the user waits.
        sleep(3100);
        row(inPage(pager, post.content)).findViewById(R.id.tvNearby).performClick();
        host.tap("不看这条动态");
        host.waitForNetwork();
        assertTrue("the backend stored the hiding", post.hiddenBy.contains("1"));
        // inPage returns null once no view in the current page shows the post's text.
        assertNull("the post leaves the feed\n" + host.screen(), inPage(pager, post.content));
    }

    // --- the local feed and the people nearby ---

    @Test
    public void theLocalFeedListsPostsAndPeopleNearestFirst() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The newest post, sent from 烟台 (about 177 km from the phone on 香港东路).
        signedInAsMember1();
        // at holds latitude then longitude, so this post is placed in Yantai, far from the phone.
        CommunityHandler.last.publish("4", "烟台的水站开业了 " + System.nanoTime() % 100000, "烟台市").at =
                new double[]{37.463, 121.448};
        Host host = community();
        ViewPager pager = (ViewPager) host.find("viewPager");
        tapTab(host, "本地");
        // The phone's GPS reports where it stands until the feed has come.
        host.waitForNetwork();
        BaseQuickAdapter<?, ?> local = (BaseQuickAdapter<?, ?>) ((RecyclerView) inPage(pager, "recyclerView")).getAdapter();
        // At least three, because the feed holds seeded posts plus the one published above.
        assertTrue("the local feed lists the posts\n" + host.screen(), local.getData().size() >= 3);
        // 李四's post from 市南区 comes first, with its distance from the phone.
        View first = row(inPage(pager, "今天送出了一百桶水，感谢大家支持！"));
        assertNotNull(host.screen(), first);
        // The distance is shown to one decimal in km, here 6.8km for the post nearest the phone.
        assertEquals("6.8km", ((TextView) first.findViewById(R.id.tvAddr)).getText().toString());

        host.tap("发现附近的TA");
        host.waitForNetwork();
        assertEquals(host.screen(), BbsBloggerLocaActivity.class, host.current().getClass());
        // Without a suffix, host.text reads the first match; #2 reads the second. The nearer
        // person must come first: 6.8 km before 176.9 km.
        assertEquals("the people nearby show, nearest first\n" + host.screen(), "李四", host.text("tvName"));
        assertEquals("距离 6.8km", host.text("tvLocation"));
        assertEquals("赵六", host.text("tvName#2"));
        assertEquals("距离 176.9km", host.text("tvLocation#2"));
    }

    // --- people to follow and the fans ranking on the following page ---

    @Test
    public void theFollowingPageRecommendsPeopleAndOpensTheFansRanking() {
        signedInAsMember1();
        CommunityHandler community = CommunityHandler.last;
        // Dropping every follow by member 1 makes the page offer people to follow instead of
        // followed bloggers.
        community.follows.removeIf(follow -> follow.startsWith("1->"));
        Host host = community();
        tapTab(host, "关注");
        assertNotNull("the recommended people show\n" + host.screen(), host.find("李四"));
        assertNotNull(host.find("王芳"));

        // All are picked: each one is followed.
        host.tap("一键关注");
        host.waitForNetwork();
        assertTrue("the backend stored the follow", community.follows.contains("1->2"));
        assertTrue("and each other one", community.follows.contains("1->4"));

        host.tap("粉丝排行榜");
        host.waitForNetwork();
        assertEquals(host.screen(), RankAttentionActivity.class, host.current().getClass());
        // 李四 has three fans now.
        assertEquals(host.screen(), "李四", host.text("tvNameFirst"));
        // The first place shows a fan count of 3, and the next ranked row carries rank 2.
        assertEquals("3", host.text("tvAttenFirst"));
        assertEquals("the list ranks the others with their fans", "2", host.text("tvRank"));
    }

    @Test
    public void aFollowedBloggerOpensOnceFromTheStripAfterAnotherFollow() {
        signedInAsMember1();
        CommunityHandler community = CommunityHandler.last;
        community.follows.removeIf(follow -> follow.startsWith("1->"));
        // Member 1 follows only member 2 at the start, so member 2 leads the strip before the new
        // follow.
        community.follows.add("1->2");
        Host host = community();
        tapTab(host, "关注");
        // The user follows 赵六 from his homepage, then comes back.
        host.current().startActivity(new Intent(host.current(), MineDynamicActivity.class)
                .putExtra("MEMBER_ID", "4"));
        host.settle();
        host.waitForNetwork();
        host.tap("tvAttent");
        host.waitForNetwork();
        host.back();

        // 李四 leads the strip of the bloggers I follow.
        host.tap("李四");
        assertEquals(host.screen(), MineDynamicActivity.class, host.current().getClass());
        host.back();

        // After one back the main screen shows, so the single tap on the strip opened the homepage
        // only once.
        assertEquals("one tap opened his page once\n" + host.screen(), MainActivity.class, host.current().getClass());
    }

    @Test
    public void theFollowingFeedAsksALoggedOutUserToLogIn() {
        Host.backend();
        // Removing the saved login makes the app start logged out.
        RuntimeEnvironment.getApplication().getSharedPreferences(MemberConstant.FILE_MEMBER, 0).edit()
                .remove(MemberConstant.KEY_MEMBER).commit();
        Host host = Host.open(MainActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("rb_community");
        host.waitForNetwork();

        tapTab(host, "关注");

        // Opening the following feed while logged out must lead to the login screen.
        assertEquals(host.screen(), LoginActivity.class, host.current().getClass());
    }

    /** Taps the feed tab with this title. */
    private static void tapTab(Host host, String title) {
        host.tap(title);
        // Waits for the network after the tap, since a newly shown feed page loads its list then.
        host.waitForNetwork();
    }

    /** The view with this text or id name in the feed the pager shows. */
    private static View inPage(ViewPager pager, String textOrId) {
        // Only the fragment at the pager's current item is searched, so views with the same name
        // on other feed pages do not match.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        return find(page.getView(), textOrId);
    }

    /** The list row that holds this view. */
    private static View row(View view) {
        // Climbs parents until the parent is a RecyclerView, which yields the list's row. A null
        // view gives null back, so inPage's result can be passed straight in.
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String textOrId) {
        // contentEquals compares the CharSequence that getText returns with the string. A view
        // with an id also matches when its resource entry name equals the string. && binds tighter
        // than ||, so each half is tested on its own.
        if (view instanceof TextView && textOrId.contentEquals(((TextView) view).getText())
                || view.getId() != View.NO_ID && textOrId.equals(view.getResources().getResourceEntryName(view.getId()))) {
            return view;
        }
        // Children are searched depth first in child order, and the first match wins.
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
            // The interrupt flag is set again so the thread stays marked as interrupted after the
            // sleep is cut short.
            Thread.currentThread().interrupt();
        }
    }
}
