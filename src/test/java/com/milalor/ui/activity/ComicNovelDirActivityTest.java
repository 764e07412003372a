/*
 * Checks the chapter directory screen. Chapters fetched from the server replace those stored for
 * the comic and set its stored maximum, and the list scrolls to the entry just before the current
 * one. When the server has none, or the local extra is set, stored chapters are shown; with
 * neither, loading still ends with no rows.
 */
package com.milalor.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.milalor.data.bean.ComicChapterBean;
import com.nornenix.ebook.app.bean.CollectBook;
import com.nornenix.ebook.app.ui.activity.ScreenTestBase;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.litepal.LitePal;

public class ComicNovelDirActivityTest extends ScreenTestBase {

    private static ComicChapterBean chapter(String novelId, String oid) {
        ComicChapterBean c = new ComicChapterBean();
        c.setNovelId(novelId);
        c.setOid(oid);
        c.setName(oid);
        return c;
    }

    private static ComicNovelDirActivity dir(String... extras) {
        ComicNovelDirActivity activity = open(ComicNovelDirActivity.class, extras);
        // A hidden status view marks the end of loading, even when no chapters arrive.
        waitFor(() -> status(activity).getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void serverChaptersAreShownFromJustBeforeTheCurrentOneAndReplaceTheStoredOnes() {
        CollectBook book = new CollectBook();
        book.setCollectId("c1");
        LitePal.saveAll(Arrays.asList(chapter("c1", "old"), book));
        ViewGroup list = list(dir("id", "c1", "oid", "c1_4"));
        assertEquals(20, titles(list).size());
        assertEquals("第1话", titles(list).get(0));
        // Opening at c1_4, the fourth chapter, scrolls until the third row, the one before it, is
        // at the top.
        waitFor(() -> list.getScrollY() > 0);
        assertEquals(list.getChildAt(2).getTop(), list.getScrollY());
        List<ComicChapterBean> stored = LitePal.where("novelId = ?", "c1").find(ComicChapterBean.class);
        assertEquals("c1_1", stored.get(0).getOid());
        assertEquals(20, stored.size());
        // The stored book's max becomes the fetched count, 20.
        assertEquals(20, LitePal.where("collectId = ?", "c1").find(CollectBook.class).get(0).getMax());
    }

    @Test
    public void storedChaptersServeWhenTheServerHasNoneAndEveryLoadEndsEvenWithNone() {
        LitePal.saveAll(Arrays.asList(chapter("x1", "a"), chapter("x1", "b")));
        assertEquals(Arrays.asList("a", "b"), titles(list(dir("id", "x1"))));
        assertEquals(Arrays.asList("a", "b"), titles(list(dir("id", "x1", "local", "true"))));
        // A local load with nothing stored must still hide the status view and show no rows.
        assertEquals(0, list(dir("id", "x2", "local", "true")).getChildCount());
        assertEquals(0, list(dir("id", "x2")).getChildCount());
    }
}
