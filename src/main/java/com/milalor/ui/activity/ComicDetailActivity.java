/*
 * Shows the details page for one comic and lets the user read it, rate it, share it and add it to
 * or remove it from the shelf. The static launchers wrap an id and title in a ComicBean passed as
 * the "book" extra. initData reads that stub back and either shows a placeholder for filtered ids
 * or asks DetailPresenter to load the full record. The presenter's showDetail callback fills the
 * views and starts the ads and comment loading. The inShelf flag is refreshed from ShelfManager
 * after every shelf action and on resume, and a scroll listener fades the header bar in as the
 * cover image scrolls away.
 */
package com.milalor.ui.activity;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nornenix.ebook.app.ad.ads.AdViewBangDan;
import com.nornenix.ebook.app.ad.ads.AdViewRectangle;
import com.nornenix.ebook.app.adapter.CommentAdapter;
import com.nornenix.ebook.app.bean.CommentItem;
import com.nornenix.ebook.app.bean.FilterApp;
import com.nornenix.ebook.app.ui.BaseActivity;
import com.nornenix.ebook.app.ui.view.StarPopupView;
import com.nornenix.ebook.app.widget.ExpandableTextView;
import com.nornenix.ebook.app.widget.StarBarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.milalor.adapter.ComicAuthorAdapter;
import com.milalor.adapter.ComicRecommendAdapter;
import com.milalor.data.bean.ComicBean;
import com.milalor.data.bean.ComicCollectBean;
import com.milalor.ui.view.DetailSharePopupView;
import com.milalor.ui.widget.PublicLoadingView;
import com.milalor.ui.widget.ZoomInScrollView;

import app.chapter.ad.AdConfig;
import app.chapter.ad.AppSettings;
import lib.book.app.common.config.FeedAdLoader;
import lib.book.app.common.gate.ActionGate;
import lib.book.app.common.helper.ImageLoader;
import lib.book.app.common.helper.StatsReporter;
import lib.book.app.common.listener.AdCloseListener;
import app.presenter.CommentPresenter;
import lib.book.app.common.util.NoDoubleClickListener;
import lib.book.app.common.util.ResourceUtils;
import lib.comic.detail.presenter.DetailPresenter;
import lib.comic.detail.shelf.ShelfManager;
import mvp.view.CommentView;
import lib.comic.detail.view.DetailView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import jizhang.good.yz.R;

import org.litepal.LitePal;

/**
 * 漫画书籍详情activity
 */
public class ComicDetailActivity extends BaseActivity implements DetailView, CommentView {
    /**
     * Serves as the cover image target in showDetail and as the zooming header of the scroll view;
     * its height minus the header bar's height gives headerHeight.
     */
    @BindView
    public ImageView blurImageView;
    @BindView
    public TextView mStarValueTxt;
    @BindView
    public StarBarView mStarBarView;
    @BindView
    public TextView mNameTxt;
    @BindView
    public TextView mAuthorTxt;
    @BindView
    public TextView mTypeTxt;
    @BindView
    public TextView mSourceTxt;
    @BindView
    public TextView mUpdateTxt;
    @BindView
    public TextView mNewChapterTimeTxt;
    @BindView
    public TextView mAuthorOtherBookTxt;
    @BindView
    public RecyclerView mAuthorRecyclerView;
    @BindView
    public TextView mNewChapterTitleTxt;
    @BindView
    public TextView mUploadAuthorTv;
    @BindView
    public ExpandableTextView mBookIntroExpandeTxt;
    @BindView
    public RecyclerView mRecommendRecyclerView;
    @BindView
    public PublicLoadingView mPublicLoadingView;
    @BindView
    public LinearLayout mMoreCommentLayout;
    @BindView
    public RecyclerView mCommentRecyclerView;
    @BindView
    public View mAdViewBangDanLineView;
    @BindView
    public AdViewBangDan mAdViewBangDan;
    /**
     * Released and set to null in onDestroy, so onPause and onResume check it for null before
     * forwarding.
     */
    @BindView
    public AdViewRectangle AdViewRectangle;

