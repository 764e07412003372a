package lib.book.app.common.util;

import android.view.View;

/**
 * A click listener that ignores a repeat tap (see ResourceUtils.isEnabled).
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public abstract void onNoDoubleClick(View view);

    @Override
    public void onClick(View view) {
        if (ResourceUtils.isEnabled()) {
            onNoDoubleClick(view);
        }
    }
}
