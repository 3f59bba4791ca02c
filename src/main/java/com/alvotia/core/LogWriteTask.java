/*
 * Formats one log line and appends it through the given FileLogger as epoch millis, formatted date
 * and message joined by tabs. Both time columns come from the logger's shared lastWrite after it
 * is set to now, and any failure is dropped.
 */
package com.alvotia.core;

public class LogWriteTask implements Runnable {
    public final FileLogger logger;
    public final String message;

    @Override
    public void run() {
        try {
            String message = this.message;
            FileLogger.getLastWrite(logger).setTime(System.currentTimeMillis());
            StringBuilder builder = new StringBuilder(FileLogger.getLastWrite(logger).getTime() + "\t" + FileLogger.getDateFormat(logger).format(FileLogger.getLastWrite(logger)));
            // Keeps each entry on one line, as parseLine expects.
            if (message.contains(FileLogger.getLineSeparator())) {
                message = message.replaceAll(FileLogger.getLineSeparator(), " ");
            }
            builder.append("\t" + message + FileLogger.getLineSeparator());

            FileLogger.append(logger, builder.toString());
        } catch (Throwable ex) {
        }
    }

    public LogWriteTask(FileLogger logger, String message) {
        this.logger = logger;
        this.message = message;
    }
}