    @BindView
    public TextView mAddOrDelShelfBT;
    @BindView
    public TextView mAuthorMoreTxt;


    /**
     * Created first in initData, because the reload listener and the share popup both call into
     * it.
     */
    public DetailPresenter presenter;
    /**
     * Created lazily in initCommentLoader and never recreated, so comments load at most once per
     * activity instance.
     */
    public CommentPresenter commentPresenter;

    /**
     * Holds the id-and-name stub from the intent until showDetail replaces it with the loaded
     * record; most click actions do nothing while it is null.
     */
    public ComicBean comicBean;
    /**
     * Set only by refreshShelfState; the shelf buttons read it to choose between adding and
     * removing.
     */
    public boolean inShelf;

    /**
     * Full same-category list kept so that the reshuffle button can draw a new random four from
     * it.
     */
    public List<ComicBean.SameCategoryBooksNameBean> sameCategoryBooks;
    /**
     * Full list of the author's books kept so that the expand toggle can show everything after
     * only three were shown.
     */
    public List<ComicBean.SameUserBooksNameBean> sameUserBooks;

    public ComicAuthorAdapter authorAdapter;
    public ComicRecommendAdapter recommendAdapter;
    public CommentAdapter commentAdapter;
    /**
     * Empty string when the intent carried no bean, which makes refreshShelfState skip its work.
     */
    public String bookId;

    /**
     * Scroll distance over which the header fades in; it stays 0 until the posted runnable in
     * initView measures it.
     */
    public int headerHeight;
    /**
     * Inflated from its ViewStub on the first share click and reused afterwards, because a
     * ViewStub can be inflated only once.
     */
    public View shareAnchorView;
    public FeedAdLoader feedAdLoader;


