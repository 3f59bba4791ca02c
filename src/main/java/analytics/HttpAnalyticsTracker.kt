package analytics

import analytics11.AnalyticsTracker

/**
 * What the discovery page dependencies expose as httpClient(): the analytics tracker the page
 * tracker sends its events through (a separate type from app.wiring2.AnalyticsTracker).
 */
typealias HttpAnalyticsTracker = AnalyticsTracker
