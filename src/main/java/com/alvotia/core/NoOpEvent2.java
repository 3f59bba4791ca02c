/*
 * Implements Marker3 without adding any state or behaviour.
 */
package com.alvotia.core;

public class NoOpEvent2 implements Marker3 {
}
