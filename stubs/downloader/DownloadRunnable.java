/*
 * Stand-in for the file downloader of an outside library that no registry here serves. It really
 * downloads: a queued task fetches its url into directory/fileName on a worker thread and reports
 * progress, completion and errors to its listeners on the main thread.
 */
package downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs one task on a worker thread. The bytes go to fileName.temp, which becomes fileName only
 * when complete, so a failed download leaves no file that looks saved.
 */
public class DownloadRunnable implements Runnable {
    public final DownloadTask task;

    public DownloadRunnable(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        task.status = DownloadStatus.RUNNING;
        try {
            DownloaderConfig config = Downloader.INSTANCE.config;
            HttpURLConnection connection = (HttpURLConnection) new URL(task.url).openConnection();
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.readTimeout);
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + task.url);
            }
            long total = connection.getContentLengthLong();
            File dir = new File(task.dirPath);
            dir.mkdirs();
            File temp = new File(dir, task.fileName + ".temp");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long current = done;
                    main.post(() -> task.onProgressListener.onProgress(current, total));
                }
            }
            if (!temp.renameTo(new File(dir, task.fileName))) {
                throw new IOException("cannot write " + task.fileName);
            }
            task.status = DownloadStatus.COMPLETED;
            main.post(() -> {
                task.shareCallback.onDownloadComplete();
                task.onCompleteListener.onComplete();
            });
        } catch (IOException e) {
            task.status = DownloadStatus.FAILED;
            main.post(() -> task.onErrorListener.onError(e.toString()));
        } finally {
            DownloadQueue.getInstance().tasks.remove(task.downloadId);
        }
    }
}
