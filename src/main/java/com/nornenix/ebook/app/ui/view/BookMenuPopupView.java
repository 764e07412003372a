package com.nornenix.ebook.app.ui.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.nornenix.ebook.app.bean.CollectBook;

import ebook.base.app.core.callback.DataCallback;
import jizhang.good.yz.R;

/**
 * The menu of one shelf entry. Each item hands its action code (also its view's tag) to the
 * callback: for a book 0 pin or unpin, 1 contents, 2 rename, 3 delete, 4 create a group (not for a
 * book shown inside its group); for a group 0 pin or unpin, 1 rename, 3 edit. Pinning keeps the
 * menu open; the other items close it.
 */
public class BookMenuPopupView extends BasePopupView {

    private final TextView pinView;
    private boolean pinned;

    public BookMenuPopupView(Activity activity, CollectBook book, final DataCallback callback, boolean inGroup) {
        super(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout menu = (LinearLayout) inflater.inflate(R.layout.shelf_book_menu, this, false);
        addView(menu);
        ((TextView) menu.getChildAt(0)).setText(book.isGroup() ? book.getGroupTitle() : book.getName());
        int[] codes = book.isGroup() ? new int[]{0, 1, 3} : inGroup ? new int[]{0, 1, 2, 3} : new int[]{0, 1, 2, 3, 4};
        int[] labels = book.isGroup() ? new int[]{0, R.string.ju, 0, R.string.shelf_edit}
                : new int[]{0, R.string.shelf_dir, R.string.ju, R.string.shelf_delete, R.string.shelf_create_group};
        for (int code : codes) {
            TextView item = (TextView) inflater.inflate(R.layout.shelf_menu_item, menu, false);
            item.setTag(code);
            if (code > 0) {
                item.setText(labels[code]);
            }
            item.setOnClickListener(v -> {
                callback.onData(v.getTag());
                if ((int) v.getTag() != 0) {
                    dismiss();
                }
            });
            menu.addView(item);
        }
        pinView = (TextView) menu.getChildAt(1);
        pinned = !TextUtils.isEmpty(book.getStickTime());
        showPinned();
    }

    /** Shows a done action: after pinning (0) the pin item reads the other way. */
    public void onMenuItemSelected(int action) {
        if (action == 0) {
            pinned = !pinned;
            showPinned();
        }
    }

    private void showPinned() {
        pinView.setText(pinned ? R.string.shelf_unpin : R.string.shelf_pin);
    }
}
