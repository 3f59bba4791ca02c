package analytics

/**
 * Tracker of the app's HTTP analytics, as the discovery page dependencies expose it
 * (httpClient()); a separate type from app.wiring2.AnalyticsTracker.
 */
interface HttpAnalyticsTracker
