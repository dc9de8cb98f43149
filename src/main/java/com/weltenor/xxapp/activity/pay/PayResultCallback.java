/*
 * Carries a payment outcome back to the caller as a flag and a message for display.
 */
package com.weltenor.xxapp.activity.pay;

public interface PayResultCallback {

    // flag 1: paid
    void payResultCallback(int flag, String msg);
}
