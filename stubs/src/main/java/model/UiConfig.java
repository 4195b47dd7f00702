// Stand-in for UpdateAppUtils 2.3.0 (model.UiConfig): the look of the update dialog.
package model;

public class UiConfig {
    public String uiType = "SIMPLE";
    public Integer updateLogoImgRes;
    public Integer updateBtnBgColor;
    public CharSequence cancelBtnText = "取消";

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setUpdateLogoImgRes(Integer updateLogoImgRes) {
        this.updateLogoImgRes = updateLogoImgRes;
    }

    public void setUpdateBtnBgColor(Integer updateBtnBgColor) {
        this.updateBtnBgColor = updateBtnBgColor;
    }

    public void setCancelBtnText(CharSequence cancelBtnText) {
        this.cancelBtnText = cancelBtnText;
    }
}
