/*
 * Empty serializable class with no fields, so its instances carry no state.
 */
package com.weltenor.xxapp.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
