package lib.book.app.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.milalor.ui.activity.ComicReadActivity;
import com.nornenix.ebook.app.ReaderApp;
import com.nornenix.ebook.app.ui.activity.ExtrasActivity;

import d.f.b.e_2;

import java.util.Objects;

import jizhang.good.yz.R;

/**
 * Resource and small UI helpers over the app context.
 */
public class ResourceUtils {

    /** Taps closer together than this (ms) count as one. */
    private static final long TAP_GAP = 500;
    private static long lastTap = -TAP_GAP;

    public static String getString(int id) {
        return ReaderApp.getContext().getString(id);
    }

    public static String getString(int id, Object... args) {
        return ReaderApp.getContext().getString(id, args);
    }

    public static int getColor(int id) {
        return ReaderApp.getContext().getColor(id);
    }

    /** False for a repeat tap: one less than TAP_GAP after the last one let through (a clock that restarted lets it through). */
    public static boolean isEnabled() {
        long now = SystemClock.elapsedRealtime();
        if (now >= lastTap && now < lastTap + TAP_GAP) {
            return false;
        }
        lastTap = now;
        return true;
    }

    /** The app's list style: no overscroll glow. */
    public static void applyRecyclerStyle(RecyclerView recyclerView) {
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    public static void disableOverScroll(RecyclerView recyclerView) {
        applyRecyclerStyle(recyclerView);
    }

    /** A thin line between a list's items. */
    public static void setupDivider(Context context, RecyclerView recyclerView) {
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
    }

    /** Tells the user the shelf has changed. */
    public static void showShelfToast() {
        Toast.makeText(ReaderApp.getContext(), R.string.detail_shelf_changed, Toast.LENGTH_SHORT).show();
    }

    /** A comic's id as the reader and the comment service take it. */
    public static String encodeId(String id) {
        return "comic_" + id;
    }

    /**
     * Opens the comic reader for a book by its encoded id (see encodeId) and name, handing it
     * whether the book is read from the device (local) and whether it is a comic.
     */
    public static void openBook(Activity activity, String encodedId, String name, boolean local, boolean comic) {
        ExtrasActivity.open(activity, ComicReadActivity.class, "id", encodedId, "name", name, "local", local, "comic", comic);
    }

    /** Fails at once when a list's adapter could not be built, before it is set on the list. */
    public static void bindAdapter(BaseQuickAdapter<?, ?> adapter) {
        Objects.requireNonNull(adapter, "adapter");
    }

    /** A dialog asking to confirm message; OK calls confirm, Cancel calls cancel (may be null). */
    public static void showConfirmDialog(Activity activity, String message, final e_2 confirm, final e_2 cancel, boolean cancelable) {
        new AlertDialog.Builder(activity).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> confirm.onClick())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (cancel != null) {
                        cancel.onClick();
                    }
                })
                .show();
    }

    /** Hides the soft keyboard from the editor that has it. */
    public static void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) ReaderApp.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
