package mvp.base;

import android.app.Activity;

/**
 * Holds the activity and the view a presenter reports to.
 */
public class BasePresenter<V extends BaseView> {

    public Activity activity;
    public V view;

    public BasePresenter(Activity activity, V view) {
        this.activity = activity;
        this.view = view;
    }
}
