/*
 * Builds Retrofit clients for the main, IM and upload services, plus a system-config service. The
 * first three take their base URL from stored preferences, with a fixed default, and each is
 * created on first use and cached in a static field. A host changed in preferences therefore only
 * takes effect after that field is reset to null. Only the main service uses the shared
 * OkHttpClient with its 30-second timeouts.
 */
package com.weltenor.xxapp.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.utils.SPUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {

    public static final String HOST ="http://learn.example/appapi-xs/app/api/xishan/";
    public static Retrofit retrofit;
    public static Retrofit retrofit_res;
    public static Retrofit retrofit_im;
    protected static final String TAG = ApiManager.class.getSimpleName();

    public static final String BaseUrl = "http://learn.example/appapi-xs/app/api/xishan/";

    /**
     * Used only by getApiService; connect, read and write each time out after 30 seconds.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS).build();

    public static String getBaseUrl() {
        return (String) SPUtils.get(MainApplication.getInstance(),"bus_host",BaseUrl);
    }

    public static String getIMBaseUrl() {
        // Retrofit needs a base URL that ends in a slash, so one is appended to the stored IM
        // host.
        return (String) SPUtils.get(MainApplication.getInstance(),"im_host",BaseUrl)+"/";
    }

    public static String getBaseResUrl(){
        return (String) SPUtils.get(MainApplication.getInstance(),"img_host",BaseUrl);
    }

    /**
     * Reads the share image address from the Config preferences and falls back to a fixed image
     * address when none is stored.
     */
    public static String getSharePicUrl(Activity activity){
        SharedPreferences preferences = activity.getSharedPreferences("Config", Context.MODE_PRIVATE);
        return preferences.getString("SHARE_IMG", "http://203.0.113.10/fileserver/greenbus/share/ic_launcher.png");
    }

    /**
     * Builds a new Retrofit on each call against the fixed HOST, ignores the stored hosts, and
     * does not use the shared client's timeouts.
     */
    public static ApiService getSysConfigApiService(){
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(HOST)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return  retrofit.create(ApiService.class);
    }
    public static ApiService getApiService() {
        if(retrofit == null){
            // Logs the configured base URL and then the host Retrofit parsed from it.
            Log.v(TAG,getBaseUrl());
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            Log.v(TAG,retrofit.baseUrl().host());
        }
        return retrofit.create(ApiService.class);
    }
    public static IMApiService getIMApiService() {
        if(retrofit_im ==null){
            retrofit_im =new Retrofit.Builder()
                    .baseUrl(getIMBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit_im.create(IMApiService.class);
    }
    public static UploadService getResService() {
        if(retrofit_res ==null){
            retrofit_res =new Retrofit.Builder()
                    .baseUrl(getBaseResUrl())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return retrofit_res.create(UploadService.class);
    }
}
