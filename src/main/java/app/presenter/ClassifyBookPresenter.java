/*
 * Loads category lists and paged book lists from the network for a ClassifyBookView. The work runs
 * in AsyncLoader background tasks, and results go back to the view in onPostExecute. Categories
 * are fetched with a seven-day cache interval. Unless ignoreCache is set, they are reconciled with
 * the LitePal rows whose sex column is empty, so the stored table follows the server. The book
 * loaders share one parsing path: a data object holding HasNext and BookList, each Book marked
 * item type 1, and a null result reported as a load failure.
 */
package app.presenter;

import android.app.Activity;
import android.content.ContentValues;

import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.Classify;
import com.nornenix.ebook.app.utils.GsonHelper;

import app.view.ClassifyBookView;
import base.task.AsyncCallback;
import common.AsyncLoader;
import app.host.net.UrlBuilder;
import mvp.base.BasePresenter;
import net.client.HttpClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.litepal.LitePal;

public class ClassifyBookPresenter extends BasePresenter<ClassifyBookView> {

    public ClassifyBookPresenter(Activity context, ClassifyBookView v) {
        super(context, v);
    }

    /**
     * Goes through the merge path, so the local category table is updated on every refresh.
     */
    public void refreshClassifies() {
        loadClassifies(false);
    }

