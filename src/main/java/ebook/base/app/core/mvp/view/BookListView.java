package ebook.base.app.core.mvp.view;

import com.nornenix.ebook.app.bean.CollectBook;

import java.util.List;

import mvp.base.BaseView;

/**
 * The bookshelf as BookPresenter drives it.
 */
public interface BookListView extends BaseView {

    void onBooksLoaded(List<CollectBook> books, String source);

    void showErrorMessage(String msg);

    void showEmptyMessage(String msg);

    void hideLoading();

    void showToast(String msg);

    /** The view mode, an index into HostConfig.sortNames. */
    void onViewModeChanged(int mode);
}
