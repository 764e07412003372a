/*
 * Stores a comic on the shelf. collectId keys it; name, img and author describe it. The chapter
 * fields record its first chapter and the latest one seen, and the update and save times are kept
 * as plain strings.
 */
package com.milalor.data.bean;

/**
 * A comic on the shelf, with what the detail screen last saw of its chapters.
 */
public class ComicCollectBean {
    private String collectId;
    private String name;
    private String img;
    private String author;
    private String firstChapterId;
    /**
     * lastCapterId and lastUpdateTime have setters only, so this class writes them but never reads
     * them back.
     */
    private String lastCapterId;
    private String lastCapterName;
    private String lastUpdateTime;
    /**
     * Kept as a String, so any ordering by save time depends on how the caller formats it.
     */
    private String saveTime;

    public String getCollectId() { return collectId; }
    public void setCollectId(String collectId) { this.collectId = collectId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImg() { return img; }
    public void setImg(String img) { this.img = img; }
    public String getAuthor() { return author; }
    public void setAuthor(String author) { this.author = author; }
    public String getFirstChapterId() { return firstChapterId; }
    public void setFirstChapterId(String firstChapterId) { this.firstChapterId = firstChapterId; }
    public void setLastCapterId(String lastCapterId) { this.lastCapterId = lastCapterId; }
    public String getLastCapterName() { return lastCapterName; }
    public void setLastCapterName(String lastCapterName) { this.lastCapterName = lastCapterName; }
    public void setLastUpdateTime(String lastUpdateTime) { this.lastUpdateTime = lastUpdateTime; }
    public String getSaveTime() { return saveTime; }
    public void setSaveTime(String saveTime) { this.saveTime = saveTime; }
}
