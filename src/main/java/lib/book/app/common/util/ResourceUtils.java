package lib.book.app.common.util;

import com.nornenix.ebook.app.ReaderApp;

/**
 * Resource and small UI helpers over the app context.
 */
public class ResourceUtils {

    public static String getString(int id) {
        return ReaderApp.getContext().getString(id);
    }

    public static String getString(int id, Object... args) {
        return ReaderApp.getContext().getString(id, args);
    }

    public static int getColor(int id) {
        return ReaderApp.getContext().getColor(id);
    }
}
