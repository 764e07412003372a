/*
 * Fetches pages of comic books as JSON on a background loader and delivers them to ComicListView.
 * Each request method builds a URL and a cache lifetime and funnels into fetchBookList or
 * fetchRankList, which differ only in that the rank fetch uses a fixed 30-minute cache. In each
 * fetch an anonymous AsyncCallback parses the response in doInBackground, storing the HasNext flag
 * in its own field, and onPostExecute reads that field to report either the list or a failure.
 */
package app.presenter2;

import android.app.Activity;

import com.nornenix.ebook.app.utils.GsonHelper;
import com.milalor.data.bean.ComicBean;

import java.util.List;

import org.json.JSONObject;

import base.task.AsyncCallback;
import common.AsyncLoader;
import app.host.net.UrlBuilder;
import net.client.HttpClient;
import mvp.base.BasePresenter;
import app.comic.mvp.view.ComicListView;

public class ComicListPresenter extends BasePresenter<ComicListView> {

    public ComicListPresenter(Activity activity, ComicListView comicListView) {
        super(activity, comicListView);
    }


    /**
     * The response's "data" object supplies HasNext and the BookList array, and every parsed book
     * is tagged with item type 1. A missing response, a missing "data" or a parse exception leaves
     * data null, which onPostExecute reports as onLoadFailed, while an empty but non-null list is
     * still passed to onBookListLoaded.
     */
    public final void fetchBookList(final String url, final long cacheMillis) {
        AsyncLoader<List<ComicBean>> loader = new AsyncLoader<List<ComicBean>>();
        loader.start(new AsyncCallback<List<ComicBean>>() {
            // Written in doInBackground and read in onPostExecute; stays false if parsing never
            // reaches the HasNext field.
            boolean hasNext;

            @Override
            public List<ComicBean> doInBackground() {
                long startTime = System.currentTimeMillis();
                JSONObject jsonObject = HttpClient.getCachedJson(url, true, cacheMillis);
                List<ComicBean> data = null;
                if (jsonObject != null) {
                    try {
                        JSONObject json = jsonObject.optJSONObject("data");
                        if (json != null) {
                            hasNext = json.optBoolean("HasNext");
                            data = GsonHelper.toListComicBean(json.optJSONArray("BookList"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (data != null && data.size() > 0) {
                    for (ComicBean bean : data) {
                        bean.setItemType(1);
                    }
                }
                long endTime = System.currentTimeMillis();
                // Keep the load lasting at least this long
                long minDuration = 360L;
                // Pads a fast load with sleep: a request that took 100 ms sleeps another 260 ms,
                // while one taking 360 ms or more returns at once.
                if ((endTime - startTime) < minDuration) {
                    try {
                        Thread.sleep(minDuration - (endTime - startTime));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return data;
            }

            @Override
            public void onPostExecute(List<ComicBean> result) {
                super.onPostExecute(result);
                if (view != null) {
                    if (result != null) {
                        view.onBookListLoaded(result, hasNext);
                        return;
                    } else {
                        view.onLoadFailed();
                        return;
                    }
                }
            }
        });
    }

    public final void fetchRankList(final String url) {
        AsyncLoader<List<ComicBean>> loader = new AsyncLoader<List<ComicBean>>();
        loader.start(new AsyncCallback<List<ComicBean>>() {
            boolean hasNext;

            @Override
            public List<ComicBean> doInBackground() {
                long startTime = System.currentTimeMillis();
                // Rank lists use a fixed cache lifetime of 30 * 60 * 1000 = 1800000 ms instead of
                // one supplied by the caller.
                JSONObject jsonObject = HttpClient.getCachedJson(url, true, 30 * 60 * 1000L);
                List<ComicBean> data = null;
                if (jsonObject != null) {
                    try {
                        JSONObject json = jsonObject.optJSONObject("data");
                        if (json != null) {
                            hasNext = json.optBoolean("HasNext");
                            data = GsonHelper.toListComicBean(json.optJSONArray("BookList"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (data != null && data.size() > 0) {
                    for (ComicBean bean : data) {
                        bean.setItemType(1);
                    }
                }
                long endTime = System.currentTimeMillis();
                // Keep the load lasting at least this long
                long minDuration = 360L;
                if ((endTime - startTime) < minDuration) {
                    try {
                        Thread.sleep(minDuration - (endTime - startTime));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return data;
            }

            @Override
            public void onPostExecute(List<ComicBean> result) {
                super.onPostExecute(result);
                if (view != null) {
                    if (result != null) {
                        view.onBookListLoaded(result, hasNext);
                    } else {
                        view.onLoadFailed();
                    }
                }
            }
        });
    }

    public void requestBookList(String url, long cacheMillis) {
        fetchBookList(url, cacheMillis);
    }

    /**
     * Substitutes every literal {page} in urlTemplate with the page number, so page 3 turns
     * "list/{page}" into "list/3". Only page 1 gets a cache lifetime, 259200000 ms (three days);
     * later pages pass 0.
     */
    public void requestBookPage(String urlTemplate, int page) {
        String url = urlTemplate.replaceAll("\\{page\\}", String.valueOf(page));
        int defaultCacheTime = 0;
        if (page == 1) {
            defaultCacheTime = 259200000;
        }
        requestBookList(url, defaultCacheTime);
    }

    /**
     * Same as requestBooksByFilter with the area fixed to "area/all".
     */
    public void requestAreaBooks(String channel, String fId, String cId, int page) {
        requestBooksByFilter(channel, fId, cId, "area/all", page);
    }

    public void requestBooksByFilter(String channel, String fId, String cId, String area, int page) {
        // The cache rule mirrors requestBookPage: 259200000 ms for page 1 and 0 for later pages.
        String url = UrlBuilder.filterListUrl(channel, fId, cId, area, page);
        int defaultCacheTime = 0;
        if (page == 1) {
            defaultCacheTime = 259200000;
        }
        requestBookList(url, defaultCacheTime);
    }

    public void requestRankPage(String fId, int page) {
        fetchRankList(UrlBuilder.rankListUrl(fId, page));
    }

    public void requestRecommend(boolean refresh) {
        String url = UrlBuilder.recommendUrl(refresh);
        // Recommendations are cached for 12 * 3600 * 1000 = 43200000 ms, which is twelve hours.
        fetchBookList(url, 12 * 3600 * 1000L);
    }
}
