/*
 * An implementation of Marker3 that adds no members of its own.
 */
package com.alvotia.core;

public class DefaultMarker2 implements Marker3 {
}
