/*
 * Display model for one delivery-mode option. Its colors and icon are derived from isEnabled and
 * selectedMode when the object is built. Body properties are left out of equals and out of copy's
 * parameters, but copy runs the constructor again and so recomputes them.
 */
package deliverymode

import app.delivery3.DeliveryMode2
import app.res.ids2.DeliveryMethodColors
import app.res.ids2.DeliveryMethodDrawables

data class DeliveryModeUIModel(
    val title: String,
    val selectedMode: DeliveryMode2,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val subTitle: String?,
    val contentDescription: String?,
    val id: String,
    val shouldClearDeliveryMethodsWhenSelected: Boolean
) {
    /**
     * Title and subtitle colors share one disabled color and differ only while the option is
     * enabled.
     */
    val titleColor: Int = if (isEnabled) {
        DeliveryMethodColors.enabledTitle
    } else DeliveryMethodColors.disabled

    val subtitleColor: Int = if (isEnabled) {
        DeliveryMethodColors.enabledSubtitle
    } else DeliveryMethodColors.disabled

    /**
     * Only TAKEAWAY gets takeaway icons, and every other mode gets delivery icons; for example, a
     * disabled DELIVERY option yields deliveryDisabled.
     */
    val iconRes: Int = when (selectedMode) {
        DeliveryMode2.TAKEAWAY -> {
            if (isEnabled) {
                DeliveryMethodDrawables.takeawayEnabled
            } else DeliveryMethodDrawables.takeawayDisabled
        }
        else -> {
            if (isEnabled) {
                DeliveryMethodDrawables.deliveryEnabled
            } else DeliveryMethodDrawables.deliveryDisabled
        }
    }
}
