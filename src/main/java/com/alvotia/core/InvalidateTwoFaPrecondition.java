package com.alvotia.core;

import android.app.ActivityManager;

import java.util.List;

/**
 * Source of running process and memory info.
 */
public interface InvalidateTwoFaPrecondition {
    List<ExitInfoEvent> getRunningProcesses();
    ActivityManager.MemoryInfo getMemoryInfo();
}
