package com.dorvotro.zhiyu.countdown;

import androidx.core.content.ContextCompat;

import com.dorvotro.zhiyu.R;
import com.dorvotro.zhiyu.bean.VersionBean;
import com.renroro.baselib.base.BaseAppKt;

import i.a_2;
import i.b;

/**
 * A lazily created singleton. Each method builds a new config object on every call.
 */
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
    public b createUpdateDialog(VersionBean versionBean) {
        b config = new b();
        config.b(true);
        config.c(true);
        // Same numeric resource ID as in createNotNowDialog.
        config.a(2131231070);
        config.a(true);
        // versionBean must not be null; a null throws here.
        config.a(versionBean.getVersion());
        return config;
    }


    /**
     * 创建更新界面配置
     */
    public a_2 createNotNowDialog() {
        a_2 uiConfig = new a_2();
        uiConfig.a("PLENTIFUL");
        uiConfig.b(2131231070);
        uiConfig.a(ContextCompat.getColor(BaseAppKt.getAppContext(), R.color.colorPrimary));
        uiConfig.a((CharSequence) "暂不更新");
        return uiConfig;
    }


}
