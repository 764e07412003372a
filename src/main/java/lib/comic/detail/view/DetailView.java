package lib.comic.detail.view;

import com.milalor.data.bean.ComicBean;

import mvp.base.BaseView;

/**
 * The comic detail screen: the loaded detail, or the end of a load that brought none.
 */
public interface DetailView extends BaseView {
    void showDetail(ComicBean comicBean);

    void hideLoading();
}
