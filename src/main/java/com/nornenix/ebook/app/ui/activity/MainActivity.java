package com.nornenix.ebook.app.ui.activity;

import android.text.TextUtils;

import com.nornenix.ebook.app.ReaderApp;
import com.nornenix.ebook.app.ui.BaseActivity;
import com.nornenix.ebook.app.ui.fragment.AuditIndexFragment;

import app.chapter.ad.AdConfig;
import app.chapter.ad.AppSettings;
import app.host.config.HostConfig;
import app.host.net.UrlBuilder;
import app.reader.lib.core.util.SpStore;
import base.task.AsyncCallback;
import common.AsyncLoader;
import jizhang.good.yz.R;
import net.client.HttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The launcher: shows the bookshelf. On start it fetches the app config and hands its data to
 * HostConfig, then the ad config.
 */
public class MainActivity extends BaseActivity {

    /** Set once the start's config work has finished, whatever its outcome. */
    public boolean started;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        getFragmentManager().beginTransaction().replace(R.id.main_container, new AuditIndexFragment()).commit();
    }

    @Override
    public void initData() {
        new AsyncLoader<JSONObject>().start(new AsyncCallback<JSONObject>() {
            @Override
            public JSONObject doInBackground() {
                JSONObject data = loadAppConfig();
                return data;
            }

            @Override
            public void onPostExecute(JSONObject data) {
                // The ad config has just arrived: preload the first foreground ad for the next return.
                ((ReaderApp) getApplication()).foregroundAds.onToForeground(MainActivity.this);
                started = true;
            }
        });
    }

    /**
     * Fetches the config from the first stored config URL, else the default one, and applies it;
     * then fetches the ad config it names. Returns its data, or null when none arrived.
     */
    public static JSONObject loadAppConfig() {
        String url = UrlBuilder.defaultConfigUrl();
        try {
            JSONArray urls = new JSONArray(SpStore.getString("SP_CONFHOST_URLS_KEY_V9", "[]"));
            if (urls.length() > 0 && !TextUtils.isEmpty(urls.optString(0))) {
                url = urls.optString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject response = HttpClient.getJson(url);
        JSONObject data = response == null ? null : response.optJSONObject("data");
        if (data != null) {
            HostConfig.applyHostConfig(data);
            AppSettings.getInstance().save(data);
        }
        AdConfig.getInstance().load();
        return data;
    }
}
