/*
 * Builds configuration objects for an app-update flow and shows nothing itself; the factory is a
 * lazily created singleton. createUpdateDialog sets download behaviour and the server version name
 * from a VersionBean. createNotNowDialog sets the look of the update screen.
 */
package com.dorvotro.zhiyu.countdown;

import androidx.core.content.ContextCompat;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.bean.VersionBean;
import com.renroro.baselib.base.BaseAppKt;

import model.UiConfig;
import model.UpdateConfig;

public class VersionDialogFactory {


    private static VersionDialogFactory instance;

    private VersionDialogFactory() {
    }

    public static VersionDialogFactory getInstance() {
        if (instance == null) {
            synchronized (VersionDialogFactory.class) {
                if (instance == null) {
                    instance = new VersionDialogFactory();
                }
            }
        }
        return instance;
    }

    /**
     * 创建版本更新配置
     */
    public UpdateConfig createUpdateDialog(VersionBean versionBean) {
        UpdateConfig config = new UpdateConfig();
        // Turns on an MD5 check of the download, a notification and a Wi-Fi check; a null
        // versionBean throws NullPointerException at getVersion.
        config.setNeedCheckMd5(true);
        config.setShowNotification(true);
        // The same numeric resource id is used as the update logo in createNotNowDialog.
        config.setNotifyImgRes(2131231070);
        config.setCheckWifi(true);
        config.setServerVersionName(versionBean.getVersion());
        return config;
    }


    /**
     * 创建更新界面配置
     */
    public UiConfig createNotNowDialog() {
        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("PLENTIFUL");
        uiConfig.setUpdateLogoImgRes(2131231070);
        // Reads colorPrimary through the application context from BaseAppKt, so no Activity is
        // needed.
        uiConfig.setUpdateBtnBgColor(ContextCompat.getColor(BaseAppKt.getAppContext(), R.color.colorPrimary));
        uiConfig.setCancelBtnText("暂不更新");
        return uiConfig;
    }


}
