/*
 * Pairs a payment option's display name with an ImageUrlType value for its image.
 */
package app.payment6

import app.payment2.ImageUrlType

data class PaymentUiModel(val name: String, val imageUrlType: ImageUrlType)
