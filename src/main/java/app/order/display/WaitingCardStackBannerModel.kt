/*
 * Immutable banner data holding an id, a checkout placement, a tracker banner type and its texts;
 * action and subtitle may be null.
 */
package app.order.display

import app.analytics9.BannerTracker
import checkout.placement.CheckoutPlacement

data class WaitingCardStackBannerModel(
    val id: String,
    val position: CheckoutPlacement,
    val type: BannerTracker.BannerType,
    val action: String?,
    val title: String,
    val subtitle: String?
)
