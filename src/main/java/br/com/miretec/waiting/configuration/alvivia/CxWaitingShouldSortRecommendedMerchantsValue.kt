/*
 * Carries the shouldSort flag, which is false unless a value is supplied.
 */
package br.com.miretec.waiting.configuration.alvivia

import androidx.annotation.Keep

@Keep
class CxWaitingShouldSortRecommendedMerchantsValue(
    val shouldSort: Boolean = false
)
