/*
 * Holds one comic as the list and detail calls deliver it. Most fields are read-only; only id,
 * name and itemType have setters. Besides the comic's own text fields, it carries a vote score and
 * two nested lists: other comics of the same category and other same-user comics, which the
 * recommend and author adapters display. Serializable lets the whole comic, nested beans included,
 * be put into an Intent extra.
 */
package com.milalor.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A comic as the list and detail calls send it.
 */
public class ComicBean implements Serializable {
    private String id;
    private String name;
    private String img;
    private String author;
    private String desc;
    private String cName;
    private String bookStatus;
    private String updateCycle;
    private String lastTime;
    private String updateTime;
    private String lastChapter;
    private String lastChapterId;
    private String firstChapterId;
    private String upUser;
    /**
     * Unlike most fields, this one can be set after the bean is filled; callers decide its
     * meaning.
     */
    private int itemType;
    private BookVoteBean bookVote;
    /**
     * Neither list has an initializer, so each stays null unless something fills it. Callers must
     * check before iterating.
     */
    private List<SameCategoryBooksNameBean> sameCategoryBooks;
    private List<SameUserBooksNameBean> sameUserBooks;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImg() { return img; }
    public String getAuthor() { return author; }
    public String getDesc() { return desc; }
    public String getCName() { return cName; }
    public String getBookStatus() { return bookStatus; }
    public String getUpdateCycle() { return updateCycle; }
    public String getLastTime() { return lastTime; }
    public String getUpdateTime() { return updateTime; }
    public String getLastChapter() { return lastChapter; }
    public String getLastChapterId() { return lastChapterId; }
    public String getFirstChapterId() { return firstChapterId; }
    public String getUpUser() { return upUser; }
    public int getItemType() { return itemType; }
    public void setItemType(int itemType) { this.itemType = itemType; }
    public BookVoteBean getBookVote() { return bookVote; }
    public List<SameCategoryBooksNameBean> getSameCategoryBooks() { return sameCategoryBooks; }
    public List<SameUserBooksNameBean> getSameUserBooks() { return sameUserBooks; }

    /**
     * The score sits in its own nested object. getScore reads 0 when the field was never set.
     */
    public static class BookVoteBean implements Serializable {
        private float score;

        public float getScore() { return score; }
    }

    /**
     * It has getters only and carries the name and img that ComicRecommendAdapter shows, plus id
     * and author.
     */
    public static class SameCategoryBooksNameBean implements Serializable {
        private String id;
        private String name;
        private String img;
        private String author;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getImg() { return img; }
        public String getAuthor() { return author; }
    }

    public static class SameUserBooksNameBean implements Serializable {
        private String id;
        private String name;
        private String img;
        private String lastChapter;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getImg() { return img; }
        public String getLastChapter() { return lastChapter; }
    }
}
