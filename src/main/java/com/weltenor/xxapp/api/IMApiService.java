package com.weltenor.xxapp.api;

/**
 * The chat server's calls; the app makes none of them yet.
 */
public interface IMApiService {
}
