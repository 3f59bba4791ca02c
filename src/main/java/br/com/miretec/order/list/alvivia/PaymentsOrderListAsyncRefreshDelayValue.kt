/*
 * Holds one refresh delay as a Long, defaulting to 10.
 */
package br.com.miretec.order.list.alvivia

import androidx.annotation.Keep

@Keep
class PaymentsOrderListAsyncRefreshDelayValue(
    val refreshTimeSeconds: Long = 10
)
