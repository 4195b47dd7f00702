package com.dorvotro.zhiyu.viewmodel.request

import androidx.lifecycle.MutableLiveData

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
import com.dorvotro.zhiyu.bean.LiveInfoBean
import com.dorvotro.zhiyu.bean.MessageBean
import com.dorvotro.zhiyu.bean.MessageCountBean
import com.dorvotro.zhiyu.bean.PlanBean
import com.renroro.baselib.base.viewmodel.BaseViewModel
import com.renroro.baselib.ext.request
import com.renroro.baselib.util.ToastUtils

/**
 * One LiveData per server call. The getters hand out the mutable instances, so screens observe
 * them and could also post to them. Every success callback uses setValue, which throws off the
 * main thread, so these callbacks rely on request invoking them on it.
 */
class RequestStudyViewModel : BaseViewModel() {

    private var homeInfo = MutableLiveData<HomeInfoBean>()
    private var myCourses = MutableLiveData<List<CourseBean>>()
    private var livingList = MutableLiveData<List<LiveInfoBean>>()
    private var replayList = MutableLiveData<List<LiveInfoBean>>()
    private var courseTypes = MutableLiveData<List<CourseTypeBean>>()
    private var courseList = MutableLiveData<List<CourseBean>>()
    private var course = MutableLiveData<CourseBean>()
    private var joinResult = MutableLiveData<Any>()
    private var courseChapter = MutableLiveData<CourseChapterBean>()
    private var examList = MutableLiveData<List<ExamBean>>()
    private var commentList = MutableLiveData<List<CommentBean>>()
    private var missionList = MutableLiveData<List<PlanBean>>()
    private var calendar = MutableLiveData<List<Datebean>>()
    private val reservedLiveData = MutableLiveData<Any>()
    private var chapterOver = MutableLiveData<Boolean>()
    private var liveInfo = MutableLiveData<LiveInfoBean>()
    private var messageCount = MutableLiveData<MessageCountBean>()
    private var examInfo = MutableLiveData<ExamInfoBean>()
    private var examAnswerList = MutableLiveData<List<ExamAnswerBean>>()
    private var examTestList = MutableLiveData<List<ExamAnswerBean>>()
    private val spareLiveData = MutableLiveData<Any>()
    private var readMessages = MutableLiveData<List<MessageBean>>()
    private var unreadMessages = MutableLiveData<List<MessageBean>>()
    private var messageRead = MutableLiveData<Boolean>()
    private var popupSelfLogged = MutableLiveData<Boolean>()
    private var questionLogged = MutableLiveData<Boolean>()
    private var examLogged = MutableLiveData<Boolean>()
    private var courseLearnTime = MutableLiveData<LearnTimeBean>()

    fun getReplayList(): MutableLiveData<List<LiveInfoBean>> {
        return replayList
    }

    fun loadHomeInfo() {
        // A null result is skipped, so observers keep the previous home data rather than receiving
        // null.
        BaseViewModel@ this.request({ homeInfoRequest() }, { if (it != null) homeInfo.value = it }, {}, true, "")
    }

    fun loadMessageCount() {
        BaseViewModel@ this.request({ messageCountRequest() }, { if (it != null) messageCount.value = it }, {}, false, "")
    }

    fun loadCourseList(categoryId: Int, page: Int, pageSize: Int, status: Int){
        BaseViewModel@ this.request({ courseListRequest(categoryId, page, pageSize, status) }, { courseList.value = it }, {}, false, "")
    }

    fun getCommentList(): MutableLiveData<List<CommentBean>> {
        return commentList
    }

    fun getCourseChapter(): MutableLiveData<CourseChapterBean> {
        return courseChapter
    }

    fun getCourse(): MutableLiveData<CourseBean> {
        return course
    }

    fun getCourseList(): MutableLiveData<List<CourseBean>> {
        return courseList
    }

    fun getCourseTypes(): MutableLiveData<List<CourseTypeBean>> {
        return courseTypes
    }

    fun getCalendar(): MutableLiveData<List<Datebean>> {
        return calendar
    }

    fun getExamAnswerList(): MutableLiveData<List<ExamAnswerBean>> {
        return examAnswerList
    }

