// Stand-in for XPopup's BasePopupView (JitPack only): a popup of the app's own views (a
// subclass adds them to this layout), shown in a dialog window.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {

    /** Whether the screen behind is dimmed while the popup shows. */
    public boolean shadow = true;
    /** The view the popup opens under (null: centred). */
    public View atView;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
    }

    public BasePopupView show() {
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(this);
            if (!shadow) dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (atView != null) placeUnder(dialog.getWindow(), atView);
        }
        dialog.show();
        return this;
    }

    /** Places a popup's window at the end of the screen, just under anchor. */
    public static void placeUnder(Window window, View anchor) {
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.END;
        params.y = at[1] + anchor.getHeight();
        window.setAttributes(params);
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
