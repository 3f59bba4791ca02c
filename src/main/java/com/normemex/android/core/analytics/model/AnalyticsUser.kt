/*
 * Pairs a user's uuid with a Property that describes that user for analytics.
 */
package com.normemex.android.core.analytics.model

import com.normemex.android.core.analytics.event.Property

data class AnalyticsUser(val uuid: String, val property: Property)
