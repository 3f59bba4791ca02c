/*
 * Source-retained annotation declaring the int result constants 0, 1 and 2.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCodes {
    int RESULT_0 = 0;
    int RESULT_1 = 1;
    int RESULT_2 = 2;
}
