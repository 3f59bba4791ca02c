/*
 * Source-retained annotation holding int activity-type constants 0 to 3, 5 and 6; no constant is
 * declared for 4.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ActivityType {
    int ACTIVITY_TYPE_0 = 0;
    int ACTIVITY_TYPE_1 = 1;
    int ACTIVITY_TYPE_2 = 2;
    int ACTIVITY_TYPE_3 = 3;
    int ACTIVITY_TYPE_5 = 5;
    int ACTIVITY_TYPE_6 = 6;
}