    fun getExamInfo(): MutableLiveData<ExamInfoBean> {
        return examInfo
    }

    fun getExamList(): MutableLiveData<List<ExamBean>> {
        return examList
    }

    fun getExamTestList(): MutableLiveData<List<ExamAnswerBean>> {
        return examTestList
    }

    fun getCourseLearnTime(): MutableLiveData<LearnTimeBean> {
        return courseLearnTime
    }

    fun getHomeInfo(): MutableLiveData<HomeInfoBean> {
        return homeInfo
    }

    fun getLiveInfo(): MutableLiveData<LiveInfoBean> {
        return liveInfo
    }

    fun getLivingList(): MutableLiveData<List<LiveInfoBean>> {
        return livingList
    }

    fun getChapterOver(): MutableLiveData<Boolean> {
        return chapterOver
    }

    fun getJoinResult(): MutableLiveData<Any> {
        return joinResult
    }

    fun getExamLogged(): MutableLiveData<Boolean> {
        return examLogged
    }

    fun getPopupSelfLogged(): MutableLiveData<Boolean> {
        return popupSelfLogged
    }

    fun getQuestionLogged(): MutableLiveData<Boolean> {
        return questionLogged
    }

    fun getMessageCount(): MutableLiveData<MessageCountBean> {
        return messageCount
    }

    fun getReadMessages(): MutableLiveData<List<MessageBean>> {
        return readMessages
    }

    fun getMessageRead(): MutableLiveData<Boolean> {
        return messageRead
    }

    fun getUnreadMessages(): MutableLiveData<List<MessageBean>> {
        return unreadMessages
    }

    fun getMissionList(): MutableLiveData<List<PlanBean>> {
        return missionList
    }

    fun getMyCourses(): MutableLiveData<List<CourseBean>> {
        return myCourses
    }

    fun loadCourseInfo(courseId: Int){
        BaseViewModel@this.request({ courseInfoRequest(courseId) },{course.value = it},{},false,"")
    }

    fun loadCourseTypes(parentId: Int){
        BaseViewModel@this.request({ courseTypeRequest(parentId) },{courseTypes.value = it},{},false,"")
    }

    fun loadExamList(courseId: Int, page: Int){
        BaseViewModel@this.request({ examListRequest(courseId,page) },{examList.value = it},{},false,"")
    }

    fun loadLivingList(page: Int){
        BaseViewModel@this.request({ livingListRequest(hashMapOf<String, Any>("page" to page)) },{livingList.value = it},{},false,"")
    }

    /**
     * On success, shows a toast, reloads the course so that course reflects the join, and only
     * then publishes the join result.
     */
    fun logCourse(courseId: Int){
        // Unlike the plain loads, this passes true with a non-empty text as the last two
        // arguments.
        BaseViewModel@this.request({ logCourseRequest(courseId) },{ToastUtils.show("加入成功");loadCourseInfo(courseId);joinResult.value = it},{},true,"正在加入...")
    }

    fun markMessageRead(id: Int){
        BaseViewModel@this.request({ messageReadRequest(id) },{messageRead.value = true},{},false,"")
    }

    fun loadMyCourses(page: Int){
        // Only the list field of the response is published. A null response leaves myCourses
        // unchanged.
        BaseViewModel@this.request({ myCourseRequest(page) },{if (it != null)myCourses.value = it.list},{},false,"")
    }

    fun loadReplayList(page: Int){
        BaseViewModel@this.request({ replayRequest(hashMapOf<String, Any>("page" to page)) },{replayList.value = it},{},false,"")
    }

    fun loadCourseChapter(courseId: Int){
        BaseViewModel@this.request({ courseChapterRequest(courseId) },{courseChapter.value = it},{},false,"")
    }

    fun loadExamAnswerList(examId: Int, page: Int){
        BaseViewModel@this.request({ examAnswerListRequest(examId, page) },{examAnswerList.value = it},{},false,"")
    }

    fun loadExamInfo(courseId: Int,examId: Int){
        BaseViewModel@this.request({ examInfoRequest(courseId,examId) },{examInfo.value = it},{},false,"")
    }

