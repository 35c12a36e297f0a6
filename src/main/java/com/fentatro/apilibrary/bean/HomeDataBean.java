package com.fentatro.apilibrary.bean;

/**
 * A component of the shop's home page: its type, and its content and data as the server gives them.
 */
public class HomeDataBean implements java.io.Serializable {

    private String type;
    private Object componentContent;
    private Object data;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getComponentContent() {
        return componentContent;
    }

    public void setComponentContent(Object componentContent) {
        this.componentContent = componentContent;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
