/*
 * Annotation, kept only in source where it is applied, that holds the int scan state constants.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScanStateFlags {
    int STATE_NONE = 0x0;
    int STATE_ACTIVE = 0x1;
    int STATE_PAUSED = 0x2;
}
