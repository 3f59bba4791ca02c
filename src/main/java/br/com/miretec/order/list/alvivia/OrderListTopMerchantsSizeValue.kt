/*
 * Holds a single count that defaults to 7 when unspecified.
 */
package br.com.miretec.order.list.alvivia

import androidx.annotation.Keep

@Keep
class OrderListTopMerchantsSizeValue(
    val size: Long = 7
)
