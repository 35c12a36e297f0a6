/*
 * Carries one article's title, source type, creation time and content as strings with plain
 * getters and setters. Nothing is parsed, so createTime stays exactly the text that was set. Being
 * Serializable, it can be put whole into an Intent extra.
 */
package com.fentatro.nong.bean;

/**
 * An article of the article lists.
 */
public class ArticleBean implements java.io.Serializable {

    private String title;
    private String sourceType;
    private String createTime;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
