package com.ixdetix.calculation.logaritham;

/**
 * One row of the "data" table; page holds the "file" column, the HTML asset of the row's page.
 */
public class Entry {
    /**
     * Package access and no setters: only code in this package fills these.
     */
    String id, name, page;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPage() {
        return page;
    }
}
