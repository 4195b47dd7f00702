// Stand-in for the Baijiayun live-room core (proprietary): joining a live class with the student's join code as a
// named user. The join is answered on the main looper: a missing name or code, or a code that is not a join code
// (6 to 32 letters and digits, as the backend issues them), fails with the SDK's error; any other code enters.
package com.baijiayun.livecore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baijiayun.playback.context.LPError;

public class LiveSDK {
    public interface EnterListener {
        void onEntered(String code);

        void onError(LPError error);
    }

    public static void enterRoom(Context context, String code, String name, String avatar, EnterListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(name)) listener.onError(new LPError(-1, "用户名为空"));
            else if (TextUtils.isEmpty(code)) listener.onError(new LPError(-2, "参加码为空"));
            else if (!code.matches("[A-Za-z0-9]{6,32}")) listener.onError(new LPError(-3, "参加码无效：" + code));
            else listener.onEntered(code);
        });
    }
}