    /**
     * 加载类型列表
     */
    public void loadClassifies(final boolean ignoreCache) {
        AsyncLoader<List<Classify>> task = new AsyncLoader<>();
        task.start(new AsyncCallback<List<Classify>>() {
            @Override
            public List<Classify> doInBackground() {
                List<Classify> classifies = null;
                long start = System.currentTimeMillis();
                try {
                    // The cache interval passed is seven days (604800000 ms).
                    JSONObject response = HttpClient.getCachedJson(UrlBuilder.classifyListUrl(),
                            true, 604800000L);
                    if (response != null) {
                        JSONArray data = response.optJSONArray("data");
                        if (data != null) {
                            classifies = GsonHelper.toListClassify(data);
                            // When ignoreCache is true, the parsed list is returned as it is and
                            // the database is left untouched.
                            if (!ignoreCache && classifies != null) {
                                classifies = mergeClassifies(classifies);
                            }
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                // Pads the background work to at least 360 ms. A fetch that took 100 ms sleeps
                // another 260 ms, while one that took more than 360 ms returns at once.
                long spend = System.currentTimeMillis() - start;
                if (spend < 360) {
                    try {
                        Thread.sleep(360 - spend);
                    }catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return classifies;
            }

            @Override
            public void onPostExecute(List<Classify> classifies) {
                super.onPostExecute(classifies);
                // The view may receive null here when nothing could be loaded.
                if (view != null) {
                    view.showClassifies(classifies);
                }
            }
        });
    }

    /**
     * 合并新老分类并持久化
     */
    private static List<Classify> mergeClassifies(List<Classify> newClassifies) {
        // Only rows whose sex column is the empty string take part; rows with any other value are
        // never read, updated or deleted here.
        List<Classify> localClassifies = LitePal.where("sex = ?", "")
                .find(Classify.class);
        List<Classify> syncClassifies = newClassifies;
        if (localClassifies != null && localClassifies.size() > 0) {
            // Keyed by the cId values of the freshly fetched list.
            Map<String, Classify> fetchedMap = new HashMap<>();
            for (Classify classify : newClassifies) {
                fetchedMap.put(classify.getcId(), classify);
            }
            // Records every local cId, kept or deleted, so the save loop below inserts only
            // fetched categories that have no local row.
            Map<String, String> finalIdMap = new HashMap<>();
            for (Classify classify : localClassifies) {
                String key = classify.getcId();
                // A local category still on the server gets the fetched Name and Count but keeps
                // its own sort and select values; a local category missing from the fetch is
                // deleted.
                if (fetchedMap.containsKey(key)) {
                    ContentValues values = new ContentValues();
                    values.put("Name", fetchedMap.get(key).getName());
                    values.put("Count", fetchedMap.get(key).getCount());
                    LitePal.updateAll(Classify.class, values,"sex = ? and cId = ?", "", key);
                }else {
                    LitePal.deleteAll(Classify.class,"sex = ? and cId = ?", "", key);
                }
                finalIdMap.put(key, key);
            }
            try {
                List<Classify> newList = new ArrayList<>();
                int newCount = newClassifies.size();
                for (int i = 0; i < newCount; i++) {
                    Classify c = newClassifies.get(i);
                    // New rows are numbered after the local ones, with i counting positions in the
                    // fetched list. Example: local rows A and B and a fetch of B, C give A
                    // deleted, B updated in place, and C saved with sort 2 + 1 = 3.
                    c.setSort(localClassifies.size() + i);
                    c.setSex("");
                    c.setSelect(true);
                    if (!finalIdMap.containsKey(c.getcId())) {
                        newList.add(c);
                    }
                }
                if (newList.size() > 0) {
                    LitePal.saveAll(newList);
                }
            }catch (Exception e) {
                e.printStackTrace();
            }
            // The result is re-read from the table, keeping only rows with select stored as true,
            // and ordered by Classify's own compareTo. Its order and contents can therefore differ
            // from the fetched list.
            syncClassifies = LitePal.where("sex = ? and select = ?", "","true")
                    .find(Classify.class);
            Collections.sort(syncClassifies);
        }else {
            // With no local rows, the table is cleared for this sex value and the fetched list is
            // stored in server order with sort 0, 1, 2 and so on. The same list objects are then
            // returned.
            LitePal.deleteAll(Classify.class, "sex = ?", "");
            int newCount = newClassifies.size();
            for (int i = 0; i < newCount; i++) {
                Classify c = newClassifies.get(i);
                c.setSort(i);
                c.setSex("");
                c.setSelect(true);
            }
            LitePal.saveAll(newClassifies);
        }
        return syncClassifies;
    }

    /**
     * 加载指定页书籍
     */
    public void loadPagedBooks(String url, int page) {
        // page fills the {page} placeholder. Only when it is 1 is the response cached
        // (259200000, 3 days in milliseconds); every other page is fetched again.
        loadBooks(url.replaceAll("\\{page\\}", String.valueOf(page))
                ,page==1?259200000:0);
    }

    /**
     * 加载书籍
     */
    public void loadBooks(final String url, final long cacheInterval) {
        AsyncLoader<List<Book>> task = new AsyncLoader<>();
        task.start(new AsyncCallback<List<Book>>() {
            // hasNext lives on the callback instance: doInBackground sets it from HasNext and
            // onPostExecute reads it. It stays false when the data object is missing.
            private boolean hasNext;
            @Override
            public List<Book> doInBackground() {
                long start = System.currentTimeMillis();
                JSONObject response = HttpClient.getCachedJson(url,true, cacheInterval);
                List<Book> books = null;
                // Books are read only from a data object. A null response, a missing data object
                // or a parse error leaves books null, and the same 360 ms minimum delay still
                // applies below.
                if (response != null) {
                    try {
                        JSONObject data = response.optJSONObject("data");
                        if (data != null) {
                            hasNext = data.optBoolean("HasNext");
                            books = GsonHelper.toListBook(data.optJSONArray("BookList"));
                        }
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (books != null && books.size() > 0) {
                    for (Book book : books) {
                        book.setItemType(1);
                    }
                }
                long spend = System.currentTimeMillis() - start;
                if (spend < 360) {
                    try {
                        Thread.sleep(360 - spend);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return books;
            }

            @Override
            public void onPostExecute(List<Book> books) {
                super.onPostExecute(books);
                // An empty list still goes to showBooks; only null counts as a failure.
                if (books != null) {
                    view.showBooks(books, hasNext);
                }else {
                    view.showLoadFailed();
                }
            }
        });
    }
    /**
     * 加载分类列表
     */
    public void loadBookList(String classifyType,String bookType,String order,int page) {
        // Uses the same caching rule as loadPagedBooks: the first page is cached for three days,
        // and later pages get an interval of 0.
        loadBooks(UrlBuilder.bookListUrl(classifyType,bookType,order,String.valueOf(page)),
                page==1?259200000:0);
    }
    /**
     * 加载某个类型的书籍
     * @param classifyId 分类ID
     * @param order 排序方式
     */
    public void loadBookPage(final String classifyId, final String order, final int page) {
        // Unlike loadBooks, this uses requestCachedJson with an extra true argument, adds no
        // minimum delay and checks the view for null before reporting.
        final String url = UrlBuilder.classifyBooksUrl(classifyId, order, String.valueOf(page));
        AsyncLoader<List<Book>> task = new AsyncLoader<>();
        task.start(new AsyncCallback<List<Book>>() {
            private boolean hasNext;
            @Override
            public List<Book> doInBackground() {
                List<Book> books = null;
                try {
                    JSONObject response = HttpClient.requestCachedJson(url, true,
                            page==1?259200000:0,true);
                    if (response != null) {
                        try {
                            JSONObject data = response.optJSONObject("data");
                            if (data != null) {
                                hasNext = data.optBoolean("HasNext");
                                books = GsonHelper.toListBook(data.optJSONArray("BookList"));
                            }
                        }catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                // Every returned book is marked item type 1, as in loadBooks.
                if (books != null && books.size() > 0) {
                    for (Book book : books) {
                        book.setItemType(1);
                    }
                }

                return books;
            }

            @Override
            public void onPostExecute(List<Book> books) {
                super.onPostExecute(books);
                if (view != null) {
                    if (books != null) {
                        view.showBooks(books, hasNext);
                    }else {
                        view.showLoadFailed();
                    }
                }
            }
        });
    }
}
