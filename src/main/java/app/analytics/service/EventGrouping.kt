/*
 * Accessors over a groupBy entry keyed by device id, user id and session id: getGroupKey returns
 * that key, and getEvents unwraps each EventContext to its event in list order.
 */
package app.analytics.service

import analytics.tracking2.AnalyticsEvent
import analytics.tracking2.EventContext
import java.util.UUID

private fun Map.Entry<Triple<UUID, String?, UUID>, List<EventContext>>.extractEvents(): List<AnalyticsEvent> {
    return value
        .map { it.event }
}

internal fun Map.Entry<Triple<UUID, String?, UUID>, List<EventContext>>.getEvents(): List<AnalyticsEvent> {
    return extractEvents()
}

internal fun Map.Entry<Triple<UUID, String?, UUID>, List<EventContext>>.getGroupKey(): Triple<UUID, String?, UUID> {
    return extractGroupKey()
}

private fun Map.Entry<Triple<UUID, String?, UUID>, List<EventContext>>.extractGroupKey(): Triple<UUID, String?, UUID> {
    return key
}
