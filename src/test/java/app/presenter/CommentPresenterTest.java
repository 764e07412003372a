/*
 * Checks that the comment presenter fetches the comments for a comic id and hands back decoded
 * items: masked nicknames, text with emoji and quotes restored, avatar paths joined to a base,
 * creation times and like counts. The load helper builds a presenter with a fresh activity, lets
 * its callback store the list in an atomic reference, and waits until that reference is set. Every
 * case must therefore still call back with a list, including the empty and failed ones.
 */
package app.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.nornenix.ebook.app.bean.CommentItem;
import com.nornenix.ebook.app.bean.cy.CyComment;
import com.nornenix.ebook.app.ui.activity.ScreenTestBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.host.config.HostConfig;
import util.date.DateFormatUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CommentPresenterTest extends ScreenTestBase {

    private static List<CommentItem> load(boolean hot, boolean latest, String id) {
        // The reference stays null until the callback runs, so an empty list still ends the wait
        // below.
        AtomicReference<List<CommentItem>> comments = new AtomicReference<>();
        new CommentPresenter(Robolectric.buildActivity(Activity.class).get(), comments::set).loadComments(hot, latest, id, "赤焰战记");
        waitFor(() -> comments.get() != null);
        return comments.get();
    }

    @Test
    public void commentsAreDecodedWithMaskedNamesEmojiCleanTextAndAvatarPaths() {
        List<CommentItem> comments = load(false, true, "comic_**c13");
        List<String> names = new ArrayList<>(), texts = new ArrayList<>(), avatars = new ArrayList<>();
        for (CommentItem item : comments) {
            CyComment c = item.getComment();
            names.add(c.passport.nickname);
            texts.add(c.content);
            avatars.add(c.passport.img_url);
        }
        assertEquals(Arrays.asList("xy***", "a***", "reade***", "漫画***", "old_***"), names);
        assertEquals(Arrays.asList("追更中\uD83D\uDE02\uD83D\uDE02", "第一段\n第二段，\"燃\"！", "热血满满\uD83D\uDE00，期待下一话！",
                "画风很棒", "第一话就入坑了。"), texts);
        String avatar = "https://reviews.example/pubs/base/avatar/";
        // The second comment has no avatar, so its path stays null rather than becoming the bare
        // base.
        assertEquals(Arrays.asList(avatar + "/u9.png", null, avatar + "/u42.png", avatar + "u7.png", avatar + "u1.png"), avatars);
        assertEquals(DateFormatUtil.parseTime("2024-05-18 21:15:00"), comments.get(3).getCreateTime());
        assertEquals(30, comments.get(3).getComment().support_count);

        // Asking for hot comments with the plain id puts the 漫画*** comment first.
        assertEquals("漫画***", load(true, false, "comic_c13").get(0).getComment().passport.nickname);
        assertEquals(0, load(false, true, "comic_c1").size());
        // Once the host points at a path that does not answer, the fetch fails, yet the presenter
        // still reports an empty list.
        HostConfig.saveBakHost(server.base + "/gone");
        assertEquals(0, load(false, true, "comic_c13").size());
    }
}
