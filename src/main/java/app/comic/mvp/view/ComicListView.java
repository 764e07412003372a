package app.comic.mvp.view;

import com.milalor.data.bean.ComicBean;

import java.util.List;

import mvp.base.BaseView;

/**
 * A screen that shows a page of comics.
 */
public interface ComicListView extends BaseView {

    void onBookListLoaded(List<ComicBean> comics, boolean hasNext);

    void onLoadFailed();
}
