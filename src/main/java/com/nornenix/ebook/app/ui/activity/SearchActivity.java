/*
 * Drives the search screen through SearchPresenter, which pushes tabs, history, hot words,
 * suggestions and results back through the SearchView callbacks. Taps on suggestion, history or
 * hot rows, the search button and the more button all lead into search. search records the word
 * and page, then asks the presenter for that page in the library of the checked tab.
 * showSearchResult replaces the results for page 0 and appends for later pages, so query and page
 * must be set before a result arrives.
 */
package com.nornenix.ebook.app.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nornenix.ebook.app.adapter.RowAdapter;
import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.SearchPlatform;
import com.nornenix.ebook.app.bean.SearchStr;
import com.nornenix.ebook.app.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.presenter.SearchPresenter;
import app.view.SearchView;
import butterknife.BindView;
import butterknife.OnClick;
import jizhang.good.yz.R;
import util.PlatformType;

/**
 * The search screen: library tabs, the search box with suggestions, results, history and hot
 * words. Extras "platform" and "selected" (PlatformType names) choose the tabs; "keyword" is
 * searched at once, from "page" (from 0).
 */
public class SearchActivity extends BaseActivity implements SearchView {

    @BindView(R.id.search_tabs)
    RadioGroup tabs;
    @BindView(R.id.search_input)
    EditText input;
    @BindView(R.id.search_status)
    TextView status;
    @BindView(R.id.search_more)
    View more;
    @BindView(R.id.search_suggest)
    RecyclerView suggestList;
    /**
     * The four row lists are paired by index with the view ids in initView.
     */
    private final RowAdapter suggest = new RowAdapter();
    private final RowAdapter results = new RowAdapter();
    private final RowAdapter history = new RowAdapter();
    private final RowAdapter hot = new RowAdapter();
    public final SearchPresenter presenter = new SearchPresenter(this, this);
    private List<SearchPlatform> platforms;
    /** The word and page of the last search. */
    private String query;
    private int page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        BaseQuickAdapter.OnItemClickListener pick = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object item = adapter.getItem(position);
                // History and hot rows hold SearchStr, so their word is used, while suggestion
                // rows are plain strings; every tap starts again at page 0.
                search(item instanceof SearchStr ? ((SearchStr) item).getWord() : String.valueOf(item), 0);
            }
        };
        int[] ids = {R.id.search_suggest, R.id.search_results, R.id.search_history, R.id.search_hot};
        RowAdapter[] adapters = {suggest, results, history, hot};
        for (int i = 0; i < ids.length; i++) {
            RecyclerView list = findViewById(ids[i]);
            // Hot words are laid out two per row, the other lists one per row.
            list.setLayoutManager(new GridLayoutManager(this, adapters[i] == hot ? 2 : 1));
            list.setAdapter(adapters[i]);
            // Result rows get no tap handler, so tapping a found book does not start a new search.
            if (adapters[i] != results) {
                adapters[i].setOnItemClickListener(pick);
            }
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // An empty box only hides the suggestions; the presenter is still asked, with
                // empty text.
                if (text.isEmpty()) {
                    suggestList.setVisibility(View.GONE);
                }
                // Latin letters are taken as pinyin.
                presenter.loadSuggestWords(text.matches("[a-zA-Z]+"), text);
            }
        });
    }

    @Override
    public void initData() {
        // Absent extras are passed as null. search reads platforms, which only showPlatforms sets.
        presenter.showPlatforms(platform("platform"), platform("selected"));
        presenter.loadSearchData(false, true, true);
        String keyword = getIntent().getStringExtra("keyword");
        if (keyword != null) {
            String page = getIntent().getStringExtra("page");
            // "page" is a string extra, so a non-numeric value makes parseInt throw.
            search(keyword, page == null ? 0 : Integer.parseInt(page));
        }
    }

    private PlatformType platform(String extra) {
        String name = getIntent().getStringExtra(extra);
        return name == null ? null : PlatformType.valueOf(name);
    }

    @OnClick(R.id.search_go)
    void onSearch(View v) {
        search(input.getText().toString().trim(), 0);
    }

    @OnClick(R.id.search_more)
    void onMore(View v) {
        // Repeats the last word with the next page, e.g. page 2 after page 1, so showSearchResult
        // appends.
        search(query, page + 1);
    }

    private void search(String word, int page) {
        query = word;
        this.page = page;
        // Rewrites the box only when it differs, since setText fires afterTextChanged and would
        // request suggestions again.
        if (!word.equals(input.getText().toString().trim())) {
            input.setText(word);
        }
        // The checked button's position among the tabs indexes platforms; this works because
        // showPlatforms adds one tab per platform, in order.
        SearchPlatform platform = platforms.get(tabs.indexOfChild(tabs.findViewById(tabs.getCheckedRadioButtonId())));
        // The flag tells the presenter whether the tab is a book library (type "BOOK") rather than
        // a comic one.
        presenter.searchBooks(word, page, "BOOK".equals(platform.getType()), platform);
    }

    private static List<Object> rows(List<?> items) {
        // Null stays null for setNewData; otherwise the items are copied into a List<Object> the
        // adapters accept.
        return items == null ? null : new ArrayList<Object>(items);
    }

    @Override
    public void showPlatforms(List<SearchPlatform> platforms, int selected) {
        this.platforms = platforms;
        tabs.removeAllViews();
        for (SearchPlatform platform : platforms) {
            RadioButton tab = new RadioButton(this);
            tab.setText(platform.getName());
            tabs.addView(tab);
        }
        // selected is an index into platforms, e.g. 1 checks the second tab; RadioGroup gives
        // added buttons without an id a generated one.
        tabs.check(tabs.getChildAt(selected).getId());
    }

    @Override
    public void showHistory(List<SearchStr> history) {
        this.history.setNewData(rows(history));
    }

    @Override
    public void showHotWords(List<SearchStr> hotWords) {
        hot.setNewData(rows(hotWords));
    }

    @Override
    public void showSearchResult(String word, List<Book> books, boolean hasMore) {
        // page is the page this screen last asked for, not a value reported with the result.
        if (page == 0) {
            results.setNewData(rows(books));
        } else {
            results.addData(books);
        }
        // Counts all rows shown so far, so an empty later page still reads as results found.
        status.setText(getString(results.getData().isEmpty() ? R.string.search_none : R.string.search_result, word));
        status.setVisibility(View.VISIBLE);
        // The more button appears only while the presenter reports another page.
        more.setVisibility(hasMore ? View.VISIBLE : View.GONE);
        suggestList.setVisibility(View.GONE);
        // The search has stored its keyword by now: the history and hot words are shown anew.
        presenter.reloadSearchData(true);
    }

    @Override
    public void showSuggestWords(List<String> words) {
        suggest.setNewData(rows(words));
        // Suggestions that arrive for the word just searched stay hidden.
        suggestList.setVisibility(input.getText().toString().trim().equals(query) ? View.GONE : View.VISIBLE);
    }
}
