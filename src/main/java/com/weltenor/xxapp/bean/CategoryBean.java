/*
 * Top-level category row stored through SugarRecord with name and type as columns. Its
 * sub-categories and checked flag are @Ignore, so they exist only on the parsed or in-memory
 * object.
 */
package com.weltenor.xxapp.bean;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import java.util.List;

public class CategoryBean extends SugarRecord {
    private String name;
    private String type;
    /**
     * Saving a CategoryBean does not save these children, so TrainCourseMainActivity saves each
     * sub itself; on a bean read from the database this list is null.
     */
    @Ignore
    private List<Category2Bean> subs;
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

    public List<Category2Bean> getSubs() {
        return subs;
    }

    public void setSubs(List<Category2Bean> subs) {
        this.subs = subs;
    }

    public boolean isCheckItem() {
        return checkItem;
    }

    public void setCheckItem(boolean checkItem) {
        this.checkItem = checkItem;
    }
}