    fun loadLiveInfo(id: Int){
        BaseViewModel@this.request({ liveInfoRequest(hashMapOf<String, Any>("id" to id)) },{liveInfo.value = it},{},false,"")
    }

    fun loadMessageList(isRead: Int, page: Int){
        // isRead == 0 goes to unreadMessages and any other value to readMessages, so the two lists
        // never receive the same response.
        BaseViewModel@this.request({ messageListRequest(isRead,page) },{if (it != null) if (isRead == 0)unreadMessages.value = it.list else readMessages.value = it.list},{},false,"")
    }

    fun loadCommentList(page: Int, courseId: Int){
        BaseViewModel@this.request({ commentListRequest(page,courseId) },{commentList.value = it},{},false,"")
    }

    fun loadExamTestList(examId: Int, page: Int){
        BaseViewModel@this.request({ examTestListRequest(examId,page) },{examTestList.value = it},{},false,"")
    }

    fun logExam(examId: Int,courseId: Int,questionId: Int, isRight: Int){
        // Only ever set to true. LiveData notifies on every setValue, so observers fire once per
        // logged answer even though the value never changes. The same holds for messageRead,
        // questionLogged and popupSelfLogged.
        BaseViewModel@this.request({ logExamRequest(examId, courseId, questionId, isRight) },{examLogged.value = true},{},false,"")
    }

    fun saveComment(id: Int,content: String,courseId: Int){
        // After saving, page 1 is reloaded, so commentList then holds only the first page,
        // whatever pages were loaded before.
        BaseViewModel@this.request({ commentSaveRequest(id,content,courseId) },{ToastUtils.show("评价成功");loadCommentList(1,courseId)},{},false,"")
    }

    fun loadCourseLearnTime(courseId: Int, chapterId: Int, type: Int) {
        BaseViewModel@ this.request({ courseLearnTimeRequest(courseId, chapterId, type) }, { if (it != null) courseLearnTime.value = it }, {}, false, "")
    }

    fun praiseComment(courseId: Int,commentId: Int,status: Int){
        // courseId is not sent with the praise. It is used only to reload page 1 of that course's
        // comments.
        BaseViewModel@this.request({ commentPraiseRequest(commentId,status) },{ToastUtils.show("点赞成功");loadCommentList(1,courseId)},{},false,"")
    }

    fun loadMissionList(page: Int, date: String){
        // status is always sent as an empty string. Only page and date vary.
        BaseViewModel@this.request({ missionListRequest(hashMapOf<String, Any>("page" to page, "status" to "", "date" to date)) },{missionList.value = it},{},false,"")
    }

    fun loadCalendar(year: String, month: String){
        BaseViewModel@this.request({ calendarRequest(hashMapOf<String, Any>("year" to year, "month" to month)) },{calendar.value = it},{},false,"")
    }

    fun logLive(id: Int,isReplay: Int,readTime: Long) {
        // The result is ignored, and nothing is published on success or failure.
        BaseViewModel@ this.request({ logLiveRequest(hashMapOf<String, Any>("id" to id, "is_replay" to isReplay, "read_time" to readTime)) }, {}, {}, false, "")
    }

    fun logChapter(courseId: Int,chapterId: Int,readTime: Long,isOver: Int) {
        // chapterOver is set only when isOver == 1. Any other value is still sent, but observers
        // hear nothing, and chapterOver never receives false.
        BaseViewModel@ this.request({ logChapterRequest(courseId,chapterId,readTime, isOver) },{if (isOver == 1)chapterOver.value = true},{},false,"")
    }

    fun logQuestion(examId: Int,questionId: Int,courseId: Int,isRight: Int,answer: String){
        BaseViewModel@this.request({ logQuestionRequest(hashMapOf<String, Any>("exam_id" to examId,"question_id" to questionId,"course_id" to courseId,"is_right" to isRight,"answer" to answer)) },{questionLogged.value = true},{},false,"")
    }

    fun logPopupSelf(type: Int,id: Int,heardImg: String){
        BaseViewModel@this.request({ logPopupSelfRequest(hashMapOf<String, Any>("type" to type,"id" to id,"heard_img" to heardImg)) },{popupSelfLogged.value = true},{},false,"")
    }

}
