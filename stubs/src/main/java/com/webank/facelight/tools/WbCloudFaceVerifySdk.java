// Stand-in for the WeBank cloud face SDK (com.webank.facelight.tools.WbCloudFaceVerifySdk) and its verification service.
// initSdk logs in with the Bundle's "inputData": it passes only when keyLicence is not empty and openApiSign equals the
// lower-case hex SHA-1 of the sorted concatenation of openApiAppId, openApiUserId, openApiNonce and faceId (the way the
// stand-in backend issues them); otherwise onLoginFailed gets an error code and reason. startWbFaceVeirifySdk then
// succeeds once for a logged-in faceId and fails without one, or when the app may not use the camera. Answers arrive
// on the main thread.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public class WbCloudFaceVerifySdk {
    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();
    private final Handler main = new Handler(Looper.getMainLooper());
    private InputData loggedIn;

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        InputData input = (InputData) data.getSerializable("inputData");
        WbFaceError error = check(input);
        loggedIn = error == null ? input : null;
        main.post(() -> {
            if (error == null) listener.onLoginSuccess();
            else listener.onLoginFailed(error);
        });
    }

    /**
     * The SDK opens its own face-capture screen here; this stub shows nothing and answers from
     * login state and camera permission alone.
     */
    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        boolean camera = context.checkSelfPermission(android.Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED;
        WbFaceVerifyResult result = loggedIn == null ? new WbFaceVerifyResult(false, new WbFaceError("WBFaceErrorDomainNativeProcess", "41000", "未登录", "请先完成登录"))
                : camera ? new WbFaceVerifyResult(true, null)
                : new WbFaceVerifyResult(false, new WbFaceError("WBFaceErrorDomainNativeProcess", "41002", "无相机权限", "请允许使用相机"));
        loggedIn = null;
        main.post(() -> listener.onFinish(result));
    }

    /**
     * The SDK sends these fields to its server for checking; this stub checks them locally in a
     * fixed order, so missing fields (11000) mask a bad keyLicence (11001), which in turn masks a
     * wrong signature (21000).
     */
    private static WbFaceError check(InputData in) {
        if (in == null || empty(in.faceId) || empty(in.openApiAppId) || empty(in.openApiUserId) || empty(in.openApiNonce) || empty(in.openApiSign)) {
            return new WbFaceError("WBFaceErrorDomainParams", "11000", "传入参数为空", "传入参数有误");
        }
        if (empty(in.keyLicence)) {
            return new WbFaceError("WBFaceErrorDomainParams", "11001", "keyLicence为空", "keyLicence不可用");
        }
        String[] parts = {in.openApiAppId, in.openApiUserId, in.openApiNonce, in.faceId};
        Arrays.sort(parts);
        if (!sha1(String.join("", parts)).equals(in.openApiSign)) {
            return new WbFaceError("WBFaceErrorDomainLoginServer", "21000", "签名校验失败", "签名不正确");
        }
        return null;
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static String sha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            // The %040x format pads with leading zeros, so a digest whose first byte is below 0x10
            // still gives 40 hex digits that can equal a full-length openApiSign.
            return String.format("%040x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class InputData implements Serializable {
        final String faceId;
        final String agreementNo;
        final String openApiAppId;
        final String openApiAppVersion;
        final String openApiNonce;
        final String openApiUserId;
        final String openApiSign;
        final FaceVerifyStatus.Mode verifyMode;
        final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }
    }
}
