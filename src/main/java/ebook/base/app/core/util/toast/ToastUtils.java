/*
 * Shows short toasts on the application context, so callers need no Activity. The resource-id
 * overload first resolves the string.
 */
package ebook.base.app.core.util.toast;

import android.widget.Toast;

import com.nornenix.ebook.app.ReaderApp;

import lib.book.app.common.util.ResourceUtils;

/**
 * Short toasts over the app context.
 */
public class ToastUtils {

    public static void showMessage(String message) {
        Toast.makeText(ReaderApp.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(int resId) {
        showMessage(ResourceUtils.getString(resId));
    }
}
