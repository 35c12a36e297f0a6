/*
 * Pairs a message name with an optional payload for posting on the event bus. Each constructor
 * leaves the fields it does not take null.
 */
package com.fentatro.apilibrary.bean;

/**
 * A message on the event bus: its name and what it carries.
 */
public class EventBusMessage implements java.io.Serializable {

    private String message;
    /**
     * Typed Object, so receivers cast it to the type they expect.
     */
    private Object data;

    public EventBusMessage() {
    }

    public EventBusMessage(String message) {
        this.message = message;
    }

    public EventBusMessage(String message, Object data) {
        this.message = message;
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
