package com.weltenor.xxapp.api;

import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.CourseDetailBean;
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
    @FormUrlEncoded
    @POST("courseDetail")
    Observable<ResponseData<CourseDetailBean>> courseDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chooseCourse")
    Observable<ResponseData<Object>> chooseCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveLearnTime")
    Observable<ResponseData<Object>> saveLearnTime(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("commentList")
    Observable<ResponseData<List<CommentBean>>> commentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("commitComment")
    Observable<ResponseData<Object>> commitComment(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("courseTestList")
    Observable<ResponseData<List<Map<String, String>>>> courseTestList(@FieldMap Map<String, String> params);

    // categories and filters
}
