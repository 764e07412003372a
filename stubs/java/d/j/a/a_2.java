// Stand-in for XPopup's entry class and its Builder (JitPack only), under their ProGuard-renamed
// names d.j.a.a_2 and a_2.a_3: builds the list, choice and input popups as Android AlertDialogs
// and hands the user's pick or text to the listener.
package d.j.a;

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

import d.j.a.e.e_2;
import d.j.a.e.f_2;

public class a_2 {

    /** Builds one popup and shows it. */
    public static class a_3 {
        private final Context context;
        private boolean shadow = true;
        private boolean softInput;
        private View anchor;
        private AlertDialog.Builder dialog;

        public a_3(Context context) {
            this.context = context;
        }

        /** Whether the screen behind is dimmed (on unless turned off). */
        public a_3 v(boolean shadow) {
            this.shadow = shadow;
            return this;
        }

        /** The view a list opens under. */
        public a_3 p(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /** Whether an input popup opens the soft keyboard. */
        public a_3 r(boolean softInput) {
            this.softInput = softInput;
            return this;
        }

        /** A list of texts with icons. */
        public a_3 a(String[] texts, int[] icons, f_2 listener) {
            return f(null, texts, icons, -1, listener);
        }

        /** A list with a title, icons (or null) and a checked item (or -1); a pick closes it. */
        public a_3 f(String title, final String[] items, final int[] icons, int checked, final f_2 listener) {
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
                listener.a(which, items[which]);
            });
            return this;
        }

        /** An input with a title, a message (or null), a hint and its first text; OK hands on the text. */
        public a_3 l(String title, String content, String hint, String text, final e_2 listener) {
            final EditText edit = new EditText(context);
            edit.setHint(hint);
            edit.setText(text);
            dialog = new AlertDialog.Builder(context).setTitle(title).setMessage(content).setView(edit)
                    .setPositiveButton(android.R.string.ok, (d, which) -> listener.a(edit.getText().toString()))
                    .setNegativeButton(android.R.string.cancel, null);
            return this;
        }

        /** A popup of the app's own, with this builder's settings. */
        public BasePopupView k(BasePopupView popup) {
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
