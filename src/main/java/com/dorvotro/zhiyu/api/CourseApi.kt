package com.dorvotro.zhiyu.api

import com.dorvotro.zhiyu.app.network.ApiResponse
import com.dorvotro.zhiyu.bean.CommentBean
import com.dorvotro.zhiyu.bean.CourseBean
import com.dorvotro.zhiyu.bean.CourseChapterBean
import com.dorvotro.zhiyu.bean.CourseTypeBean
import com.dorvotro.zhiyu.bean.Datebean
import com.dorvotro.zhiyu.bean.ExamAnswerBean
import com.dorvotro.zhiyu.bean.ExamBean
import com.dorvotro.zhiyu.bean.ExamInfoBean
import com.dorvotro.zhiyu.bean.HomeInfoBean
import com.dorvotro.zhiyu.bean.LearnTimeBean
import com.dorvotro.zhiyu.bean.ListWrapper
import com.dorvotro.zhiyu.bean.LiveInfoBean
import com.dorvotro.zhiyu.bean.MessageBean
import com.dorvotro.zhiyu.bean.MessageCountBean
import com.dorvotro.zhiyu.bean.PlanBean

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Course, exam, live and message endpoints. Query values are strings, and Retrofit drops any
 * parameter passed as null, so optional filters can be left null.
 */
interface CourseApi {

    //获取首页信息
    @GET("/api/home/info")
    suspend fun getHomeInfo(
    ): ApiResponse<HomeInfoBean>

    //获取首页课程列表
    @GET("/api/home/courseList")
    suspend fun getCourseList(
            @Query("page") page: String?,
            @Query("type_id") type_id: String?,
            @Query("type2_id") type2_id: String?,
            @Query("is_must") is_must: String?
    ): ApiResponse<List<CourseBean>>

    //获取首页消息数量
    @GET("/api/message/messageCount")
    suspend fun getMessageCount(
    ): ApiResponse<MessageCountBean>

    @GET("/api/course/info")
    suspend fun getCourseInfo(
            @Query("course_id") course_id: String?
    ): ApiResponse<CourseBean>

    @GET("/api/course/chapter")
    suspend fun getChapter(
            @Query("course_id") course_id: String?
    ): ApiResponse<CourseChapterBean>

    @GET("/api/course/examList")
    suspend fun getExamList(
            @Query("course_id") course_id: String?,
            @Query("type") type: String?
    ): ApiResponse<List<ExamBean>>

    @GET("/api/home/courseType")
    suspend fun getCourseTypes(
            @Query("parent_id") parent_id: String?
    ): ApiResponse<List<CourseTypeBean>>


    /**
     * Any of the three ids may be null; Retrofit leaves a null one out of the query.
     */
    @GET("/api/myinfo/getCouserLearnTime")
    suspend fun getCourseLearnTime(
            @Query("course_id") course_id: String?,
            @Query("chapter_id") chapter_id: String?,
            @Query("live_id") live_id: String?
    ): ApiResponse<LearnTimeBean>



    /**
     * This returns the same ExamAnswerBean list shape as getExamAnswerList, from another endpoint.
     */
    @GET("/api/course/examTestList")
    suspend fun getExamTestList(
            @Query("exam_id") exam_id: String?,
            @Query("course_id") course_id: String?
    ): ApiResponse<List<ExamAnswerBean>>


    @GET("/api/course/examInfo")
    suspend fun getExamInfo(
            @Query("exam_id") exam_id: String?,
            @Query("course_id") course_id: String?
    ): ApiResponse<ExamInfoBean>
    /**
     * The paged result comes wrapped in ListWrapper, unlike getCourseList, which returns a bare
     * list.
     */
    @GET("/api/home/mycourseAll")
    suspend fun getMyCourseAll(
            @Query("page") page: String?
    ): ApiResponse<ListWrapper<CourseBean>>
    /**
     * Fields come from the map, and a null key or value makes Retrofit throw before sending.
     */
    @FormUrlEncoded
    @POST("/api/app/mission/getCalendar")
    suspend fun getCalendar(
            @FieldMap params: Map<String, Any>
    ): ApiResponse<List<Datebean>>



