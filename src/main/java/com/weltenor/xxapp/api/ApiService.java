/*
 * Declares the server endpoints as Retrofit calls. Each one is a form-encoded POST to a path
 * relative to the Retrofit base URL, sending every entry of the params map as a form field. Each
 * returns an RxJava Observable of ResponseData, whose type argument gives the payload's shape. The
 * request is made when the Observable is subscribed, and Retrofit rejects a null key or value in
 * the map.
 */
package com.weltenor.xxapp.api;

import com.weltenor.xxapp.bean.CategoryBean;
import com.weltenor.xxapp.bean.ClassBean;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.FilterBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.bean.ScoreRecordBean;
import com.weltenor.xxapp.bean.SysConfigBean;
import com.weltenor.xxapp.bean.TitleDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.bean.TrainCourseBean;
import com.weltenor.xxapp.bean.UserBean;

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

    @FormUrlEncoded
    @POST("sysConfig")
    Observable<ResponseData<List<SysConfigBean>>> sysConfig(@FieldMap Map<String, String> params);

    /**
     * login, isBindThird and bindThird all answer a UserBean, so one handler type can process the
     * reply of any of the three.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<ResponseData<UserBean>> login(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("isBindThird")
    Observable<ResponseData<UserBean>> isBindThird(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("bindThird")
    Observable<ResponseData<UserBean>> bindThird(@FieldMap Map<String, String> params);

    /**
     * ResponseData<Object> leaves the payload untyped, with no bean to parse it into; userSign,
     * projectEnroll, changeClass, paySuccessForClient, chooseCourse, saveLearnTime and
     * commitComment are declared the same way.
     */
    @FormUrlEncoded
    @POST("forgetPass")
    Observable<ResponseData<Object>> forgetPass(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("userStudyinfo")
    Observable<ResponseData<LearnUserBean>> userStudyinfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("userlearnScoreList")
    Observable<ResponseData<List<ScoreRecordBean>>> userlearnScoreList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("userTuisong")
    Observable<ResponseData<LearnTuisongBean>> userTuisong(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("userSign")
    Observable<ResponseData<Object>> userSign(@FieldMap Map<String, String> params);

    /**
     * myClassList and enrollProgramList both answer TrainCourseBean lists, the element type that
     * TrainCourseAdapter draws.
     */
    @FormUrlEncoded
    @POST("myClassList")
    Observable<ResponseData<List<TrainCourseBean>>> myClassList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("enrollProgramList")
    Observable<ResponseData<List<TrainCourseBean>>> enrollProgramList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("myClassDetail")
    Observable<ResponseData<MyClassDetailBean>> myClassDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("myClassCourse")
    Observable<ResponseData<MyGroupCourseDataBean>> myClassCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("programDetail")
    Observable<ResponseData<TitleDetailBean>> programDetail(@FieldMap Map<String, String> params);

    /**
     * Answers the ClassBean list whose class names SelectClassAdapter shows as radio rows.
     */
    @FormUrlEncoded
    @POST("programClassList")
    Observable<ResponseData<List<ClassBean>>> programClassList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("programCourseList")
    Observable<ResponseData<TitleDetailCourseAllBean>> programCourseList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("projectEnroll")
    Observable<ResponseData<Object>> projectEnroll(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("projectClass")
    Observable<ResponseData<List<ProjectClassBean>>> projectClass(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("changeClass")
    Observable<ResponseData<Object>> changeClass(@FieldMap Map<String, String> params);

    /**
     * The three payment-order calls differ only in their path; all of them answer a RewardBean.
     */
    @FormUrlEncoded
    @POST("aliPayOrder")
    Observable<ResponseData<RewardBean>> aliPayOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("wxPayOrder")
    Observable<ResponseData<RewardBean>> wxPayOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("unionPayOrder")
    Observable<ResponseData<RewardBean>> unionPayOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("paySuccessForClient")
    Observable<ResponseData<Object>> paySuccessForClient(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("courseDetail")
    Observable<ResponseData<CourseDetailBean>> courseDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("chooseCourse")
    Observable<ResponseData<Object>> chooseCourse(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("saveLearnTime")
    Observable<ResponseData<Object>> saveLearnTime(@FieldMap Map<String, String> params);

    /**
     * Answers the CommentBean list that CommentListAdapter draws, one row per bean.
     */
    @FormUrlEncoded
    @POST("commentList")
    Observable<ResponseData<List<CommentBean>>> commentList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("commitComment")
    Observable<ResponseData<Object>> commitComment(@FieldMap Map<String, String> params);

    /**
     * Rows come back as plain string-to-string maps, with no bean type.
     */
    @FormUrlEncoded
    @POST("courseTestList")
    Observable<ResponseData<List<Map<String, String>>>> courseTestList(@FieldMap Map<String, String> params);

    /**
     * Answers CategoryBean lists, the element type of the category popup list.
     */
    @FormUrlEncoded
    @POST("courseCategory")
    Observable<ResponseData<List<CategoryBean>>> courseCategory(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("courseFilter")
    Observable<ResponseData<List<FilterBean>>> courseFilter(@FieldMap Map<String, String> params);
}
