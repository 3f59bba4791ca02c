/*
 * A request marker type with no fields or methods of its own.
 */
package com.alvotia.core;

public class NoOpScanRequest implements Marker3 {
}
