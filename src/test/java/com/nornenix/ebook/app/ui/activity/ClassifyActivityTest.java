/*
 * Checks the category screen and the book lists it loads, chosen by the call extra. The fetched
 * call only shows categories, while a refresh stores them or merges them into the stored ones.
 * Paged book lists show their has-next status or the failure text, and first pages are cached for
 * three days. Stored categories are those with an empty sex, which the classify helper gives every
 * row.
 */
package com.nornenix.ebook.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.nornenix.ebook.app.bean.Classify;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.host.config.HostConfig;
import jizhang.good.yz.R;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

public class ClassifyActivityTest extends ScreenTestBase {

    private static final List<String> SERVER = Arrays.asList("玄幻", "都市", "历史", "科幻", "言情");

    private static Classify classify(String cId, String name, int sort, boolean select) {
        Classify c = new Classify();
        c.setcId(cId);
        c.setName(name);
        c.setSort(sort);
        // An empty sex is what stored() selects on.
        c.setSex("");
        c.setSelect(select);
        return c;
    }

    private static List<Classify> stored() {
        return LitePal.where("sex = ?", "").find(Classify.class);
    }

    @Test
    public void fetchedCategoriesAreShownUntouchedAndAFirstRefreshStoresThemInServerOrder() {
        // The fetched call shows the server list and stores nothing; the default load then stores
        // it, each row's sort being its index, so the fifth row has 4.
        assertEquals(SERVER, titles(list(load(ClassifyActivity.class, "call", "fetched"))));
        assertEquals(0, stored().size());
        assertEquals(SERVER, titles(list(load(ClassifyActivity.class))));
        assertEquals(4, stored().get(4).getSort());
    }

    @Test
    public void refreshMergesIntoTheStoredCategories() {
        // cId 2 is kept and selected, 9 is no longer served, and 1 is stored but unselected.
        LitePal.saveAll(Arrays.asList(classify("2", "旧都市", 0, true), classify("9", "已下架", 1, true), classify("1", "旧玄幻", 2, false)));
        ClassifyActivity activity = load(ClassifyActivity.class);
        // Kept ones first, updated from the server; new ones after them; gone and unselected ones not shown.
        assertEquals(Arrays.asList("都市", "历史", "科幻", "言情"), titles(list(activity)));
        assertEquals("2本", ((TextView) list(activity).getChildAt(0).findViewById(R.id.row_info)).getText().toString());
        List<String> ids = new ArrayList<>();
        for (Classify c : stored()) {
            ids.add(c.getcId() + c.getName() + c.isSelect());
        }
        // Stored rows keep their old order with 9 dropped and names refreshed, 1 staying
        // unselected, and the new ids follow in server order, all selected.
        assertEquals(Arrays.asList("2都市true", "1玄幻false", "3历史true", "4科幻true", "5言情true"), ids);
    }

    @Test
    public void bookPagesShowTheirBooksAndHasNextFlagOrTheFailure() {
        ClassifyActivity activity = load(ClassifyActivity.class, "call", "bookPage", "cid", "1");
        assertEquals(Arrays.asList("星辰归途", "青云剑录", "云端之上"), titles(list(activity)));
        // For cid 1, bookPage returns three books and no next page.
        assertEquals("第1页，已是最后一页", status(activity).getText().toString());
        activity = load(ClassifyActivity.class, "call", "bookList", "page", "2");
        assertEquals(Arrays.asList("雪夜孤城", "云端之上"), titles(list(activity)));
        activity = load(ClassifyActivity.class, "call", "paged", "order", "new");
        // paged with order new fills a page of ten and reports a next page.
        assertEquals(10, list(activity).getChildCount());
        assertEquals("星海远航", titles(list(activity)).get(0));
        assertEquals("第1页，还有下一页", status(activity).getText().toString());
        HostConfig.saveBakHost(server.base + "/gone");
        // With the host pointing at a failing path, the same call shows the failure text instead
        // of rows.
        assertEquals("加载失败，请稍后重试", status(load(ClassifyActivity.class, "call", "bookPage", "cid", "1")).getText().toString());
    }

    @Test
    public void firstPageComesFromTheCacheForThreeDaysOtherPagesAreFetchedEachTime() {
        int hits = server.hits("/book/list");
        load(ClassifyActivity.class, "call", "bookList");
        load(ClassifyActivity.class, "call", "bookList");
        // The second first-page load is served from the cache, so only one request is made.
        assertEquals(hits + 1, server.hits("/book/list"));
        for (File f : new File(RuntimeEnvironment.getApplication().getCacheDir(), "http").listFiles()) {
            // 259200000 ms is three days; backdating every cache file a second further expires the
            // first page, so it is fetched again, while page 2 goes to the server on both loads,
            // giving three more requests.
            assertTrue(f.setLastModified(System.currentTimeMillis() - 259200000L - 1000));
        }
        load(ClassifyActivity.class, "call", "bookList");
        load(ClassifyActivity.class, "call", "bookList", "page", "2");
        load(ClassifyActivity.class, "call", "bookList", "page", "2");
        assertEquals(hits + 4, server.hits("/book/list"));
    }
}
