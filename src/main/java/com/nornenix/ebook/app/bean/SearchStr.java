package com.nornenix.ebook.app.bean;

/**
 * A search word: a saved keyword with the library it was searched in ("BOOK" or "COMIC"), or a
 * hot word (no type).
 */
public class SearchStr {
    private String word;
    private String type;

    public SearchStr() {
    }

    public SearchStr(String word, String type) {
        this.word = word;
        this.type = type;
    }

    public String getWord() { return word; }
    public String getType() { return type; }
}
