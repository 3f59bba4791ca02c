/*
 * Source-only annotation grouping three flag constants, each a single distinct bit.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ScanFlags {
  int FLAG_1 = 1;
  int FLAG_2 = 2;
  int FLAG_4 = 4;
}
