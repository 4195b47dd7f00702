// Stand-in for UpdateAppUtils 2.3.0 (listener.Md5CheckResultListener): told whether the downloaded apk is signed like this app.
package listener;

public interface Md5CheckResultListener {
    void onResult(boolean result);
}