    /**
     * Returns without launching when the id is empty; it starts from an Activity, so unlike
     * launchDetail it needs no new-task flag and can deliver a result.
     */
    public static void startDetailForResult(Activity activity, String bookId, String title, int requestCode) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ComicBean comicBook = new ComicBean();
        comicBook.setId(bookId);
        comicBook.setName(title);
        Intent intent = new Intent(activity, ComicDetailActivity.class);
        intent.putExtra("book", comicBook);
        activity.startActivityForResult(intent, requestCode);
        StatsReporter.reportDetailResult(false, bookId, title);
    }


    /**
     * Like the other id-based launchers, this builds a stub bean holding only the id and title and
     * differs from them only in which StatsReporter event it sends.
     */
    public static void startDetailWithId(Context mContext, String bookId, String title) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ComicBean comicBook = new ComicBean();
        comicBook.setId(bookId);
        comicBook.setName(title);
        launchDetail(mContext, comicBook);
        StatsReporter.reportDetailById(false, bookId, title);
    }

    /**
     * Used by the author-books list click handler; opens another instance of this activity for
     * that book.
     */
    public static void openAuthorBook(Context mContext, String bookId, String title) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ComicBean comicBook = new ComicBean();
        comicBook.setId(bookId);
        comicBook.setName(title);
        launchDetail(mContext, comicBook);
        StatsReporter.reportAuthorBook(false, bookId, title);
    }

    public static void openSameBook(Context mContext, String bookId, String title) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ComicBean comicBook = new ComicBean();
        comicBook.setId(bookId);
        comicBook.setName(title);
        launchDetail(mContext, comicBook);
        StatsReporter.reportSameBook(false, bookId, title);
    }

    /**
     * Used by the recommend grid click handler; an empty id makes it do nothing.
     */
    public static void openRecommendBook(Context mContext, String bookId, String title) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ComicBean comicBook = new ComicBean();
        comicBook.setId(bookId);
        comicBook.setName(title);
        launchDetail(mContext, comicBook);
        StatsReporter.reportRecommendBook(false, bookId, title);
    }

    public static void openSimilarBook(Context mContext, String bookId, String title) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ComicBean comicBook = new ComicBean();
        comicBook.setId(bookId);
        comicBook.setName(title);
        launchDetail(mContext, comicBook);
        StatsReporter.reportSimilarBook(false, bookId, title);
    }

    /**
     * Unlike the id-based launchers, this launches even when the book is null; the stats event is
     * sent only for a non-null book.
     */
    public static void startDetailByBean(Context mContext, String source, ComicBean book) {
        launchDetail(mContext, book);
        if (book != null) {
            StatsReporter.reportDetailBean(false, source, book.getId(), book.getName());
        }
    }

    public static void startDetailWithSource(Context mContext, String source, String bookId, String title) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ComicBean comicBook = new ComicBean();
        comicBook.setId(bookId);
        comicBook.setName(title);
        launchDetail(mContext, comicBook);
        StatsReporter.reportDetailBean(false, source, bookId, title);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is set because the context may not be an Activity, and Android
     * requires that flag to start an activity from a non-Activity context.
     */
    public static void launchDetail(Context context, ComicBean comicBook) {
        Intent intent = new Intent(context, ComicDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("book", comicBook);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.c8;
    }

    @Override
    public void initView() {
        // Retries the detail load with the same id when the user taps reload on the error state.
        mPublicLoadingView.setReloadListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                presenter.loadDetail(getBookId());
            }
        });

        // Nested scrolling is turned off on each list below so that the outer ZoomInScrollView
        // scrolls the whole page as one.
        mStarBarView.setOpenStar(false);
        mAuthorRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAuthorRecyclerView.setHasFixedSize(true);
        mAuthorRecyclerView.setNestedScrollingEnabled(false);
        ResourceUtils.disableOverScroll(mAuthorRecyclerView);

        // Four columns, matching the four books that pickRandomRecommendBooks returns when more
        // than four are available.
        mRecommendRecyclerView.setLayoutManager(new GridLayoutManager(ComicDetailActivity.this,4));
        mRecommendRecyclerView.setHasFixedSize(true);
        mRecommendRecyclerView.setNestedScrollingEnabled(false);
        ResourceUtils.disableOverScroll(mRecommendRecyclerView);

        mCommentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentRecyclerView.setHasFixedSize(true);
        mCommentRecyclerView.setNestedScrollingEnabled(false);
        ResourceUtils.disableOverScroll(mCommentRecyclerView);
        ResourceUtils.setupDivider(this,mCommentRecyclerView);

        TextView titleBottomTv = findViewById(R.id.sg);
        titleBottomTv.setText(getResources().getString(R.string.fa));
        titleBottomTv.setTextColor(ResourceUtils.getColor(R.color.color_3498DB));

        // The scroll view takes focus itself so that it is the focused view when the page opens.
        ZoomInScrollView mZoomScrollView = (ZoomInScrollView) findViewById(R.id.f3);
        mZoomScrollView.setFocusableInTouchMode(true);
        mZoomScrollView.requestFocus();
        LinearLayout headerBar = (LinearLayout) findViewById(R.id.ie);
        TextView mTitle = (TextView) findViewById(R.id.f4);
        mTitle.setAlpha(0f);
        // Posted so that it runs after layout, when both heights are measured; until then
        // headerHeight is 0 and any positive scroll takes the fully opaque branch.
        headerBar.post(new Runnable() {
            @Override
            public void run() {
                headerHeight = blurImageView.getHeight() - headerBar.getHeight();
            }
        });

        // Registering the cover as the header view lets the scroll view zoom it on overscroll.
        mZoomScrollView.setHeaderView(blurImageView);
        mZoomScrollView.setOnScrollListener(new ZoomInScrollView.OnScrollListener() {
            @Override
            public void onScroll(int x, int y, int oldx, int oldy) {
                // At or above the top, the bar is transparent and the title hidden; in between,
                // opacity grows linearly, for example with headerHeight 400 and y 100 the scale is
                // 0.25, so alpha is (int)63.75 = 63; past headerHeight the bar is fully opaque.
                if (y <= 0) {
                    headerBar.setBackgroundColor(getHeaderColor(0));
                    mTitle.setAlpha(0f);
                } else if (y > 0 && y < headerHeight) {
                    float scale = (float) y / (float) headerHeight;
                    int alpha = (int) (255 * scale);
                    headerBar.setBackgroundColor(getHeaderColor(alpha));
                    mTitle.setAlpha(scale);
                } else {
                    headerBar.setBackgroundColor(getHeaderColor(255));
                    mTitle.setAlpha(1f);
                }
            }
        });
    }


    /**
     * Keeps only the red, green and blue bytes of the resource colour and drops its own alpha, so
     * for example 0xFF112233 with alpha 128 becomes 0x80112233.
     */
    public static int getHeaderColor(int alpha) {
        int headerColor = ResourceUtils.getColor(R.color.book_detail_header_bg_color);
        int red = (headerColor & 0xff0000) >> 16;
        int green = (headerColor & 0x00ff00) >> 8;
        int blue = (headerColor & 0x0000ff);
        return Color.argb(alpha, red, green, blue);
    }

    @Override
    public void initData() {
        presenter = new DetailPresenter(this, this);
        // Reads back the stub ComicBean that the launchers stored under "book"; it may be null.
        comicBean = (ComicBean) getIntent().getSerializableExtra("book");
        bookId = comicBean != null ? comicBean.getId() : "";
        try {
            // For an id that FilterApp matches, it shows the content area with an inflated
            // placeholder naming the book in 《》 brackets and returns, so no detail load happens
            // and the shelf state below is not refreshed here.
            if(FilterApp.isContainsComic(getBookId())){
                mPublicLoadingView.showContent();
                ViewStub stub = findViewById(R.id.jf);
                View placeholderView = stub.inflate();
                TextView textView = placeholderView.findViewById(R.id.a89);
                textView.setText("《"+getBookName()+"》");
                return;
            }
            // If the filter check or this call throws, the exception is printed and execution
            // falls through to the shelf refresh.
            presenter.loadDetail(getBookId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        //检查是否已经收藏
        refreshShelfState(false);
    }

    public final String getBookId(){
        return bookId;
    }

    public final String getBookName(){
        return comicBean != null ? comicBean.getName() : "" ;
    }


    /**
     * 界面复用，对于已加入收藏需要进行状态更新
     */
    public final void refreshShelfState(boolean needToast) {
        // An existing collect record for the id means the book is shelved, and the button text and
        // inShelf follow from that; with needToast a toast is shown, and a stats event is sent
        // only when the book is now shelved, which after a toggle means it was just added.
        try {
            if (!TextUtils.isEmpty(getBookId())) {
                if (ShelfManager.queryCollect(getBookId()) != null) {
                    mAddOrDelShelfBT.setText(ResourceUtils.getString(R.string.ry));
                    inShelf = true;
                } else {
                    mAddOrDelShelfBT.setText(ResourceUtils.getString(R.string.rg));
                    inShelf = false;
                }
                if (needToast) {
                    ResourceUtils.showShelfToast();
                    if (inShelf) {
                        StatsReporter.reportShelfChange(false, getBookId(), getBookName());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void showDetail(ComicBean comicBean) {
        // Ads and comments start before this.comicBean is replaced below, so initCommentLoader
        // still reads the name from the intent's stub bean.
        initAds();
        initCommentLoader();
        try {
            // When the current bean has no first chapter id, as with the intent stub, the loaded
            // chapter fields are copied onto any saved collect row whose collectId matches, using
            // the update time when the last chapter time is empty.
            if(null != this.comicBean && TextUtils.isEmpty(this.comicBean.getFirstChapterId())){
                ContentValues values = new ContentValues();
                values.put("firstChapterId", comicBean.getFirstChapterId());
                values.put("lastCapterId", comicBean.getLastChapterId());
                values.put("lastCapterName", comicBean.getLastChapter());
                String lastTime = comicBean.getLastTime();
                if(TextUtils.isEmpty(lastTime)){
                    lastTime = comicBean.getUpdateTime();
                }
                values.put("lastUpdateTime", lastTime);
                LitePal.updateAll(ComicCollectBean.class, values, "collectId = ?", comicBean.getId());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Replaced only after the check above, because that check has to see the previous bean.
        this.comicBean = comicBean;
        try {
            ImageLoader.loadCover(comicBean.getImg(), blurImageView, 0, 200);

            mNameTxt.setText(comicBean.getName());
            mAuthorTxt.setText(ResourceUtils.getString(R.string.bk) + comicBean.getAuthor());

            // The score is halved for the star bar, so a score of 8.6 shows 4.3 stars, while the
            // text shows the raw score with a suffix.
            mStarBarView.setStarMark(this.comicBean.getBookVote().getScore()/2.0F);
            mStarValueTxt.setText(this.comicBean.getBookVote().getScore()+ResourceUtils.getString(R.string.bt));

            mAuthorOtherBookTxt.setText(ResourceUtils.getString(R.string.bj, comicBean.getAuthor()));

            mSourceTxt.setText(ResourceUtils.getString(R.string.bm) + comicBean.getCName());
            mTypeTxt.setText(ResourceUtils.getString(R.string.bv) + comicBean.getBookStatus());

            // The update cycle row is made visible only when that value is present; nothing here
            // hides it again.
            if(!TextUtils.isEmpty(comicBean.getUpdateCycle())){
                mUpdateTxt.setText(ResourceUtils.getString(R.string.bw) + comicBean.getUpdateCycle());
                mUpdateTxt.setVisibility(View.VISIBLE);
            }
            mNewChapterTimeTxt.setText(ResourceUtils.getString(R.string.bs, comicBean.getLastTime()));
            mNewChapterTitleTxt.setText(comicBean.getLastChapter());
            mBookIntroExpandeTxt.setText(comicBean.getDesc());
            // Both lists are populated from the loaded record; each method catches its own
            // failures, including a null list.
            showRecommendBooks(comicBean.getSameCategoryBooks());
            showAuthorBooks(comicBean.getSameUserBooks());
            // The uploader row appears only when an uploader name is present.
            if(!TextUtils.isEmpty(comicBean.getUpUser())){
                mUploadAuthorTv.setText(ResourceUtils.getString(R.string.bx,comicBean.getUpUser()));
                mUploadAuthorTv.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mPublicLoadingView.showContent();
    }

    @Override
    public void showComments(List<CommentItem> comments) {
        // Posts the work to the UI thread so that this callback can be invoked from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    List<CommentItem> data = new ArrayList<>();
                    // At most the first three comments are shown, so five comments display three;
                    // an empty list leaves the section's visibility unchanged and gives the
                    // adapter an empty list.
                    if(comments.size() > 0){
                        if(comments.size()>3){
                            data.add(comments.get(0));
                            data.add(comments.get(1));
                            data.add(comments.get(2));
                        }else {
                            data.addAll(comments);
                        }
                        mCommentRecyclerView.setVisibility(View.VISIBLE);
                        mMoreCommentLayout.setVisibility(View.VISIBLE);
                    }

                    // The adapter is created on the first call and only has its data replaced on
                    // later calls; tapping any child view of a comment opens the reader.
                    if (commentAdapter == null) {
                        commentAdapter = new CommentAdapter(3);
                        commentAdapter.addData(data);
                        mCommentRecyclerView.setAdapter(commentAdapter);
                        commentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                openReader();
                            }
                        });
                    } else {
                        commentAdapter.setNewData(data);
                    }

                } catch (Exception E) {
                    E.printStackTrace();
                }
            }
        });
    }

    /**
     * A new adapter is attached on each call; the header is shown only for a non-empty list, and a
     * null list throws and is caught before anything is attached.
     */
    public void showRecommendBooks(List<ComicBean.SameCategoryBooksNameBean> recommendBooks) {
        try {
            if (recommendBooks.size() > 0) {
                findViewById(R.id.f2).setVisibility(View.VISIBLE);
            }
            this.sameCategoryBooks = recommendBooks;
            recommendAdapter = new ComicRecommendAdapter();
            mRecommendRecyclerView.setAdapter(recommendAdapter);
            recommendAdapter.setNewData(pickRandomRecommendBooks());
            recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        ComicBean.SameCategoryBooksNameBean book = recommendAdapter.getItem(position);
                        if (book != null) {
                            openRecommendBook(ComicDetailActivity.this, book.getId(), book.getName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception ix) {
            ix.printStackTrace();
        }
    }


    /**
     * More than three books shows the first three and reveals the expand control; three or fewer
     * shows them all with that control left as it is.
     */
    public void showAuthorBooks(List<ComicBean.SameUserBooksNameBean> authorBooks) {
        try {
            if (authorBooks.size() > 0) {
                findViewById(R.id.en).setVisibility(View.VISIBLE);
            }
            this.sameUserBooks = authorBooks;
            authorAdapter = new ComicAuthorAdapter();
            mAuthorRecyclerView.setAdapter(authorAdapter);

            if(authorBooks.size()>3){
                List<ComicBean.SameUserBooksNameBean> data = new ArrayList<>();
                data.add(authorBooks.get(0));
                data.add(authorBooks.get(1));
                data.add(authorBooks.get(2));
                authorAdapter.setNewData(data);
                findViewById(R.id.el).setVisibility(View.VISIBLE);
            }else {
                authorAdapter.setNewData(authorBooks);
            }
            authorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    try {
                        ComicBean.SameUserBooksNameBean book = authorAdapter.getItem(position);
                        if (book != null) {
                            openAuthorBook(ComicDetailActivity.this, book.getId(), book.getName());
                        }
                    } catch (Exception ix) {
                        ix.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        mPublicLoadingView.showError();
    }


    /**
     * Most actions return early while comicBean is null; the reshuffle and expand cases instead
     * rely on their own try blocks.
     */
    @OnClick({
            R.id.eq, R.id.bh, R.id.bm, R.id.b_,
            R.id.b8, R.id.es, R.id.f6, R.id.ey,
            R.id.f0, R.id.j4, R.id.el
    })
    public void menuClick(View view) {
        switch (view.getId()) {
            case R.id.eq://ToolBar Back
                onBackPressed();
                break;
            case R.id.bh: //阅读
                if (comicBean == null) {
                    return;
                }
                ComicReadActivity.start(this,comicBean,null);
                break;
            case R.id.bm: //评分
                if (comicBean == null) {
                    return;
                }
                XPopup.Builder starBuilder = new XPopup.Builder(this);
                BasePopupView starPopup = new StarPopupView(this, comicBean);
                starBuilder.asCustom(starPopup);
                starPopup.show();
                break;
            case R.id.b_:
                if (comicBean == null) {
                    return;
                }
                // An unshelved book stops here when ShelfManager.needLogin returns true; an
                // already shelved book skips that check but is never removed by this button.
                if (!inShelf && ShelfManager.needLogin(this)) {
                    return;
                }
                ActionGate actionGate = ActionGate.getInstance();
                // The gate result decides only whether an unshelved book gets added; the shelf
                // state and toast are refreshed whether or not the action was allowed.
                actionGate.check(ComicDetailActivity.this, getBookId(), comicBean.getName(), true, new ActionGate.Callback() {
                    @Override
                    public void onResult(boolean allowed) {
                        if (allowed) {
                            if (!inShelf) {
                                ShelfManager.addToShelf(comicBean, true);
                            }
                        }
                        refreshShelfState(true);
                    }
                });
                break;
            case R.id.b8:
                if (comicBean == null) {
                    return;
                }

                // This button toggles the shelf directly without the gate, and checks for a full
                // shelf only when adding.
                if (inShelf) {
                    ShelfManager.removeFromShelf(getBookId());
                } else {
                    if (ShelfManager.isShelfFull(ComicDetailActivity.this,false)){
                        return;
                    }
                    ShelfManager.addToShelf(comicBean, true);
                }
                refreshShelfState(true);
                break;
            case R.id.es:
            case R.id.j4:
                if (comicBean == null) {
                    return;
                }
                openReader();
                break;
            case R.id.ey:
                if (comicBean == null) {
                    return;
                }
                ComicNovelDirActivity.start(this,comicBean);
                break;
            case R.id.f6://分享
                if (comicBean == null) {
                    return;
                }
                // The anchor is inflated once and kept invisible; it only positions the share
                // popup.
                if(shareAnchorView == null){
                    ViewStub stub = findViewById(R.id.xw);
                    shareAnchorView = stub.inflate();
                    shareAnchorView.setVisibility(View.INVISIBLE);
                }
                XPopup.Builder builder = new XPopup.Builder(this);
                BasePopupView mSharePopupView = new DetailSharePopupView(this,shareAnchorView,comicBean,presenter);
                builder.asCustom(mSharePopupView);
                mSharePopupView.show();
                break;
            case R.id.f0: //换一批
                try {
                    // Draws a new random selection from the full list; nothing happens when that
                    // list is null or empty.
                    if (sameCategoryBooks != null && sameCategoryBooks.size() > 0) {
                        recommendAdapter.setNewData(pickRandomRecommendBooks());
                    }
                } catch (Exception ix) {
                    ix.printStackTrace();
                }
                break;
            case R.id.el://查看全部作者作品
                try {
                    // The current label decides the direction: when it matches the collapsed text,
                    // the full author list is shown; otherwise the first three items of the
                    // adapter, which then holds the full list, become the new data.
                    if(ResourceUtils.getString(R.string.r8).equals(mAuthorMoreTxt.getText())){
                        authorAdapter.setNewData(sameUserBooks);
                        mAuthorMoreTxt.setText(ResourceUtils.getString(R.string.r9));

                        Drawable top= getResources().getDrawable(R.drawable.ih);
                        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                        mAuthorMoreTxt.setCompoundDrawables(null, null, top, null);
                    }else {
                        List<ComicBean.SameUserBooksNameBean> data = new ArrayList<>();
                        data.add(authorAdapter.getItem(0));
                        data.add(authorAdapter.getItem(1));
                        data.add(authorAdapter.getItem(2));
                        authorAdapter.setNewData(data);
                        mAuthorMoreTxt.setText(ResourceUtils.getString(R.string.r8));

                        Drawable top= getResources().getDrawable(2131165837);
                        top.setBounds(0, 0, top.getMinimumWidth(), top.getMinimumHeight());
                        mAuthorMoreTxt.setCompoundDrawables(null, null, top, null);
                    }
                } catch (Exception ix) {
                    ix.printStackTrace();
                }
                break;
        }
    }

    /**
     * 随机选出四本同类推荐，不足四本时全部返回
     */
    public final List<ComicBean.SameCategoryBooksNameBean> pickRandomRecommendBooks() {
        // Picks four distinct random indices, redrawing any index already marked in picked; for
        // example with six books it draws until four different indices are set. With four or fewer
        // it returns the stored list itself rather than a copy, and a null list yields an empty
        // list after the caught exception.
        List<ComicBean.SameCategoryBooksNameBean> reRecommendBooks = new ArrayList<>();
        try {
            int length = sameCategoryBooks.size();
            if (length > 4) {
                Random random = new Random();
                boolean[] picked = new boolean[length];
                for (int i = 0; i < 4; i++) {
                    int index = 0;
                    do {
                        index = random.nextInt(length);
                    } while (picked[index]);
                    picked[index] = true;
                    reRecommendBooks.add(sameCategoryBooks.get(index));
                }
            } else {
                reRecommendBooks = sameCategoryBooks;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reRecommendBooks;
    }


    /**
     * Opens the reader with the encoded id; a null comicBean throws, and that exception is caught
     * and printed.
     */
    public final void openReader() {
        try {
            ResourceUtils.openBook(ComicDetailActivity.this, ResourceUtils.encodeId(getBookId()), comicBean.getName(), false,true);
        } catch (Exception E) {
            E.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 refreshes the shelf button; onResume refreshes it again as well.
        switch (requestCode) {
            case 5:
                refreshShelfState(false);
                break;
        }
    }

    /**
     * Only delegates to the superclass; it is also the target of the toolbar back click.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Each ad holder is released and nulled so that the lifecycle callbacks skip it afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mAdViewBangDan != null) {
            mAdViewBangDan.onDestroy();
            mAdViewBangDan = null;
        }
        if (AdViewRectangle != null) {
            AdViewRectangle.onDestroy();
            AdViewRectangle = null;
        }
        if (feedAdLoader != null) {
            feedAdLoader.onDestroy();
            feedAdLoader = null;
        }
    }

    /**
     * Forwards the pause to whichever ad holders are still present.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAdViewBangDan != null) {
            mAdViewBangDan.onPause();
        }
        if (AdViewRectangle != null) {
            AdViewRectangle.onPause();
        }
        if (feedAdLoader != null) {
            feedAdLoader.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdViewBangDan != null) {
            mAdViewBangDan.onResume();
        }
        if (AdViewRectangle != null) {
            AdViewRectangle.onResume();
        }
        if (feedAdLoader != null) {
            feedAdLoader.onResume();
        }
        // Re-reads the shelf state so that changes made on other screens show when the user
        // returns.
        refreshShelfState(false);
    }

    /**
     * Each ad type is set up independently, so a failure in one does not stop the others; only the
     * feed ad setup is outside a try block.
     */
    public final void initAds() {
        try {
            if (AdConfig.getInstance().hasBangDanAd()) {
                mAdViewBangDan.load(this, AdConfig.getInstance().getBangDanAdId(), "bdetaillist");
                mAdViewBangDanLineView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (AdConfig.getInstance().hasRectangleAd()) {
                AdViewRectangle.load(this, AdConfig.getInstance().getRectangleAdId(), new AdCloseListener() {
                    @Override
                    public void onAdClosed() {
                        AdConfig.getInstance().onRectangleAdClosed();
                    }
                }, "rectbdetail");
                findViewById(R.id.dr).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (AdConfig.getInstance().hasFeedAd()) {
            feedAdLoader = new FeedAdLoader();
            feedAdLoader.load(this, (ViewStub) findViewById(R.id.xt));
        }
    }

    /**
     * When comments are disabled, the comment section is hidden; when they are enabled, loading
     * starts only with a non-empty id and name and only if no presenter exists yet.
     */
    public final void initCommentLoader() {
        try {
            if (AppSettings.getInstance().isCommentEnabled()) {
                if (!TextUtils.isEmpty(getBookId()) && comicBean != null && !TextUtils.isEmpty(comicBean.getName())) {
                    if (commentPresenter == null) {
                        commentPresenter = new CommentPresenter(this, this);
                        commentPresenter.loadComments(false, true, ResourceUtils.encodeId(getBookId()), comicBean.getName());
                    }
                }
            } else {
                findViewById(R.id.id).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
