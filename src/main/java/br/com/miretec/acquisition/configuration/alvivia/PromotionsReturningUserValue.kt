/*
 * Holds a day count as a Long, defaulting to 30.
 */
package br.com.miretec.acquisition.configuration.alvivia

import androidx.annotation.Keep

@Keep
class PromotionsReturningUserValue(
    val numberOfDays: Long = 30L,
)
