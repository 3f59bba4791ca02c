package app.analytics.events6

/**
 * The name most event classes implement; the same contract as [TrackingEvent] (id, version,
 * params), so trackers take either.
 */
typealias AnalyticsEvent = TrackingEvent
