// Stand-in for PdfViewPager 1.1.x (es.voghdev.pdfviewpager.library.remote.DownloadFile): the download's listener.
package es.voghdev.pdfviewpager.library.remote;

/**
 * Lacks the library's download method.
 */
public interface DownloadFile {
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
