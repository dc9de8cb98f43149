/*
 * Presenter contract; TopBarActivity calls unsubscribe when it is destroyed.
 */
package com.weltenor.xxapp.base;

public interface BasePresenter {

    void subscribe();

    void unsubscribe();
}
