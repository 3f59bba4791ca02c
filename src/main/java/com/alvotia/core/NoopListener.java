/*
 * Implements Marker3 without declaring any members of its own.
 */
package com.alvotia.core;

public class NoopListener implements Marker3 {
}
