/*
 * Binds any object into the item_row layout by checking its type in turn. Book, ComicBean,
 * Classify, ComicChapterBean and SearchStr each supply a title and an info line. Anything else
 * shows its string form as the title with no info.
 */
package com.nornenix.ebook.app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalor.data.bean.ComicBean;
import com.milalor.data.bean.ComicChapterBean;
import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.Classify;
import com.nornenix.ebook.app.bean.SearchStr;

import jizhang.good.yz.R;

/**
 * The rows of the list screens: a title and a line of detail for a book, comic, category, chapter
 * or search word, or a plain word.
 */
public class RowAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public RowAdapter() {
        super(R.layout.item_row);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // String.valueOf keeps unknown items and null from throwing; a null item shows as "null".
        String title = String.valueOf(item);
        String info = "";
        if (item instanceof Book) {
            Book book = (Book) item;
            title = book.getName();
            // A null author or category is concatenated as the text "null", e.g. "null · Fantasy".
            info = book.getAuthor() + " · " + book.getCName();
        } else if (item instanceof ComicBean) {
            ComicBean comic = (ComicBean) item;
            title = comic.getName();
            info = comic.getAuthor() + " · " + comic.getLastChapter();
        } else if (item instanceof Classify) {
            title = ((Classify) item).getName();
            info = mContext.getString(R.string.classify_count, ((Classify) item).getCount());
        } else if (item instanceof ComicChapterBean) {
            title = ((ComicChapterBean) item).getName();
        } else if (item instanceof SearchStr) {
            SearchStr word = (SearchStr) item;
            title = word.getWord();
            // Only the types BOOK and COMIC get a label; any other type leaves info empty.
            info = "BOOK".equals(word.getType()) ? mContext.getString(R.string.gp)
                    : "COMIC".equals(word.getType()) ? mContext.getString(R.string.f7) : "";
        }
        // setGone shows the view when its flag is true, so the info line is hidden exactly when
        // info is empty.
        helper.setText(R.id.row_title, title).setText(R.id.row_info, info).setGone(R.id.row_info, !TextUtils.isEmpty(info));
    }
}
