/*
 * Shows the shelf of collected books and groups in a RecyclerView and turns user actions on it
 * into navigation, popups and database changes. BookPresenter fills one shared books list: first
 * synchronously in initData, and later through onBooksLoaded and the refresh event. Every adapter
 * built in onViewModeChanged reads that same list, so each change to it is followed by setNewData
 * or a notify call. Taps open the reader or, in edit mode, toggle selection shown in the bottom
 * MoreMenuPopup; long presses open a per-book BookMenuPopupView whose BookMenuCallback dispatches
 * stick, rename, directory, delete and grouping actions. Deletes run off the calling thread and
 * update the list and edit state when they finish.
 */
package com.nornenix.ebook.app.ui.fragment;

import android.content.ContentValues;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.nornenix.ebook.app.adapter.BookGroupAdapter;
import com.nornenix.ebook.app.bean.CollectBook;
import com.nornenix.ebook.app.ui.BaseFragment;
import com.nornenix.ebook.app.ui.activity.BookGroupDetailActivity;
import com.nornenix.ebook.app.ui.activity.BookNovelDirActivity;
import com.nornenix.ebook.app.ui.activity.CreateBookGroupActivity;
import com.nornenix.ebook.app.ui.activity.ImportFileActivity;
import com.nornenix.ebook.app.ui.activity.WifiBookActivity;
import com.nornenix.ebook.app.ui.book.NewBookReadActivity;
import com.nornenix.ebook.app.ui.view.BookMenuPopupView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import common.AsyncLoader;
import ebook.base.app.core.callback.DataCallback;
import app.host.config.HostConfig;
import base.task.AsyncCallback;
import app.host.config.core.data.local.cache.BookCache;
import ebook.base.app.core.mvp.model.BookUtils;
import ebook.base.app.core.mvp.presenter.BookPresenter;
import ebook.base.app.core.mvp.view.BookListView;
import ebook.base.app.core.popup.MoreMenuPopup;
import app.chapter.ad.AppSettings;
import lib.book.app.common.util.NoDoubleClickListener;
import ebook.base.app.core.util.RefreshEvent;
import lib.book.app.common.util.ResourceUtils;
import ebook.base.app.core.util.toast.ToastUtils;

import d.f.b.e_2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import jizhang.good.yz.R;

import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Acts as the presenter's BookListView and as the listener for all four BaseQuickAdapter click
 * kinds; bindAdapterListeners must run again for each new adapter because listeners are set per
 * adapter instance.
 */
public class AuditIndexFragment extends BaseFragment implements BookListView,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemLongClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemChildLongClickListener {

    @BindView(R.id.z7)
    public RecyclerView mRecyclerView;
    @BindView(R.id.ef)
    public TextView mEditFinishTView;
    @BindView(R.id.eg)
    public ImageView mShowMoreIView;

    /**
     * Replaced on each onViewModeChanged call; most methods below dereference it without a null
     * check, so they assume a view mode has been applied first.
     */
    public BookGroupAdapter adapter;
    /**
     * Created lazily by initMoreMenu and then kept, so its single listener serves every later edit
     * session.
     */
    public MoreMenuPopup moreMenu;
    public BookPresenter presenter;
    /**
     * Holds the popup from the latest long press so BookMenuCallback can report a finished action
     * back to it.
     */
    public BookMenuPopupView bookMenuView;
    /**
     * Set by onViewModeChanged and passed on when creating or opening groups so those screens get
     * the same layout flags.
     */
    public boolean isList, isCover;
    /**
     * Single list instance shared with every adapter; it is cleared and refilled in place and not
     * reassigned after initData.
     */
    public List<CollectBook> books;
    /**
     * Come from the loading layout inflated once by initLoadingView and stay null until then.
     */
    public View loadingView, hintView;
    public TextView messageView;

    @Override
    public int getLayoutId() {
        return R.layout.dt;
    }

    @Override
    public void initData() {
        // The presenter receives this fragment as its BookListView, so its results come back
        // through the callback methods below.
        presenter = new BookPresenter(getSupportActivity(), this);
        books = new ArrayList<>();
        // Fills the list synchronously from local storage so an adapter built later already has
        // rows before refreshBooks reports back.
        books.addAll(BookPresenter.getAllBooks());
        presenter.refreshBooks();
    }

