/*
 * Holds one shared recorder whose file is set by initLogRecorder; until that call, write drops
 * every line.
 */
package com.fentatro.apilibrary.log;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends lines with their time to a log file in the app's files folder.
 */
public class LogRecorder {

    private static final LogRecorder INSTANCE = new LogRecorder();
    private File file;

    public static void initLogRecorder(Context context) {
        INSTANCE.file = new File(context.getFilesDir(), "log.txt");
    }

    public static LogRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void write(String line) {
        if (file == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Opens the file in append mode and closes it after each line; synchronized keeps
        // concurrent writers apart, and a failed write loses only that line, silently.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + line + "\n");
        } catch (IOException ignored) {
        }
    }
}
