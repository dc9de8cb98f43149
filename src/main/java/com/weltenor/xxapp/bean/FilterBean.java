/*
 * Filter group stored through SugarRecord, with only type, filterTypeCode and filterTypeName as
 * columns. Every other field is @Ignore and lives in memory only: the options in saleVo, three
 * selection flags, the ids of chosen grid items and a start/end value pair.
 * TrainCourseMainActivity saves the group and then each option in saleVo on its own, because
 * saving the group writes none of them.
 */
package com.weltenor.xxapp.bean;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import java.util.List;

public class FilterBean extends SugarRecord {
    private String type;
    private String filterTypeCode;
    private String filterTypeName;
    @Ignore
    private List<Filter2Bean> saleVo;
    @Ignore
    private boolean nameIsChecked;
    @Ignore
    private boolean gridItem;
    @Ignore
    private boolean checkItem;
    @Ignore
    private String checkGridItemIds;
    @Ignore
    private String filterValueStart;
    @Ignore
    private String filterValueEnd;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFilterTypeCode() {
        return filterTypeCode;
    }

    public void setFilterTypeCode(String filterTypeCode) {
        this.filterTypeCode = filterTypeCode;
    }

    public String getFilterTypeName() {
        return filterTypeName;
    }

    public void setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }

    public List<Filter2Bean> getSaleVo() {
        return saleVo;
    }

    public void setSaleVo(List<Filter2Bean> saleVo) {
        this.saleVo = saleVo;
    }

    public boolean isNameIsChecked() {
        return nameIsChecked;
    }

    public void setNameIsChecked(boolean nameIsChecked) {
        this.nameIsChecked = nameIsChecked;
    }

    public boolean isGridItem() {
        return gridItem;
    }

    public void setGridItem(boolean gridItem) {
        this.gridItem = gridItem;
    }

    public boolean isCheckItem() {
        return checkItem;
    }

    public void setCheckItem(boolean checkItem) {
        this.checkItem = checkItem;
    }

    public String getCheckGridItemIds() {
        return checkGridItemIds;
    }

    public void setCheckGridItemIds(String checkGridItemIds) {
        this.checkGridItemIds = checkGridItemIds;
    }

    public String getFilterValueStart() {
        return filterValueStart;
    }

    public void setFilterValueStart(String filterValueStart) {
        this.filterValueStart = filterValueStart;
    }

    public String getFilterValueEnd() {
        return filterValueEnd;
    }

    public void setFilterValueEnd(String filterValueEnd) {
        this.filterValueEnd = filterValueEnd;
    }
}
