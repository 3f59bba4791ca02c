/*
 * Holds a voucher's discount kind, target scope and optional amount.
 */
package app.screen2

import java.io.Serializable

data class VoucherEffect(
    val type: VoucherType,
    val target: VoucherScope,
    val value: Double?
) : Serializable
