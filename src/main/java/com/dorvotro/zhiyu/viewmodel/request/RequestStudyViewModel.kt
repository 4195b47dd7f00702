/*
 * Wraps study-related network calls so that each result lands in a MutableLiveData field that the
 * UI observes. Every method hands the base request helper a call block, a success lambda, an empty
 * failure lambda, a flag and a text. The flag is true only for loadHomeInfo and logCourse, and
 * only logCourse passes non-empty text. Because every failure lambda is empty, a failed call
 * leaves the fields as they were. Several logging calls publish a plain true as a completion
 * signal. Joining a course, saving a comment and praising a comment each start a second load from
 * their success path.
 */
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

class RequestStudyViewModel : BaseViewModel() {

    var homeInfo = MutableLiveData<HomeInfoBean>()
    /**
     * Filled by loadMyCourses from the list property of its paged result, not from the result
     * object itself.
     */
    var myCourses = MutableLiveData<List<CourseBean>>()
    var livingList = MutableLiveData<List<LiveInfoBean>>()
    var replayList = MutableLiveData<List<LiveInfoBean>>()
    var courseTypes = MutableLiveData<List<CourseTypeBean>>()
    var courseList = MutableLiveData<List<CourseBean>>()
    var course = MutableLiveData<CourseBean>()
    /**
     * Receives whatever the join call returns, so observers should treat it only as a signal that
     * the join succeeded.
     */
    var joinResult = MutableLiveData<Any>()
    var courseChapter = MutableLiveData<CourseChapterBean>()
    var examList = MutableLiveData<List<ExamBean>>()
    var commentList = MutableLiveData<List<CommentBean>>()
    var missionList = MutableLiveData<List<PlanBean>>()
    /**
     * Filled by loadCalendar for the requested year and month.
     */
    var calendar = MutableLiveData<List<Datebean>>()
    private val reservedLiveData = MutableLiveData<Any>()
    /**
     * Only ever set to true, and only when logChapter is called with isOver equal to 1.
     */
    var chapterOver = MutableLiveData<Boolean>()
    var liveInfo = MutableLiveData<LiveInfoBean>()
    var messageCount = MutableLiveData<MessageCountBean>()
    var examInfo = MutableLiveData<ExamInfoBean>()
    var examAnswerList = MutableLiveData<List<ExamAnswerBean>>()
    /**
     * Holds the same element type as examAnswerList but is filled by a different request,
     * loadExamTestList, so the two lists stay independent.
     */
    var examTestList = MutableLiveData<List<ExamAnswerBean>>()
    private val spareLiveData = MutableLiveData<Any>()
    /**
     * loadMessageList fills both message lists and picks one by its isRead argument.
     */
    var readMessages = MutableLiveData<List<MessageBean>>()
    var unreadMessages = MutableLiveData<List<MessageBean>>()
    var messageRead = MutableLiveData<Boolean>()
    var popupSelfLogged = MutableLiveData<Boolean>()
    var questionLogged = MutableLiveData<Boolean>()
    var examLogged = MutableLiveData<Boolean>()
    var courseLearnTime = MutableLiveData<LearnTimeBean>()

    fun loadHomeInfo() {
        // Unlike most loaders here, this one ignores a null result, so observers keep the previous
        // home data instead of receiving null.
        request({ homeInfo() }, { if (it != null) homeInfo.value = it }, {}, true, "")
    }

    fun loadMessageCount() {
        request({ MessageCountRequest()() }, { if (it != null) messageCount.value = it }, {}, false, "")
    }

    fun loadCourseList(page: Int, typeId: Int, type2Id: Int, isMust: Int){
        // There is no null guard, so whatever the call returns is posted as is. Each call replaces
        // the whole list rather than appending pages.
        request({ requestCourseList(page, typeId, type2Id, isMust) }, { courseList.value = it }, {}, false, "")
    }

    fun loadCourseInfo(courseId: Int){
        request({ requestCourseInfo(courseId) },{course.value = it},{},false,"")
    }

    fun loadCourseTypes(parentId: Int){
        request({ requestCourseType(parentId) },{courseTypes.value = it},{},false,"")
    }

    fun loadExamList(courseId: Int, type: Int){
        request({ examList(courseId,type) },{examList.value = it},{},false,"")
    }

    fun loadLivingList(page: Int){
        request({ livingList(hashMapOf<String, Any>("page" to page)) },{livingList.value = it},{},false,"")
    }

    fun logCourse(courseId: Int){
        // The success path shows a toast, starts a fresh loadCourseInfo so that course updates
        // with the joined state, and then posts the join result. The joinResult observers
        // therefore run before the reloaded course arrives.
        request({ LogCourseRequest(courseId)() },{ToastUtils.show("加入成功");loadCourseInfo(courseId);joinResult.value = it},{},true,"正在加入...")
    }

    fun markMessageRead(id: Int){
        // Posts true on any successful response without inspecting it, so the message id is not
        // echoed back to observers.
        request({ MessageReadRequest(id).invoke() },{messageRead.value = true},{},false,"")
    }

