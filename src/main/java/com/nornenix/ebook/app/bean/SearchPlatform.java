package com.nornenix.ebook.app.bean;

/**
 * A library the search offers: its tab label and its type, "BOOK" or "COMIC".
 */
public class SearchPlatform {
    private final String name;
    private final String type;

    public SearchPlatform(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() { return name; }
    public String getType() { return type; }
}
