package com.weltenor.xxapp.widget.popupview;

import com.weltenor.xxapp.bean.CategoryParam;

public interface PopupWindowListener {

    void OnItemClickListener(CategoryParam categoryParam);

    // "" or "codes&&&values" from the filter popup
    void OnItemClickListener(String filter);
}
