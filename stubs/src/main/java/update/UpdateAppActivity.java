// Stand-in for UpdateAppUtils 2.3.0 (update.UpdateAppActivity): shows the update dialog (title, content, update and cancel
// buttons). Update downloads UpdateAppUtils' apk URL through OkHttp to <cacheDir>/update.apk, then, when needCheckMd5 is set,
// tells the Md5CheckResultListener whether the apk is signed with this app's signature. Cancel asks the cancel listener
// first (true keeps the dialog).
package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.Okio;

public class UpdateAppActivity extends Activity {
    private final UpdateAppUtils utils = UpdateAppUtils.getInstance();
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(utils.updateTitle).setMessage(utils.updateContent)
                .setCancelable(false).setPositiveButton("立即更新", null).setNegativeButton(utils.uiConfig.cancelBtnText, null);
        if (utils.uiConfig.updateLogoImgRes != null) builder.setIcon(utils.uiConfig.updateLogoImgRes);
        dialog = builder.show();
        Button update = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (utils.uiConfig.updateBtnBgColor != null) update.setBackgroundColor(utils.uiConfig.updateBtnBgColor);
        update.setOnClickListener(v -> download(update));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> {
            if (utils.cancelBtnClickListener != null && utils.cancelBtnClickListener.onClick()) return;
            close();
        });
    }

    private void download(Button update) {
        update.setEnabled(false);
        update.setText("下载中...");
        File apk = new File(getCacheDir(), "update.apk");
        new OkHttpClient().newCall(new Request.Builder().url(utils.apkUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    update.setEnabled(true);
                    update.setText("下载失败，重试");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    onFailure(call, new IOException("HTTP " + response.code()));
                    return;
                }
                try (okio.BufferedSink sink = Okio.buffer(Okio.sink(apk))) {
                    sink.writeAll(response.body().source());
                }
                runOnUiThread(() -> {
                    if (utils.updateConfig.needCheckMd5 && utils.md5CheckResultListener != null) {
                        utils.md5CheckResultListener.onResult(sameSignature(apk));
                    }
                    // After a successful download the stub only runs the optional signature check
                    // and then closes the dialog, never opening the installer, unlike
                    // UpdateAppUtils, which goes on to install the downloaded apk.
                    close();
                });
            }
        });
    }

    @SuppressWarnings("deprecation")
    private boolean sameSignature(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo downloaded = pm.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
            PackageInfo own = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return downloaded != null && Arrays.equals(downloaded.signatures, own.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void close() {
        dialog.dismiss();
        finish();
    }
}
