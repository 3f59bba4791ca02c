/*
 * An event type with no fields; only its type can carry meaning to a listener.
 */
package com.alvotia.core;

public class NoOpEvent implements Marker3 { }
