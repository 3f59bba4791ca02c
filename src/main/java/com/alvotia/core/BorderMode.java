/*
 * Source-only annotation that declares the two int border mode constants.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BorderMode
{
    int MODE_ONE = 1;
    int MODE_TWO = 2;
}
