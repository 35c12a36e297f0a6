/*
 * Carries one page of list results: an untyped list of Object items plus a total count that stays
 * 0 until set.
 */
package com.fentatro.apilibrary.bean;

import java.util.List;

/**
 * 描述：这是获取列表的基础数据
 */

public class BaseResponseListData extends BaseBean {



    /**
     * list :
     * total : 总条数
     */

    public List<Object> list;
    public int total;


    public List<Object> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
