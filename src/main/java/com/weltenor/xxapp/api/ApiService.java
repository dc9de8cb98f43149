package com.weltenor.xxapp.api;

import com.weltenor.xxapp.bean.CategoryBean;
import com.weltenor.xxapp.bean.FilterBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.ScoreRecordBean;
import com.weltenor.xxapp.bean.SysConfigBean;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * The app's server: every call posts the RequestBean's params as a form and answers a ResponseData.
 */
public interface ApiService {

    // start
    @FormUrlEncoded
    @POST("sysConfig")
    Observable<ResponseData<List<SysConfigBean>>> sysConfig(@FieldMap Map<String, String> params);

    // sign-in

    // study tab
    @FormUrlEncoded
    @POST("userStudyinfo")
    Observable<ResponseData<LearnUserBean>> userStudyinfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("userlearnScoreList")
    Observable<ResponseData<List<ScoreRecordBean>>> userlearnScoreList(@FieldMap Map<String, String> params);

    // classes, programs, enrolment and orders

    // course study

    // categories and filters
    @FormUrlEncoded
    @POST("courseCategory")
    Observable<ResponseData<List<CategoryBean>>> courseCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("courseFilter")
    Observable<ResponseData<List<FilterBean>>> courseFilter(@FieldMap Map<String, String> params);
}
