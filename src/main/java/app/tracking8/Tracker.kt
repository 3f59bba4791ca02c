/*
 * Single-method contract for sending an analytics event on demand.
 */
package app.tracking8

interface Tracker {
    fun track()
}
