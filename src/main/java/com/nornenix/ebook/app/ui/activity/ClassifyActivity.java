package com.nornenix.ebook.app.ui.activity;

import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.Classify;

import java.util.List;

import app.host.net.UrlBuilder;
import app.presenter.ClassifyBookPresenter;
import app.view.ClassifyBookView;
import jizhang.good.yz.R;

/**
 * The category screen. Extra "call" says what it loads: "classifies" (the categories merged into
 * the stored ones, the default), "fetched" (the server's categories as they come), "bookPage" (a
 * category's books: "cid", "order"), "bookList" or "paged" (a book list: "type", "bookType",
 * "order"; "paged" through its {page} template); "page" is the page.
 */
public class ClassifyActivity extends BaseListActivity implements ClassifyBookView {

    @Override
    public void initData() {
        title.setText(R.string.classify_title);
        ClassifyBookPresenter presenter = new ClassifyBookPresenter(this, this);
        String order = extra("order", "");
        switch (extra("call", "classifies")) {
            case "fetched":
                presenter.loadClassifies(true);
                break;
            case "bookPage":
                presenter.loadBookPage(extra("cid", ""), order, page());
                break;
            case "bookList":
                presenter.loadBookList(extra("type", ""), extra("bookType", ""), order, page());
                break;
            case "paged":
                presenter.loadPagedBooks(UrlBuilder.bookListUrl(extra("type", ""), extra("bookType", ""), order, "{page}"), page());
                break;
            default:
                presenter.refreshClassifies();
        }
    }

    @Override
    public void showClassifies(List<Classify> classifies) {
        if (classifies == null) {
            showFailed();
        } else {
            showRows(classifies);
        }
    }

    @Override
    public void showBooks(List<Book> books, boolean hasNext) {
        showPage(books, hasNext);
    }

    @Override
    public void showLoadFailed() {
        showFailed();
    }
}
