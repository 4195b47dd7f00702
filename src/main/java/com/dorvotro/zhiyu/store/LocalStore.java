/*
 * Keeps the app's session and local state in two MMKV stores, reached through the single instance.
 * The "zhiyu" store holds the user as Gson JSON and a login flag. The "app" store holds the
 * first-launch flag, log time, mobile number, current course and video progress. Saving null
 * writes an empty string, and reads treat an empty or missing value as absent. logout clears only
 * the "zhiyu" store before moving to the login screen, so the "app" entries survive it.
 */
package com.dorvotro.zhiyu.store;

import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.dorvotro.zhiyu.bean.CourseBean;
import com.dorvotro.zhiyu.bean.UserInfo;
import com.dorvotro.zhiyu.bean.UserLogTimeBean;
import com.dorvotro.zhiyu.ui.login.activity.LoginActivity;
import com.renroro.baselib.util.ActivityNavigator;
import com.renroro.baselib.util.LogUtils;

public final class LocalStore {
    /**
     * The static block assigns the same IDs again. The constructor reads neither field, so
     * creating instance before that block runs changes nothing.
     */
    private static String zhiyuStoreId = "zhiyu";
    private static String appStoreId = "app";

    public static final LocalStore instance = new LocalStore();

    static {
        zhiyuStoreId = "zhiyu";
        appStoreId = "app";
    }

    private LocalStore() {}

    /**
     * decodeString gives null for a key never written, and saveUser(null) writes "". isEmpty
     * catches both cases, so either one returns null.
     */
    public final UserInfo getUser() {
        MMKV mmkv = MMKV.mmkvWithID(zhiyuStoreId);
        String userData = mmkv.decodeString("user");
        if (TextUtils.isEmpty(userData)) {
            return null;
        }
        return new Gson().fromJson(userData, UserInfo.class);
    }

    /**
     * Keeps the login flag in step with the stored user: a null user writes "" and clears the
     * flag, and any other user sets it.
     */
    public final void saveUser(UserInfo userInfo) {
        MMKV mmkv = MMKV.mmkvWithID(zhiyuStoreId);
        if (userInfo == null) {
            mmkv.encode("user", "");
            setLoggedIn(false);
        } else {
            mmkv.encode("user", new Gson().toJson(userInfo));
            setLoggedIn(true);
        }
    }

    /**
     * Defaults to true when "first" was never written, so a fresh install reports a first launch
     * until setFirstLaunch(false) is called.
     */
    public final boolean isFirstLaunch() {
        return MMKV.mmkvWithID(appStoreId).decodeBool("first", true);
    }

    public final boolean setFirstLaunch(boolean firstLaunch) {
        return MMKV.mmkvWithID(appStoreId).encode("first", firstLaunch);
    }

    /**
     * Defaults to false. saveUser and logout's clearAll are the other places that change this
     * value.
     */
    public final boolean isLoggedIn() {
        return MMKV.mmkvWithID(zhiyuStoreId).decodeBool("login", false);
    }

    public final void setLoggedIn(boolean loggedIn) {
        MMKV.mmkvWithID(zhiyuStoreId).encode("login", loggedIn);
    }

    /**
     * Kept in the "app" store, so unlike the user it is still there after logout.
     */
    public final UserLogTimeBean getUserLogTime() {
        MMKV mmkv = MMKV.mmkvWithID(appStoreId);
        String userData = mmkv.decodeString("userTime");
        if (TextUtils.isEmpty(userData)) {
            return null;
        }
        return new Gson().fromJson(userData, UserLogTimeBean.class);
    }

    public final void saveUserLogTime(UserLogTimeBean userLogTimeBean) {
        MMKV mmkv = MMKV.mmkvWithID(appStoreId);
        if (userLogTimeBean == null) {
            mmkv.encode("userTime", "");
        } else {
            mmkv.encode("userTime", new Gson().toJson(userLogTimeBean));
        }
    }

    public final void saveMobile(String mobile) {
        MMKV.mmkvWithID(appStoreId).encode("mobile", mobile);
    }

    public final String getMobile() {
        return MMKV.mmkvWithID(appStoreId).decodeString("mobile");
    }

    /**
     * Returns "" and not null when no user is stored. Otherwise it parses the whole UserInfo JSON
     * on every call just to read its token.
     */
    public final String getToken() {
        MMKV mmkv = MMKV.mmkvWithID(zhiyuStoreId);
        String userData = mmkv.decodeString("user");
        if (TextUtils.isEmpty(userData)) {
            return "";
        }
        UserInfo userInfo = new Gson().fromJson(userData, UserInfo.class);
        return userInfo.getToken();
    }

    public final CourseBean getCurrentCourse() {
        MMKV mmkv = MMKV.mmkvWithID(appStoreId);
        String courseData = mmkv.decodeString("currentCourse");
        if (TextUtils.isEmpty(courseData)) {
            return null;
        }
        return new Gson().fromJson(courseData, CourseBean.class);
    }

    public final void setCurrentCourse(CourseBean courseBean) {
        MMKV mmkv = MMKV.mmkvWithID(appStoreId);
        if (courseBean == null) {
            mmkv.encode("currentCourse", "");
        } else {
            mmkv.encode("currentCourse", new Gson().toJson(courseBean));
        }
    }

    /**
     * decodeLong returns 0 for a key never written. Keys share the "app" store with "first",
     * "mobile", "userTime" and "currentCourse", so callers must choose keys that differ from
     * those.
     */
    public final long getVideoProgress(String key) {
        LogUtils.log("获取视频进度", "key:" + key);
        return MMKV.mmkvWithID(appStoreId).decodeLong(key);
    }

    public final void setVideoProgress(String key, long value) {
        LogUtils.log("保存视频进度", "key:" + key + ";value:" + value);
        MMKV.mmkvWithID(appStoreId).encode(key, value);
    }

    /**
     * The "zhiyu" store is cleared first, so isLoggedIn is already false before LoginActivity
     * starts. Entries in the "app" store stay.
     */
    public final void logout() {
        MMKV.mmkvWithID(zhiyuStoreId).clearAll();
        // The intent starts from the current activity. CLEAR_TOP with SINGLE_TOP reuses an
        // existing LoginActivity in the task instead of stacking a new one, and
        // LoginActivity.class is then passed to finishOtherActivities.
        Intent intent = new Intent(ActivityNavigator.currentActivity(), LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ActivityNavigator.startActivity(intent);
        ActivityNavigator.finishOtherActivities(LoginActivity.class);
    }
}
