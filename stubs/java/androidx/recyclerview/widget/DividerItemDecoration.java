// Stand-in for AndroidX DividerItemDecoration: a thin line between the items of a vertical list.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int VERTICAL = LinearLayout.VERTICAL;
    private final GradientDrawable line = new GradientDrawable();

    /**
     * The orientation argument is ignored and the line is a fixed grey about one dp high, unlike
     * AndroidX, which uses the theme's list divider in the given orientation.
     */
    public DividerItemDecoration(Context context, int orientation) {
        line.setColor(0xFFE5E5E5);
        line.setSize(0, Math.max(1, Math.round(context.getResources().getDisplayMetrics().density)));
    }

    /**
     * AndroidX draws dividers in onDraw and getItemOffsets. This stub instead sets the line as the
     * list's middle divider.
     */
    @Override
    void decorate(RecyclerView list) {
        list.setDividerDrawable(line);
        list.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    }
}
