/*
 * Declares the Retrofit endpoints for the course area: home data, course details and chapters,
 * exams, comments, learning calendar and plans, live sessions and messages. Each method ends in a
 * Continuation, so Retrofit runs it as a Kotlin suspend call and resumes with an ApiResponse
 * holding the typed data. Reads mostly pass String query parameters, while several writes and the
 * live endpoints post a form built from a caller-supplied map. Endpoints typed ApiResponse<Object>
 * leave the payload untyped, so callers can use only the wrapper.
 */
package com.dorvotro.zhiyu.api;

import com.dorvotro.zhiyu.app.network.ApiResponse;
import com.dorvotro.zhiyu.bean.CommentBean;
import com.dorvotro.zhiyu.bean.CourseBean;
import com.dorvotro.zhiyu.bean.CourseChapterBean;
import com.dorvotro.zhiyu.bean.CourseTypeBean;
import com.dorvotro.zhiyu.bean.Datebean;
import com.dorvotro.zhiyu.bean.ExamAnswerBean;
import com.dorvotro.zhiyu.bean.ExamBean;
import com.dorvotro.zhiyu.bean.ExamInfoBean;
import com.dorvotro.zhiyu.bean.HomeInfoBean;
import com.dorvotro.zhiyu.bean.LearnTimeBean;
import com.dorvotro.zhiyu.bean.ListWrapper;
import com.dorvotro.zhiyu.bean.LiveInfoBean;
import com.dorvotro.zhiyu.bean.MessageBean;
import com.dorvotro.zhiyu.bean.MessageCountBean;
import com.dorvotro.zhiyu.bean.PlanBean;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CourseApi {

    //获取首页信息
    @GET("/api/home/info")
    Object getHomeInfo(
            Continuation<? super ApiResponse<HomeInfoBean>> continuation
    );

    //获取首页课程列表
    @GET("/api/home/courseList")
    Object getCourseList(
            @Query("page") String page,
            @Query("type_id") String type_id,
            @Query("type2_id") String type2_id,
            @Query("is_must") String is_must,
            Continuation<? super ApiResponse<List<CourseBean>>> continuation
    );

    //获取首页消息数量
    @GET("/api/message/messageCount")
    Object getMessageCount(
            Continuation<? super ApiResponse<MessageCountBean>> continuation
    );

    @GET("/api/course/info")
    Object getCourseInfo(
            @Query("course_id") String course_id,
            Continuation<? super ApiResponse<CourseBean>> continuation
    );

    @GET("/api/course/chapter")
    Object getChapter(
            @Query("course_id") String course_id,
            Continuation<? super ApiResponse<CourseChapterBean>> continuation
    );

    @GET("/api/course/examList")
    Object getExamList(
            @Query("course_id") String course_id,
            @Query("type") String type,
            Continuation<? super ApiResponse<List<ExamBean>>> continuation
    );

    @GET("/api/home/courseType")
    Object getCourseTypes(
            @Query("parent_id") String parent_id,
            Continuation<? super ApiResponse<List<CourseTypeBean>>> continuation
    );


    /**
     * Any of the three ids can be null, which drops it from the query, so the same call serves a
     * course, a chapter or a live session.
     */
    @GET("/api/myinfo/getCouserLearnTime")
    Object getCourseLearnTime(
            @Query("course_id") String course_id,
            @Query("chapter_id") String chapter_id,
            @Query("live_id") String live_id,
            Continuation<? super ApiResponse<LearnTimeBean>> continuation
    );



    /**
     * Shares its parameters and ExamAnswerBean result type with getExamAnswerList and differs only
     * in path, so the two cannot be told apart by their Java signatures.
     */
    @GET("/api/course/examTestList")
    Object getExamTestList(
            @Query("exam_id") String exam_id,
            @Query("course_id") String course_id,
            Continuation<? super ApiResponse<List<ExamAnswerBean>>> continuation
    );


    @GET("/api/course/examInfo")
    Object getExamInfo(
            @Query("exam_id") String exam_id,
            @Query("course_id") String course_id,
            Continuation<? super ApiResponse<ExamInfoBean>> continuation
    );
    /**
     * The page number is sent as a String, and the result comes in a ListWrapper rather than a
     * bare List.
     */
    @GET("/api/home/mycourseAll")
    Object getMyCourseAll(
            @Query("page") String page,
            Continuation<? super ApiResponse<ListWrapper<CourseBean>>> continuation
    );
    @FormUrlEncoded
    @POST("/api/app/mission/getCalendar")
    Object getCalendar(
            @FieldMap Map<String,Object> params,
            Continuation<? super ApiResponse<List<Datebean>>> continuation
    );



    @FormUrlEncoded
    @POST("/api/app/mission/allList")
    Object getPlanList(
             @FieldMap Map<String,Object> params,
             Continuation<? super ApiResponse<List<PlanBean>>> continuation
     );





    /**
     * Star, comment text and course id go as GET query parameters, so they are URL-encoded into
     * the request line and not sent as a body.
     */
    @GET("/api/course/commentSave")
    Object saveComment(
            @Query("star") String star,
            @Query("comment") String comment,
            @Query("course_id") String course_id,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @FormUrlEncoded
    @POST("/api/app/home/logPoupSelf")
    Object logPopupSelf(
             @FieldMap Map<String,Object> params,
             Continuation<? super ApiResponse<Object>> continuation
     );




    @FormUrlEncoded
    @POST("/api/course/logquestion")
    Object logQuestion(
             @FieldMap Map<String,Object> params,
             Continuation<? super ApiResponse<Object>> continuation
     );

    @GET("/api/course/examAnswerList")
    Object getExamAnswerList(
            @Query("exam_id") String exam_id,
            @Query("course_id") String course_id,
            Continuation<? super ApiResponse<List<ExamAnswerBean>>> continuation
    );

    /**
     * The score and completion flag are sent as Strings. Callers do the number and boolean
     * formatting themselves.
     */
    @GET("/api/course/logexam")
    Object logExam(
            @Query("exam_id") String exam_id,
            @Query("course_id") String course_id,
            @Query("fraction") String fraction,
            @Query("is_over") String is_over,
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * read_time is passed as a String in whatever unit the caller uses, together with an is_over
     * flag, all as query parameters.
     */
    @GET("/api/course/logchapter")
    Object logChapter(
            @Query("chapter_id") String chapter_id,
            @Query("course_id") String course_id,
            @Query("read_time") String read_time,
            @Query("is_over") String is_over,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @GET("/api/course/logCourse")
    Object logCourse(
            @Query("course_id") String course_id,
            Continuation<? super ApiResponse<Object>> continuation
    );

    @GET("/api/course/commentList")
    Object getCommentList(
            @Query("page") String page,
            @Query("course_id") String course_id,
            Continuation<? super ApiResponse<List<CommentBean>>> continuation
    );

    /**
     * The praise value is passed through as a String, so callers pick the value the server expects
     * for each praise state.
     */
    @GET("/api/course/commentPraise")
    Object praiseComment(
            @Query("comment_id") String comment_id,
            @Query("praise") String praise,
            Continuation<? super ApiResponse<Object>> continuation
    );

    /**
     * Three of the live endpoints share LiveInfoBean: this list, the single-item getLiveInfo and
     * the getReplayList below.
     */
    @FormUrlEncoded
    @POST("/api/live/livingList")
    Object getLiveList(
            @FieldMap Map<String,Object> params,
            Continuation<? super ApiResponse<List<LiveInfoBean>>> continuation
    );

    @FormUrlEncoded
    @POST("/api/live/info")
    Object getLiveInfo(
            @FieldMap Map<String,Object> params,
            Continuation<? super ApiResponse<LiveInfoBean>> continuation
    );

    @FormUrlEncoded
    @POST("/api/live/replay")
    Object getReplayList(
            @FieldMap Map<String,Object> params,
            Continuation<? super ApiResponse<List<LiveInfoBean>>> continuation
    );

    @FormUrlEncoded
    @POST("/api/live/logLive")
    Object logLive(
            @FieldMap Map<String,Object> params,
            Continuation<? super ApiResponse<Object>> continuation
    );


    /**
     * is_read is a filter that is omitted when null. Results are paged like getMyCourseAll,
     * through a ListWrapper.
     */
    @GET("/api/message/allList")
    Object getMessageList(
            @Query("is_read") String is_read,
            @Query("page") String page,
            Continuation<? super ApiResponse<ListWrapper<MessageBean>>> continuation
    );

    @GET("/api/message/read")
    Object markMessageRead(
            @Query("message_id") String message_id,
            Continuation<? super ApiResponse<Object>> continuation
    );
}
