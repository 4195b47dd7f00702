/*
 * Starts the live-room and playback screens with Intent extras after checking their inputs, and
 * reports failures to caller callbacks. enterLiveRoom builds a display name and avatar from the
 * stored user and passes them to startLiveActivity. startLiveActivity checks name and code,
 * installs a live-end handler on LiveBaseActivity that shows a dialog saying where the account
 * logged in, then picks the activity. openPlayback checks the room id and token before starting
 * PlaybackActivity.
 */
package com.dorvotro.zhiyu.countdown;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.baijiayun.live.ui.LiveRoomSingleActivity;
import com.baijiayun.live.ui.LiveRoomTripleActivity;
import com.baijiayun.live.ui.utils.LPShareModel;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.store.LocalStore;
import com.dorvotro.zhiyu.bean.LiveInfoBean;
import com.dorvotro.zhiyu.ui.study.activity.LiveActivity;
import com.dorvotro.zhiyu.ui.study.activity.LiveBaseActivity;
import com.dorvotro.zhiyu.ui.study.activity.PlaybackActivity;

import java.util.ArrayList;

public class LiveRoomLauncher {

    @Deprecated
    public static void enterLiveRoom(@androidx.annotation.NonNull Context context, int id, String code, @androidx.annotation.NonNull ErrorCallback errorCallback) {
        String name = "";
        String url = "";
        if (LocalStore.instance.getUser() != null) {
            // The real name wins, and an empty one falls back to the nickname; with no stored user
            // both name and url stay empty, so startLiveActivity reports "name is empty" and
            // nothing starts.
            name = TextUtils.isEmpty(LocalStore.instance.getUser().getReal_name()) ? LocalStore.instance.getUser().getNickname() : LocalStore.instance.getUser().getReal_name();
            url = LocalStore.instance.getUser().getAvatar();
        }
        startLiveActivity(context, id, code, name, url, errorCallback, 0);
    }


    private static void startLiveActivity(@androidx.annotation.NonNull Context context, int id, @NonNull String code,
                                          @androidx.annotation.NonNull String name, @androidx.annotation.Nullable String avatar, ErrorCallback errorCallback, int activityType) {
        // Name is checked before code, so when both are empty only the name error is reported; a
        // null errorCallback makes these failures silent.
        if (TextUtils.isEmpty(name)) {
            if (errorCallback != null) errorCallback.onError("name is empty");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            if (errorCallback != null) errorCallback.onError("code is empty");
            return;
        }

        // Runs before each launch and replaces whatever end handler LiveBaseActivity held; it is
        // set through a static method, so it stays in place after this call returns.
        registerConflictHandler();

        Intent intent;

        Class activityClass;

        // 0 maps to LiveActivity, 1 to LiveRoomSingleActivity, and any other value to
        // LiveRoomTripleActivity.
        switch (activityType) {
            case 0:
                activityClass = LiveActivity.class;
                break;
            case 1:
                activityClass = LiveRoomSingleActivity.class;
                break;
            default:
                activityClass = LiveRoomTripleActivity.class;
                break;
        }

        intent = new Intent(context, activityClass);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        // The "avatar" extra is left out when empty, so the receiving activity must handle it
        // being absent.
        if (!TextUtils.isEmpty(avatar)) {
            intent.putExtra("avatar", avatar);
        }

        context.startActivity(intent);
    }

    public static void registerLiveEndHandler(LiveEndHandler handler) {
        LiveBaseActivity.setLiveEndHandler(handler);
    }


    private static void registerConflictHandler() {
        // The dialog names where the account logged in: PC_H5 and PC_HTML keep the default "PC网页"
        // label, the other listed types get fixed labels, and any other type shows its enum name.
        registerLiveEndHandler((context, clientType, exitCallback) -> {
            String clientName = "PC网页";
            switch (clientType) {
                case PC_H5:
                case PC_HTML:
                    break;
                case PC_Client:
                    clientName = "PC客户";
                    break;
                case PC_MAC_Client:
                    clientName = "MAC客户";
                    break;
                case Android:
                    clientName = "Android";
                    break;
                case iOS:
                    clientName = "iOS";
                    break;
                default:
                    clientName = clientType.name();
                    break;
            }

            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.content("您的账号已在" + clientName + "端登录");
            builder.positiveText(R.string.confirm);
            // Tapping outside cannot dismiss the dialog; its positive button is what calls
            // exitCallback.exit().
            builder.canceledOnTouchOutside(false);
            builder.onPositive((dialog, which) -> exitCallback.exit());
            builder.show();
        });
    }


    public interface ErrorCallback {
        void onError(String error);
    }

    public interface PlaybackEnterCallback {
        void onEnterPBRoomFailed(String error);
    }

    public interface LiveEndHandler {
        void onLiveEnd(Context context, LPConstants.LPEndType type, ExitCallback callback);
    }

    public interface ExitCallback {
        void exit();
    }

    public interface ShareCallback {
        void getShareData(Context context, long roomId, int id);

        void onShareClicked(Context context, int id);

        ArrayList<? extends LPShareModel> setShareList();
    }

    public interface ConflictListener {
        void handleConflict(Context context, ExitCallback callback);
    }

    public interface ClientType {}

    public interface ClientHandler {
        void handleClientSelected(Context context, ClientType type);
    }

    public static void openPlayback(Context context, int id, String pbRoomID, String pbToken, LiveInfoBean bean, VideoPlayerConfig videoPlayerConfig, PlaybackEnterCallback callback) {
        try {
            // A null or non-numeric pbRoomID makes parseLong throw, and the catch turns that into
            // the same "invalid room id" failure as a zero or negative id; e.g. "abc" and "0" both
            // fail while "123" passes.
            long pbID = Long.parseLong(pbRoomID);
            if (pbID <= 0) {
                if (callback != null)
                    callback.onEnterPBRoomFailed("invalid room id");

                return;
            }
        } catch (Exception e) {
            if (callback != null)
                callback.onEnterPBRoomFailed("invalid room id");

            return;
        }

        // An empty or null token is reported as an expired video and nothing starts.
        if (TextUtils.isEmpty(pbToken)) {
            if (callback != null)
                callback.onEnterPBRoomFailed("该视频已失效");
            return;
        }

        Intent intent = new Intent(context, PlaybackActivity.class);
        intent.putExtra("pb_id", id);
        // The room id goes on as the original string, not the parsed long; the session id "-1" and
        // version -1 below are fixed values.
        intent.putExtra("pb_room_id", pbRoomID);
        intent.putExtra("pb_room_token", pbToken);
        intent.putExtra("pb_room_session_id", "-1");
        intent.putExtra("pb_room_version", -1);
        intent.putExtra("pb_room_info", bean);

        // A null config is replaced with a default VideoPlayerConfig, so the "videoPlayerConfig"
        // extra is always present.
        if (videoPlayerConfig == null) {
            videoPlayerConfig = new VideoPlayerConfig();
        }

        intent.putExtra("videoPlayerConfig", videoPlayerConfig);

        context.startActivity(intent);
    }

}
