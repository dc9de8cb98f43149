/*
 * Second-level category row stored through SugarRecord. Name, type and parentId are table columns,
 * while checkItem is marked @Ignore and only holds an in-memory selection flag.
 */
package com.weltenor.xxapp.bean;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

public class Category2Bean extends SugarRecord {
    private String name;
    private String type;
    private String parentId;
    /**
     * Not stored, so an instance loaded back from the database has this flag false until it is set
     * again.
     */
    @Ignore
    private boolean checkItem;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isCheckItem() {
        return checkItem;
    }

    public void setCheckItem(boolean checkItem) {
        this.checkItem = checkItem;
    }
}
