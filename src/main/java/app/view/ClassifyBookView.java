package app.view;

import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.Classify;

import java.util.List;

import mvp.base.BaseView;

/**
 * The category screen: the categories, a page of books, or a failed load.
 */
public interface ClassifyBookView extends BaseView {

    /** The categories to show; null when the load failed. */
    void showClassifies(List<Classify> classifies);

    void showBooks(List<Book> books, boolean hasNext);

    void showLoadFailed();
}
