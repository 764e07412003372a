package com.nornenix.ebook.app.bean.cy;

/**
 * A comment's text, its likes and who wrote it.
 */
public class CyComment {
    public CyPassport passport;
    public String content;
    public int support_count;
}
