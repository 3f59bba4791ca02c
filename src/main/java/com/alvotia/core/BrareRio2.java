/*
 * Source-only annotation holding two int constants, 0 and 1.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BrareRio2 {
    int FIRST_VALUE = 0;
    int SECOND_VALUE = 1;
}
