/*
 * Carries one day count as a Long, defaulting to 15.
 */
package br.com.miretec.order.alvivia

import androidx.annotation.Keep

@Keep
class OrderReviewPeriodValue(val numberOfDays: Long = 15L)
