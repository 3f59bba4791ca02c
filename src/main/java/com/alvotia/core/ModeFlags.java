/*
 * Source-only annotation whose two int constants mark a mode as off (0) or on (1).
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ModeFlags {
    int MODE_OFF = 0;
    int MODE_ON = 1;
}
