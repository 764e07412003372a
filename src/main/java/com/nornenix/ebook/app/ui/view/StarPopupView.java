package com.nornenix.ebook.app.ui.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lxj.xpopup.core.BasePopupView;
import com.milalor.data.bean.ComicBean;
import com.nornenix.ebook.app.widget.StarBarView;

import app.reader.lib.core.util.SpStore;
import jizhang.good.yz.R;

/**
 * Rates a comic: stars to tap, starting from the rating given before, and a submit that stores the
 * rating (in SpStore, the score out of 10 under "SP_COMIC_SCORE_" and the comic's id) and closes.
 */
public class StarPopupView extends BasePopupView {

    public StarPopupView(final Context context, ComicBean comic) {
        super(context);
        inflate(context, R.layout.popup_action, this);
        final String key = "SP_COMIC_SCORE_" + comic.getId();
        final StarBarView stars = new StarBarView(context);
        ((ViewGroup) findViewById(R.id.popup_body)).addView(stars);
        stars.setOpenStar(true);
        stars.setStarMark(SpStore.getInt(key, 0) / 2f);
        ((TextView) findViewById(R.id.popup_title)).setText(context.getString(R.string.detail_rate_title, comic.getName()));
        TextView submit = findViewById(R.id.popup_action);
        submit.setText(R.string.detail_submit);
        submit.setOnClickListener(v -> {
            SpStore.putInt(key, Math.round(stars.getStarMark() * 2));
            Toast.makeText(context, R.string.detail_rated, Toast.LENGTH_SHORT).show();
            dismiss();
        });
    }
}
