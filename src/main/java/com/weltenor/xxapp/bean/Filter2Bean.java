/*
 * One option of a filter group, stored through SugarRecord with type, filterTypeCode, code and
 * name as columns; checked is @Ignore and is only an in-memory selection mark.
 */
package com.weltenor.xxapp.bean;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

public class Filter2Bean extends SugarRecord {
    private String type;
    private String filterTypeCode;
    private String code;
    private String name;
    @Ignore
    private boolean checked;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Name has no setter, so code in this document never assigns it.
     */
    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Changes only the in-memory mark; saving the row does not store it.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
