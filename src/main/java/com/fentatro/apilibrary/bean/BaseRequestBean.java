/*
 * Collects request parameters in a map; each addParams overload first rebuilds the map if setBody
 * left it null, then puts the pair, replacing any earlier value for that key.
 */
package com.fentatro.apilibrary.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：这是基础请求, 参数
 */

public class BaseRequestBean extends BaseBean {

    public Map<String,Object> body = new HashMap<>();

    /**
     * 描述：添加请求参数
     */
    public void addParams(String key,String value){
        if (body==null)
            body = new HashMap<String,Object>();
        // Concatenating with an empty string stores a null value as the text "null" instead of
        // null.
        body.put(key,""+value);
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public void setBody(Map<String, Object> body) {
        this.body = body;
    }

    public void addParams(String key, Object value) {
        if (body==null)
            body = new HashMap<String,Object>();
        body.put(key,value);
    }
}
