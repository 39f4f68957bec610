/*
 * Plain holder that one page of server results is parsed into, where T is the record type.
 */
package com.lornezo.store.data.entity;

import java.util.List;

/**
 * One page of a paged list from the server: the records of this page and the total count.
 */
public class PageResult<T> {
    private List<T> records;
    /**
     * Count across all pages, so it can exceed records.size(); it is 0 until set.
     */
    private int total;

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
