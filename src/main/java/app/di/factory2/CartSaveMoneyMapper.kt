/*
 * Builds the save-money dialog content from a possibly null cart. create wraps the result of
 * toUiModel, which takes the merchant's id, address, distance and coordinates from the online
 * cart, the customer's coordinates from the offline cart, and the delivery fee. Address text comes
 * from formatAddress and coordinates from toLatLng, so missing address fields give an empty
 * address string or null coordinates rather than partial values.
 */
package app.di.factory2

import app.cart.AddressModel
import app.cart.CartModel
import app.map.LatLng2 as LatLng
import app.order.extensions.deliveryFee
import app.order.extensions.merchantUuid
import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory
import savemoney.content.SaveMoneyDialogContent
import text.fromHtml

internal class CartSaveMoneyMapper : PluginFactory<SaveMoneyUiModel> {
    override fun create(cart: CartModel?, pluginContext: PluginContext): SaveMoneyUiModel {
        return SaveMoneyUiModel(
            saveMoneyDialogContent = cart.toUiModel()
        )
    }

    @Suppress("DEPRECATION")
    private fun CartModel?.toUiModel(): SaveMoneyDialogContent {
        val merchantUUID = this.merchantUuid()
        val merchantAddress = this?.onlineCart?.merchant?.address
        val merchantAddressValue = merchantAddress.formatAddress()
        val merchantDistanceMeters = this?.onlineCart?.merchant?.distanceMeters
        // A coordinate is only set when both latitude and longitude are present; otherwise the
        // marker is null.
        val merchantMarkerCoord =
            toLatLng(merchantAddress?.latitude, merchantAddress?.longitude)
        // The customer's position comes from the offline cart, while the merchant data comes from
        // the online cart.
        val userAddress = this?.offlineCart?.customer?.address
        val userAddressValue = toLatLng(userAddress?.latitude, userAddress?.longitude)
        val deliveryFeeCents = this.deliveryFee
        return SaveMoneyDialogContent(
            merchantUuid = merchantUUID,
            merchantAddress = merchantAddressValue,
            merchantDistance = merchantDistanceMeters,
            merchantMarkerCoord = merchantMarkerCoord,
            userMarkerCoord = userAddressValue,
            deliveryFee = deliveryFeeCents
        )
    }

    // Street, followed by ", number" only when both parts are present
    @Suppress("DEPRECATION")
    private fun AddressModel?.formatAddress(): String {
        return buildString {
            // The street is decoded from HTML for display, but the check below tests the raw
            // street, so a street that decodes to empty text still gets the number appended.
            append(this@formatAddress?.street?.fromHtml() ?: "")
            // For example, street "Main" and number "5" give "Main, 5"; a null street with number
            // "5" gives "".
            if (this@formatAddress?.street.isNullOrEmpty().not() && this@formatAddress?.streetNumber.isNullOrEmpty().not()) {
                append(", ")
                append(this@formatAddress?.streetNumber)
            }
        }
    }

    /**
     * For example, (10.0, null) returns null, and (10.0, 20.0) returns a point at those values.
     */
    private fun toLatLng(latitude: Double?, longitude: Double?): LatLng? {
        return if (latitude != null && longitude != null) {
            LatLng(latitude = latitude, longitude = longitude)
        } else null
    }
}
