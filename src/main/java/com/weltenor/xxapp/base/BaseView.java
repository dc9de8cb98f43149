/*
 * Callbacks a view of presenter T receives for errors, no data and progress.
 */
package com.weltenor.xxapp.base;

public interface BaseView<T> {

    void setPresenter(T presenter);

    void fail(String msg);

    void noData();

    void showProgress();

    void hideProgress();
}
