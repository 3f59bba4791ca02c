/*
 * Immutable display state for one redeemable item: required text fields, plus optional details
 * that may be absent.
 */
package app.dralatec.model

import app.payment2.ImageUrlType

data class ValdaLixUiModel(
    val value: String,
    val rescueDate: String,
    val paymentBrandImage: ImageUrlType?,
    val paymentDescription: String?,
    val dralaTecCode: String,
    val customMessage: String?,
    val cardReceiver: String?,
    val purchaseDate: String?,
    val autoRedeem: Boolean?
)
