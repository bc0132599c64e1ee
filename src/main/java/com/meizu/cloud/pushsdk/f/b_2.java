/*
 * Writes batches of log lines to a daily text file in the dirName subfolder of the app's external
 * "Logs" files directory, and prunes older log files. Callers first call d(), which resolves the
 * directory and caches it in b. a(List) then takes the h flag so that one batch writes at a time,
 * opens today's file for append through e(), writes each line with a CRLF ending, and closes the
 * writer in a(). A day's file stops taking writes once it reaches maxFileSize. When a new day's
 * file is created, the oldest files beyond maxFileCount are deleted.
 */
package com.meizu.cloud.pushsdk.f;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import j$.util.Objects;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class b_2 {

    private BufferedWriter c;
    private final String f;
    private final String a = getClass().getSimpleName();
    private final Context d;
    /**
     * True while no write is running; a(List) clears it and a() sets it back.
     */
    private final AtomicBoolean h = new AtomicBoolean(true);
    private final long g;
    private String b;
    private int e;
    public b_2(Context context, int maxFileCount, String dirName, long maxFileSize) {
        this.d = context.getApplicationContext();
        this.e = maxFileCount;
        this.f = dirName;
        this.g = maxFileSize;
    }

    /**
     * Keeps only the e most recently modified .log.txt files in filePath; a negative count is
     * clamped to 0, which deletes every match. Example: with e = 3 and 5 files, the sort puts them
     * newest first and indices 3 and 4 are deleted.
     */
    private void a(String filePath) {
        if (e < 0) {
            e = 0;
        }
        File file = new File(filePath);
        File[] files = file.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                return name.endsWith(".log.txt");
            }
        });

        if (files != null && files.length > e) {
            // Sorted newest first: keep the newest files, delete the rest
            Arrays.sort(files, new b_3());
            for (int i = e; i < files.length; i++) {
                files[i].delete();
            }
        }
    }

    /**
     * Returns the cached directory once it is set. Otherwise it needs mounted external storage and
     * a non-null external files dir, creates the subdirectory if absent, and caches its path. Any
     * failure logs a warning and returns null without caching, so the next call tries again.
     */
    private String b() {
        if (!TextUtils.isEmpty(b)) {
            return b;
        }
        if (!Objects.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            Log.w(a,"getSavePath fail, ExternalStorageState != MEDIA_MOUNTED");
            return null;
        }

        File documentsDir = d.getExternalFilesDir("Logs");
        if (documentsDir == null) {
            Log.w(a,"getSavePath fail, getExternalFilesDir is null");
            return null;
        }

        String documentsPath = documentsDir.getPath();
        if (TextUtils.isEmpty(documentsPath)) {
            Log.w(a,"getSavePath fail, documentsPath is null");
            return null;
        }

        File filePath = new File(documentsPath, f);
        boolean succeed = filePath.exists() || filePath.mkdirs();
        if (!succeed) {
            Log.w(a,"getSavePath fail, ${filePath.path} mkdirs fail");
            return null;
        }
        b = filePath.getPath();
        return b;
    }

    /**
     * Relies on b having been set by an earlier successful b() call, reached through d();
     * otherwise it throws. The file name is today's date in yyyy-MM-dd form, so each day starts a
     * new file.
     */
    private boolean e() throws IOException {
        if(TextUtils.isEmpty(b)){
            throw new IOException("create "+b+" failed");
        }

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String fileName = dateFormat.format(new Date());
        File file = new File(b, fileName + ".log.txt");
        if (!file.exists()){
            if (!file.createNewFile()) {
                Log.e(a,"create new file " + fileName + " failed");
            }else {
                // Pruning runs only when today's file is first created.
                a(b);
            }
        }else if (file.length() >= g) {
            return false;
        }

        c = new BufferedWriter(new FileWriter(file, true));
        return true;
    }

    public boolean c() {
        return h.get();
    }

    public boolean d() {
        return b() != null;
    }

    /**
     * Flushes and closes the writer, then drops it, and in every case sets h back so a later
     * a(List) can take it.
     */
    private void a() {
        try {
            if (c != null) {
                c.flush();
                c.close();
                c = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            h.set(true);
        }
    }

    private void b(String string) throws IOException {
        if (c != null) {
            c.write(string);
            c.write("\r\n");
        }
    }

    // Orders files newest first
    public static final class b_3 implements Comparator {
        @Override
        public int compare(Object o1, Object o2) {
            return a((File) o1, (File) o2);
        }
        /**
         * Returns 1 when first is older, so Arrays.sort puts the most recently modified file
         * first.
         */
        public int a(File first, File second) {
            long lastModified = first.lastModified() - second.lastModified();
            if (lastModified < 0) {
                return 1;
            } else if (lastModified > 0) {
                return -1;
            } else {
                return 0;
            }
        }
    }


    public boolean a(List logList)  {
        if (logList == null || logList.isEmpty()) {
            return false;
        }
        // h lets only one write run at a time; a() in the finally below always sets it back.
        if (!h.compareAndSet(true, false)) {
            return false;
        }
        try {
            // False means today's file is full; nothing is written.
            if (!e()){
                return false;
            }

            for (Object logInfo : logList) {
                b((String) logInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            a();
        }
        return true;
    }
}
