package lib.comic.detail.presenter;

import android.app.Activity;

import com.google.gson.Gson;
import com.milalor.data.bean.ComicBean;

import app.host.net.UrlBuilder;
import base.task.AsyncCallback;
import common.AsyncLoader;
import lib.comic.detail.view.DetailView;
import mvp.base.BasePresenter;
import net.client.HttpClient;

import org.json.JSONObject;

/**
 * Loads a comic's detail (with its vote and the books of its category and author) for the detail
 * screen.
 */
public class DetailPresenter extends BasePresenter<DetailView> {

    public DetailPresenter(Activity activity, DetailView view) {
        super(activity, view);
    }

    /** Fetches the detail in the background; the view gets it, or hideLoading when none arrived. */
    public void loadDetail(final String id) {
        new AsyncLoader<ComicBean>().start(new AsyncCallback<ComicBean>() {
            @Override
            public ComicBean doInBackground() {
                JSONObject response = HttpClient.getJson(UrlBuilder.comicDetailUrl(id));
                JSONObject data = response == null ? null : response.optJSONObject("data");
                return data == null ? null : new Gson().fromJson(data.toString(), ComicBean.class);
            }

            @Override
            public void onPostExecute(ComicBean comic) {
                if (comic != null) {
                    view.showDetail(comic);
                } else {
                    view.hideLoading();
                }
            }
        });
    }
}
