/*
 * Bundles device, session and event helpers that all share the one AnalyticsService passed in.
 */
package com.drabeza.faster.sdk.analytics

import app.analytics.service.AnalyticsService
import kotlin.jvm.JvmField

class FasterAnalytics(
    analytics: AnalyticsService
) {

    @JvmField
    val device = FasterDevice(analytics)

    @JvmField
    val session = FasterSession(analytics)

    @JvmField
    val event = FasterEvent(analytics)

}
