/*
 * Empty type with no fields or methods; the user-center view takes menu entries as a list of it.
 */
package com.weltenor.xxapp.bean;

public class AppBean {
}
