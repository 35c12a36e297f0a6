package com.fentatro.apilibrary.bean;

/**
 * A question of the help centre and its answer; selected shows the answer.
 */
public class ContentBean implements java.io.Serializable {

    private String title;
    private String content;
    private boolean selected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
