/*
 * Tests the shelf fragment that MainActivity shows in R.id.main_container. Each test first stores
 * CollectBook rows through LitePal and only then calls open, because the shelf loads its list when
 * the activity starts. It then drives the fragment through taps on the more icon, its dialogs and
 * popup menu, and row long-presses, and checks the adapter's ids, started intents, toasts and the
 * stored rows. open sets controller, activity and shelf, and close destroys the activity after
 * each test.
 */
package com.nornenix.ebook.app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.nornenix.ebook.app.adapter.BookGroupAdapter;
import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.CollectBook;
import com.nornenix.ebook.app.ui.activity.BookGroupDetailActivity;
import com.nornenix.ebook.app.ui.activity.BookNovelDirActivity;
import com.nornenix.ebook.app.ui.activity.CreateBookGroupActivity;
import com.nornenix.ebook.app.ui.activity.ImportFileActivity;
import com.nornenix.ebook.app.ui.activity.MainActivity;
import com.nornenix.ebook.app.ui.activity.WifiBookActivity;
import com.nornenix.ebook.app.ui.book.NewBookReadActivity;

import app.chapter.ad.AppSettings;
import app.host.config.HostConfig;
import app.host.config.core.data.local.cache.BookCache;
import jizhang.good.yz.AppTestBase;
import jizhang.good.yz.R;
import lib.book.app.common.util.ResourceUtils;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AuditIndexFragmentTest extends AppTestBase {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private AuditIndexFragment shelf;

    @After
    public void close() {
        controller.destroy();
    }

    @Test
    public void shelfShowsPinnedThenLatestSavedInTheStoredViewMode() throws Exception {
        // book takes id, save time, stick time. d (stick 400) and c (stick 200) come first. b 300,
        // g 200 and a 100 follow by save time. m belongs to g, so it gets no entry of its own
        // despite the largest save time, 500.
        save(book("a", "100", ""), book("b", "300", ""), book("c", "50", "200"), book("d", "10", "400"),
                group("g", "200"), member("m", "g", "500"));
        BookCache.setSortType(2);
        open();
        assertEquals(Arrays.asList("d", "c", "b", "g", "a"), ids());
        // mode: list?, columns, covers?
        int[][] modes = {{1, 1, 1}, {1, 1, 0}, {0, 3, 1}, {0, 4, 0}};
        for (int mode = 0; mode < modes.length; mode++) {
            BookCache.setSortType(mode);
            BookGroupAdapter before = shelf.adapter;
            // refreshBooks installs a new adapter when it finishes, so a changed adapter instance
            // is what shows the reload is done.
            shelf.presenter.refreshBooks();
            waitFor(() -> shelf.adapter != before);
            RecyclerView list = shelf.mRecyclerView;
            if (modes[mode][0] == 1) {
                assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);
                assertEquals(5, list.getChildCount());
            } else {
                assertTrue(list.getLayoutManager() instanceof StaggeredGridLayoutManager);
                // With five entries the first grid row is full in both grid modes, so its child
                // count equals the column count.
                assertEquals(modes[mode][1], ((ViewGroup) list.getChildAt(0)).getChildCount());
            }
            assertEquals(modes[mode][2] == 1, list.findViewById(R.id.shelf_cover) != null);
        }
        // A reload handed over off the main thread changes the shown list only on the main thread.
        Thread worker = new Thread(() -> shelf.onBooksLoaded(Arrays.asList(book("z", "1", "")), "local"));
        worker.start();
        worker.join();
        // join only ensures the worker returned. The posted update waits on the main looper, which
        // nothing has idled yet, so the old five entries remain.
        assertEquals(5, shelf.adapter.getData().size());
        waitFor(() -> ids().equals(Arrays.asList("z")));
    }

    @Test
    public void newInstallShowsTheEmptyMessageAndNoEditMode() {
        open();
        // With nothing stored the loading view stays visible and carries the empty-shelf message.
        assertEquals(View.VISIBLE, shelf.loadingView.getVisibility());
        assertEquals(ResourceUtils.getString(R.string.shelf_empty), shelf.messageView.getText().toString());
        // Item 0 is the edit entry, which does not enter edit mode on an empty shelf.
        menu(0);
        assertFalse(shelf.adapter.isEditing());
        assertEquals(View.GONE, shelf.mEditFinishTView.getVisibility());
    }

    @Test
    public void tappingABookOpensTheReaderWithIt() {
        save(book("a", "100", ""), book("b", "200", ""));
        open();
        // b was saved later and is listed first, so row 1 is a.
        tap(row(1));
        Intent intent = started(NewBookReadActivity.class);
        assertEquals("a", ((CollectBook) intent.getSerializableExtra("book")).getCollectId());
    }

    @Test
    public void actionMenuEditsRestylesAndOpensTransferAndImport() {
        save(book("a", "100", ""), book("b", "200", ""));
        open();
        menu(1);
        AlertDialog styles = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(Arrays.asList(HostConfig.sortNames), items(styles));
        // A fresh install has sort type 0, so item 0 is checked.
        assertEquals(0, styles.getListView().getCheckedItemPosition());
        BookGroupAdapter before = shelf.adapter;
        shadowOf(styles).clickOnItem(3);
        assertEquals(3, BookCache.getSortType());
        waitFor(() -> shelf.adapter != before);
        assertEquals(Arrays.asList("b", "a"), ids());
        // Type 3 is the four-column grid without covers, so both flags are false.
        assertFalse(shelf.isList || shelf.isCover);

        // started pops the next started intent, so each menu item must be checked right after it
        // is tapped.
        menu(2);
        started(WifiBookActivity.class);
        menu(3);
        started(ImportFileActivity.class);
        menu(0);
        assertTrue(shelf.adapter.isEditing());
        assertEquals(View.GONE, shelf.mShowMoreIView.getVisibility());
        tap(shelf.mEditFinishTView);
        assertFalse(shelf.adapter.isEditing());
        assertEquals(View.VISIBLE, shelf.mShowMoreIView.getVisibility());
    }

    @Test
    public void editModeDeletesSelectedLocalBooksFromTheDatabaseAndEndsWhenEmpty() throws Exception {
        CollectBook online = book("b", "200", "");
        // File type 0 marks b as online. book gives the others type 1.
        online.setFileType(0);
        save(book("a", "100", ""), online, book("c", "300", ""));
        open();
        menu(0);
        // With nothing selected the delete item only shows a toast, and which one depends on the
        // audit flag: k5 without it, mh once AppSettings holds audit true.
        tap(menuView(R.id.lk));
        assertEquals(ResourceUtils.getString(R.string.k5), ShadowToast.getTextOfLatestToast());
        AppSettings.getInstance().save(new JSONObject().put("audit", true));
        tap(menuView(R.id.lk));
        assertEquals(ResourceUtils.getString(R.string.mh), ShadowToast.getTextOfLatestToast());

        // Rows are c (300) then b (200), so c and b are selected and the label counts 2.
        tap(row(0));
        tap(row(1));
        assertEquals("删除（2）", ((TextView) menuView(R.id.lk)).getText().toString());
        tap(menuView(R.id.lk));
        confirm();
        waitFor(() -> shelf.books.size() == 1);
        assertEquals(ResourceUtils.getString(R.string.ir), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("a"), ids());
        // c leaves the database, while the online b leaves the shelf but stays stored. storedIds
        // sorts, so order does not matter.
        assertEquals(Arrays.asList("a", "b"), storedIds());
        assertTrue(shelf.adapter.isEditing());

        // ln selects the remaining a. Deleting it empties the shelf, which ends edit mode.
        tap(menuView(R.id.ln));
        tap(menuView(R.id.lk));
        confirm();
        waitFor(() -> shelf.books.isEmpty());
        assertEquals(Arrays.asList("b"), storedIds());
        assertFalse(shelf.adapter.isEditing());
        assertEquals(View.GONE, shelf.mEditFinishTView.getVisibility());
    }

    @Test
    public void pinningMovesABookFirstAndUnpinningMakesItTheLatestSaved() {
        save(book("a", "300", ""), book("b", "200", ""), book("c", "1", "50"));
        open();
        assertEquals(Arrays.asList("c", "a", "b"), ids());
        // Row 2 is b. Pinning puts it ahead of the already pinned c.
        longPress(2);
        pick(0);
        assertEquals(Arrays.asList("b", "c", "a"), ids());
        // The book menu stays open after an action, so item 0 now reads as unpin for b.
        assertEquals(ResourceUtils.getString(R.string.shelf_unpin), ((TextView) shelf.bookMenuView.findViewWithTag(0)).getText());
        pick(0);
        // The unpinned b now precedes a, whose save time 300 is larger, and its stick time is
        // cleared to empty.
        assertEquals(Arrays.asList("c", "b", "a"), ids());
        assertEquals("", stored("b").getStickTime());
    }

    @Test
    public void bookMenuRenamesDeletesAndOpensContentsAndGroupCreation() {
        save(book("a", "100", ""), book("b", "200", ""));
        open();
        longPress(0);
        pick(1);
        assertEquals("b", ((Book) started(BookNovelDirActivity.class).getSerializableExtra("book")).getId());
        longPress(0);
        // Item 4 hands the chosen book, in a list, to group creation.
        pick(4);
        assertEquals("b", ((List<CollectBook>) started(CreateBookGroupActivity.class).getSerializableExtra("books")).get(0).getCollectId());

        longPress(0);
        pick(2);
        // An empty name leaves the stored name unchanged at "bb", which is id+id from book.
        input("");
        assertEquals("bb", stored("b").getName());
        longPress(0);
        pick(2);
        input("新名");
        assertEquals("新名", stored("b").getName());
        assertEquals("新名", shelf.books.get(0).getName());

        longPress(1);
        // Row 1 is a, the only other book, so deleting it leaves b alone in the database.
        pick(3);
        confirm();
        waitFor(() -> shelf.books.size() == 1);
        assertEquals(Arrays.asList("b"), storedIds());
    }

    @Test
    public void groupMenuPinsRenamesAndOpensTheGroupForEditing() {
        // The member m is older than a and g, so the shelf shows only a and the group g.
        save(book("a", "300", ""), group("g", "200"), member("m", "g", "100"));
        open();
        assertEquals(Arrays.asList("a", "g"), ids());
        longPress(1);
        pick(0);
        assertEquals(Arrays.asList("g", "a"), ids());
        longPress(0);
        // In the group menu item 1 is rename, not contents as in the book menu. The new title
        // reaches both the group entry and its stored member.
        pick(1);
        input("新组");
        assertEquals("新组", shelf.books.get(0).getGroupTitle());
        assertEquals("新组", stored("m").getGroupTitle());
        longPress(0);
        pick(3);
        Intent intent = started(BookGroupDetailActivity.class);
        assertEquals("g", ((CollectBook) intent.getSerializableExtra("group")).getCollectId());
        // Item 3 opens the group's detail screen already in editing mode.
        assertTrue(intent.getBooleanExtra("editing", false));
    }

    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The fragment is looked up through the framework FragmentManager, not the AndroidX one.
        shelf = (AuditIndexFragment) activity.getFragmentManager().findFragmentById(R.id.main_container);
        // setup runs through resume, but the shelf loads asynchronously, so open waits for both
        // the activity's started flag and an adapter.
        waitFor(() -> activity.started && shelf.adapter != null);
    }

    private static CollectBook book(String id, String saveTime, String stickTime) {
        CollectBook book = new CollectBook();
        book.setCollectId(id);
        book.setName(id + id);
        // Type 1 is local. Delete tests rely on it to remove rows from the database.
        book.setFileType(1);
        book.setSaveTime(saveTime);
        book.setStickTime(stickTime);
        return book;
    }

    private static CollectBook group(String id, String saveTime) {
        CollectBook group = book(id, saveTime, "");
        group.setGroup(true);
        // A group entry uses its own id as groupId. member links a book to it through the same
        // value.
        group.setGroupId(id);
        group.setGroupTitle("组" + id);
        return group;
    }

    private static CollectBook member(String id, String groupId, String saveTime) {
        CollectBook book = book(id, saveTime, "");
        book.setGroupId(groupId);
        return book;
    }

    private static void save(CollectBook... books) {
        LitePal.saveAll(Arrays.asList(books));
    }

    private static CollectBook stored(String id) {
        return LitePal.where("collectId = ?", id).find(CollectBook.class).get(0);
    }

    private static List<String> storedIds() {
        List<String> ids = new ArrayList<>();
        for (CollectBook book : LitePal.where().find(CollectBook.class)) {
            ids.add(book.getCollectId());
        }
        // Sorted so that assertions compare sets of ids regardless of query order.
        ids.sort(null);
        return ids;
    }

    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        for (CollectBook book : shelf.adapter.getData()) {
            ids.add(book.getCollectId());
        }
        return ids;
    }

    private View row(int position) {
        // position counts the list's attached child views, so it matches the adapter position only
        // while every entry is laid out.
        return shelf.mRecyclerView.getChildAt(position).findViewById(R.id.t_);
    }

    private View menuView(int id) {
        return shelf.moreMenu.getContentView().findViewById(id);
    }

    /** Clicks a view a second after the last tap, so that no tap counts as a repeat. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void menu(int position) {
        tap(shelf.mShowMoreIView);
        // Taps the more icon, then chooses the item at that position in the dialog it opened.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
    }

    private void longPress(int position) {
        row(position).performLongClick();
    }

    private void pick(int action) {
        // Menu actions are tagged with Integer indexes. findViewWithTag matches by equals, so the
        // boxed int finds them.
        shelf.bookMenuView.findViewWithTag(action).performClick();
    }

    private static void input(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm() {
        // Does not idle the looper. Callers use waitFor for the deletion to land.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    private static List<String> items(AlertDialog dialog) {
        ListAdapter adapter = dialog.getListView().getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add((String) adapter.getItem(i));
        }
        return items;
    }

    private Intent started(Class<?> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Fails with a NullPointerException rather than an assertion when nothing was started.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
