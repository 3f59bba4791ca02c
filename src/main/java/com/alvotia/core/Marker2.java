/*
 * Declares no methods, so implementing it only tags a type.
 */
package com.alvotia.core;

public interface Marker2 {}
