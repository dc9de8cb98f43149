package com.weltenor.xxapp.api;

/**
 * The file server's calls; the app makes none of them yet.
 */
public interface UploadService {
}
