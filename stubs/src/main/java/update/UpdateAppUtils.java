// Stand-in for UpdateAppUtils 2.3.0 (update.UpdateAppUtils): collects the update settings; update() opens UpdateAppActivity,
// which shows the update dialog and downloads the apk (see there).
package update;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Intent;

import listener.Md5CheckResultListener;
import listener.OnBtnClickListener;
import model.UiConfig;
import model.UpdateConfig;

public final class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    String apkUrl;
    CharSequence updateTitle;
    CharSequence updateContent;
    UiConfig uiConfig = new UiConfig();
    UpdateConfig updateConfig = new UpdateConfig();
    Md5CheckResultListener md5CheckResultListener;
    OnBtnClickListener cancelBtnClickListener;

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        updateContent = content;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setCancelBtnClickListener(OnBtnClickListener listener) {
        cancelBtnClickListener = listener;
        return this;
    }

    public void update() {
        Application app = ActivityThread.currentApplication();
        app.startActivity(new Intent(app, UpdateAppActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
