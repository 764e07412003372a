package app.comic.mvp.view;

import com.milalor.data.bean.ComicChapterBean;

import java.util.List;

import mvp.base.BaseView;

/**
 * The comic contents screen.
 */
public interface ChapterListView extends BaseView {

    /** The chapters, to be shown from the one at position. */
    void onChapterListLoaded(List<ComicChapterBean> chapters, int position);

    /** Loading has ended, with or without chapters. */
    void onLoadComplete();
}
