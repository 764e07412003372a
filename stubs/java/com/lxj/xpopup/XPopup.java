// Stand-in for XPopup's entry class and its Builder (JitPack only): builds the list, choice and
// input popups as Android AlertDialogs and hands the user's pick or text to the listener. Where
// XPopup's as* methods return the popup to show, these return the builder, whose show() opens it.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    /** Builds one popup and shows it. */
    public static class Builder {
        private final Context context;
        private boolean shadow = true;
        private boolean softInput;
        private View anchor;
        private AlertDialog.Builder dialog;

        public Builder(Context context) {
            this.context = context;
        }

        /** Whether the screen behind is dimmed (on unless turned off). */
        public Builder hasShadowBg(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        /** The view a list opens under. */
        public Builder atView(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /** Whether an input popup opens the soft keyboard. */
        public Builder autoOpenSoftInput(boolean softInput) {
            this.softInput = softInput;
            return this;
        }

        /** A list of texts with icons. */
        public Builder asAttachList(String[] texts, int[] icons, OnSelectListener listener) {
            return asCenterList(null, texts, icons, -1, listener);
        }

        /** A list with a title, icons (or null) and a checked item (or -1); a pick closes it. */
        public Builder asCenterList(String title, final String[] items, final int[] icons, int checked, final OnSelectListener listener) {
            int row = checked < 0 ? android.R.layout.simple_list_item_1 : android.R.layout.simple_list_item_single_choice;
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, row, items) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView view = (TextView) super.getView(position, convertView, parent);
                    if (icons != null) view.setCompoundDrawablesWithIntrinsicBounds(icons[position], 0, 0, 0);
                    return view;
                }
            };
            dialog = new AlertDialog.Builder(context).setTitle(title).setSingleChoiceItems(adapter, checked, (d, which) -> {
                d.dismiss();
                listener.onSelect(which, items[which]);
            });
            return this;
        }

        /** An input with a title, a message (or null), its first text and a hint; OK hands on the text. */
        public Builder asInputConfirm(String title, String content, String text, String hint, final OnInputConfirmListener listener) {
            final EditText edit = new EditText(context);
            edit.setHint(hint);
            edit.setText(text);
            dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(content).setView(edit)
                    .setPositiveButton(android.R.string.ok, (d, which) -> listener.onConfirm(edit.getText().toString()))
                    .setNegativeButton(android.R.string.cancel, null);
            return this;
        }

        /** A popup of the app's own, with this builder's settings. */
        public BasePopupView asCustom(BasePopupView popup) {
            popup.shadow = shadow;
            return popup;
        }

        public void show() {
            AlertDialog shown = dialog.create();
            Window window = shown.getWindow();
            if (!shadow) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (softInput) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            if (anchor != null) BasePopupView.placeUnder(window, anchor);
            shown.show();
        }
    }
}
