/*
 * Marker3 implementation with no fields and no behavior of its own.
 */
package com.alvotia.core;

public class EmptyAttributes implements Marker3 {
    public EmptyAttributes() {
    }
}
