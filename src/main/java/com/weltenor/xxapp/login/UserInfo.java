package com.weltenor.xxapp.login;

/**
 * Empty class with no fields, passed to onRegister.
 */
public class UserInfo {
}
