/*
 * Holds two Long counts, defaulting to 1 and 0, and a retry flag, off by default.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsFirstOrderValue(
    val totalOrdersToRetry: Long = 1L,
    val maxOrdersNewUser: Long = 0L,
    val isRetryEnabled: Boolean = false,
)
