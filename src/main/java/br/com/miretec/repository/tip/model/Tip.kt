/*
 * Carries the details needed to offer a tip on one order and renders its custom tip amount as
 * text.
 */
package br.com.miretec.repository.tip.model

import app.factory.state.AccessPoint
import java.math.BigDecimal
import util.numeric.orZero

/**
 * Generated equality compares every constructor field, and BigDecimal equality depends on scale,
 * so a customValue of 2.0 differs from 2.00.
 */
data class Tip(
    val restaurantName: String,
    val restaurantUuid: String,
    val orderUuid: String,
    val accountUuid: String,
    val paymentOption: String,
    val customerName: String,
    val tipAccessPoint: AccessPoint,
    val driverUuid: String?,
    val driverName: String? = "",
    val driverPhotoUrl: String? = "",
    val isAllowToTip: Boolean? = true,
    val driverType: String?,
    val orderValue: Long = 0L,
    val preSelectedChipIndex: Int = -1,
    val tipAccessPointWithOrderStatus: String? = null,
    val customValue: BigDecimal? = null
) {
    /**
     * The getter is evaluated again on each read.
     */
    val stringCustomValue
        get() = customValue.orZero().formatToString()

    // Uses a comma as the decimal separator.
    private fun BigDecimal.formatToString(): String {
        // toString keeps the scale, so 12.50 gives "12,50" and 5 gives "5".
        return this.toString().replace(".", ",")
    }
}
