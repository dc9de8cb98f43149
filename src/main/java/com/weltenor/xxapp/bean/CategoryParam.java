/*
 * Unchangeable pair of a category name and an ids string; TrainCourseMainActivity's category
 * callback copies the ids into its categoryIds request parameter.
 */
package com.weltenor.xxapp.bean;

public class CategoryParam {
    private String categoryName;
    private String ids;

    public CategoryParam(String categoryName, String ids) {
        this.categoryName = categoryName;
        this.ids = ids;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIds() {
        return ids;
    }
}
