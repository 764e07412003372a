/*
 * Drives a SearchView: platform tabs, stored history and hot words, suggestions and the search
 * itself. Each network or storage step runs in an AsyncLoader background task, and results reach
 * the view in onPostExecute. A search first cancels the loader still held in searchTask, then
 * fetches a page with a blocking OkGo request through searchBooksPage or searchComicsPage. It
 * drops entries listed by FilterApp, saves the keyword to SearchHistoryStore and reports the
 * outcome to StatsReporter. switchCacheMode is static, so its setting applies to every caller of
 * the store.
 */
package app.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.FilterApp;
import com.nornenix.ebook.app.bean.SearchPlatform;
import com.nornenix.ebook.app.bean.SearchStr;
import com.nornenix.ebook.app.utils.GsonHelper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import okhttp3.Response;

import app.store.SearchHistoryStore;
import app.view.SearchView;
import base.task.AsyncCallback;
import common.AsyncLoader;
import lib.book.app.common.helper.StatsReporter;
import app.host.net.UrlBuilder;
import app.chapter.ad.AppSettings;
import mvp.base.BasePresenter;
import net.client.HttpClient;
import util.PlatformType;
import lib.book.app.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import jizhang.good.yz.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchPresenter extends BasePresenter<SearchView> {

    public SearchPresenter(Activity context, SearchView v) {
        super(context, v);
    }

    /**
     * noCache is unboxed, so a null argument throws NullPointerException. True disables the
     * store's cache and false enables it.
     */
    public static void switchCacheMode(Boolean noCache) {
        if (noCache) {
            SearchHistoryStore.disableCache();
        }else {
            SearchHistoryStore.enableCache();
        }
    }

    /**
     * 展示搜索平台
     */
    public void showPlatforms(PlatformType searchPlatformConfig, PlatformType configExceptDisplayUnselected) {
        List<SearchPlatform> list = new ArrayList<>();
        // A null config falls back to the app setting.
        if (searchPlatformConfig == null) {
            searchPlatformConfig = AppSettings.getInstance().getSearchPlatform();
        }
        // selectedItem is an index into list, and every branch below sets it.
        int selectedItem = 1;
        // BOOK alone or COMIC alone gives a single tab at index 0.
        if (searchPlatformConfig == PlatformType.BOOK) {
            list.add(new SearchPlatform(ResourceUtils.getString(R.string.gp), "BOOK"));
            selectedItem = 0;
        } else if (searchPlatformConfig == PlatformType.COMIC) {
            list.add(new SearchPlatform(ResourceUtils.getString(R.string.f7), "COMIC"));
            selectedItem = 0;
        } else if (searchPlatformConfig == PlatformType.BOOK_COMIC) {
            list.add(new SearchPlatform(ResourceUtils.getString(R.string.gp), "BOOK"));
            list.add(new SearchPlatform(ResourceUtils.getString(R.string.f7), "COMIC"));
            // Both platforms appear with the book tab first. The comic tab at index 1 is selected
            // only when the second argument is COMIC; otherwise the book tab is selected.
            if (configExceptDisplayUnselected != null && configExceptDisplayUnselected == PlatformType.COMIC) {
                selectedItem = 1;
            }else {
                selectedItem = 0;
            }
        } else {
            // Any other value lists the comic tab first, and the book tab at index 1 is selected
            // only when the second argument is BOOK.
            list.add(new SearchPlatform(ResourceUtils.getString(R.string.f7), "COMIC"));
            list.add(new SearchPlatform(ResourceUtils.getString(R.string.gp), "BOOK"));
            if (configExceptDisplayUnselected != null && configExceptDisplayUnselected == PlatformType.BOOK) {
                selectedItem = 1;
            }else {
                selectedItem = 0;
            }
        }
        if (view != null) {
            view.showPlatforms(list,selectedItem);
        }

    }

    /**
     * 刷新搜索记录
     */
    public void reloadSearchData(boolean ignoreCache) {
        // ignoreCache becomes the refresh flag, so true reloads history and refreshes hot words
        // instead of reading the cached ones.
        loadSearchData(ignoreCache, true, true);
    }

    /**
     * 加载本地缓存的搜索记录
     * @param refresh 是否刷新
     * @param needHistory 是否需要加载历史
     * @param needHot 是否需要加载热门
     */
    public void loadSearchData(final boolean refresh,final boolean needHistory,final boolean needHot) {
        new AsyncLoader<Object>().start(new AsyncCallback<Object>() {
            // hot and history are callback fields so that doInBackground can fill them and
            // onPostExecute can read them; onPostExecute does not read the returned object.
            private List<SearchStr> hot;
            private List<SearchStr> history;
            @Override
            public Object doInBackground() {
                // Any exception is printed. history and hot then keep their earlier values (null
                // on the first run), and onPostExecute still passes them to the view.
                try {
                    if (needHistory) {
                        history = SearchHistoryStore.loadHistory(refresh);
                    }
                    if (needHot) {
                        if (refresh) {
                            hot = SearchHistoryStore.refreshHotWords();
                        }else {
                            hot = SearchHistoryStore.loadCachedHotWords();
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return super.doInBackground();
            }

            @Override
            public void onPostExecute(Object object) {
                super.onPostExecute(object);
                // Only the parts that were requested are passed to the view.
                if (needHistory) {
                    view.showHistory(history);
                }
                if (needHot) {
                    view.showHotWords(hot);
                }
            }
        });
    }

    /**
     * Holds the most recent search loader so that the next search can cancel it. It is reassigned
     * only after start has returned.
     */
    public AsyncLoader searchTask;


    /**
     * 搜索书籍或者漫画
     */
    public void searchBooks(String keyword,int page,boolean isBook,SearchPlatform searchPlatforms) {
        // Cancels the previous search, if any, with interruption allowed, before starting the new
        // one.
        if (searchTask != null) {
            searchTask.cancel(true);
        }
        AsyncLoader<Object> loader = new AsyncLoader<>();
        loader.start(new AsyncCallback<Object>() {
            private boolean hasMore = false;
            private String message = "";
            private final List<Book> books = new ArrayList<>();
            @Override
            public Object doInBackground() {
                try {
                    // books is final and owned by this callback; the page helpers append into it.
                    if (books != null && books.size() > 0) {
                        books.clear();
                    }
                    if (isBook) {
                        // page is zero-based here and one-based in the request, so page 0 asks for
                        // {page} = 1.
                        message = searchBooksPage(books, keyword, page +1);
                        // hasMore is true only when more than eight results remain after
                        // filtering, so a page of exactly eight counts as the last.
                        hasMore = books.size() > 8;
                        if (books != null && books.size() > 0) {
                            for (Book book : books) {
                                book.setItemType(1);
                            }
                        }
                        // The keyword is saved to history after the request whether or not
                        // anything was found, but saving is skipped if an earlier step threw.
                        SearchHistoryStore.saveBookKeyword(keyword);
                    }else {
                        message = searchComicsPage(books,keyword, page + 1);
                        hasMore = books.size() > 8;
                        if (books != null && books.size() > 0) {
                            for (Book book : books) {
                                // Comics are marked item type 3, while books are marked item type
                                // 1.
                                book.setItemType(3);
                            }
                        }
                        SearchHistoryStore.saveComicKeyword(keyword);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                return super.doInBackground();
            }

            @Override
            public void onPostExecute(Object object) {
                super.onPostExecute(object);
                if (view != null) {
                    view.showSearchResult(keyword,books,hasMore);
                }
                // The report's success flag is true only for a non-empty result list, and message
                // carries the helper's status text.
                StatsReporter.reportSearch(isBook,books != null && books.size() > 0,true,keyword,message);
            }
        });
        searchTask = loader;
    }
    /**
     * 加载搜索建议
     */
    public void loadSuggestWords(final boolean byPinyin, final String keyword) {
        // An empty or null keyword starts no task.
        if (!TextUtils.isEmpty(keyword)) {
            new AsyncLoader<List<String>>().start(new AsyncCallback<List<String>>() {
                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                }
                @Override
                public List<String> doInBackground() {
                    String url = "";
                    List<String> results = null;
                    if (byPinyin) {
                        url = UrlBuilder.pinyinSuggestUrl(keyword, 1);
                    }else {
                        url = UrlBuilder.suggestUrl(keyword,1);
                    }
                    // A null response gives a null result, and the view is not updated. A response
                    // without data entries shows an empty list. Each entry adds its word field.
                    JSONObject response = HttpClient.getJson(url);
                    if (response != null) {
                        results = new ArrayList<>();
                        JSONArray data = response.optJSONArray("data");
                        if (data != null && data.length() > 0) {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject item = data.optJSONObject(i);
                                results.add(item.optString("word"));
                            }
                        }
                    }
                    return results;
                }
                @Override
                public void onPostExecute(List<String> result) {
                    super.onPostExecute(result);
                    if (view != null && result != null) {
                        view.showSuggestWords(result);
                    }
                }
            });
        }
    }
    private static String searchBooksPage(List<Book> books,String keyword,int page) {
        // The message is "success" only when a non-empty body was parsed. A failed request leaves
        // the exception's getMessage() text, which may be null. When resp.isSuccessful() is false it
        // holds resp.code() as text.
        String message = "";
        JSONObject response = null;
        Response resp;
        // The request runs synchronously and blocks the calling thread; searchBooks calls this
        // helper from doInBackground. The request is tagged with its URL.
        try {
            // The query is substituted into {nameorauthor} URL-encoded, and the page number into
            // {page}.
            String url = UrlBuilder.bookSearchUrl().replace("{nameorauthor}", UrlBuilder.encode(keyword)).replace("{page}", String.valueOf(page));
            try {
                GetRequest<String> request = OkGo.get(url);
                request.tag(url);
                resp = request.execute();
                message = "";
            }catch (Exception e) {
                message = e.getMessage();
                resp = null;
            }
        }catch (Exception e) {
            e.printStackTrace();
            return message;
        }
        // A successful response with an empty body leaves response null and the message empty.
        if (resp != null) {
            try {
                if (resp.isSuccessful()) {
                    String body = resp.body().string();
                    if (!TextUtils.isEmpty(body)) {
                        response  = new JSONObject(body);
                        message = "success";
                    }
                }else {
                    message = "" + resp.code();
                }
            }catch (Exception e) {
                e.printStackTrace();
                return message;
            }
        }
        if (response == null) {
            return message;
        }
        try {
            JSONArray data = response.optJSONArray("data");
            if (data != null) {
                List<Book> results = GsonHelper.toListBook(data);
                if (results != null && results.size() > 0) {
                    // Books whose id FilterApp lists are skipped, and the rest are appended to the
                    // caller's list. The list can therefore end up empty even when the server
                    // returned results.
                    for (Book book : results) {
                        //过滤
                        if (FilterApp.isContainsBook(book.getId())) {
                            continue;
                        }
                        books.add(book);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * 漫画搜索
     */
    private static String searchComicsPage(List<Book> books, String keyword, int page) {
        // Follows the same steps and message rules as searchBooksPage, but uses the comic search
        // URL and FilterApp's comic list for filtering.
        String message = "";
        JSONObject response = null;
        Response resp;
        try {
            String url = UrlBuilder.comicSearchUrl().replace("{nameorauthor}", UrlBuilder.encode(keyword)).replace("{page}", String.valueOf(page));
            try {
                GetRequest<String> request = OkGo.get(url);
                request.tag(url);
                resp = request.execute();
                message = "";
            }catch (Exception e) {
                message = e.getMessage();
                resp = null;
            }
        }catch (Exception e) {
            e.printStackTrace();
            return message;
        }
        if (resp != null) {
            try {
                if (resp.isSuccessful()) {
                    String body = resp.body().string();
                    if (!TextUtils.isEmpty(body)) {
                        response  = new JSONObject(body);
                        message = "success";
                    }
                }else {
                    message = "" + resp.code();
                }
            }catch (Exception e) {
                e.printStackTrace();
                return message;
            }
        }
        // Without a parsed body, no books are added and only the status message is returned.
        if (response == null) {
            return message;
        }
        try {
            JSONArray data = response.optJSONArray("data");
            if (data != null) {
                List<Book> results = GsonHelper.toListBook(data);
                if (results != null && results.size() > 0) {
                    for (Book book : results) {
                        //过滤
                        if (FilterApp.isContainsComic(book.getId())) {
                            continue;
                        }
                        books.add(book);
                    }
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
        return message;
    }
}
