package com.nornenix.ebook.app.adapter;

import android.content.Context;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nornenix.ebook.app.bean.CollectBook;

import jizhang.good.yz.R;
import lib.book.app.common.util.ResourceUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The shelf's rows (books and groups) in one view mode's row layout. A row's content (R.id.t_)
 * passes taps and long presses to the child listeners. While editing, each row shows whether it
 * is selected; entering or leaving edit mode clears the selection.
 */
public class BookGroupAdapter extends BaseQuickAdapter<CollectBook, BaseViewHolder> {

    private final boolean isList, isCover;
    private final Set<String> selected = new HashSet<>();
    private boolean editing;

    public BookGroupAdapter(Context context, List<CollectBook> books, boolean isList, boolean isCover, int layoutId, boolean editing) {
        super(layoutId, books);
        mContext = context;
        this.isList = isList;
        this.isCover = isCover;
        this.editing = editing;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectBook item) {
        helper.setText(R.id.shelf_name, item.isGroup() ? item.getGroupTitle() : item.getName())
                .setGone(R.id.shelf_check, editing)
                .addOnClickListener(R.id.t_)
                .addOnLongClickListener(R.id.t_);
        ((CheckBox) helper.getView(R.id.shelf_check)).setChecked(selected.contains(item.getCollectId()));
        if (isCover) {
            helper.setImageResource(R.id.shelf_cover, item.isGroup() ? R.drawable.shelf_group : R.drawable.shelf_cover);
        }
        if (isList) {
            helper.setText(R.id.shelf_info, item.isGroup() ? ResourceUtils.getString(R.string.shelf_group) : item.getAuthor());
        }
    }

    /** Selects or unselects the row; returns how many are selected. */
    public int toggleSelected(int position) {
        String id = getItem(position).getCollectId();
        if (!selected.remove(id)) {
            selected.add(id);
        }
        notifyItemChanged(position);
        return selected.size();
    }

    /** Selects every row, or, when all are selected and all is false, none; returns how many are selected. */
    public int toggleSelectAll(boolean all) {
        boolean select = all || selected.size() < mData.size();
        selected.clear();
        if (select) {
            for (CollectBook book : mData) {
                selected.add(book.getCollectId());
            }
        }
        notifyDataSetChanged();
        return selected.size();
    }

    public List<CollectBook> getSelectedBooks() {
        List<CollectBook> books = new ArrayList<>();
        for (CollectBook book : mData) {
            if (selected.contains(book.getCollectId())) {
                books.add(book);
            }
        }
        return books;
    }

    public void clearSelected() {
        selected.clear();
        notifyDataSetChanged();
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        clearSelected();
    }
}
