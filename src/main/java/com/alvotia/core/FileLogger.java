/*
 * Keeps a rolling set of tab-separated log files under a logs folder in the app's files directory,
 * and can clear, zip and read them. Lines are appended on the caller's thread through the static
 * append hook, which LogWriteTask uses after formatting each line. Clearing, zipping and reading
 * are posted to one HandlerThread, so they run one at a time in the order posted. Writes go to the
 * first of ten numbered files still under the size cap. One shared instance is held in a static
 * reference until shutdown clears it.
 */
package com.alvotia.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileLogger {

    private static final String TAB = "\t";
    private static final String SPACE = " ";
    private static final String lineSeparator = System.getProperty("line.separator");

    /**
     * Per-file cap of 500 * 1024 = 512000 bytes, checked before a write, so a file can pass it by
     * one line.
     */
    private static final int MAX_FILE_BYTES = 500 * 1024;
    private static final String LOGS_DIR = "logs";
    private static final String LOG_PREFIX = "log";
    private static final int MAX_FILES = 10;
    public static final String EXTENSION = ".tsv";
    public static final String ZIP_NAME = "logs.zip";
    public static final int BUFFER_SIZE = 2048;

    private static final AtomicReference<FileLogger> INSTANCE = new AtomicReference<>();

    private final String logDir;
    private final HandlerThread thread;
    private final Handler handler;
    private final Date lastWrite = new Date();
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd - HH:mm:ss.SSS", Locale.US);

    private FileLogger(Context context) {
        logDir = context.getFilesDir().getAbsolutePath() + File.separatorChar + "logs";
        thread = new HandlerThread("FileLogger");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /**
     * These static accessors let LogWriteTask reach the shared timestamp, formatter and append
     * step; lastWrite is mutated in place by each write task.
     */
    public static Date getLastWrite(FileLogger logger) {
        return logger.lastWrite;
    }

    public static SimpleDateFormat getDateFormat(FileLogger logger) {
        return logger.dateFormat;
    }

    public static String getLineSeparator() {
        return lineSeparator;
    }

    public static void append(FileLogger logger, String line) {
        logger.appendLine(line);
    }

    public void writeLine(String label) {
    }

    /**
     * Lists only regular files ending in .tsv, so logs.zip in the same folder is left out of a new
     * archive; a missing folder yields an empty list because listFiles returns null.
     */
    private List<String> collectTsvPaths() {
        File[] files = new File(FileLogger.this.logDir).listFiles();
        List<String> paths = new ArrayList<>();

        if (files != null) {
            for (File file : files) {
                if (file != null && file.isFile()) {
                    String filePath = file.getAbsolutePath();

                    if (filePath.endsWith(EXTENSION))
                        paths.add(filePath);
                }
            }
        }
        return paths;
    }

    /**
     * Shifts every file down one slot: for i from 1 to 9, log_(i-1) is deleted and log_i is
     * renamed onto it. With all ten full, log_0 is dropped, log_1 becomes log_0 and so on, leaving
     * log_9 free.
     */
    private void rotateFiles() {
        for (int i = 1; i < MAX_FILES; i++) {
            File base = new File(logDir);
            String name = String.format("%s_%s%s", LOG_PREFIX, i - 1, EXTENSION);
            String previous = String.format("%s_%s%s", LOG_PREFIX, i, EXTENSION);

            File previousFile = new File(base, previous);
            File baseFile = new File(base, name);

            baseFile.delete();
            previousFile.renameTo(baseFile);
        }
    }

    /**
     * Returns the lowest-numbered file that is missing or under the cap. Example: log_0 and log_1
     * at 512000 bytes each and log_2 absent gives log_2; rotation runs only when log_0 to log_9
     * are all full.
     */
    private File getWritableFile() {
        File dir = new File(logDir);

        if (dir.exists() == false)
            dir.mkdirs();

        for (int i = 0; i < MAX_FILES; i++) {
            String name = String.format("%s_%s%s", LOG_PREFIX, i, EXTENSION);
            File file = new File(dir, name);

            if (file.exists() == false || file.length() < MAX_FILE_BYTES)
                return file;
        }

        rotateFiles();
        return new File(dir, String.format("%s_%s%s", LOG_PREFIX, MAX_FILES - 1, EXTENSION));
    }

    /**
     * Opens the file in append mode on each call and closes it at once, so nothing is held open
     * between lines; an IOException drops the line silently.
     */
    private void appendLine(String line) {
        File file = getWritableFile();
        FileWriter writer = null;

        try {
            writer = new FileWriter(file, true);
            writer.append(line);
            writer.flush();
            writer.close();
        } catch (IOException t) {
            if (writer != null) {
                try {
                    writer.flush();
                    writer.close();
                } catch (IOException ex) {
                    // do nothing
                }
            }
        }
    }

    /**
     * If two threads race here, compareAndSet stores only the first new instance, and both callers
     * return the stored one.
     */
    public static FileLogger getInstance(Context context) {
        FileLogger current = INSTANCE.get();

        if (current == null) {
            INSTANCE.compareAndSet(null, new FileLogger(context));
            current = INSTANCE.get();
        }

        return current;
    }

    /**
     * Expects the layout LogWriteTask writes: epoch millis, formatted date and message joined by
     * tabs, with the date column skipped. A malformed line throws, which readEntries turns into
     * onError.
     */
    private LogEntry parseLine(String line) {
        String[] splits = line.split(TAB);
        return new LogEntry(Long.parseLong(splits[0]), splits[2]);
    }

    /**
     * Fetching the instance first means a call with none stored creates one before the reference
     * is cleared. The thread is quit only when isApi21OrLater is true.
     */
    @SuppressLint("NewApi")
    public static void shutdown(Context context) {
        FileLogger current = getInstance(context);

        if (Validations.isApi21OrLater())
            current.thread.quitSafely();

        INSTANCE.set(null);
    }

    /**
     * Deletes every file in the folder, including logs.zip, not just .tsv files; a missing folder
     * gives a null list and nothing happens.
     */
    public void clearLogs() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                File dir = new File(logDir);
                String[] fileList = dir.list();

                int size = fileList != null ? fileList.length : 0;

                for (int i = 0; i < size; i++)
                    new File(dir, fileList[i]).delete();
            }
        });
    }

    /**
     * Writes logs.zip into the logs folder itself, with one entry per .tsv file named by its last
     * path segment. Any Throwable is printed and reported through onError instead.
     */
    public void zipLogs(final ZipCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ZipOutputStream zos = null;
                BufferedInputStream bis = null;

                try {
                    List<String> files = collectTsvPaths();
                    FileOutputStream fos = new FileOutputStream(logDir + "/" + ZIP_NAME);
                    zos = new ZipOutputStream(new BufferedOutputStream(fos));
                    byte data[] = new byte[BUFFER_SIZE];

                    for (String file : files) {
                        FileInputStream fi = new FileInputStream(file);
                        bis = new BufferedInputStream(fi, BUFFER_SIZE);

                        ZipEntry entry = new ZipEntry(file.substring(file.lastIndexOf("/") + 1));
                        zos.putNextEntry(entry);
                        int count;

                        // count is the number of bytes actually read, so the last partial chunk is
                        // written at its true length.
                        while ((count = bis.read(data, 0, BUFFER_SIZE)) != -1) {
                            zos.write(data, 0, count);
                        }
                        bis.close();
                    }
                    zos.finish();
                    zos.close();

                    if (callback != null) {
                        File file = new File(logDir + "/" + ZIP_NAME);
                        callback.onZipped(file);
                    }
                } catch (Throwable t) {
                    t.printStackTrace();

                    if (callback != null)
                        callback.onError();
                } finally {
                    StreamUtils.closeQuietly(bis);
                    StreamUtils.closeQuietly(zos);
                }
            }
        });
    }

    /**
     * Reads only the file getWritableFile currently picks, not the older numbered files, and hands
     * the parsed entries back newest first.
     */
    public void readEntries(final ReadCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                InputStreamReader reader = null;

                try {
                    reader = new InputStreamReader(new FileInputStream(getWritableFile()));
                    List<LogEntry> entries = new ArrayList<>();
                    BufferedReader bufferedReader = new BufferedReader(reader);
                    String line;

                    while ((line = bufferedReader.readLine()) != null)
                        entries.add(parseLine(line));

                    // Lines are appended in time order, so reversing puts the latest entry first.
                    Collections.reverse(entries);
                    callback.onRead(entries);
                } catch (Throwable t) {
                    if (callback != null)
                        callback.onError();

                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (Throwable t) {
                            // do nothing
                        }
                    }
                }
            }
        });
    }

    public interface ZipCallback {
        void onZipped(File file);

        void onError();
    }

    public interface ReadCallback {
        void onRead(List<LogEntry> entries);

        void onError();
    }

    public static class LogEntry {
        public final long timestamp;
        public final String message;

        public LogEntry(long timestamp, String message) {
            this.timestamp = timestamp;
            this.message = message;
        }
    }

}
