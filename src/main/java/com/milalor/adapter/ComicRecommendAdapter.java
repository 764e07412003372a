/*
 * Fills the item_cover layout for each same-category comic. The name goes into the cover label,
 * and the cover image URL goes to ImageLoader.
 */
package com.milalor.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.milalor.data.bean.ComicBean;

import jizhang.good.yz.R;
import lib.book.app.common.helper.ImageLoader;

/**
 * Comics of the same category: cover and name.
 */
public class ComicRecommendAdapter extends BaseQuickAdapter<ComicBean.SameCategoryBooksNameBean, BaseViewHolder> {

    public ComicRecommendAdapter() {
        super(R.layout.item_cover);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComicBean.SameCategoryBooksNameBean item) {
        helper.setText(R.id.cover_name, item.getName());
        // Loading is left to ImageLoader; the holder only supplies the target view.
        ImageLoader.loadCover(item.getImg(), helper.getView(R.id.cover_img), 0, 0);
    }
}
