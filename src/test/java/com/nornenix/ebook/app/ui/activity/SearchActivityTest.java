/*
 * Checks the search screen. It covers which book and comic tabs show and which one is chosen, from
 * the platform config or the stored setting, and results with filtering, has-more and item types.
 * It also covers keyword history and stat logs, cancelling an earlier search, failure messages,
 * hot words from cache or refresh, and suggestions by plain or pinyin text. The search helper
 * checks a tab, types each word, taps go and waits for the status line it hid to return, so it
 * returns only after the last search ends.
 */
package com.nornenix.ebook.app.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.SearchStr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.chapter.ad.AppSettings;
import app.host.config.HostConfig;
import app.presenter.SearchPresenter;
import app.store.SearchHistoryStore;
import jizhang.good.yz.R;
import util.PlatformType;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class SearchActivityTest extends ScreenTestBase {

    /** The tabs' labels, the chosen one in brackets. */
    private static String tabs(SearchActivity activity) {
        RadioGroup tabs = activity.findViewById(R.id.search_tabs);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            text.append(tab.isChecked() ? "[" + tab.getText() + "]" : tab.getText());
        }
        return text.toString();
    }

    private static ViewGroup view(SearchActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** Searches the words one after the other in a tab from the search box and waits for results. */
    private static List<String> search(SearchActivity activity, int tab, String... words) {
        TextView status = activity.findViewById(R.id.search_status);
        // Hiding the status first makes the wait below see this search finish rather than an
        // earlier status.
        status.setVisibility(View.GONE);
        ((RadioButton) view(activity, R.id.search_tabs).getChildAt(tab)).setChecked(true);
        for (String word : words) {
            ((EditText) activity.findViewById(R.id.search_input)).setText(word);
            activity.findViewById(R.id.search_go).performClick();
        }
        waitFor(() -> status.getVisibility() == View.VISIBLE);
        return titles(view(activity, R.id.search_results));
    }

    private static Book firstResult(SearchActivity activity) {
        // In these tests a book result has item type 1 and a comic result has type 3.
        return (Book) ((BaseQuickAdapter) ((RecyclerView) activity.findViewById(R.id.search_results)).getAdapter()).getItem(0);
    }

    private static List<String> searchLogs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Stats")) {
            // Only stat lines that start with search are kept, in logging order.
            if (item.msg.startsWith("search ")) logs.add(item.msg);
        }
        return logs;
    }

    @Test
    public void tabsFollowThePlatformConfigAndTheStoredSettingWithoutOne() throws Exception {
        SearchActivity activity = open(SearchActivity.class);
        assertEquals("[书籍]漫画", tabs(activity));
        // The first argument sets which tabs show and their order, and the second which one is
        // chosen; a chosen platform that has no tab falls back to the only tab shown.
        activity.presenter.showPlatforms(PlatformType.BOOK, PlatformType.COMIC);
        assertEquals("[书籍]", tabs(activity));
        activity.presenter.showPlatforms(PlatformType.COMIC, null);
        assertEquals("[漫画]", tabs(activity));
        activity.presenter.showPlatforms(PlatformType.BOOK_COMIC, PlatformType.COMIC);
        assertEquals("书籍[漫画]", tabs(activity));
        activity.presenter.showPlatforms(PlatformType.COMIC_BOOK, PlatformType.BOOK);
        assertEquals("漫画[书籍]", tabs(activity));
        activity.presenter.showPlatforms(PlatformType.COMIC_BOOK, PlatformType.COMIC);
        assertEquals("[漫画]书籍", tabs(activity));
        // With no platform given, the stored search_platform setting decides, here comics first
        // and chosen.
        AppSettings.getInstance().save(new JSONObject("{\"search_platform\":\"COMIC_BOOK\"}"));
        activity.presenter.showPlatforms(null, null);
        assertEquals("[漫画]书籍", tabs(activity));
    }

    @Test
    public void searchShowsTheUnfilteredResultsWithHasMorePastEightAndSavesTheKeyword() {
        // A keyword extra starts a book search as soon as the screen opens.
        SearchActivity activity = open(SearchActivity.class, "keyword", "林");
        waitFor(() -> view(activity, R.id.search_results).getChildCount() > 0);
        // Ten books match; the config filters b10 out, and nine are more than eight.
        assertEquals(Arrays.asList("星辰归途", "青云剑录", "都市夜行人", "长街灯火", "山河旧梦", "大唐行商记", "星海远航", "机械之心", "雨落江南"),
                titles(view(activity, R.id.search_results)));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.search_more).getVisibility());
        assertEquals(1, firstResult(activity).getItemType());
        // Nine comics match; the config filters c9 out, and eight are not more than eight.
        List<String> comics = search(activity, 1, "山");
        assertEquals(8, comics.size());
        assertFalse(comics.contains("时间旅人"));
        assertEquals(View.GONE, activity.findViewById(R.id.search_more).getVisibility());
        assertEquals(3, firstResult(activity).getItemType());
        // History lists the newest keyword first.
        waitFor(() -> titles(view(activity, R.id.search_history)).equals(Arrays.asList("山", "林")));
        SearchPresenter.switchCacheMode(true);
        assertEquals(Arrays.asList("星辰归途", "星海远航"), search(activity, 0, "星"));
        List<String> history = new ArrayList<>();
        for (SearchStr word : SearchHistoryStore.loadHistory(false)) {
            history.add(word.getWord() + word.getType());
        }
        // The stored book history holds each word with its type, newest first, and the search for
        // 星 in cache mode is not in it.
        assertEquals(Arrays.asList("山COMIC", "林BOOK"), history);
        // Each search logs one line; the first flag differs between book and comic searches, and
        // the search for 星 in cache mode is logged like the others.
        assertEquals(Arrays.asList("search [true, true, true, 林, success]", "search [false, true, true, 山, success]",
                "search [true, true, true, 星, success]"), searchLogs());
    }

    @Test
    public void aNewSearchCancelsTheRunningOneAndAFailedOneReportsItsMessage() {
        SearchActivity activity = open(SearchActivity.class);
        // 云 is searched right after 林, so 林's search is cancelled: only 云's results show, and a
        // second later only 云 has been logged.
        assertEquals(Arrays.asList("青云剑录", "云端之上"), search(activity, 0, "林", "云"));
        long settle = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settle);
        assertEquals(Arrays.asList("search [true, true, true, 云, success]"), searchLogs());
        assertEquals("“云”的搜索结果", ((TextView) activity.findViewById(R.id.search_status)).getText().toString());
        HostConfig.saveBakHost(server.base + "/gone");
        // With the host failing, the search shows no rows, shows the not-found message and logs
        // 404 with its second flag false.
        assertEquals(0, search(activity, 0, "林").size());
        assertEquals("没有找到“林”相关的结果", ((TextView) activity.findViewById(R.id.search_status)).getText().toString());
        assertEquals("search [true, false, true, 林, 404]", searchLogs().get(1));
    }

    @Test
    public void historyComesFromTheStoreAndHotWordsFromTheCacheUnlessRefreshed() {
        SearchHistoryStore.saveBookKeyword("甲");
        SearchHistoryStore.saveComicKeyword("乙");
        int hits = server.hits("/search/hot");
        SearchActivity activity = open(SearchActivity.class);
        ViewGroup hot = view(activity, R.id.search_hot);
        waitFor(() -> hot.getChildCount() > 0);
        // Stored keywords show newest first, so the comic keyword precedes the book one.
        assertEquals(Arrays.asList("乙", "甲"), titles(view(activity, R.id.search_history)));
        assertTrue(titles(hot).containsAll(Arrays.asList("星辰归途", "星火少年", "林夜", "机甲纪元", "雨落江南")));
        for (boolean refresh : new boolean[]{false, true}) {
            activity.showHotWords(null);
            activity.presenter.reloadSearchData(refresh);
            waitFor(() -> hot.getChildCount() > 0);
        }
        // The opening load fetches the hot words, the reload without refresh uses the cache and
        // the refreshed one fetches again, making two requests.
        assertEquals(hits + 2, server.hits("/search/hot"));
    }

    @Test
    public void suggestionsComeFromThePlainOrPinyinUrlAndAnEmptyQueryAsksNothing() {
        SearchActivity activity = open(SearchActivity.class);
        EditText input = activity.findViewById(R.id.search_input);
        ViewGroup suggest = view(activity, R.id.search_suggest);
        input.setText("星");
        waitFor(() -> suggest.getChildCount() > 0);
        assertEquals(Arrays.asList("星辰归途", "星海远航", "星火少年", "星星便利店"), titles(suggest));
        input.setText("xingh");
        // A Latin query like xingh narrows the suggestions to the two titles it matches.
        waitFor(() -> suggest.getChildCount() == 2);
        assertEquals(Arrays.asList("星海远航", "星火少年"), titles(suggest));
        int hits = server.hits("/search/suggest") + server.hits("/search/pinyin");
        // An empty query sends no request of either kind and hides the suggestions.
        input.setText("");
        assertEquals(hits, server.hits("/search/suggest") + server.hits("/search/pinyin"));
        assertEquals(View.GONE, suggest.getVisibility());
    }
}