    fun loadMyCourses(page: Int){
        request({ MyCourseRequest(page).invoke() },{if (it != null)myCourses.value = it.list},{},false,"")
    }

    fun loadReplayList(page: Int){
        request({ ReplayRequest(hashMapOf<String, Any>("page" to page)).invoke() },{replayList.value = it},{},false,"")
    }

    fun loadCourseChapter(courseId: Int){
        request({ requestCourseChapter(courseId) },{courseChapter.value = it},{},false,"")
    }

    fun loadExamAnswerList(examId: Int, courseId: Int){
        request({ requestExamAnswerList(examId, courseId) },{examAnswerList.value = it},{},false,"")
    }

    fun loadExamInfo(examId: Int,courseId: Int){
        request({ examInfo(examId,courseId) },{examInfo.value = it},{},false,"")
    }

    fun loadLiveInfo(id: Int){
        request({ liveInfo(hashMapOf<String, Any>("id" to id)) },{liveInfo.value = it},{},false,"")
    }

    fun loadMessageList(isRead: Int, page: Int){
        // Any isRead value other than 0 routes to readMessages. For example, isRead = 0 fills
        // unreadMessages and isRead = 1 fills readMessages. A null result updates neither list.
        request({ MessageListRequest(isRead,page)() },{if (it != null) if (isRead == 0)unreadMessages.value = it.list else readMessages.value = it.list},{},false,"")
    }

    fun loadCommentList(page: Int, courseId: Int){
        request({ requestCommentList(page,courseId) },{commentList.value = it},{},false,"")
    }

    fun loadExamTestList(examId: Int, courseId: Int){
        request({ examTestList(examId,courseId) },{examTestList.value = it},{},false,"")
    }

    fun logExam(examId: Int,courseId: Int,fraction: Int, isOver: Int){
        // Only ever set to true. LiveData notifies on every setValue, so observers fire once per
        // logged exam even though the value never changes. The same holds for messageRead,
        // questionLogged and popupSelfLogged.
        request({ LogExamRequest(examId, courseId, fraction, isOver)() },{examLogged.value = true},{},false,"")
    }

    fun saveComment(star: Int,content: String,courseId: Int){
        // After a successful save, page 1 of comments is reloaded, so commentList is replaced by
        // the first page even if the user had paged further.
        request({ requestCommentSave(star,content,courseId) },{ToastUtils.show("评价成功");loadCommentList(1,courseId)},{},false,"")
    }

    fun loadCourseLearnTime(courseId: Int, chapterId: Int, liveId: Int) {
        request({ getCourseLearnTime(courseId, chapterId, liveId) }, { if (it != null) courseLearnTime.value = it }, {}, false, "")
    }

    fun praiseComment(courseId: Int,commentId: Int,status: Int){
        // courseId is not sent with the praise request. It is used only for the follow-up reload
        // of comment page 1.
        request({ requestCommentPraise(commentId,status) },{ToastUtils.show("点赞成功");loadCommentList(1,courseId)},{},false,"")
    }

    fun loadMissionList(page: Int, date: String){
        // status is always sent as an empty string, so callers can filter only by page and date.
        request({ MissionListRequest(hashMapOf<String, Any>("page" to page, "status" to "", "date" to date)).invoke() },{missionList.value = it},{},false,"")
    }

    fun loadCalendar(year: String, month: String){
        request({ getCalendar(hashMapOf<String, Any>("year" to year, "month" to month)) },{calendar.value = it},{},false,"")
    }

    fun logLive(id: Int,isReplay: Int,readTime: Long) {
        // The success lambda is empty, so no field changes and observers get no signal when a live
        // view time is recorded.
        request({ LogLiveRequest(hashMapOf<String, Any>("id" to id, "is_replay" to isReplay, "read_time" to readTime))() }, {}, {}, false, "")
    }

    fun logChapter(chapterId: Int,courseId: Int,readTime: Long,isOver: Int) {
        // When isOver is 0 or any value other than 1, a successful log posts nothing, so
        // chapterOver observers only hear about finished chapters.
        request({ LogChapterRequest(chapterId,courseId,readTime, isOver)() },{if (isOver == 1)chapterOver.value = true},{},false,"")
    }

    fun logQuestion(examId: Int,questionId: Int,courseId: Int,isRight: Int,answer: String){
        // The answer and its correctness are sent together with the exam, question and course ids.
        // Success only posts true.
        request({ LogQuestionRequest(hashMapOf<String, Any>("exam_id" to examId,"question_id" to questionId,"course_id" to courseId,"is_right" to isRight,"answer" to answer))() },{questionLogged.value = true},{},false,"")
    }

    fun logPopupSelf(type: Int,id: Int,heardImg: String){
        // The key heard_img is sent exactly as written, carrying the heardImg argument.
        request({ LogPopupSelfRequest(hashMapOf<String, Any>("type" to type,"id" to id,"heard_img" to heardImg))() },{popupSelfLogged.value = true},{},false,"")
    }

}
