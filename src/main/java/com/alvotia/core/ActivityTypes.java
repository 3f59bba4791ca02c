/*
 * Source-retained annotation interface grouping the three string constants used as activity type
 * values.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ActivityTypes {
    String UNKNOWN = "unknown";
    String TRANSIT = "transit";
    String STATIONARY = "stationary";
}
