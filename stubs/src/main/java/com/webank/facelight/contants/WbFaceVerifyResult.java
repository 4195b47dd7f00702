// Stand-in for the WeBank cloud face SDK (com.webank.facelight.contants.WbFaceVerifyResult): the verification verdict.
package com.webank.facelight.contants;

/**
 * The SDK's result also carries sign, liveRate and similarity.
 */
public class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }
}
