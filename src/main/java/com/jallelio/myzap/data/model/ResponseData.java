/*
 * Carries one page of results with a server-reported count; count is stored apart from list, and
 * nothing ties it to list.size().
 */
package com.jallelio.myzap.data.model;

import java.util.List;

/**
 * A page of items with the count the server reports.
 */
public class ResponseData<T> {

    /**
     * Null until setList runs, not an empty list.
     */
    private List<T> list;
    private int count;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
