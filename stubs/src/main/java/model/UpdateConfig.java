// Stand-in for UpdateAppUtils 2.3.0 (model.UpdateConfig): the update options the app sets.
package model;

public class UpdateConfig {
    boolean checkWifi;
    public boolean needCheckMd5;
    /**
     * False by default here; the library's notification flag defaults to true.
     */
    boolean isShowNotification;
    int notifyImgRes;
    String serverVersionName;

    public void setCheckWifi(boolean checkWifi) {
        this.checkWifi = checkWifi;
    }

    public void setNeedCheckMd5(boolean needCheckMd5) {
        this.needCheckMd5 = needCheckMd5;
    }

    public void setShowNotification(boolean showNotification) {
        isShowNotification = showNotification;
    }

    public void setNotifyImgRes(int notifyImgRes) {
        this.notifyImgRes = notifyImgRes;
    }

    public void setServerVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
    }
}
