/*
 * Carries content-view data; the id and price may be null, but the type is required.
 */
package app.analytics.events11

import java.math.BigDecimal

data class ContentViewParameters(
    val contentId: String?,
    val contentPrice: BigDecimal?,
    val contentType: String,
)
