/*
 * Wraps the size as a Long, which is 6 when no value is given.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class CxWaitingCancellationRecommendedMerchantsListSizeValue(
    val size: Long = 6L
)
