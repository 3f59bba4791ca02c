/*
 * Source-retained annotation grouping three int state constants, with -1 meaning unset.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatusCode {
    int STATE_UNSET = -1;
    int STATE_INACTIVE = 0;
    int STATE_ACTIVE = 1;
}
