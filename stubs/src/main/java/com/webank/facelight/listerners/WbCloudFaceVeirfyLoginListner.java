// Stand-in for the WeBank cloud face SDK (com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner, the SDK's spelling).
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceError;

public interface WbCloudFaceVeirfyLoginListner {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
