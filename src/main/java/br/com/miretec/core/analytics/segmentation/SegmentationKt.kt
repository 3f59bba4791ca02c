/*
 * Wraps the given event names as a Segmentation; the getter copies them into a fresh list on each
 * read.
 */
@file:JvmName("SegmentationKt")

package br.com.miretec.core.analytics.segmentation

fun acceptEvents(vararg events: String): Segmentation = object : Segmentation {
    override val supportedEvents: List<String>
        get() = events.toList()
}
