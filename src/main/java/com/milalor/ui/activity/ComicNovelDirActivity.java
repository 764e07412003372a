package com.milalor.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.milalor.data.bean.ComicBean;
import com.milalor.data.bean.ComicChapterBean;
import com.nornenix.ebook.app.ui.activity.BaseListActivity;

import java.util.List;

import app.comic.mvp.view.ChapterListView;
import app.presenter2.ChapterListPresenter;
import common.ExecutorHelper;
import jizhang.good.yz.R;

/**
 * The comic contents screen: the chapters of the comic in extra "id" ("name" is its title), from
 * the server, or from the stored ones when extra "local" is "true"; shown from just before the
 * chapter in extra "oid".
 */
public class ComicNovelDirActivity extends BaseListActivity implements ChapterListView {

    public static void start(Activity activity, ComicBean comic) {
        activity.startActivity(new Intent(activity, ComicNovelDirActivity.class)
                .putExtra("id", comic.getId()).putExtra("name", comic.getName()));
    }

    @Override
    public void initData() {
        title.setText(extra("name", getString(R.string.dir_title)));
        showStatus(getString(R.string.loading));
        final ChapterListPresenter presenter = new ChapterListPresenter(this, this);
        final String id = extra("id", "");
        final String oid = extra("oid", "");
        if (Boolean.parseBoolean(extra("local", "false"))) {
            presenter.loadChapters(id, oid, true);
        } else {
            // The server load waits on the network, so it runs off the main thread.
            ExecutorHelper.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    presenter.loadChapters(id, oid, false);
                }
            });
        }
    }

    @Override
    public void onChapterListLoaded(final List<ComicChapterBean> chapters, final int position) {
        post(new Runnable() {
            @Override
            public void run() {
                showRows(chapters);
                list.scrollToPosition(position);
            }
        });
    }

    @Override
    public void onLoadComplete() {
        post(new Runnable() {
            @Override
            public void run() {
                showStatus(null);
            }
        });
    }
}
