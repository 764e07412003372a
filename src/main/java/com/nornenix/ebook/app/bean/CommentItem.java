package com.nornenix.ebook.app.bean;

import com.nornenix.ebook.app.bean.cy.CyComment;

/**
 * A comment as the detail screen lists it: the comment and when it was written (ms).
 */
public class CommentItem {
    private CyComment comment;
    private long createTime;

    public CyComment getComment() { return comment; }
    public void setComment(CyComment comment) { this.comment = comment; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
}