    @Override
    public void initView() {
        mRecyclerView.setHasFixedSize(true);
        ResourceUtils.applyRecyclerStyle(mRecyclerView);
        // Paired with unRegisterEventBus in onDestroy; onEventMainThread only receives events
        // while registered.
        registerEventBus(this);
    }

    /**
     * The parameter shadows the field, which is why the posted code names the field through
     * AuditIndexFragment.this.
     */
    @Override
    public void onBooksLoaded(List<CollectBook> books, String source) {
        try {
            // Drops the result when there is no live activity to post to.
            if (getSupportActivity() == null || getSupportActivity().isFinishing()) {
                return;
            }
            // The list is refilled in place rather than replaced. Each adapter is built in
            // onViewModeChanged over this same list object, so the refill is posted through the
            // activity with the adapter update and the list changes only on the main thread.
            getSupportActivity().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        AuditIndexFragment.this.books.clear();
                        AuditIndexFragment.this.books.addAll(books);
                        if (AuditIndexFragment.this.adapter != null) {
                            // Skipped while no view mode has been applied; the next adapter built
                            // in onViewModeChanged reads the refilled list anyway.
                            AuditIndexFragment.this.adapter.setNewData(AuditIndexFragment.this.books);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the loading layout with its hint and message; showEmptyMessage does exactly the same,
     * so both states look alike on screen.
     */
    @Override
    public void showErrorMessage(String msg) {
        try {
            if (getSupportActivity() == null || getSupportActivity().isFinishing()) {
                return;
            }
            getSupportActivity().post(new Runnable() {
                @Override
                public void run() {
                    // Inflates the stub on first use so hintView, loadingView and messageView are
                    // non-null for the lines below.
                    initLoadingView();
                    hintView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.VISIBLE);
                    messageView.setText(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showEmptyMessage(String msg) {
        try {
            if (getSupportActivity() == null || getSupportActivity().isFinishing()) {
                return;
            }
            getSupportActivity().post(new Runnable() {
                @Override
                public void run() {
                    initLoadingView();
                    hintView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.VISIBLE);
                    messageView.setText(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            if (getSupportActivity() == null || getSupportActivity().isFinishing()) {
                return;
            }
            getSupportActivity().post(new Runnable() {
                @Override
                public void run() {
                    // Even hiding inflates the stub first, so the loading layout exists after any
                    // of these callbacks has run.
                    initLoadingView();
                    if (loadingView != null) {
                        loadingView.setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showToast(String msg) {
        try {
            if (getSupportActivity() == null || getSupportActivity().isFinishing()) {
                return;
            }
            getSupportActivity().post(new Runnable() {
                @Override
                public void run() {
                    // Posted through the activity like the other view callbacks, so the toast is
                    // shown from the activity's post target whatever thread calls showToast.
                    ToastUtils.showMessage(msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The finish text leaves edit mode and the more icon opens the action list; updateEditButtons
     * keeps only one of the two visible at a time.
     */
    @OnClick({R.id.ef, R.id.eg})
    public void menuClick(View view) {
        switch (view.getId()) {
            case R.id.ef:
                setEditMode(false, -1);
                break;
            case R.id.eg:
                showActionMenu(mShowMoreIView);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances registerEventBus from initView.
        unRegisterEventBus(this);
    }

    /**
     * Maps mode to layout: 0 is a list with covers, 1 a plain list, 2 a three-column grid with
     * covers, and 3 or more a four-column grid without covers. For example, mode 2 fails the mode
     * < 2 test, enters the grid branch and changes columns from 4 to 3 with layout ex.
     */
    @Override
    public void onViewModeChanged(int mode) {
        // Any negative mode also lands in the list branch and is treated like mode 1.
        isList = mode < 2;
        if (isList) {
            try {
                int layoutId = R.layout.f0;
                if (mode == 0) {
                    isCover = true;
                    layoutId = R.layout.ez;
                } else {
                    isCover = false;
                }
                // A new adapter over the shared list replaces the old one; any edit or selection
                // state kept by the old adapter stays with it.
                adapter = new BookGroupAdapter(getSupportActivity(), books, isList, isCover, layoutId, false);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getSupportActivity()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                int columns = 4;
                int layoutId = R.layout.ey;
                if (mode == 2) {
                    isCover = true;
                    columns = 3;
                    layoutId = R.layout.ex;
                } else {
                    isCover = false;
                }
                adapter = new BookGroupAdapter(getSupportActivity(), books, isList, isCover, layoutId, false);
                // A staggered grid lets cells differ in height while keeping the chosen column
                // count.
                mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Binding and listener setup follow either branch, so each new adapter gets the same
        // listeners as the last.
        ResourceUtils.bindAdapter(adapter);
        mRecyclerView.setAdapter(adapter);
        bindAdapterListeners();
    }

    /**
     * Row taps and taps on the child view t_ share handleItemClick, so both behave the same in and
     * out of edit mode.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        handleItemClick(position);
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        return handleItemLongClick(position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the child with id t_ counts as a tap and other child clicks are ignored, while a
        // long press on any child opens the menu.
        if (view.getId() == R.id.t_) {
            handleItemClick(position);
        }
    }

    @Override
    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return handleItemLongClick(position);
    }

    /**
     * Delivered on the main thread as declared, so the synchronous reload below can touch the
     * adapter directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshEvent event) {
        // Other actions are ignored; the constant is compared first so a null action does not
        // throw.
        if ("refresh_shelf_book".equals(event.getAction())) {
            reloadBooks();
        }
    }

    /**
     * 绑定ADAPTER监听器
     */
    public final void bindAdapterListeners() {
        // Requires adapter to be set; onViewModeChanged calls this right after setAdapter.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemChildLongClickListener(this);
    }

    /**
     * 刷新ADAPTER
     */
    public final synchronized void notifyAdapterChanged() {
        // Synchronized on the fragment instance; it redraws every row, which suits bulk removals
        // where item positions are not tracked.
        adapter.notifyDataSetChanged();
    }

    /**
     * 重新加载本地书架数据
     */
    public final void reloadBooks() {
        // Reads local storage synchronously on the calling thread, unlike refreshBooks, and keeps
        // the same list object so the adapter stays pointed at it.
        books.clear();
        books.addAll(BookPresenter.getAllBooks());
        adapter.setNewData(books);
    }

    /**
     * 设置编辑模式
     */
    public void setEditMode(boolean value, int position) {
        adapter.setEditing(value);
        // Turning edit on shows the bottom menu with zero selected; a non-negative position then
        // selects that row at once, and the count returned by toggleSelected replaces the zero.
        // Callers pass -1 to enter with nothing selected.
        if (value) {
            showMoreMenu();
            if (position >= 0) {
                initMoreMenu();
                moreMenu.selectPosition(adapter.toggleSelected(position));
            }
        } else {
            // Leaving edit mode dismisses the menu; selections are not cleared in this method.
            dismissMoreMenu();
        }
        updateEditButtons();
    }

    /**
     * 处理按钮视图的切换
     */
    public final void updateEditButtons() {
        // Exactly one of the two top buttons is visible, chosen from the adapter's edit flag.
        if (adapter.isEditing()) {
            mShowMoreIView.setVisibility(View.GONE);
            mEditFinishTView.setVisibility(View.VISIBLE);
        } else {
            mShowMoreIView.setVisibility(View.VISIBLE);
            mEditFinishTView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示更多菜单操作
     */
    public final void showMoreMenu() {
        initMoreMenu();
        // Opened with bottom gravity relative to mEditFinishTView and reset to show zero selected
        // each time it opens.
        moreMenu.showAtLocation(mEditFinishTView, Gravity.BOTTOM, 0, 0);
        moreMenu.selectPosition(0);
    }

    /**
     * 点击操作选项
     */
    public final void showActionMenu(final View v) {
        // Icons and texts are parallel arrays; the index picked in onSelect indexes both, and the
        // switch below relies on that order.
        int[] icons = {R.drawable.fj, R.drawable.fk, R.drawable.fg, R.drawable.fi};
        String[] texts = {"文档管理", "展示样式", "WiFi传书", "本地导入"};
        XPopup.Builder builder = new XPopup.Builder(getContext());
        builder.hasShadowBg(true);
        builder.atView(v);
        builder.asAttachList(texts, icons, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                switch (position) {
                    case 0:
                        // Entering edit mode needs the ResourceUtils switch on and at least one
                        // book, so an empty shelf never opens the delete menu.
                        if (!ResourceUtils.isEnabled()) {
                            return;
                        }
                        if (AuditIndexFragment.this.books.size() == 0) {
                            return;
                        }
                        setEditMode(true, -1);
                        break;
                    case 1:
                        showSortDialog();
                        break;
                    case 2:
                        Intent intent = new Intent(AuditIndexFragment.this.getActivity(), WifiBookActivity.class);
                        startActivity(intent);
                        break;
                    case 3:
                        Intent importIntent = new Intent(AuditIndexFragment.this.getActivity(), ImportFileActivity.class);
                        startActivity(importIntent);
                        break;
                }
            }
        }).show();
    }

    /**
     * 彈出排序對話框
     */
    public final void showSortDialog() {
        if (!ResourceUtils.isEnabled()) {
            return;
        }
        // The current sort index is preselected; picking it again does nothing, while a new choice
        // is saved before refreshBooks so the reload sees it.
        final int selected = BookCache.getSortType();
        new XPopup.Builder(getContext())
                .asCenterList(ResourceUtils.getString(R.string.mh), HostConfig.sortNames, null, selected, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        if (selected == position) {
                            return;
                        }
                        //保存排序方式,刷新书架
                        BookCache.setSortType(position);
                        presenter.refreshBooks();
                    }
                }).show();
    }

    /**
     * 显示弹出框
     */
    public final void showBookMenu(int position) {
        // Throws for a stale position; handleItemLongClick catches that and returns false.
        CollectBook book = books.get(position);
        // The callback captures this position and book, and a new popup and callback are made for
        // each long press.
        bookMenuView = new BookMenuPopupView(getSupportActivity(),
                book,
                new BookMenuCallback(position, book),
                false);
        // The popup is registered with the builder through asCustom and then shown directly; the
        // builder itself is not kept.
        XPopup.Builder builder = new XPopup.Builder(getSupportActivity());
        builder.asCustom(bookMenuView);
        bookMenuView.show();
    }

    /**
     * 初始化弹出菜单
     */
    public final void initMoreMenu() {
        // Creates the menu only once, and later calls return at once, which is why callers can
        // invoke this before every use of moreMenu.
        if (moreMenu == null) {
            moreMenu = new MoreMenuPopup(getSupportActivity(), new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    int id = view.getId();
                    // lk deletes the current selection after confirmation; ln toggles select-all
                    // and reports the returned count as both values to updateSelection.
                    if (id == R.id.lk) {
                        //删除选中的书籍
                        final List<CollectBook> selectedBooks = adapter.getSelectedBooks();
                        // With no selection a toast is shown instead, and its text depends on the
                        // audit-mode flag.
                        if (selectedBooks.size() > 0) {
                            ResourceUtils.showConfirmDialog(
                                    AuditIndexFragment.this.getSupportActivity(),
                                    ResourceUtils.getString(R.string.iq),
                                    new e_2() {
                                        @Override
                                        public void onClick() {
                                            // The dialog's onClick hands the selected books to the
                                            // background delete.
                                            deleteBooksInBackground(selectedBooks);
                                        }
                                    },
                                    null,
                                    true);
                        } else if (AppSettings.getInstance().isAuditMode()) {
                            ToastUtils.showToast(R.string.mh);
                        } else {
                            ToastUtils.showToast(R.string.k5);
                        }
                    } else if (id == R.id.ln) {
                        int count = adapter.toggleSelectAll(false);
                        initMoreMenu();
                        moreMenu.updateSelection(count, count);
                    }
                }
            });
        }
    }

    /**
     * 消除弹出菜单
     */
    public final void dismissMoreMenu() {
        // Creates the menu if needed, so dismiss has an object to act on even when edit mode was
        // never entered.
        initMoreMenu();
        if (moreMenu != null) {
            moreMenu.dismiss();
        }
    }

    /**
     * 置顶/取消置顶
     */
    public final void toggleStick(CollectBook book) {
        try {
            ContentValues values = new ContentValues();
            // Empty stickTime means not pinned: pinning stores the current time, while unpinning
            // clears stickTime to an empty string and stamps saveTime with the current time
            // instead.
            if (TextUtils.isEmpty(book.getStickTime())) {
                values.put("stickTime", String.valueOf(System.currentTimeMillis()));
            } else {
                values.put("stickTime", "");
                values.put("saveTime", String.valueOf(System.currentTimeMillis()));
            }
            // Updates every row with this collectId, so duplicate rows for one id change together.
            LitePal.updateAll(CollectBook.class, values,
                    "collectId = ?",
                    book.getCollectId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reloads even if the update threw, so the shelf shows what storage now holds.
        reloadBooks();
    }

    /**
     * 确认删除对话框
     */
    public final void confirmDelete(final CollectBook book) {
        ResourceUtils.showConfirmDialog(
                getSupportActivity(),
                ResourceUtils.getString(R.string.iq),
                new e_2() {
                    @Override
                    public void onClick() {
                        // A one-item list lets the single-book path reuse the bulk delete.
                        List<CollectBook> books = new ArrayList<>();
                        books.add(book);
                        deleteBooksInBackground(books);
                    }
                },
                null,
                true);
    }

    /**
     * 后台删除某些书籍
     */
    public final void deleteBooksInBackground(final List<CollectBook> books) {
        // onPreExecute shows the loading layout, doInBackground deletes, and onPostExecute hides
        // the layout and updates the shelf, in the order AsyncLoader drives them.
        new AsyncLoader<Boolean>()
                .start(new AsyncCallback<Boolean>() {

                    @Override
                    public Boolean doInBackground() {
                        try {
                            List<CollectBook> localBooks = new ArrayList<>();
                            for (int i = 0, size = books.size(); i < size; i++) {
                                CollectBook book = books.get(i);
                                // Only books whose file type counts as local are collected; for
                                // example, with three selected books of which two are local,
                                // collectIds gets length 2.
                                if (book.isLocalBook(book.getFileType())) {
                                    localBooks.add(book);
                                }
                            }
                            if (localBooks.size() > 0) {
                                String[] collectIds = new String[localBooks.size()];
                                for (int i = 0, size = collectIds.length; i < size; i++) {
                                    CollectBook book = localBooks.get(i);
                                    collectIds[i] = book.getCollectId();
                                }
                                // One deleteBooks call handles all the ids; any exception becomes
                                // a false result and the failure toast.
                                BookPresenter.deleteBooks(collectIds);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                        return true;
                    }

                    @Override
                    public void onPostExecute(Boolean value) {
                        super.onPostExecute(value);
                        try {
                            initLoadingView();
                            // Hidden whether or not the delete worked.
                            loadingView.setVisibility(View.GONE);
                            if (value) {
                                ToastUtils.showToast(R.string.ir);
                                //执行成功
                                for (CollectBook book : books) {
                                    // Removes each book of the argument from the shared list by
                                    // equals, including any that the local-book filter left out of
                                    // collectIds.
                                    AuditIndexFragment.this.books.remove(book);
                                }
                                notifyAdapterChanged();
                                // Selection is cleared and the menu count reset to 0 after the
                                // list shrinks, so removed rows do not stay counted as selected.
                                adapter.clearSelected();
                                initMoreMenu();
                                moreMenu.selectPosition(0);
                                // An empty shelf leaves edit mode, which dismisses the menu and
                                // restores the more button.
                                if (AuditIndexFragment.this.books.size() == 0) {
                                    setEditMode(false, -1);
                                }
                            } else {
                                ToastUtils.showToast(R.string.io);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onPreExecute() {
                        super.onPreExecute();
                        initLoadingView();
                        hintView.setVisibility(View.GONE);
                        loadingView.setVisibility(View.VISIBLE);
                    }
                });
    }

    public final void initLoadingView() {
        // A ViewStub can be inflated only once, so this null check guards every later call; the
        // message and hint views are looked up inside the inflated layout.
        if (loadingView == null) {
            ViewStub loadingStub = (ViewStub) findViewById(R.id.ns);
            loadingView = loadingStub.inflate();
            messageView = loadingView.findViewById(R.id.pn);
            hintView = loadingView.findViewById(R.id.zq);
        }
    }

    /**
     * 处理点击事件
     */
    public final void handleItemClick(int position) {
        try {
            // In edit mode a tap only toggles selection and pushes the new count to the menu; it
            // never opens the reader.
            if (adapter.isEditing()) {
                //编辑模式，处理点击状态
                initMoreMenu();
                moreMenu.selectPosition(adapter.toggleSelected(position));
                return;
            }
            // The position indexes books directly, which holds while the adapter's data is this
            // same list.
            CollectBook book = books.get(position);
            //进入到阅读界面
            NewBookReadActivity.start(getSupportActivity(), book, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 处理长按点击
     */
    public final boolean handleItemLongClick(int position) {
        try {
            // Returning true consumes the long press in both cases, so edit mode swallows it
            // without opening the menu.
            if (adapter.isEditing()) {
                //编辑模式
                return true;
            }
            //显示菜单
            showBookMenu(position);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Returning false lets the press fall through after a failure such as a stale
            // position.
            return false;
        }
    }

    /**
     * 为某本书创建分组
     */
    public final void createGroupFor(CollectBook book) {
        List<CollectBook> list = new ArrayList<>();
        list.add(book);
        startCreateGroup(list);
    }

    /**
     * 开始创建分组
     */
    public final void startCreateGroup(List<CollectBook> books) {
        // Passes the chosen books, an empty string and the current layout flags to the create
        // screen.
        CreateBookGroupActivity.start(getSupportActivity(), books, "", isList, isCover);
    }

    /**
     * BOOK-MENU回调
     */
    public class BookMenuCallback implements DataCallback {

        /**
         * book is cleared after a stick action; collectId stays so onData can find the book again
         * in the reloaded list, and position is updated along with it.
         */
        public CollectBook book;
        public String collectId;
        public int position;

        public BookMenuCallback(int position, CollectBook book) {
            this.position = position;
            this.book = book;
            this.collectId = book.getCollectId();
        }

        @Override
        public void onData(Object data) {
            // Sticking reloads the list, whose order may change, so the book and its index are
            // looked up again by collectId; if it is no longer there, the action is dropped.
            if (book == null) {
                for (int i = 0, size = books.size(); i < size; i++) {
                    CollectBook book = books.get(i);
                    if (book.getCollectId().equals(collectId)) {
                        this.position = i;
                        this.book = book;
                        break;
                    }
                }
            }
            if (book == null) {
                return;
            }
            // Menu actions arrive as an Integer, so data must be a boxed int for this cast to
            // succeed.
            int action = (int) data;
            // Groups handle 0 stick, 1 rename and 3 edit; books handle 0 stick, 1 directory, 2
            // rename, 3 delete and 4 new group. Other codes do nothing.
            if (book.isGroup()) {
                //分组
                switch (action) {
                    case 0:
                        toggleStick(book);
                        // Tells the open popup which action finished; book is then nulled to force
                        // the lookup on the next action.
                        if (bookMenuView != null) {
                            bookMenuView.onMenuItemSelected(action);
                        }
                        book = null;
                        break;
                    case 1:
                        //重命名
                        final String title = ResourceUtils.getString(R.string.ju);
                        final String name = book.getGroupTitle();
                        new XPopup.Builder(getContext())
                                .autoOpenSoftInput(true)
                                .asInputConfirm(title,
                                        null,
                                        name,
                                        name,
                                        new OnInputConfirmListener() {
                                            @Override
                                            public void onConfirm(String content) {
                                                // An empty name is ignored; the group entry in the
                                                // shared list is not changed here, only the stored
                                                // name through BookPresenter.
                                                if (!TextUtils.isEmpty(content)) {
                                                    //保存分组名称
                                                    BookPresenter.renameGroup(book.getCollectId(), book.getGroupId(), content, false);
                                                    ResourceUtils.hideKeyboard();
                                                }
                                            }
                                        }).show();
                        break;
                    case 3:
                        //编辑
                        BookGroupDetailActivity.start(getSupportActivity(), book, true, isList, isCover);
                        break;
                }
            } else {
                //书籍
                switch (action) {
                    case 0:
                        //置顶
                        toggleStick(book);
                        if (bookMenuView != null) {
                            bookMenuView.onMenuItemSelected(action);
                        }
                        book = null;
                        break;
                    case 1:
                        //目录
                        try {
                            if (book != null) {
                                // BookUtils derives the directory info that the directory screen
                                // is started with.
                                BookNovelDirActivity.start(getSupportActivity(), BookUtils.getDirInfo(book));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        final String title = ResourceUtils.getString(R.string.ju);
                        final String name = book.getName();
                        new XPopup.Builder(getContext())
                                .autoOpenSoftInput(true)
                                .asInputConfirm(title,
                                        null,
                                        name,
                                        name,
                                        new OnInputConfirmListener() {
                                            @Override
                                            public void onConfirm(String content) {
                                                if (!TextUtils.isEmpty(content)) {
                                                    //重命名书籍
                                                    AuditIndexFragment.this.books.get(position).setName(content);
                                                    adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                                                    //保存书籍名称
                                                    BookPresenter.renameBook(book.getCollectId(), content);
                                                }
                                            }
                                        }).show();
                        break;
                    case 3:
                        //删除
                        confirmDelete(book);
                        break;
                    case 4:
                        //创建分组
                        createGroupFor(book);
                        break;
                }

            }
        }
    }
}
