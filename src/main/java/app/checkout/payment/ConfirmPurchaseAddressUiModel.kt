/*
 * Display data for a checkout address card, with flags worked out once when the object is built.
 */
package app.checkout.payment

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.text.isEmptyOrWhitespaces

data class ConfirmPurchaseAddressUiModel(
    @StringRes val deliveryModeTitle: Int,
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String,
    val takeAwayInfo: String?,
    val contentDescription: String
) {
  val subtitlePresent = subtitle.isEmptyOrWhitespaces().not()

  /**
   * A null takeAwayInfo short-circuits to false before the emptiness check runs.
   */
  val takeAwayInfoPresent = takeAwayInfo != null && takeAwayInfo.isEmptyOrWhitespaces().not()
}
