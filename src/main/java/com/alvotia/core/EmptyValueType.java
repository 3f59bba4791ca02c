/*
 * A Marker3 implementation with no fields or behavior of its own.
 */
package com.alvotia.core;

public class EmptyValueType implements Marker3 {
}
