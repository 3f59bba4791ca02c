/*
 * Event type carrying no data; as a Marker3 it can be posted.
 */
package com.alvotia.core;

public class EmptyEvent2 implements Marker3 { }
