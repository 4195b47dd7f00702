// Stand-in for the WeBank cloud face SDK (com.webank.facelight.ui.FaceVerifyStatus): the verification mode.
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    public enum Mode {
        REFLECTION
    }
}
