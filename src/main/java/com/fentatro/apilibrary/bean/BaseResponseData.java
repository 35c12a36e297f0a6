/*
 * Wraps one server answer. The fields are public and also have getters and setters, so both ways
 * reach the same values.
 */
package com.fentatro.apilibrary.bean;

/**
 * The envelope of every answer: code 200 is success, msg the server's message, data or rows the content.
 */
public class BaseResponseData extends BaseBean {

    /**
     * Callers compare code against this; code reads 0 when an answer carries none, so such an
     * answer never equals it.
     */
    public static final int SUCCESS = 200;

    public int code;
    public String msg;
    /**
     * data and rows are typed Object, so callers cast or convert them to the type they expect.
     */
    public Object data;
    public Object rows;
    /**
     * total reads 0 when the answer carries none.
     */
    public int total;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getRows() {
        return rows;
    }

    public void setRows(Object rows) {
        this.rows = rows;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
