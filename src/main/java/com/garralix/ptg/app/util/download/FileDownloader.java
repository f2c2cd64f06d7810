/*
 * Fetches one file over HTTP on an I/O thread and streams it to disk, reporting percentages,
 * success or failure to the listener on the main thread. The listener is told to show progress at
 * once, on the caller's thread. Any exception thrown inside the download ends the stream with
 * onDownloadError.
 */
package com.garralix.ptg.app.util.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file (a URL, or a path on the base URL) into a folder, reporting the progress in percent.
 */
public class FileDownloader {
    private final String baseUrl;
    private final DownloadListener listener;

    public FileDownloader(String baseUrl, DownloadListener listener) {
        this.baseUrl = baseUrl;
        this.listener = listener;
    }

    public void download(String url, String dirPath, String fileName) {
        File file = new File(dirPath, fileName);
        listener.showDownloadProgress();
        Observable.<Integer>create(emitter -> {
            // An absolute url replaces the base; a relative one is resolved against it, and one
            // with a leading slash is resolved from the base's root.
            HttpUrl httpUrl = HttpUrl.get(baseUrl).resolve(url);
            if (httpUrl == null) {
                throw new IOException("bad download url: " + url);
            }
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(httpUrl).build()).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("download failed: HTTP " + response.code());
                }
                file.getParentFile().mkdirs();
                long total = body.contentLength();
                long done = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // With an unknown length, where contentLength gives -1, no progress is
                        // sent until the final 100. For example, 4096 of 8192 bytes gives 4096 *
                        // 100 / 8192 = 50, with the product taken in long before the cast.
                        if (total > 0) {
                            emitter.onNext((int) (done * 100 / total));
                        }
                    }
                }
            }
            // Sent after the streams close, so the listener gets 100 even when no length was
            // known.
            emitter.onNext(100);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::updateDownloadProgress, listener::onDownloadError,
                        () -> listener.onDownloadSuccess(file));
    }
}
