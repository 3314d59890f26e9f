package com.eldetix.waterstationbuyer.school;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.blankj.utilcode.util.Utils;
import com.eldetix.arcs.util.FastClickUtils;
import com.eldetix.waterstationbuyer.constant.MemberConstant;
import com.eldetix.waterstationbuyer.features.schools.SchoolEntryActivity;
import com.eldetix.waterstationbuyer.features.schools.SchoolFeatureActivity;
import com.eldetix.waterstationbuyer.R;
import com.eldetix.waterstationbuyer.mvp.ui.activity.QuestionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolDetailActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolSearchConditionActivity;
import com.eldetix.waterstationbuyer.mvp.ui.activity.SchoolSearchListActivity;
import com.eldetix.waterstationbuyer.mvvm.ui.activity.AuthLevelActivity;
import com.eldetix.waterstationbuyer.start.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import backend.SchoolHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Jobs 67 to 71: open the school's columns, comment on an article, search, take the quiz, see my star level. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    private SchoolHandler store;

    @Before
    public void signIn() {
        Host.backend();
        // The app registers itself with the utilities once the user has agreed at the start.
        Utils.init(RuntimeEnvironment.getApplication());
        store = SchoolHandler.last != null ? SchoolHandler.last : new SchoolHandler(Host.backend());
        allowNextClick();
    }

    /**
     * Starts the app as member 1 who signed in before (the app restores the saved member when its
     * process starts), then opens this screen from the main screen.
     */
    private static Host open(Class<? extends Activity> screen, Intent intent) {
        RuntimeEnvironment.getApplication().getSharedPreferences("share_data", 0).edit()
                .putBoolean("firstLaunch", false).commit();
        Host host = Host.launch();
        MemberConstant.sIsLogin = true;
        MemberConstant.sToken = "token-1";
        MemberConstant.sMemberId = 1;
        MemberConstant.sOperatorId = 1;
        MemberConstant.sMemberName = "张三";
        host.waitForNetwork();
        host.current().startActivity(intent.setClass(host.current(), screen));
        host.settle();
        return host;
    }

    @Test
    public void searchingListsTheArticlesThatMatch() {
        Host host = open(SchoolFeatureActivity.class, new Intent());
        host.waitForNetwork();

        host.tap("搜索");
        assertEquals(SchoolSearchConditionActivity.class, host.current().getClass());
        host.type("et_search", "净水");
        host.tap("itv_search");
        host.waitForNetwork();

        assertEquals(SchoolSearchListActivity.class, host.current().getClass());
        assertNotNull("the matching articles show\n" + host.screen(), host.find("乡村净水站运营心得"));
        assertNotNull(host.find("净水设备的日常维护"));
        assertNull(host.find("养殖致富的三个窍门"));
    }

    @Test
    public void aCommentIsStoredWithTheArticle() {
        Host host = open(SchoolDetailActivity.class, new Intent().putExtra("ArticleId", 3));
        waitForDelayedRequest(host);
        assertNotNull("the article shows\n" + host.screen(), host.find("养殖致富的三个窍门"));

        host.type("editComment", "很有用，谢谢分享");
        host.tap("tvSubmitComment");
        waitForDelayedRequest(host);

        assertNotNull("the screen says so\n" + host.screen(), host.find(host.current().getString(R.string.suc_comment)));
        SchoolHandler.Comment stored = store.comments.get(store.comments.size() - 1);
        assertEquals(3, stored.articleId);
        assertEquals("很有用，谢谢分享", stored.content);
        assertEquals("1", stored.memberId);
    }

    @Test
    public void anEmptyCommentIsNotSent() {
        int before = store.comments.size();
        Host host = open(SchoolDetailActivity.class, new Intent().putExtra("ArticleId", 3));
        waitForDelayedRequest(host);

        host.tap("tvSubmitComment");
        host.waitForNetwork();

        assertNotNull("the screen asks for a comment\n" + host.screen(), host.find("请输入评论内容"));
        assertEquals(before, store.comments.size());
    }

    @Test
    public void aWrongAnswerIsShownAndEarnsNothing() {
        Integer earnedBefore = store.earned.get("1");
        Host host = open(QuestionActivity.class, new Intent());
        host.waitForNetwork();
        ((RadioButton) host.find("每年")).setChecked(true);
        ((RadioButton) host.find("适合")).setChecked(true);

        host.tap("提交答案");
        host.waitForNetwork();

        assertEquals(Integer.valueOf(1), store.quizScores.get("1"));
        assertNotNull("the wrong answers show\n" + host.screen(), host.find("错题集"));
        assertEquals(earnedBefore, store.earned.get("1"));
    }

    /** The article screen sends its requests (the article, a comment) half a second late. */
    private static void waitForDelayedRequest(Host host) {
        try {
            Thread.sleep(700);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        host.waitForNetwork();
    }

    /** Taps the list row that shows this text. */
    private static void tapRow(Host host, String text) {
        View view = host.find(text);
        assertNotNull("no row " + text + "\n" + host.screen(), view);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        host.settle();
    }

    /** The app drops a click that comes within a second of the last one, across screens. */
    private static void allowNextClick() {
        try {
            Field last = FastClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aColumnListsItsArticles() {
        Host host = open(SchoolFeatureActivity.class, new Intent());
        host.waitForNetwork();

        host.tap("乐农资讯");
        host.waitForNetwork();

        assertEquals(SchoolEntryActivity.class, host.current().getClass());
        assertNotNull("the column's articles show\n" + host.screen(), host.find("乡村净水站运营心得"));
        assertNotNull(host.find("净水设备的日常维护"));
        assertNull("articles of other columns do not show\n" + host.screen(), host.find("养殖致富的三个窍门"));
    }

    @Test
    public void answeringTheQuizRightEarnsPoints() {
        int earnedBefore = store.earned.getOrDefault("1", 0);
        Host host = open(SchoolFeatureActivity.class, new Intent());
        host.waitForNetwork();
        host.tap("乐农资讯");
        host.waitForNetwork();

        allowNextClick();
        tapRow(host, "每日一答：净水知识小测验");
        host.waitForNetwork();
        assertEquals(QuestionActivity.class, host.current().getClass());
        ((RadioButton) host.find("每天")).setChecked(true);
        ((RadioButton) host.find("适合")).setChecked(true);
        host.tap("提交答案");
        host.waitForNetwork();

        assertEquals(Integer.valueOf(2), store.quizScores.get("1"));
        assertEquals(earnedBefore + 20, (int) store.earned.get("1"));
    }

    @Test
    public void theStarLevelScreenShowsMyLevel() {
        store.starLevels.put("1", 2);
        Host host = open(AuthLevelActivity.class, new Intent());
        host.waitForNetwork();

        assertEquals(host.screen(), "二星认证", host.text("tvLevel"));
    }
}
