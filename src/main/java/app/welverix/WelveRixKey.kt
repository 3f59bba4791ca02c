/*
 * Cache key made of intentions and coordinates. Data-class equality compares all three, and the
 * set ignores order.
 */
package app.welverix

import app.home3.HomeMultiCategoryIntentionModel

data class WelveRixKey(
    private val categoryIntentions: Set<HomeMultiCategoryIntentionModel>,
    private val latitude: Double,
    private val longitude: Double
)
