/*
 * Calling the instance passes chapterId, courseId, readTime and isOver to studyService.logChapter,
 * each converted to a string first.
 */
package com.dorvotro.zhiyu.viewmodel.request

import com.dorvotro.zhiyu.app.network.studyService

class LogChapterRequest(
    private val chapterId: Int, private val courseId: Int, private val readTime : Long, private val isOver: Int
) {
    suspend operator fun invoke() = studyService.logChapter(chapterId.toString(), courseId.toString(), readTime.toString(), isOver.toString())
}
