package com.nornenix.ebook.app.ui.activity;

import com.milalor.data.bean.ComicBean;

import java.util.List;

import app.comic.mvp.view.ComicListView;
import app.host.net.UrlBuilder;
import app.presenter2.ComicListPresenter;
import jizhang.good.yz.R;

/**
 * A comic list screen. Extra "call" says which list: "book" (the comic book list: "type",
 * "order"; the default), "area" ("channel", "fid", "cid"), "filter" (those and "area"), "rank"
 * ("fid") or "recommend" ("refresh"); "page" is the page.
 */
public class ComicListActivity extends BaseListActivity implements ComicListView {

    @Override
    public void initData() {
        title.setText(R.string.comic_list_title);
        ComicListPresenter presenter = new ComicListPresenter(this, this);
        switch (extra("call", "book")) {
            case "area":
                presenter.requestAreaBooks(extra("channel", ""), extra("fid", ""), extra("cid", ""), page());
                break;
            case "filter":
                presenter.requestBooksByFilter(extra("channel", ""), extra("fid", ""), extra("cid", ""), extra("area", ""), page());
                break;
            case "rank":
                presenter.requestRankPage(extra("fid", ""), page());
                break;
            case "recommend":
                presenter.requestRecommend(Boolean.parseBoolean(extra("refresh", "false")));
                break;
            default:
                presenter.requestBookPage(UrlBuilder.bookListUrl(extra("type", ""), "comic", extra("order", ""), "{page}"), page());
        }
    }

    @Override
    public void onBookListLoaded(List<ComicBean> comics, boolean hasNext) {
        showPage(comics, hasNext);
    }

    @Override
    public void onLoadFailed() {
        showFailed();
    }
}
