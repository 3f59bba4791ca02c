/*
 * Collects the analytics provider's identifiers into read-only properties. Each value is read
 * once, when the session object is constructed.
 */
package br.com.miretec.core.analytics

import br.com.miretec.core.analytics.provider.FasterAnalyticsProvider

import java.util.Date

import javax.inject.Inject

/**
 * As a data class, equals, hashCode and copy use only the provider parameter, not the identifier
 * properties declared in the body.
 */
data class FasterSession @Inject constructor(
        val fasterAnalyticsProvider: FasterAnalyticsProvider
) {
    val deviceId = fasterAnalyticsProvider.deviceId
    val vendorId = fasterAnalyticsProvider.getVendorId()
    val cloudId = fasterAnalyticsProvider.cloudId
    val sessionId = fasterAnalyticsProvider.sessionId
    val sessionStartedAt: Date? = fasterAnalyticsProvider.creationTimestamp
    val userId = fasterAnalyticsProvider.getUserId()
}
