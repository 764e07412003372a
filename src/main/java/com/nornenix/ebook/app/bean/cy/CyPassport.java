package com.nornenix.ebook.app.bean.cy;

/**
 * A commenter: the (masked) nickname and the avatar URL.
 */
public class CyPassport {
    public String nickname;
    public String img_url;
}
