/*
 * Source-retained annotation listing four string constants for consent states: given explicitly,
 * denied, given by terms and undefined.
 */
package com.alvotia.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConsentValues {
    String GIVEN_EXPLICIT = "given_explicit";
    String DENIED = "denied";
    String GIVEN_BY_TERMS = "given_by_terms";
    String UNDEFINED = "undefined";
}
