/*
 * Checks posting comments and replies against the stub server's comments list in two places: the
 * comment tab of StudyDetailActivity for study 203, and CommentListActivity opened from its
 * comment box. Both tests load a first page of 10 rows and page once to 12. Each then posts a
 * comment that must appear at the top and replies to list row 1. replies then checks that the
 * stored reply points at stored comment 11. open and popup come from StudyDetailActivityTest.
 */
package com.weltenor.xxapp.activity;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.AppHarness;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import stubserver.StubServer;
import swipetoloadlayout.SwipeToLoadLayout;

import static android.os.Looper.getMainLooper;
import static com.weltenor.xxapp.activity.study.ui.StudyDetailActivityTest.open;
import static com.weltenor.xxapp.activity.study.ui.StudyDetailActivityTest.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
    }

    @After
    public void tearDown() {
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Builds row 0 with a null convertView, so the text reflects the adapter's current data rather
     * than a recycled view.
     */
    static String first(ListView list) {
        return AppHarness.texts(list.getAdapter().getView(0, null, list));
    }

    /** Types text into the comment popup and sends it. */
    static View send(Activity a, String text) {
        // Any comment popup is found through popup, whether it was opened for a new comment or for
        // a reply.
        View popup = popup(a);
        ((EditText) popup.findViewById(R.id.et_comment)).setText(text);
        popup.findViewById(R.id.btn_send).performClick();
        return popup;
    }

    /**
     * A reply is linked to its comment in two ways: its parentId equals the comment's commentId,
     * and its replyId equals the comment's userId.
     */
    static void replies(JsonObject comment, JsonObject reply) {
        assertEquals(comment.get("commentId"), reply.get("parentId"));
        assertEquals(comment.get("userId"), reply.get("replyId"));
    }

    @Test
    public void commentTabPagesAndPosts() throws Exception {
        StudyDetailActivity a = open("203").get();
        ListView list = (ListView) a.findViewById(R.id.tab_viewPage).findViewById(R.id.swipe_target);
        // The first page holds 10 comments.
        assertEquals(10, list.getCount());
        a.findViewById(R.id.comment_layout).performClick();
        AppHarness.settle(100);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) a.findViewById(R.id.swipeToLoadLayout);
        // The first load-more brings the count to 12; the two further loads below must add
        // nothing, so paging stops at 12 rows.
        swipe.setLoadingMore(true);
        AppHarness.until(() -> list.getCount() == 12);
        swipe.setLoadingMore(true);
        AppHarness.settle(500);
        swipe.setLoadingMore(true);
        AppHarness.settle(500);
        assertEquals(12, list.getCount());
        a.findViewById(R.id.comment_layout).performClick();
        View popup = send(a, "很好的一课");
        AppHarness.until(() -> first(list).contains("很好的一课"));
        assertEquals("评论成功", AppHarness.lastToast());
        // A successful send closes the popup.
        assertFalse(popup.isAttachedToWindow());
        ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_reply)).performClick();
        send(a, "同意");
        AppHarness.until(() -> first(list).contains("同意"));
        JsonArray comments = StubServer.list("comments");
        // After paging there are 12 stored comments (indexes 0 to 11). The new comment is stored
        // at 12 and the reply at 13. List row 1, just under the new comment, is stored comment 11.
        replies(comments.get(11).getAsJsonObject(), comments.get(13).getAsJsonObject());
    }

    @Test
    public void commentListPostsBase64AndReplies() throws Exception {
        StudyDetailActivity a = open("203").get();
        a.findViewById(R.id.comment_edit).performClick();
        CommentListActivity c = AppHarness.follow();
        ListView list = (ListView) c.findViewById(R.id.swipe_target);
        AppHarness.until(() -> list.getCount() == 10);
        ((SwipeToLoadLayout) c.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        AppHarness.until(() -> list.getCount() == 12);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        JsonArray comments = StubServer.list("comments");
        // A comment of only a space must not be stored: the size stays at 12 after the wait.
        send(c, " ");
        AppHarness.settle(300);
        assertEquals(12, comments.size());
        send(c, "学到了");
        AppHarness.until(() -> first(list).contains("学到了"));
        // The stored content reads back as the text that was typed.
        assertEquals("学到了", comments.get(12).getAsJsonObject().get("content").getAsString());
        ((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.tv_reply)).performClick();
        send(c, "同意");
        AppHarness.until(() -> first(list).contains("同意"));
        // Same indexes as in the tab test: row 1 is comment 11, and the reply lands at 13 after
        // the new comment at 12.
        replies(comments.get(11).getAsJsonObject(), comments.get(13).getAsJsonObject());
    }
}
