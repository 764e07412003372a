/*
 * A chapter entry: novelId ties it to its comic, oid identifies the chapter, and sort gives its
 * place in the contents. novelId can be set but has no getter here.
 */
package com.milalor.data.bean;

/**
 * A chapter of a comic's contents, stored per comic (novelId).
 */
public class ComicChapterBean {
    private String novelId;
    private String oid;
    private String name;
    private int sort;

    public void setNovelId(String novelId) { this.novelId = novelId; }
    public String getOid() { return oid; }
    public void setOid(String oid) { this.oid = oid; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getSort() { return sort; }
    public void setSort(int sort) { this.sort = sort; }
}
