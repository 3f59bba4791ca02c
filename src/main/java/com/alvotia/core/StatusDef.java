/*
 * Groups the int constants 0 through 3 in an annotation with source retention, so it is not
 * recorded in compiled classes.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StatusDef {
  int VALUE_ZERO = 0;
  int VALUE_ONE = 1;
  int VALUE_TWO = 2;
  int VALUE_THREE = 3;
}
