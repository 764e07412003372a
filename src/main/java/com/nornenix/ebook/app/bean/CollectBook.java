/*
 * Holds one shelf entry, a single book or a group, as plain fields. It is Serializable so screens
 * can pass it whole as an intent extra. The shelf menu reads a non-empty stickTime as pinned and
 * shows groupTitle instead of name for a group.
 */
package com.nornenix.ebook.app.bean;

import java.io.Serializable;

/**
 * A book (or a group of books) on the shelf. fileType 0 is a book read from the server; any
 * other type is a file stored on the device (a local book).
 */
public class CollectBook implements Serializable {
    private String collectId;
    private String name;
    private String author;
    private String img;
    private int fileType;
    /**
     * Non-empty means the entry is pinned; the shelf menu starts its pin item from this and flips
     * it after a pin action.
     */
    private String stickTime;
    private String saveTime;
    /**
     * When true the entry stands for a group, and screens label it with groupTitle rather than
     * name.
     */
    private boolean group;
    private String groupId;
    private String groupTitle;
    private int max;

    public String getCollectId() { return collectId; }
    public void setCollectId(String collectId) { this.collectId = collectId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public int getFileType() { return fileType; }
    public void setFileType(int fileType) { this.fileType = fileType; }
    public String getStickTime() { return stickTime; }
    public void setStickTime(String stickTime) { this.stickTime = stickTime; }
    public String getSaveTime() { return saveTime; }
    public void setSaveTime(String saveTime) { this.saveTime = saveTime; }
    public boolean isGroup() { return group; }
    public void setGroup(boolean group) { this.group = group; }
    public String getGroupId() { return groupId; }
    public void setGroupId(String groupId) { this.groupId = groupId; }
    public String getGroupTitle() { return groupTitle; }
    public void setGroupTitle(String groupTitle) { this.groupTitle = groupTitle; }
    public int getMax() { return max; }

    /**
     * Tests the fileType passed in, not this entry's field: isLocalBook(0) is false and
     * isLocalBook(3) is true.
     */
    public boolean isLocalBook(int fileType) {
        return fileType != 0;
    }
}
