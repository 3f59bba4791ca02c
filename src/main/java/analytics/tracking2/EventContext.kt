/*
 * Pairs one event with the device, optional user and session it belongs to.
 */
package analytics.tracking2

import java.util.UUID

class EventContext(val deviceId: UUID, val userId: String?, val sessionId: UUID, val event: AnalyticsEvent)
