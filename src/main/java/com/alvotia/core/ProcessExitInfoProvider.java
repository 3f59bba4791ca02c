package com.alvotia.core;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads past process exits and current memory state through ActivityManager; both methods return
 * null when the service is unavailable.
 */
public class ProcessExitInfoProvider implements ProcessInfoProvider {
    public static final String MAIN_THREAD_HEADER = "\"main\" prio";
    private static final int MAX_TRACE_LINES = 50;
    private final ActivityManager activityManager;

    public ProcessExitInfoProvider(Context context) {
        // Sets up the shared application context, which getProcessExitInfos later uses for the
        // package name.
        AppContextHolder.init(context);
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    @Override
    public List<ExitInfoEvent> getProcessExitInfos() {
        // getHistoricalProcessExitReasons exists only from API 30, so older devices get null
        // rather than an empty list.
        if (activityManager != null && Validations.isApi30OrLater()) {
            List<ApplicationExitInfo> applicationExitInfoList =
                    activityManager.getHistoricalProcessExitReasons(AppContextHolder.getAppContext().getPackageName(), 0, 0);
            List<ExitInfoEvent> appUtilizationInfoList = new ArrayList<>();
            for (ApplicationExitInfo applicationExitInfo : applicationExitInfoList) {
                appUtilizationInfoList.add(
                        ExitInfoEvent.newBuilder()
                                .setDescription(applicationExitInfo.getDescription())
                                .setProcessName(applicationExitInfo.getProcessName())
                                .setPss(applicationExitInfo.getPss())
                                .setRss(applicationExitInfo.getRss())
                                .setReason(applicationExitInfo.getReason())
                                .setStatus(applicationExitInfo.getStatus())
                                .setTimestamp(applicationExitInfo.getTimestamp())
                                .setTrace(readTrace(applicationExitInfo)).build());
            }

            return appUtilizationInfoList;
        }

        return null;
    }

    @Override
    public ActivityManager.MemoryInfo getMemoryInfo() {
        if (activityManager != null) {
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return memoryInfo;
        }

        return null;
    }

    // Keeps the main thread's stack: from its header line up to the first blank line, at most MAX_TRACE_LINES lines.
    private String readTrace(ApplicationExitInfo applicationExitInfo) {
        try {
            InputStream inputStream = applicationExitInfo.getTraceInputStream();
            if (inputStream == null) {
                return null;
            }

            try (BufferedReader isr = new BufferedReader(new InputStreamReader(inputStream))) {
                StringBuilder sb = new StringBuilder();
                int lineCount = 0;
                for (String line; (line = isr.readLine()) != null; ) {
                    // Lines are skipped until the main thread header; once one line is kept, later
                    // lines are kept whatever they start with.
                    if (lineCount == 0) {
                        if (!line.startsWith(MAIN_THREAD_HEADER)) {
                            continue;
                        }
                    }
                    // A blank line ends the main thread's block in the dump, so reading stops there.
                    if (line.equals("")) {
                        break;
                    }

                    sb.append(line).append('\n');
                    if (++lineCount == MAX_TRACE_LINES) {
                        break;
                    }
                }
                // Returns an empty string, not null, when no main thread header is found.
                return sb.toString();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