    @FormUrlEncoded
    @POST("/api/app/mission/allList")
    suspend fun getPlanList(
             @FieldMap params: Map<String, Any>
     ): ApiResponse<List<PlanBean>>





    /**
     * This is a GET, so the comment text travels URL-encoded in the query string, and long text
     * makes a long URL.
     */
    @GET("/api/course/commentSave")
    suspend fun saveComment(
            @Query("star") star: String?,
            @Query("comment") comment: String?,
            @Query("course_id") course_id: String?
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("/api/app/home/logPoupSelf")
    suspend fun logPopupSelf(
             @FieldMap params: Map<String, Any>
     ): ApiResponse<Any>




    @FormUrlEncoded
    @POST("/api/course/logquestion")
    suspend fun logQuestion(
             @FieldMap params: Map<String, Any>
     ): ApiResponse<Any>

    @GET("/api/course/examAnswerList")
    suspend fun getExamAnswerList(
            @Query("exam_id") exam_id: String?,
            @Query("course_id") course_id: String?
    ): ApiResponse<List<ExamAnswerBean>>

    /**
     * fraction and is_over are sent as strings, so callers must format numbers and flags before
     * the call.
     */
    @GET("/api/course/logexam")
    suspend fun logExam(
            @Query("exam_id") exam_id: String?,
            @Query("course_id") course_id: String?,
            @Query("fraction") fraction: String?,
            @Query("is_over") is_over: String?
    ): ApiResponse<Any>

    /**
     * read_time goes into the query as a string, and callers format it themselves.
     */
    @GET("/api/course/logchapter")
    suspend fun logChapter(
            @Query("chapter_id") chapter_id: String?,
            @Query("course_id") course_id: String?,
            @Query("read_time") read_time: String?,
            @Query("is_over") is_over: String?
    ): ApiResponse<Any>

    @GET("/api/course/logCourse")
    suspend fun logCourse(
            @Query("course_id") course_id: String?
    ): ApiResponse<Any>

    /**
     * page is a string, so callers format the page number before the call.
     */
    @GET("/api/course/commentList")
    suspend fun getCommentList(
            @Query("page") page: String?,
            @Query("course_id") course_id: String?
    ): ApiResponse<List<CommentBean>>

    /**
     * praise is sent as given; nothing on this side checks its value.
     */
    @GET("/api/course/commentPraise")
    suspend fun praiseComment(
            @Query("comment_id") comment_id: String?,
            @Query("praise") praise: String?
    ): ApiResponse<Any>

    /**
     * Each map value is sent as its string form after form encoding.
     */
    @FormUrlEncoded
    @POST("/api/live/livingList")
    suspend fun getLiveList(
            @FieldMap parrams: Map<String, Any>
    ): ApiResponse<List<LiveInfoBean>>

    /**
     * This returns one LiveInfoBean, the same shape as each getLiveList entry.
     */
    @FormUrlEncoded
    @POST("/api/live/info")
    suspend fun getLiveInfo(
            @FieldMap parrams: Map<String, Any>
    ): ApiResponse<LiveInfoBean>

    @FormUrlEncoded
    @POST("/api/live/replay")
    suspend fun getReplayList(
            @FieldMap params: Map<String, Any>
    ): ApiResponse<List<LiveInfoBean>>

    @FormUrlEncoded
    @POST("/api/live/logLive")
    suspend fun logLive(
            @FieldMap params: Map<String, Any>
    ): ApiResponse<Any>


    @GET("/api/message/allList")
    suspend fun getMessageList(
            @Query("is_read") is_read: String?,
            @Query("page") page: String?
    ): ApiResponse<ListWrapper<MessageBean>>

    @GET("/api/message/read")
    suspend fun markMessageRead(
            @Query("message_id") message_id: String?
    ): ApiResponse<Any>
}
