/*
 * Marker3 implementation with no fields or behaviour.
 */
package com.alvotia.core;

public class NullEvent implements Marker3 {
}
