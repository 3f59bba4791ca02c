/*
 * Carries one hour count as a Long, defaulting to 30.
 */
package br.com.miretec.order.alvivia

import androidx.annotation.Keep

@Keep
class FallbackOrderMaxTimeToLiveInHoursValue(val hours: Long = 30)
