/*
 * Source-only annotation whose string constants name two scheduler kinds, alarm and job scheduler.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SchedulerType {
    public static final String ALARM = "alarm";
    public static final String JOB_SCHEDULER = "job_scheduler";
}
