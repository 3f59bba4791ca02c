/*
 * Converts a Marker3 event, such as BitmapGenerationEvent, into an Event2.
 */
package com.alvotia.core;

public interface EventMapper
{
    Event2 map(Marker3 event);
}
