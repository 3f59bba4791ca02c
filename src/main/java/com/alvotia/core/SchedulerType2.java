/*
 * Source-only annotation carrying the three allowed scheduler type names as string constants.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SchedulerType2 {
    String OPTIMIZED = "optimized";
    String JOB = "job";
    String ALARM = "alarm";
}
