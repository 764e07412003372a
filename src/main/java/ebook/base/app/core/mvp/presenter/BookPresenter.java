/*
 * Loads the shelf rows through AsyncLoader and hands them to the view. Its static helpers query,
 * sort, delete and rename CollectBook rows directly in LitePal.
 */
package ebook.base.app.core.mvp.presenter;

import android.app.Activity;
import android.content.ContentValues;
import android.text.TextUtils;

import com.nornenix.ebook.app.bean.CollectBook;

import app.host.config.core.data.local.cache.BookCache;
import base.task.AsyncCallback;
import common.AsyncLoader;
import ebook.base.app.core.mvp.view.BookListView;
import ebook.base.app.core.util.RefreshEvent;
import jizhang.good.yz.R;
import lib.book.app.common.util.ResourceUtils;
import mvp.base.BasePresenter;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

/**
 * The bookshelf's data: the CollectBook rows that are groups or in no group.
 */
public class BookPresenter extends BasePresenter<BookListView> {

    public BookPresenter(Activity activity, BookListView view) {
        super(activity, view);
    }

    /** Loads the shelf in the background, then hands the view its mode and the books or the empty message. */
    public void refreshBooks() {
        new AsyncLoader<List<CollectBook>>().start(new AsyncCallback<List<CollectBook>>() {
            @Override
            public List<CollectBook> doInBackground() {
                // Any failure, for example a non-numeric time string in the sort, becomes null,
                // which onPostExecute reports as a load failure.
                try {
                    return getAllBooks();
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }

            @Override
            public void onPostExecute(List<CollectBook> books) {
                // The mode is set before every branch, so the view has it even on error or when
                // the shelf is empty.
                view.onViewModeChanged(BookCache.getSortType());
                if (books == null) {
                    view.showErrorMessage(ResourceUtils.getString(R.string.shelf_load_failed));
                } else if (books.isEmpty()) {
                    view.showEmptyMessage(ResourceUtils.getString(R.string.shelf_empty));
                } else {
                    // hideLoading is called only here. The error and empty branches rely on their
                    // message calls for the display.
                    view.onBooksLoaded(books, "local");
                    view.hideLoading();
                }
            }
        });
    }

    /** The shelf: pinned entries first, latest pinned first, then the others, latest saved first. */
    public static List<CollectBook> getAllBooks() {
        // The "group" column must equal the string "true", or groupId must be null or empty. This
        // keeps group rows and ungrouped books and drops books inside a group.
        List<CollectBook> books = LitePal.where("group = ? or groupId is null or groupId = ''", "true")
                .find(CollectBook.class);
        Collections.sort(books, (a, b) -> {
            long pinA = time(a.getStickTime()), pinB = time(b.getStickTime());
            // Example: A is pinned at 200 and B is unpinned but saved at 900, so A comes first.
            // Two unpinned rows saved at 100 and 300 sort with 300 first.
            if ((pinA > 0) != (pinB > 0)) {
                return pinA > 0 ? -1 : 1;
            }
            return Long.compare(pinB > 0 ? pinB : time(b.getSaveTime()), pinA > 0 ? pinA : time(a.getSaveTime()));
        });
        return books;
    }

    private static long time(String millis) {
        // A null or empty time counts as 0, which means unpinned. Non-numeric text throws
        // NumberFormatException.
        return TextUtils.isEmpty(millis) ? 0 : Long.parseLong(millis);
    }

    /**
     * Runs one delete per id; with no ids, nothing is deleted.
     */
    public static void deleteBooks(String... collectIds) {
        for (String collectId : collectIds) {
            LitePal.deleteAll(CollectBook.class, "collectId = ?", collectId);
        }
    }

    public static void renameBook(String collectId, String name) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        LitePal.updateAll(CollectBook.class, values, "collectId = ?", collectId);
    }

    /** Stores a group's new title on the group and its books; unless quiet, the shelf reloads. */
    public static void renameGroup(String collectId, String groupId, String name, boolean quiet) {
        ContentValues values = new ContentValues();
        values.put("groupTitle", name);
        // Updates the group's own row by its collectId and each member row by groupId in a single
        // statement.
        LitePal.updateAll(CollectBook.class, values, "collectId = ? or groupId = ?", collectId, groupId);
        if (!quiet) {
            EventBus.getDefault().post(new RefreshEvent("refresh_shelf_book"));
        }
    }
}
