package com.weltenor.xxapp.api;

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

    @FormUrlEncoded
    @POST("userTuisong")
    Observable<ResponseData<com.weltenor.xxapp.bean.LearnTuisongBean>> userTuisong(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("userSign")
    Observable<ResponseData<Object>> userSign(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("myClassList")
    Observable<ResponseData<List<com.weltenor.xxapp.bean.TrainCourseBean>>> myClassList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("enrollProgramList")
    Observable<ResponseData<List<com.weltenor.xxapp.bean.TrainCourseBean>>> enrollProgramList(@FieldMap Map<String, String> params);

    // classes, programs, enrolment and orders

    // course study

    // categories and filters
}
