/*
 * Binds the author's other comics into the shared item_row layout. Each row shows the comic's name
 * as the title and its latest chapter as the info line, from the same-user list of a ComicBean.
 */
package com.milalor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalor.data.bean.ComicBean;

import jizhang.good.yz.R;

/**
 * The author's other comics: name and latest chapter.
 */
public class ComicAuthorAdapter extends BaseQuickAdapter<ComicBean.SameUserBooksNameBean, BaseViewHolder> {

    public ComicAuthorAdapter() {
        super(R.layout.item_row);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComicBean.SameUserBooksNameBean item) {
        helper.setText(R.id.row_title, item.getName()).setText(R.id.row_info, item.getLastChapter());
    }
}
