/*
 * Picks the title, description and icon of a delivery method header from the method type and two
 * flags. A method that is not on-demand gets the scheduled calendar header unless
 * disguiseAsDefault is set. A disguised or on-demand method is labelled by its type string
 * instead, and express can take its description from remote config.
 */
package checkout.deliverymethods

import app.ids2.DrawableRes
import app.ids2.StringIds
import app.ui.StringResolver
import deliverymethod.DeliveryMethodHeader
import app.delivery.help.DeliveryMethodRemoteConfigService

class DeliveryMethodLabelFactory(
  private val stringResourceProvider: StringResolver,
  private val deliveryMethodRemoteConfigService: DeliveryMethodRemoteConfigService
) {

  fun buildDeliveryMethodLabel(
    deliveryMethod: String,
    isOnDemand: Boolean,
    isGroceriesExpressDelivery: Boolean,
    disguiseAsDefault: Boolean
  ): DeliveryMethodHeader {
    // Only a method that is neither on-demand nor disguised counts as scheduled here. For example,
    // isOnDemand=false with disguiseAsDefault=true skips this branch, so "ECONOMIC" still gets the
    // dolly header.
    return if (!isOnDemand && !disguiseAsDefault) {
      DeliveryMethodHeader(
        stringResourceProvider.getString(StringIds.cart_delivery_method_sheet_scheduled_title),
        stringResourceProvider.getString(StringIds.cart_delivery_method_sheet_scheduled_description),
        DrawableRes.ic_calendar_alt
      )
    } else if (deliveryMethod == "ECONOMIC") {
      DeliveryMethodHeader(
        stringResourceProvider.getString(StringIds.cart_delivery_method_sheet_economic_title),
        stringResourceProvider.getString(StringIds.cart_delivery_method_sheet_economic_description),
        DrawableRes.ic_dolly
      )
    } else if (deliveryMethod == "EXPRESS") {
      val groceriesExpressLabel = deliveryMethodRemoteConfigService.helpTitle
      // The groceries header needs both the flag and a non-empty remote help title, which becomes
      // its description; otherwise the plain express strings are used. Any type other than
      // ECONOMIC or EXPRESS falls to the ASAP header below.
      if (isGroceriesExpressDelivery && groceriesExpressLabel.isNotEmpty()) {
        DeliveryMethodHeader(
          stringResourceProvider.getString(StringIds.cart_delivery_method_sheet_groceries_express_title),
          groceriesExpressLabel,
          DrawableRes.ic_running_emoji
        )
      } else {
        DeliveryMethodHeader(
          stringResourceProvider.getString(StringIds.cart_delivery_method_sheet_express_title),
          stringResourceProvider.getString(StringIds.cart_delivery_method_sheet_express_description),
          DrawableRes.ic_running
        )
      }
    } else {
      DeliveryMethodHeader(
        stringResourceProvider.getString(StringIds.cart_delivery_method_sheet_asap_title),
        stringResourceProvider.getString(StringIds.cart_delivery_method_sheet_asap_description),
        DrawableRes.ic_stopwatch
      )
    }
  }
}
