package com.eldetix.waterstationbuyer.school;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.eldetix.arcs.util.FastClickUtils;
import com.eldetix.waterstationbuyer.features.schools.SchoolEntryActivity;
import com.eldetix.waterstationbuyer.features.schools.SchoolFeatureActivity;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.activity.ArticleReplyActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.MedalsWallActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.QuestionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolSearchConditionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolSearchListActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.StarAuthDialogActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.WebViewCommonActivity;
import com.eldetix.waterstationbuyer.mvvm.ui.activity.KjxnActivity;
import com.eldetix.waterstationbuyer.mvvm.ui.activity.AuthLevelActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import backend.MessagesHandler;
import backend.SchoolHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Open the school's columns, comment on an article, like and reply to a comment, search,
 * take the quiz, see my star level, my medals and certificates, and the tech for agriculture pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    /**
     * The handler whose data the backend serves; it keeps what earlier tests added, so nothing
     * here assumes it starts empty.
     */
    private SchoolHandler store;

    @Before
    public void signIn() {
        Host.backend();
        // The app registers itself with the utilities once the user has agreed at the start.
        Utils.init(RuntimeEnvironment.getApplication());
        // Reuses the handler recorded in SchoolHandler.last when there is one, else builds a new
        // one on the same backend.
        store = SchoolHandler.last != null ? SchoolHandler.last : new SchoolHandler(Host.backend());
        // A tap from the previous test would otherwise still count as the last click and make the
        // app drop this test's first one.
        allowNextClick();
        // Member 1, an operator with the dispenser licence, logged in before.
        Host.signIn("{\"token\":\"token-1\",\"isOperator\":1,\"hasLicenseDispenser\":\"1\",\"operator\":"
                + "{\"memberId\":1,\"memberName\":\"张三\",\"mobile\":\"13800000000\",\"operatorId\":1,\"status\":1}}");
    }

    @Test
    public void searchingListsTheArticlesThatMatch() {
        // Launches the app as a user who already agreed, closes its adverts, then starts this
        // screen; the saved login is read on that start.
        Host host = Host.open(SchoolFeatureActivity.class, new Intent());
        // Returns once no request has been in flight for 400 ms, with a cap of about ten seconds
        // of quiet.
        host.waitForNetwork();

        // Matched by visible text; tap looks for an id name first and then for text or hint.
        host.tap("搜索");
        assertEquals(SchoolSearchConditionActivity.class, host.current().getClass());
        // With an id name the field's content is replaced by setText, not typed a key at a time.
        host.type("et_search", "净水");
        host.tap("itv_search");
        host.waitForNetwork();

        assertEquals(SchoolSearchListActivity.class, host.current().getClass());
        // Appending screen() makes a failure print the shown view tree.
        assertNotNull("the matching articles show\n" + host.screen(), host.find("乡村净水站运营心得"));
        assertNotNull(host.find("净水设备的日常维护"));
        // The title of article 3, as the detail test below shows it, must not be among the
        // results.
        assertNull(host.find("养殖致富的三个窍门"));
    }

    @Test
    public void aCommentIsStoredWithTheArticle() {
        Host host = Host.open(SchoolDetailActivity.class, new Intent().putExtra("ArticleId", 3));
        // The detail screen delays its request, so a plain waitForNetwork could return before it
        // is sent.
        waitForDelayedRequest(host);
        assertNotNull("the article shows\n" + host.screen(), host.find("养殖致富的三个窍门"));

        host.type("editComment", "很有用，谢谢分享");
        host.tap("tvSubmitComment");
        waitForDelayedRequest(host);

        // The message is read from the app's resources, so it follows the zh-rCN qualifiers Host
        // sets.
        assertNotNull("the screen says so\n" + host.screen(), host.find(host.current().getString(R.string.suc_comment)));
        // The shared store appends, so this test's comment is expected as the last one.
        SchoolHandler.Comment stored = store.comments.get(store.comments.size() - 1);
        assertEquals(3, stored.articleId);
        assertEquals("很有用，谢谢分享", stored.content);
        // Stored as a string; it is memberId 1 of the login saved in signIn.
        assertEquals("1", stored.memberId);
    }

    @Test
    public void theFirstCommentTakesThePlaceOfTheNoCommentsLine() {
        // No other test in this class comments on article 4, so it still shows the empty line
        // here.
        Host host = Host.open(SchoolDetailActivity.class, new Intent().putExtra("ArticleId", 4));
        waitForDelayedRequest(host);
        assertNotNull("an article without comments says so\n" + host.screen(), host.find("暂无评论"));

        host.type("editComment", "夏天要多喝水");
        host.tap("tvSubmitComment");
        waitForDelayedRequest(host);

        assertNotNull("the comment shows\n" + host.screen(), host.find("夏天要多喝水"));
        assertNull(host.screen(), host.find("暂无评论"));
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        // Counted before the screen opens, so comments added by earlier tests do not matter.
        int before = store.comments.size();
        Host host = Host.open(SchoolDetailActivity.class, new Intent().putExtra("ArticleId", 3));
        waitForDelayedRequest(host);

        // Nothing is typed, so the comment field is still empty when submit is tapped.
        host.tap("tvSubmitComment");
        host.waitForNetwork();

        // find also matches hints, so this passes whether the prompt shows as text or as the
        // field's hint.
        assertNotNull("the screen asks for a comment\n" + host.screen(), host.find("请输入评论内容"));
        assertEquals(before, store.comments.size());
    }

    @Test
    public void aWrongAnswerIsShownAndEarnsNothing() {
        // Null when the member has earned nothing yet; assertEquals then compares null with null.
        Integer earnedBefore = store.earned.get("1");
        Host host = Host.open(QuestionActivity.class, new Intent());
        host.waitForNetwork();
        ((RadioButton) host.find("每年")).setChecked(true);
        ((RadioButton) host.find("适合")).setChecked(true);

        host.tap("提交答案");
        host.waitForNetwork();

        // Choosing "每天" scores 2 in the right-answer test, so choosing "每年" here leaves 1 of the 2
        // answers right.
        assertEquals(Integer.valueOf(1), store.quizScores.get("1"));
        assertNotNull("the wrong answers show\n" + host.screen(), host.find("错题集"));
        // A score below full earns no points.
        assertEquals(earnedBefore, store.earned.get("1"));
    }

    /** The article screen sends its requests (the article, a comment) half a second late. */
    private static void waitForDelayedRequest(Host host) {
        try {
            // Real time, 200 ms past the half-second delay, before waiting for the answers.
            Thread.sleep(700);
        } catch (InterruptedException e) {
            // Turns the interruption into an unchecked failure of the test.
            throw new IllegalStateException(e);
        }
        host.waitForNetwork();
    }


    /** The app drops a click that comes within a second of the last one, across screens. */
    private static void allowNextClick() {
        try {
            // lastClickTime is a private static field, reached by reflection.
            Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A null target sets the static field; zero puts the last click far in the past.
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            // A renamed field fails every test here at once.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aColumnListsItsArticles() {
        Host host = Host.open(SchoolFeatureActivity.class, new Intent());
        host.waitForNetwork();

        // The column is opened by its tile's text.
        host.tap("乐农资讯");
        host.waitForNetwork();

        assertEquals(SchoolEntryActivity.class, host.current().getClass());
        assertNotNull("the column's articles show\n" + host.screen(), host.find("乡村净水站运营心得"));
        assertNotNull(host.find("净水设备的日常维护"));
        assertNull("articles of other columns do not show\n" + host.screen(), host.find("养殖致富的三个窍门"));
    }

    @Test
    public void answeringTheQuizRightEarnsPoints() {
        // Defaults to 0 for a member who has earned nothing yet.
        int earnedBefore = store.earned.getOrDefault("1", 0);
        // Balance kept by the messages handler, checked below to see that points reach it.
        int balanceBefore = MessagesHandler.last.balance("1");
        Host host = Host.open(SchoolFeatureActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("乐农资讯");
        host.waitForNetwork();

        // The column tile was just tapped, so the click record is cleared before the article tap.
        allowNextClick();
        host.tap("每日一答：净水知识小测验");
        host.waitForNetwork();
        assertEquals(QuestionActivity.class, host.current().getClass());
        ((RadioButton) host.find("每天")).setChecked(true);
        ((RadioButton) host.find("适合")).setChecked(true);
        host.tap("提交答案");
        host.waitForNetwork();

        // Both answers right gives a score of 2.
        assertEquals(Integer.valueOf(2), store.quizScores.get("1"));
        // Worked example: starting from 0 earned and a balance of 100, the quiz should leave 20
        // earned and a balance of 120.
        assertEquals(earnedBefore + 20, (int) store.earned.get("1"));
        assertEquals("the points reach the balance", balanceBefore + 20, MessagesHandler.last.balance("1"));
    }

    @Test
    public void theStarLevelScreenShowsMyLevel() {
        // Set in the store before the screen opens, so the screen's first request returns level 2.
        store.starLevels.put("1", 2);
        Host host = Host.open(AuthLevelActivity.class, new Intent());
        host.waitForNetwork();

        assertEquals(host.screen(), "二星认证", host.text("tvLevel"));
    }

    @Test
    public void aStarLevelAwardArrivingByPushShowsTheLevelAndItsPoints() {
        // Opened straight from the push extras; no network wait, since the texts are built from
        // star "3" and award "50积分".
        Host host = Host.open(StarAuthDialogActivity.class, new Intent().putExtra("star", "3").putExtra("award", "50积分"));

        assertEquals(host.screen(), "恭喜获得3星认证", host.text("tv_auth"));
        assertEquals("获得50积分奖励", host.text("tv_award"));
    }

    @Test
    public void aTechForAgricultureTileOpensItsInformationPage() {
        Host host = Host.open(SchoolFeatureActivity.class, new Intent());
        host.waitForNetwork();

        host.tap("科技兴农");
        // The tile opens its screen at once, before any network answer.
        assertEquals(KjxnActivity.class, host.current().getClass());
        // Clears the click record before the second tap on the tile's item.
        allowNextClick();
        assertNotNull(host.find("政策扶持"));
        // The tile is found by its text, then tapped by its id name.
        host.tap("ll_zhengcefuchi");

        assertEquals(WebViewCommonActivity.class, host.current().getClass());
        // The web screen's title differs from the tile's label.
        assertNotNull("the page shows under its own title\n" + host.screen(), host.find("政策法规"));
        WebView page = findWebView(host.current().getWindow().getDecorView());
        assertNotNull("the screen shows a web page\n" + host.screen(), page);
        // The Robolectric shadow records the URL the WebView last loaded.
        assertEquals("http://nc.mofcom.gov.cn/channel/information/zxPolicy.shtml",
                Shadows.shadowOf(page).getLastLoadedUrl());
    }

    /**
     * Depth-first over the view tree in child order, returning the first WebView found, or null
     * when there is none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void myTrainingCertificatesShowTheStarsIHaveEarned() {
        // Level 3 should light the first three of the five medals.
        store.starLevels.put("1", 3);
        Host host = Host.open(MedalsWallActivity.class, new Intent());
        host.waitForNetwork();

        host.tap("培训证书");
        host.waitForNetwork();

        assertEquals("the first three are lit\n" + host.screen(), Arrays.asList(true, true, true, false, false),
                Arrays.asList(lit(host, "一星认证"), lit(host, "二星认证"), lit(host, "三星认证"),
                        lit(host, "四星认证"), lit(host, "五星认证")));
        allowNextClick();
        // Any medal opens the level screen, which shows the member's own level, not the level of
        // the medal tapped.
        host.tap("一星认证");
        host.waitForNetwork();
        assertEquals(AuthLevelActivity.class, host.current().getClass());
        assertEquals(host.screen(), "三星认证", host.text("tvLevel"));
    }

    /** Whether the medal with this name shows lit (its box ticked). */
    private static boolean lit(Host host, String name) {
        View label = host.find(name);
        assertNotNull("no medal " + name + "\n" + host.screen(), label);
        // Relies on the label and its cb_img checkbox sharing a parent; a missing checkbox fails
        // with a NullPointerException.
        return ((CheckBox) ((View) label.getParent()).findViewById(R.id.cb_img)).isChecked();
    }

    @Test
    public void iLikeACommentAndReplyToIt() {
        // The nanoTime suffix keeps this text unique in the shared store, so find matches only
        // this test's row.
        String said = "少量多次喝水很对 " + System.nanoTime();
        // Written by member 7 straight into the store, so it is another member's comment that the
        // signed-in member likes.
        SchoolHandler.Comment comment = store.addComment(5, "7", "李四", said);
        Host host = Host.open(SchoolDetailActivity.class, new Intent().putExtra("ArticleId", 5));
        waitForDelayedRequest(host);
        View commentText = host.find(said);
        assertNotNull("the comment shows\n" + host.screen(), commentText);
        // The like and reply controls are looked up inside the comment's row.
        View row = (View) commentText.getParent();

        // performClick skips Host's hit checks and pacing.
        row.findViewById(R.id.llPraise).performClick();
        host.waitForNetwork();
        assertEquals(host.screen(), "1", ((TextView) row.findViewById(R.id.tvPraise)).getText().toString());
        // likedBy holds member ids; only the signed-in member's "1" should be in it.
        assertEquals(Collections.singleton("1"), comment.likedBy);

        row.findViewById(R.id.llReply).performClick();
        // settle opens the screen the click started.
        host.settle();
        assertEquals(ArticleReplyActivity.class, host.current().getClass());
        waitForDelayedRequest(host);
        host.type("editReply", "谢谢提醒");
        host.tap("tvSubmitReply");
        waitForDelayedRequest(host);

        // The reply names the author of the comment replied to.
        assertNotNull("the reply shows\n" + host.screen(), host.find("回复 李四：谢谢提醒"));
        assertEquals("1", host.text("tvReply"));
        SchoolHandler.Reply stored = store.replies.get(store.replies.size() - 1);
        assertEquals(comment.id, stored.commentId);
        assertEquals("1", stored.memberId);
        // memberIdBefore is the author of the comment replied to, member 7.
        assertEquals("7", stored.memberIdBefore);
        assertEquals("谢谢提醒", stored.content);
    }

    @Test
    public void iDeleteMyCommentAndItIsGoneWhenIOpenTheArticleAgain() {
        String said = "这条评论要删掉 " + System.nanoTime();
        // Written as member 1, the signed-in member, so it is the user's own comment.
        SchoolHandler.Comment comment = store.addComment(5, "1", "张三", said);
        Host host = Host.open(SchoolDetailActivity.class, new Intent().putExtra("ArticleId", 5));
        waitForDelayedRequest(host);
        assertNotNull("the comment shows\n" + host.screen(), host.find(said));

        host.hold(said);
        // tap searches the dialog on top first, so the confirm button is found there.
        host.tap("是");
        waitForDelayedRequest(host);

        assertNull("the row is gone\n" + host.screen(), host.find(said));
        // No dialog is left showing over the screen.
        assertNull("nothing is left loading\n" + host.screen(), host.dialog());
        assertFalse(store.comments.contains(comment));
        assertEquals(Collections.emptySet(), comment.likedBy);

        host.back();
        // Started from the screen that is now on top, as the app would start it.
        host.current().startActivity(new Intent(host.current(), SchoolDetailActivity.class).putExtra("ArticleId", 5));
        host.settle();
        waitForDelayedRequest(host);
        assertEquals(SchoolDetailActivity.class, host.current().getClass());
        assertNull("the comment stays deleted\n" + host.screen(), host.find(said));
    }

    @Test
    public void aCommentIsLikedOnlyOnce() {
        String said = "每天八杯水 " + System.nanoTime();
        SchoolHandler.Comment comment = store.addComment(5, "7", "李四", said);
        // Pre-liked by the signed-in member directly in the store.
        comment.likedBy.add("1");
        Host host = Host.open(SchoolDetailActivity.class, new Intent().putExtra("ArticleId", 5));
        waitForDelayedRequest(host);
        View row = (View) host.find(said).getParent();

        row.findViewById(R.id.llPraise).performClick();
        host.waitForNetwork();

        // The second like is refused with a toast.
        assertEquals("您已经点过赞了", ShadowToast.getTextOfLatestToast());
        assertEquals("1", ((TextView) row.findViewById(R.id.tvPraise)).getText().toString());
        // The refused like adds no second entry.
        assertEquals(1, comment.likedBy.size());
    }
}
