/*
 * Carries a notice's title, content and creation time as plain strings, with no parsing or checks.
 * createTime keeps whatever text it was given, and the class is Serializable so it can travel in
 * an Intent extra.
 */
package com.fentatro.nong.bean;

/**
 * A system notice.
 */
public class SystemNoticeBean implements java.io.Serializable {

    private String noticeTitle;
    private String noticeContent;
    private String createTime;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
