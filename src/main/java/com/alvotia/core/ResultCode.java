/*
 * Source-only annotation grouping four int result-code constants, 0 through 3.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ResultCode {
    int RESULT_0 = 0;
    int RESULT_1 = 1;
    int RESULT_2 = 2;
    int RESULT_3 = 3;
}
