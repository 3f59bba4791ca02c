/*
 * Contract for firing one tracking event, taking no arguments.
 */
package analytics8

interface FasterTracker {
    fun trackFaster()
}
