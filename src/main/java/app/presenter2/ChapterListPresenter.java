/*
 * Loads a book's chapter list either from the local LitePal table or from the network, hands it to
 * ChapterListView positioned near the current chapter, and stores network results back into the
 * table. On the network path loadChapters falls back to stored rows when the response yields no
 * chapters, and saveChapters replaces the stored rows and updates the chapter count on matching
 * CollectBook records.
 */
package app.presenter2;

import android.app.Activity;
import android.content.ContentValues;
import android.text.TextUtils;

import com.nornenix.ebook.app.bean.CollectBook;
import com.nornenix.ebook.app.utils.GsonHelper;
import com.milalor.data.bean.ComicChapterBean;

import java.util.List;

import org.json.JSONObject;
import org.litepal.LitePal;

import app.host.config.core.data.local.cache.BookCache;
import app.host.net.UrlBuilder;
import net.client.HttpClient;
import mvp.base.BasePresenter;
import app.comic.mvp.view.ChapterListView;

/**
 * @Desc：目录
 */
public class ChapterListPresenter extends BasePresenter<ChapterListView> {
    public ChapterListPresenter(Activity activity, ChapterListView chapterListView) {
        super(activity, chapterListView);
    }


    /**
     * Finds the first chapter whose oid equals curOid; if curOid is empty or matches nothing,
     * index stays 0. A match at index 5 gives showIndex 4, and a match at 0 gives 0. A null or
     * empty list reports nothing to the view.
     */
    public final void showChapters(List<ComicChapterBean> listChapter, String curOid) {
        if (view != null && listChapter != null && listChapter.size() > 0) {
            int size = listChapter.size();
            int index = 0;
            for (int i = 0; i < size; i++) {
                ComicChapterBean chapter = listChapter.get(i);
                if (!TextUtils.isEmpty(curOid) && chapter.getOid().equals(curOid)) {
                    index = i;
                    break;
                }
            }
            // Position the list one chapter before the current one
            int showIndex = (index > 0) ? index - 1 : 0;
            view.onChapterListLoaded(listChapter, showIndex);
            view.onLoadComplete();
        }
    }


    public void loadChapters(final String novelId, final String curOid, boolean fromLocal) {
        if (fromLocal) {
            final List<ComicChapterBean> list = LitePal.where("novelId = ?", novelId).find(ComicChapterBean.class);
            if (list != null) {
                showChapters(list, curOid);
            }
            if (view != null) {
                view.onLoadComplete();
            }
        } else {
            try {
                boolean needCache = BookCache.shouldUseCache(novelId);
                // needCache from BookCache decides whether a cached response may be used; 3 * 60 *
                // 1000 is 180000 ms.
                JSONObject jsonObject = HttpClient.requestCachedJson(UrlBuilder.chapterListUrl(novelId), needCache, 3 * 60 * 1000L, true);
                if (jsonObject != null) {
                    List<ComicChapterBean> listChapter = GsonHelper.formListToComicChapterBean(novelId, jsonObject);
                    if (listChapter != null && listChapter.size() > 0) {
                        showChapters(listChapter, curOid);
                        saveChapters(novelId, listChapter);
                        // showChapters has already signalled completion, so the final
                        // onLoadComplete below is skipped.
                        return;
                    }
                }
                // Reached when the response is null or parses to no chapters; stored rows are
                // shown only if there are any.
                List<ComicChapterBean> dbChapters = LitePal.where("novelId = ?", novelId).find(ComicChapterBean.class);
                if (dbChapters != null && dbChapters.size() > 0) {
                    showChapters(dbChapters, curOid);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when nothing new was shown or the load failed, so the view still leaves its
            // loading state.
            if (view != null) {
                view.onLoadComplete();
            }
        }
    }


    /**
     * Each step catches its own exception, so a failed delete still attempts the save, and
     * markUpdated runs regardless of either.
     */
    public final void saveChapters(String novelId, List<ComicChapterBean> listChapter) {
        try {
            LitePal.deleteAll(ComicChapterBean.class, "novelId = ?", novelId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            LitePal.saveAll(listChapter);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        BookCache.markUpdated(novelId);
        try {
            // Counts rows read back from the table, not listChapter, so max reflects what was
            // stored; it is 0 if the query returns null.
            List<ComicChapterBean> list = LitePal.where("novelId = ?", novelId).find(ComicChapterBean.class);
            int size = 0;
            if (list != null) {
                size = list.size();
            }
            ContentValues values = new ContentValues();
            values.put("max", size);
            LitePal.updateAll(CollectBook.class, values, "collectId = ?", novelId);
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }
}
