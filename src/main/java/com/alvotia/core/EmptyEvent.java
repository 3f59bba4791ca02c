/*
 * Marker3 implementation that declares no fields or methods.
 */
package com.alvotia.core;

public class EmptyEvent implements Marker3 {
}
