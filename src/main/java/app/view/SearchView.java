/*
 * What the search screen is told to show: the library tabs, saved history, hot words, pages of
 * results and suggestion words.
 */
package app.view;

import com.nornenix.ebook.app.bean.Book;
import com.nornenix.ebook.app.bean.SearchPlatform;
import com.nornenix.ebook.app.bean.SearchStr;

import java.util.List;

import mvp.base.BaseView;

/**
 * The search screen.
 */
public interface SearchView extends BaseView {

    /** The library tabs, the one at selected chosen. */
    void showPlatforms(List<SearchPlatform> platforms, int selected);

    void showHistory(List<SearchStr> history);

    void showHotWords(List<SearchStr> hotWords);

    void showSearchResult(String word, List<Book> books, boolean hasMore);

    /**
     * Suggestions arrive as plain strings, while history and hot words arrive as SearchStr items.
     */
    void showSuggestWords(List<String> words);
}
