/*
 * Keeps one daily study-time record in LocalStore, tied to a user id, and checks it against a
 * ten-minute goal. addStudyTime adds to the stored record when it belongs to the current user, and
 * otherwise replaces it with a fresh one. hasReachedStudyGoal reads the same record and needs a
 * matching user and today's date. Both calls depend on whichever user LocalStore holds at call
 * time.
 */
package com.dorvotro.zhiyu.countdown;

import com.dorvotro.zhiyu.store.LocalStore;
import com.dorvotro.zhiyu.bean.UserInfo;
import com.dorvotro.zhiyu.bean.UserLogTimeBean;
import com.renroro.baselib.util.DateUtil;
import com.renroro.baselib.util.LogUtils;

/**
 * 单例对象：学习时间追踪管理器
 * 负责计算和管理用户的学习时间，判断是否达到每日学习目标
 */
public final class StudyTimeTracker {

    /**
     * 单例实例
     */
    public static final StudyTimeTracker INSTANCE = new StudyTimeTracker();

    /**
     * 私有构造函数，防止外部实例化
     */
    private StudyTimeTracker() {}

    /**
     * 累加学习时间到用户日志中
     *
     * 如果用户日志不存在或用户不匹配，则创建新的用户日志
     *
     * @param onceStudyTime 本次学习时长，单位毫秒
     */
    public final void addStudyTime(long onceStudyTime) {
        // 从本地存储获取用户日志时间信息
        UserLogTimeBean userLogTimeBean = LocalStore.instance.getUserLogTime();
        // A missing record, or one for another user, falls through to the fresh-record path below,
        // which overwrites it.
        if (userLogTimeBean != null) {
            // 获取当前登录用户信息
            UserInfo userInfo = LocalStore.instance.getUser();
            // 验证用户日志信息是否匹配当前用户
            if (userInfo != null && userLogTimeBean.getUser_id() == userInfo.getUser_id()) {
                // 累加学习时间: a log from an earlier day counts from zero, since the goal is per day.
                // Example: 400 000 ms stored today plus 300 000 ms gives 700 000 ms.
                long originalStudyTime = DateUtil.isToday(userLogTimeBean.getLog_date()) ? userLogTimeBean.getUser_time() : 0L;
                // The date is stamped with the current time, so a record restarted after midnight
                // becomes today's record.
                UserLogTimeBean updatedLogTime = new UserLogTimeBean(
                    userInfo.getUser_id(), 
                    originalStudyTime + onceStudyTime, 
                    System.currentTimeMillis()
                );
                LocalStore.instance.saveUserLogTime(updatedLogTime);
                return;
            }
        }

        // 创建新的用户日志记录
        UserInfo userInfo = LocalStore.instance.getUser();
        // With no logged-in user nothing is saved and this session's time is not recorded.
        if (userInfo != null) {
            UserLogTimeBean newLogTime = new UserLogTimeBean(
                userInfo.getUser_id(), 
                onceStudyTime, 
                System.currentTimeMillis()
            );
            LocalStore.instance.saveUserLogTime(newLogTime);
        }
    }

    /**
     * 判断用户今日学习时长是否达到10分钟
     *
     * @return 是否达到学习目标，true表示已达到，false表示未达到或未登录
     */
    public final boolean hasReachedStudyGoal() {
        // 获取用户日志时间信息
        UserLogTimeBean userLogTimeBean = LocalStore.instance.getUserLogTime();
        if (userLogTimeBean != null) {
            // 获取当前登录用户信息
            UserInfo userInfo = LocalStore.instance.getUser();
            // 验证用户日志信息是否匹配当前用户
            if (userInfo != null && userInfo.getUser_id() == userLogTimeBean.getUser_id()) {
                // 检查日志日期是否为今天
                if (DateUtil.isToday(userLogTimeBean.getLog_date())) {
                    // 将时间从毫秒转换为秒进行比较
                    LogUtils.log(userLogTimeBean.getUser_time());
                    // Integer division truncates, so 599 999 ms gives 599 s and misses the goal,
                    // while 600 000 ms meets it.
                    long seconds = userLogTimeBean.getUser_time() / 1000L;
                    // 10分钟 = 600秒
                    return seconds >= 600;
                }
            }
        }
        // 用户未登录或无日志记录，返回false
        return false;
    }
}
