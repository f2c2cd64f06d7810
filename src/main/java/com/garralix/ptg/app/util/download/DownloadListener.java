package com.garralix.ptg.app.util.download;

import java.io.File;

/**
 * What a FileDownloader reports, on the main thread.
 */
public interface DownloadListener {
    void showDownloadProgress();

    /**
     * A percent from 0 to 100; 100 always comes once at the end, even when the size is unknown.
     */
    void updateDownloadProgress(int progress);

    void onDownloadSuccess(File file);

    void onDownloadError(Throwable t);
}
