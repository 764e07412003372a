/*
 * Drives the comic detail screen against the server. It covers the static launch helpers and their
 * stat logs, and the loaded detail with its recommendations, author books and shelf record. It
 * also covers the failure and retry path, the comment list, the shelf add and remove rules, the
 * read, contents, rate, share and back actions, and the header fade with the ad lifecycle. Each
 * test opens the screen through detail(), which keeps its ActivityController in a field so that
 * later steps can pause, resume or destroy that same instance.
 */
package com.milalor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.milalor.data.bean.ComicBean;
import com.milalor.data.bean.ComicCollectBean;
import com.nornenix.ebook.app.ui.activity.ScreenTestBase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;

import adnetwork.StandInAd;
import app.chapter.ad.AdConfig;
import app.chapter.ad.AppSettings;
import app.reader.lib.core.util.SpStore;
import jizhang.good.yz.R;
import lib.comic.detail.shelf.ShelfManager;

import org.json.JSONObject;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ComicDetailActivityTest extends ScreenTestBase {

    /**
     * Set by each detail() call; only the most recently opened screen is reachable through it.
     */
    private ActivityController<ComicDetailActivity> controller;

    /** Opens the detail as the app does, with startDetailWithId from an activity, and waits for its load to end. */
    private ComicDetailActivity detail(String id, String name) {
        // The host must be set up so startDetailWithId can start from it; the intent it records is
        // then replayed to build the real detail screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ComicDetailActivity.startDetailWithId(host, id, name);
        controller = Robolectric.buildActivity(ComicDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        ComicDetailActivity activity = controller.get();
        // Loading counts as ended when the loading view is hidden or shows the load-failed string,
        // so the failure path returns too instead of timing out.
        waitFor(() -> activity.mPublicLoadingView.getVisibility() == View.GONE
                || text(activity.mPublicLoadingView).equals(activity.getString(R.string.detail_load_failed)));
        return activity;
    }

    private ComicDetailActivity detail() {
        return detail("c13", "赤焰战记");
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The views under root, itself included, that pass the test. */
    private static List<View> views(View root, Predicate<View> test) {
        List<View> views = new ArrayList<>();
        if (test.test(root)) views.add(root);
        // Recurses depth first, each parent before its children, so the result follows tree order.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            views.addAll(views(((ViewGroup) root).getChildAt(i), test));
        }
        return views;
    }

    private static int ads(View root) {
        // Ads are recognised only by the tag ad, so the count covers just ad views still attached
        // under root.
        return views(root, v -> "ad".equals(v.getTag())).size();
    }

    private static ComicBean book(Intent intent) {
        // Null when the intent carries no book extra, as for the bean-less launch below.
        return (ComicBean) intent.getSerializableExtra("book");
    }

    @Test
    public void everyLaunchHelperOpensTheDetailForItsComicAndReportsItsStatButAnEmptyIdOpensNothing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ComicBean bean = new ComicBean();
        bean.setId("c1");
        bean.setName("星火少年");
        // Each helper runs first with an empty id and then with c1; the empty-id calls must
        // neither start an activity nor log a stat.
        for (String id : new String[]{"", "c1"}) {
            ComicDetailActivity.startDetailWithId(host, id, "星火少年");
            ComicDetailActivity.openAuthorBook(host, id, "星火少年");
            ComicDetailActivity.openSameBook(host, id, "星火少年");
            ComicDetailActivity.openRecommendBook(host, id, "星火少年");
            ComicDetailActivity.openSimilarBook(host, id, "星火少年");
            ComicDetailActivity.startDetailWithSource(host, "rank", id, "星火少年");
        }
        ComicDetailActivity.startDetailByBean(host, "shelf", bean);
        // A null bean still starts the detail, but with no book extra, and it logs no stat.
        ComicDetailActivity.startDetailByBean(host, "shelf", null);
        ComicDetailActivity.startDetailForResult(host, "", "星火少年", 7);
        ComicDetailActivity.startDetailForResult(host, "c1", "星火少年", 7);
        // The empty-id result launch is dropped like the others, so the for-result intent read
        // here belongs to the c1 call.
        ShadowActivity.IntentForResult forResult = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(7, forResult.requestCode);
        // A launch for a result must not add the new-task flag, which would make Android cancel
        // the result at once.
        assertEquals(0, forResult.intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // Robolectric hands the started intents back latest first.
        List<String> opened = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertEquals(ComicDetailActivity.class.getName(), intent.getComponent().getClassName());
            opened.add(book(intent) == null ? null : book(intent).getId() + book(intent).getName());
        }
        // There are nine launches: six source helpers, the two bean launches and the result
        // launch. Read latest first, the null bean comes second.
        List<String> expected = new ArrayList<>(Collections.nCopies(9, "c1星火少年"));
        expected.set(1, null);
        assertEquals(expected, opened);
        List<String> stats = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Stats")) stats.add(item.msg);
        // Each stat message is the event name followed by its argument list; startDetailWithSource
        // logs as detail_bean with its source.
        String comic = " [false, c1, 星火少年]";
        assertEquals(Arrays.asList("detail_id" + comic, "author_book" + comic, "same_book" + comic, "recommend_book" + comic,
                "similar_book" + comic, "detail_bean [false, rank, c1, 星火少年]", "detail_bean [false, shelf, c1, 星火少年]",
                "detail_result" + comic), stats);
    }

    @Test
    public void theDetailShowsTheComicWithItsSameCategoryAndAuthorBooksAndRefreshesItsShelfRecord() {
        ComicCollectBean row = new ComicCollectBean();
        // This row starts with a stale last-chapter name and no first chapter id; loading the
        // detail must overwrite the first and fill in the second.
        row.setCollectId("c13");
        row.setLastCapterName("第1话");
        LitePal.saveAll(Collections.singletonList(row));
        ComicDetailActivity a = detail();
        assertEquals(Arrays.asList("赤焰战记", "作者：阿澈", "来源：热血", "状态：连载中", "更新：每周三更新", "6.6分", "第3话 反击",
                "最近更新：2023-12-20 19:00:00", "上传者：漫友小炎"), Arrays.asList(text(a.mNameTxt), text(a.mAuthorTxt),
                text(a.mSourceTxt), text(a.mTypeTxt), text(a.mUpdateTxt), text(a.mStarValueTxt), text(a.mNewChapterTitleTxt),
                text(a.mNewChapterTimeTxt), text(a.mUploadAuthorTv)));
        // The 6.6 score out of ten shows as 3.3 of five stars.
        assertEquals(3.3f, a.mStarBarView.getStarMark(), 0.001f);
        assertTrue(text(a.mBookIntroExpandeTxt).startsWith("烈火中重生的少年战士"));
        // The blurred cover arrives after the text, so it is awaited on its own.
        waitFor(() -> a.blurImageView.getDrawable() != null);
        assertEquals("第3话 反击", ShelfManager.queryCollect("c13").getLastCapterName());
        assertEquals("c13_1", ShelfManager.queryCollect("c13").getFirstChapterId());
        List<String> sameCategory = Arrays.asList("星火少年", "机甲纪元", "龙骑士传说", "龙骑士外传", "破晓之刃", "风暴少年");
        // Each round must show four distinct titles from the six same-category books, and clicking
        // f0 swaps in another set that is checked against the same pool.
        for (int i = 0; i < 2; i++) {
            List<String> shown = new ArrayList<>();
            for (View name : views(a.mRecommendRecyclerView, v -> v.getId() == R.id.cover_name)) shown.add(text(name));
            assertEquals(4, new HashSet<>(shown).size());
            assertTrue(sameCategory.containsAll(shown));
            a.findViewById(R.id.f0).performClick();
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.f2).getVisibility());
        assertEquals("阿澈的其他作品", text(a.mAuthorOtherBookTxt));
        List<String> authorBooks = Arrays.asList("龙骑士传说", "龙骑士外传", "破晓之刃", "风暴少年");
        // At first three author books show; clicking el expands to all four and relabels the link,
        // and a second click collapses the list again.
        assertEquals(authorBooks.subList(0, 3), titles(a.mAuthorRecyclerView));
        a.findViewById(R.id.el).performClick();
        assertEquals(authorBooks, titles(a.mAuthorRecyclerView));
        assertEquals("收起", text(a.mAuthorMoreTxt));
        a.findViewById(R.id.el).performClick();
        assertEquals(authorBooks.subList(0, 3), titles(a.mAuthorRecyclerView));
        assertEquals("查看全部", text(a.mAuthorMoreTxt));
    }

    @Test
    public void aFailedLoadShowsTheErrorWhoseTapLoadsAgainAndAFilteredComicShowsOnlyItsName() {
        ComicDetailActivity a = detail("c99", "不存在");
        // The first failed load has already hit the detail endpoint; counting here lets the retry
        // be measured as exactly one more request.
        int hits = server.hits("/comic/detail");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Tapping the error view shows the loading text at once, then the retry prompt again once
        // the retried load also fails.
        a.mPublicLoadingView.performClick();
        assertEquals("加载中…", text(a.mPublicLoadingView));
        waitFor(() -> text(a.mPublicLoadingView).equals("加载失败，点击重试"));
        assertEquals(hits + 1, server.hits("/comic/detail"));

        // The config filters out c9, so the screen shows only its name in a89 and makes no detail
        // request, as the unchanged count proves.
        ComicDetailActivity filtered = detail("c9", "时间旅人");
        assertEquals("《时间旅人》", text(filtered.findViewById(R.id.a89)));
        assertEquals(hits + 1, server.hits("/comic/detail"));
    }

    @Test
    public void enabledCommentsShowTheFirstThreeWhichOpenTheReaderAndDisabledOnesAreHidden() throws Exception {
        ComicDetailActivity a = detail();
        waitFor(() -> a.mCommentRecyclerView.getVisibility() == View.VISIBLE);
        // Only the first three of the five comments are listed, each as masked name, date and like
        // count, and the more-comments layout shows because more exist.
        assertEquals(Arrays.asList("xy*** · 2024-05-25 · 赞5", "a*** · 2024-05-22 · 赞3", "reade*** · 2024-05-20 · 赞12"),
                titles(a.mCommentRecyclerView));
        assertEquals(View.VISIBLE, a.mMoreCommentLayout.getVisibility());
        // Tapping a comment row opens the reader with the comic_-prefixed id rather than the
        // detail id.
        a.mCommentRecyclerView.findViewById(R.id.row_info).performClick();
        Intent reader = shadowOf(a).getNextStartedActivity();
        assertEquals(ComicReadActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("comic_c13", reader.getStringExtra("id"));

        int hits = server.hits("/comment/list");
        // With comment_open false in the stored settings, a freshly opened detail hides the id
        // section and sends no comment request.
        AppSettings.getInstance().save(new JSONObject().put("comment_open", false));
        assertEquals(View.GONE, detail().findViewById(R.id.id).getVisibility());
        assertEquals(hits, server.hits("/comment/list"));
    }

    @Test
    public void shelfButtonsAddUnlessFullOrSignInIsNeededRemoveAndFollowTheStoredState() throws Exception {
        ComicDetailActivity a = detail();
        // b8 toggles the shelf state and b_ adds; both are reflected in mAddOrDelShelfBT.
        View toggle = a.findViewById(R.id.b8), add = a.findViewById(R.id.b_);
        toggle.performClick();
        assertEquals("移出书架", text(a.mAddOrDelShelfBT));
        assertEquals("书架已更新", ShadowToast.getTextOfLatestToast());
        toggle.performClick();
        assertEquals("加入书架", text(a.mAddOrDelShelfBT));
        assertNull(ShelfManager.queryCollect("c13"));

        List<ComicCollectBean> rows = new ArrayList<>();
        // Fills the shelf with MAX_COMICS other rows, so adding this comic must fail with the full
        // message.
        for (int i = 0; i < ShelfManager.MAX_COMICS; i++) {
            rows.add(new ComicCollectBean());
            rows.get(i).setCollectId("x" + i);
        }
        LitePal.saveAll(rows);
        toggle.performClick();
        add.performClick();
        assertTrue(ShadowToast.showedToast("书架已满，请先整理书架"));
        assertNull(ShelfManager.queryCollect("c13"));
        // Freeing one slot lets the next add succeed and fill the shelf again.
        ShelfManager.removeFromShelf("x0");
        ShadowToast.reset();
        add.performClick();
        assertEquals("移出书架", text(a.mAddOrDelShelfBT));
        // The shelf is at its limit now, but the comic is already on it, so adding again must not
        // warn.
        add.performClick();
        assertFalse(ShadowToast.showedToast("书架已满，请先整理书架"));

        toggle.performClick();
        // The toggle has taken the comic off again; once shelf_login is true, an add is refused
        // with the sign-in message.
        AppSettings.getInstance().save(new JSONObject().put("shelf_login", true));
        add.performClick();
        assertTrue(ShadowToast.showedToast("请先登录再加入书架"));
        assertNull(ShelfManager.queryCollect("c13"));

        // A change made while the screen is paused is picked up on resume, and a removal is picked
        // up on an activity result, so the button follows the stored state.
        controller.pause();
        ShelfManager.addToShelf(a.comicBean, false);
        controller.resume();
        assertEquals("移出书架", text(a.mAddOrDelShelfBT));
        ShelfManager.removeFromShelf("c13");
        a.onActivityResult(5, Activity.RESULT_OK, null);
        assertEquals("加入书架", text(a.mAddOrDelShelfBT));
    }

    @Test
    public void readContentsRateShareAndBackOpenWhatTheyNameWithThisComic() {
        ComicDetailActivity a = detail();
        a.findViewById(R.id.bh).performClick();
        // bh opens an activity carrying this comic as its book extra.
        assertEquals("c13", book(shadowOf(a).getNextStartedActivity()).getId());
        a.findViewById(R.id.es).performClick();
        Intent reader = shadowOf(a).getNextStartedActivity();
        // es opens the reader as a non-local comic, using the comic_ id and the name.
        assertEquals(Arrays.asList("comic_c13", "赤焰战记", false, true), Arrays.asList(reader.getStringExtra("id"),
                reader.getStringExtra("name"), reader.getBooleanExtra("local", true), reader.getBooleanExtra("comic", false)));
        a.findViewById(R.id.ey).performClick();
        Intent dir = shadowOf(a).getNextStartedActivity();
        assertEquals(ComicNovelDirActivity.class.getName(), dir.getComponent().getClassName());
        assertEquals("c13", dir.getStringExtra("id"));

        a.findViewById(R.id.bm).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals("给《赤焰战记》评分", text(rate.findViewById(R.id.popup_title)));
        // The star view must be laid out before a touch can map to a score.
        waitFor(() -> ((ViewGroup) rate.findViewById(R.id.popup_body)).getChildAt(0).getHeight() > 0);
        View stars = ((ViewGroup) rate.findViewById(R.id.popup_body)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A touch three and a half star-heights in is stored as 8 under the comic's score key.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getHeight() * 3.5f, 1, 0));
        rate.findViewById(R.id.popup_action).performClick();
        assertEquals(8, SpStore.getInt("SP_COMIC_SCORE_c13", 0));
        assertFalse(rate.isShowing());

        a.findViewById(R.id.f6).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.popup_action).performClick();
        // Confirming the share dialog starts a chooser whose wrapped intent sends text that begins
        // with the title and author.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("《赤焰战记》阿澈："));

        a.findViewById(R.id.eq).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void theHeaderFadesInAsThePageScrollsAndTheAdsLoadOnResumePauseAndGoWithTheScreen() {
        // A second of ad latency keeps the ads from arriving before the pause, so the two idle
        // seconds show that a paused screen adds none; finally restores zero latency for other
        // tests.
        StandInAd.latencyMs = 1000;
        ComicDetailActivity a;
        try {
            a = detail();
            controller.pause();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        } finally {
            StandInAd.latencyMs = 0;
        }
        View root = a.getWindow().getDecorView(), header = a.findViewById(R.id.ie), title = a.findViewById(R.id.f4);
        assertEquals(0, ads(root));
        controller.resume();
        // Resuming loads three ads; closing the rectangle ad removes it and clears the rectangle
        // flag in AdConfig.
        assertEquals(3, ads(root));
        a.AdViewRectangle.findViewWithTag("close").performClick();
        assertEquals(2, ads(root));
        assertFalse(AdConfig.getInstance().hasRectangleAd());

        int fade = a.blurImageView.getHeight() - header.getHeight();
        // The fade distance is the blurred image's height minus the header's height, and
        // headerHeight must equal it.
        assertTrue(fade > 0 && a.headerHeight == fade);
        // Half the distance gives a header alpha of 127 and a title alpha near 0.5, twice the
        // distance clamps both to full, and scrolling back to the top makes both zero.
        int[] scrolls = {fade / 2, fade * 2, 0};
        int[] alphas = {127, 255, 0};
        for (int i = 0; i < scrolls.length; i++) {
            a.findViewById(R.id.f3).scrollTo(0, scrolls[i]);
            // The header's alpha is the top byte of its background colour, with a tolerance of one
            // step for rounding.
            assertEquals(alphas[i], ((ColorDrawable) header.getBackground()).getColor() >>> 24, 1.0);
            assertEquals(alphas[i] / 255f, title.getAlpha(), 0.01f);
        }
        controller.pause().stop().destroy();
        assertEquals(0, ads(root));
    }
}
