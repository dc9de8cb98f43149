package com.weltenor.xxapp.bean;

/**
 * The server's answer: data for a single result, pageData for one page of a list.
 */
public class ResponseData<T> {
    private boolean success;
    private String message;
    private T data;
    private T pageData;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public T getPageData() {
        return pageData;
    }
}
