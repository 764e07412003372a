package com.nornenix.ebook.app.adapter;

import android.text.format.DateFormat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.ebook.app.bean.CommentItem;
import com.nornenix.ebook.app.bean.cy.CyComment;

import jizhang.good.yz.R;

/**
 * Comments: who wrote each, when and how many liked it, then the text in at most maxLines lines; a
 * tap on either is a child click.
 */
public class CommentAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {

    private final int maxLines;

    public CommentAdapter(int maxLines) {
        super(R.layout.item_row);
        this.maxLines = maxLines;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentItem item) {
        CyComment comment = item.getComment();
        helper.setText(R.id.row_title, mContext.getString(R.string.detail_comment_head, comment.passport.nickname,
                        DateFormat.format("yyyy-MM-dd", item.getCreateTime()), comment.support_count))
                .setText(R.id.row_info, comment.content)
                .addOnClickListener(R.id.row_title, R.id.row_info);
        ((TextView) helper.getView(R.id.row_info)).setMaxLines(maxLines);
    }
}
