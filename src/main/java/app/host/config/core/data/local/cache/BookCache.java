package app.host.config.core.data.local.cache;

import app.reader.lib.core.util.SpStore;

/**
 * What the app remembers per book between starts: whether a book's contents were fetched and
 * stored before (so a recent cached answer may serve), and the shelf's view mode.
 */
public class BookCache {

    /** True once the book's contents were fetched and stored (markUpdated). */
    public static boolean shouldUseCache(String novelId) {
        return SpStore.getLong("BOOK_UPDATED_" + novelId, 0) > 0;
    }

    public static void markUpdated(String novelId) {
        SpStore.putLong("BOOK_UPDATED_" + novelId, System.currentTimeMillis());
    }

    /** The shelf's view mode, an index into HostConfig.sortNames; 0 until one is chosen. */
    public static int getSortType() {
        return SpStore.getInt("SP_SHELF_SORT_TYPE", 0);
    }

    public static void setSortType(int sortType) {
        SpStore.putInt("SP_SHELF_SORT_TYPE", sortType);
    }
}
