/*
 * Carries one book or comic as the list and search calls return it; RowAdapter reads name, author
 * and cName for its rows. Only id, name and itemType can be set after creation. Serializable lets
 * the whole bean be passed in an Intent extra.
 */
package com.nornenix.ebook.app.bean;

import java.io.Serializable;

/**
 * A book (or comic) in a list or a search result, as the server sends it.
 */
public class Book implements Serializable {
    private String id;
    private String name;
    private String author;
    private String img;
    private String desc;
    private String cName;
    private String lastChapter;
    private int itemType;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAuthor() { return author; }
    public String getImg() { return img; }
    public String getDesc() { return desc; }
    public String getCName() { return cName; }
    public String getLastChapter() { return lastChapter; }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
}
