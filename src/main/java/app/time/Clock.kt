/*
 * Returns the current wall-clock time in milliseconds since the Unix epoch.
 */
package app.time

fun now(): Long = System.currentTimeMillis()
