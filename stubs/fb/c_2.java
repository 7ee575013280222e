/*
 * Stand-in for the file downloader of an outside library that no registry here serves, under the
 * names the app uses. It really downloads: a queued task fetches its url into directory/fileName
 * on a worker thread and reports progress, completion and errors to its listeners on the main
 * thread.
 */
package fb;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ab.g_2;
import ab.j_2;
import hb.e_2;

/**
 * Runs one task on a worker thread. The bytes go to fileName.temp, which becomes fileName only
 * when complete, so a failed download leaves no file that looks saved.
 */
public class c_2 implements Runnable {
    public final e_2 task;

    public c_2(e_2 task) {
        this.task = task;
    }

    @Override
    public void run() {
        Handler main = new Handler(Looper.getMainLooper());
        task.q = j_2.RUNNING;
        try {
            g_2 config = a_2.a.config;
            HttpURLConnection connection = (HttpURLConnection) new URL(task.b).openConnection();
            connection.setConnectTimeout(config.connectTimeout);
            connection.setReadTimeout(config.readTimeout);
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + task.b);
            }
            long total = connection.getContentLengthLong();
            File dir = new File(task.c);
            dir.mkdirs();
            File temp = new File(dir, task.d + ".temp");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long current = done;
                    main.post(() -> task.k.a(current, total));
                }
            }
            if (!temp.renameTo(new File(dir, task.d))) {
                throw new IOException("cannot write " + task.d);
            }
            task.q = j_2.COMPLETED;
            main.post(() -> {
                task.l.a();
                task.m.a();
            });
        } catch (IOException e) {
            task.q = j_2.FAILED;
            main.post(() -> task.n.a(e.toString()));
        } finally {
            b_2.a().b.remove(task.o);
        }
    }
}
