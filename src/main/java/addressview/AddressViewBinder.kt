/*
 * Extension functions that set an address row's label, icon and title from its fulfillment mode
 * and favorite flag. Each resolves strings or drawables through the view's own resources, and none
 * depends on another.
 */
package addressview

import android.widget.ImageView
import android.widget.TextView
import app.ids2.DrawableRes
import app.ids2.StringIds
import app.cart.FulfillmentType as AddressDeliveryMode

fun TextView.setAddressDeliveryText(addressDeliveryMode: AddressDeliveryMode) {
    text = when (addressDeliveryMode) {
        AddressDeliveryMode.DELIVERY -> resources.getString(StringIds.addressDeliveryLabel)
        AddressDeliveryMode.TAKEAWAY -> resources.getString(StringIds.addressTakeawayLabel)
    }
}

fun ImageView.setAddressDeliveryIcon(addressDeliveryMode: AddressDeliveryMode, favorite: Boolean) {
    when (addressDeliveryMode) {
        // The favorite flag changes only the delivery icon; takeaway shows the same icon either
        // way.
        AddressDeliveryMode.DELIVERY -> if (favorite) {
            setImageResource(DrawableRes.icDeliveryFavorite)
        } else {
            setImageResource(DrawableRes.icDelivery)
        }
        AddressDeliveryMode.TAKEAWAY -> setImageResource(DrawableRes.icTakeaway)
    }
}

fun TextView.setAddressTitle(addressTitleText: String, favorite: Boolean) {
    // A non-favorite title is wrapped in the format string, or replaced by the empty-title string
    // when it is empty. A favorite shows the raw text, even if that is empty.
    if (!favorite) {
        text = if (addressTitleText.isNotEmpty()) {
            resources.getString(StringIds.addressTitleFormat, addressTitleText)
        } else {
            resources.getString(StringIds.addressTitleEmpty)
        }
    } else {
        text = addressTitleText
    }
}
