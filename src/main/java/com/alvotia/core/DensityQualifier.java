/*
 * Groups screen-density qualifier strings; SOURCE retention drops the annotation after
 * compilation, leaving only the constants, which the compiler inlines where they are used.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DensityQualifier {
    String LDPI = "ldpi";
    String MDPI = "mdpi";
    String TVDPI = "tvdpi";
    String HDPI = "hdpi";
    String XHDPI = "xhdpi";
    String XMHDPI = "xmhdpi";
    String XXHDPI = "xxhdpi";
    String XXXHDPI = "xxxhdpi";
    String UNKNOWN = "unknown";
}
