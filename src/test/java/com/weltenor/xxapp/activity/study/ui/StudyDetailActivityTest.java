/*
 * Tests the course detail screen: buying and choosing courses, chapter playback with breakpoint
 * reports, switching chapters, slide images, HTML chapters, an unknown course, and the
 * description, tests and share tabs. open makes user 1001 the saved user, runs the splash, and
 * consumes its intent; it then starts the course with the static starter and waits for the title
 * to load. Helpers read texts, pick tab pages, look up learn records in the server data, register
 * video durations with the shadow media player, and advance the main looper clock until a
 * condition holds.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.ConfirmActivity;
import com.weltenor.xxapp.activity.start.SplashActivity;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.widget.MyPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyDetailActivityTest {

    static final String RES = "http://learn.example/res/";

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
    }

    @After
    public void tearDown() {
        // lets ButterKnife's click debouncer enable clicks again
        shadowOf(getMainLooper()).idle();
    }

    /** User 1001 starts the app; the course opens as a study reminder opens it. */
    public static ActivityController<StudyDetailActivity> open(String courseId) throws Exception {
        // With a saved user, the splash skips login, and the course screen has a user to report
        // for.
        SPUtils.put(RuntimeEnvironment.getApplication(), "userInfo", "{\"userId\":\"1001\",\"nickName\":\"张三\",\"visitor\":false}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        // This call takes the splash's own intent, so the next nextIntent returns the course
        // intent.
        AppHarness.until(() -> AppHarness.nextIntent() != null);
        StudyDetailActivity.gotoStudyDetailActivity(courseId, "", "");
        // The course screen is built from the intent the starter sent, so it gets the same extras
        // a reminder would give.
        ActivityController<StudyDetailActivity> c = Robolectric.buildActivity(StudyDetailActivity.class, AppHarness.nextIntent()).setup();
        AppHarness.until(() -> text(c.get(), R.id.tv_title1).length() > 0);
        // settle(500) lets the remaining loads after the title finish before tests read other
        // views.
        AppHarness.settle(500);
        return c;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T page(Activity a, int i) {
        // Tab pages are read as children of the view pager by index: 0 is the chapter list, 1 the
        // description and 3 the tests list.
        return (T) ((ViewGroup) a.findViewById(R.id.tab_viewPage)).getChildAt(i);
    }

    public static View popup(Activity a) {
        // The newest view added to the activity's window manager is the last in the list. With no
        // views, get(-1) throws.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(a.getWindowManager())).getViews();
        return views.get(views.size() - 1);
    }

    static JsonObject record(String chapterId) {
        // A linear scan over the server's learn records returns the first match for the chapter,
        // or null when none exists.
        for (JsonElement e : StubServer.list("learnRecords")) {
            if (e.getAsJsonObject().get("chapterId").getAsString().equals(chapterId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static void media(String chapterId, int ms) {
        // The registered duration is in milliseconds, with zero preparation delay. The URL must
        // match the one the player loads, built from RES, video/, the chapter id and .mp4.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RES + "video/" + chapterId + ".mp4"), new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    /** Plays on (player clock 1 s per step) until cond holds. */
    static void playUntil(Callable<Boolean> cond) throws Exception {
        // Each step also sleeps 60 ms of real time, so work off the main thread can deliver its
        // answers. After 200 steps without success, the final assertTrue fails.
        for (int i = 0; i < 200 && !cond.call(); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(60);
        }
        assertTrue(cond.call());
    }

    @Test
    public void paidCourseIsBoughtThroughConfirm() throws Exception {
        StudyDetailActivity a = open("205").get();
        assertEquals("微课制作", text(a, R.id.tv_title1));
        // The course price is shown as 20.0, and the same value reaches the confirm screen as a
        // double extra.
        assertEquals("20.0", text(a, R.id.tv_jinpi));
        TabLayout tabs = (TabLayout) a.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("章节列表", tabs.getTabAt(0).getText());
        assertEquals("点击购买", text(a, R.id.tv_buy));
        a.findViewById(R.id.tv_buy).performClick();
        Intent confirm = AppHarness.nextIntent();
        assertEquals(ConfirmActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals(20.0, confirm.getDoubleExtra("price", 0), 0);
    }

    @Test
    public void freeCourseIsChosenThenLearned() throws Exception {
        StudyDetailActivity a = open("204").get();
        assertEquals("选课", text(a, R.id.tv_buy));
        a.findViewById(R.id.tv_buy).performClick();
        AppHarness.until(() -> "选课成功".equals(AppHarness.lastToast()));
        // Opening the course again shows it as bought, so the choice was stored by the server.
        assertEquals("已购买", text(open("204").get(), R.id.tv_buy));
    }

    @Test
    public void chapterPlaysReportsAndNextLoadResumes() throws Exception {
        ActivityController<StudyDetailActivity> c = open("203");
        StudyDetailActivity a = c.get();
        MyPlayer player = (MyPlayer) a.findViewById(R.id.player);
        // the latest-learned chapter is set up at its breakpoint
        assertEquals(RES + "video/2032.mp4", player.url);
        // The breakpoint is held in milliseconds, here 90000 for 90 s.
        assertEquals(90000, player.seekToInAdvance);
        media("2032", 240000);
        // The report interval is lowered from the configured 30 so that reports arrive within a
        // few player steps.
        SPUtils.put(a, "studysaveinterval", "1");
        ((ListView) page(a, 0)).performItemClick(null, 1, 1);
        // The recorded breakPoint is in seconds, so values above 95 come from this playback rather
        // than the earlier 90.
        playUntil(() -> record("2032").get("breakPoint").getAsInt() > 95);
        playUntil(() -> player.getCurrentPositionWhenPlaying() > 110000);
        // Pausing makes the screen report its latest position.
        c.pause();
        a = open("203").get();
        int saved = record("2032").get("breakPoint").getAsInt();
        assertTrue(saved > 100);
        // The stored seconds are turned into milliseconds when resuming; for example, a saved 112
        // gives a seekToInAdvance of 112000.
        assertEquals(saved * 1000, ((MyPlayer) a.findViewById(R.id.player)).seekToInAdvance);
        assertEquals("之第二节 班干部培养", text(a, R.id.tv_title));
    }

    @Test
    public void switchingChapterReportsTheOldOneAndStartsAtTheNewBreakpoint() throws Exception {
        StudyDetailActivity a = open("203").get();
        MyPlayer player = (MyPlayer) a.findViewById(R.id.player);
        media("2031", 300000);
        media("2032", 240000);
        ListView chapters = page(a, 0);
        chapters.performItemClick(null, 1, 1);
        playUntil(() -> player.getCurrentPositionWhenPlaying() > 100000);
        chapters.performItemClick(null, 0, 0);
        // Chapter 2031 starts at its breakpoint: 300 s read back below, times 1000, gives 300000
        // ms.
        assertEquals(300000, player.seekToInAdvance);
        // Switching chapters reports the old chapter 2032 past its earlier 90.
        playUntil(() -> record("2032").get("breakPoint").getAsInt() > 90);
        assertEquals(300, record("2031").get("breakPoint").getAsInt());
        // row 1 is partly learned: "继续"
        ImageView icon = (ImageView) chapters.getAdapter().getView(1, null, chapters).findViewById(R.id.tv_item_type);
        assertEquals(R.mipmap.jixu, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    /** What Glide was last asked to load into view. */
    static Object loaded(ImageView view) throws Exception {
        Object request = view.getTag();
        // The request is read reflectively from the view's tag. A null tag, or a tag whose class
        // has no model field, throws.
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }

    @Test
    public void slideVideoShowsThePassedSlideAndKeepsRotationOff() throws Exception {
        ActivityController<StudyDetailActivity> c = open("201");
        StudyDetailActivity a = c.get();
        MyPlayer player = (MyPlayer) a.findViewById(R.id.player);
        media("2012", 100000);
        ((ListView) page(a, 0)).performItemClick(null, 1, 1);
        playUntil(() -> player.getCurrentPositionWhenPlaying() > 40000);
        // At 40 s into the 100 s video, the cover shows the second slide of chapter 2012.
        assertEquals(RES + "ppt/2012-2.png", loaded(player.coverImageView));
        // Rotation stays off even after pause and resume, so the sensor listener is not registered
        // again.
        c.pause().resume();
        assertFalse(shadowOf(a.mSensorManager).hasListener(a.mSensorEventListener));
    }

    @Test
    public void htmlChapterShowsPageAndReportsTime() throws Exception {
        StudyDetailActivity a = open("203").get();
        SPUtils.put(a, "studysaveinterval", "1");
        ((ListView) page(a, 0)).performItemClick(null, 2, 2);
        // Row 2 is an HTML chapter, which starts the HTML player screen instead of the video
        // player.
        ActivityController<HtmlCoursePlayActivity> html = Robolectric.buildActivity(HtmlCoursePlayActivity.class, AppHarness.nextIntent()).setup();
        assertEquals(RES + "html/2033.html", shadowOf((WebView) html.get().findViewById(R.id.web)).getLastLoadedUrl());
        // Advancing the clock by 3 s leads to a report with a learnTime of 3.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        AppHarness.until(() -> record("2033") != null && record("2033").get("learnTime").getAsInt() == 3);
        html.pause();
        // Pausing the HTML screen reports full coverage.
        assertEquals(100, record("2033").get("learnCoverRate").getAsInt());
    }

    @Test
    public void unknownCourseLeavesItsButtonsIdle() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "userInfo", "{\"userId\":\"1001\"}");
        Robolectric.buildActivity(SplashActivity.class).setup();
        AppHarness.until(() -> AppHarness.nextIntent() != null);
        StudyDetailActivity.gotoStudyDetailActivity("999", "", "");
        StudyDetailActivity a = Robolectric.buildActivity(StudyDetailActivity.class, AppHarness.nextIntent()).setup().get();
        // The toast shows that the course lookup has failed before the buttons are tried.
        AppHarness.until(() -> "课程不存在".equals(AppHarness.lastToast()));
        View share = ((ViewGroup) a.findViewById(R.id.top_bar)).getChildAt(2);
        // share, fenxiang, comment_num and ceyan_button are each clicked, with settle(0) after
        // each click, and none of them may start a screen.
        for (View button : new View[]{share, a.findViewById(R.id.fenxiang), a.findViewById(R.id.comment_num), a.findViewById(R.id.ceyan_button)}) {
            button.performClick();
            AppHarness.settle(0);
        }
        assertEquals(null, AppHarness.nextIntent());
    }

    @Test
    public void descriptionTestsAndShare() throws Exception {
        StudyDetailActivity a = open("201").get();
        assertEquals("从教学目标到课堂评价，讲解一节课的完整设计。", ((TextView) page(a, 1)).getText().toString());
        ListView tests = page(a, 3);
        // Course 201 has two tests, and row 1 carries its page and name as extras.
        assertEquals(2, tests.getCount());
        tests.performItemClick(null, 1, 1);
        Intent test = AppHarness.nextIntent();
        assertEquals("http://learn.example/test/702.html", test.getStringExtra("content"));
        assertEquals("课堂评价测验", test.getStringExtra("name"));
        a.findViewById(R.id.ceyan_button).performClick();
        CeyanDetailActivity ceyan = AppHarness.follow();
        assertTrue(AppHarness.texts(ceyan.getWindow().getDecorView()).contains("课堂教学设计"));
        assertEquals("http://learn.example/test/201.html", shadowOf((WebView) ceyan.findViewById(R.id.web)).getLastLoadedUrl());
        // settle(100) lets the test screen's posted work finish before sharing.
        AppHarness.settle(100);
        a.findViewById(R.id.fenxiang).performClick();
        // The share click sends a chooser intent; the text goes to the wrapped EXTRA_INTENT,
        // holding the title and the course link on separate lines.
        Intent send = AppHarness.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("课堂教学设计\nhttp://learn.example/share/course/201", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
