package ebook.base.app.core.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import jizhang.good.yz.R;
import lib.book.app.common.util.ResourceUtils;

/**
 * The shelf's bottom menu in edit mode: select all (R.id.ln) and delete (R.id.lk) with the
 * selected count.
 */
public class MoreMenuPopup extends PopupWindow {

    private final TextView deleteView, selectAllView;

    public MoreMenuPopup(Activity activity, View.OnClickListener listener) {
        super(LayoutInflater.from(activity).inflate(R.layout.shelf_more_menu, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteView = getContentView().findViewById(R.id.lk);
        selectAllView = getContentView().findViewById(R.id.ln);
        deleteView.setOnClickListener(listener);
        selectAllView.setOnClickListener(listener);
    }

    /** Shows how many books are selected. */
    public void selectPosition(int count) {
        deleteView.setText(ResourceUtils.getString(R.string.shelf_delete_count, count));
    }

    /** Shows the count and offers to select all, or to clear once all of total are selected. */
    public void updateSelection(int count, int total) {
        selectPosition(count);
        selectAllView.setText(count > 0 && count == total ? R.string.shelf_select_none : R.string.shelf_select_all);
    }
}
