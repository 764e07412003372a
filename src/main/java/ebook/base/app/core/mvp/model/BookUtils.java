package ebook.base.app.core.mvp.model;

import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.CollectBook;

/**
 * Conversions of shelf entries.
 */
public class BookUtils {

    /** What the contents screen opens: the book with its id and name. */
    public static Book getDirInfo(CollectBook book) {
        Book info = new Book();
        info.setId(book.getCollectId());
        info.setName(book.getName());
        return info;
    }
}
