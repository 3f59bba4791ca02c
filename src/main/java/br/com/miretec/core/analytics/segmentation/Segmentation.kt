/*
 * Describes an event whitelist, where an event is trackable only if it is listed by exact name.
 */
package br.com.miretec.core.analytics.segmentation

interface Segmentation {
    val supportedEvents: List<String>

    fun canTrack(event: String): Boolean = supportedEvents.contains(event)
}
