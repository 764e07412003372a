/*
 * Builds an anchored popup with a title naming the comic and one action. Tapping the action
 * formats the comic's name, author and intro into a plain-text ACTION_SEND intent. It then opens
 * the system chooser from the detail presenter's activity and dismisses the popup.
 */
package com.milalor.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.milalor.data.bean.ComicBean;

import jizhang.good.yz.R;
import lib.comic.detail.presenter.DetailPresenter;

/**
 * Shares a comic, opening under the anchor: its entry hands the comic's name, author and intro to
 * Android's share chooser from the detail screen.
 */
public class DetailSharePopupView extends BasePopupView {

    public DetailSharePopupView(final Context context, View anchor, final ComicBean comic, final DetailPresenter presenter) {
        super(context);
        atView = anchor;
        inflate(context, R.layout.popup_action, this);
        ((TextView) findViewById(R.id.popup_title)).setText(context.getString(R.string.detail_share_title, comic.getName()));
        TextView send = findViewById(R.id.popup_action);
        send.setText(R.string.detail_share_friend);
        send.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                    context.getString(R.string.detail_share_text, comic.getName(), comic.getAuthor(), comic.getDesc()));
            // The chooser is started from presenter.activity, since the popup's context need not
            // be an Activity. dismiss follows so the popup does not stay behind the chooser.
            presenter.activity.startActivity(Intent.createChooser(intent, context.getString(R.string.detail_share)));
            dismiss();
        });
    }
}
