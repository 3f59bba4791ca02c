package checkout.deliverymethods

/**
 * One row of the delivery methods plugin list: a selectable method or slot, or the header and
 * footer rows around them.
 */
sealed class DeliveryMethodItem {

    /**
     * A selectable on-demand method or scheduled slot. The title is shown in the badge (visible
     * when shouldShowTitle is set), the subtitle as the card title and deliveryTime below it.
     */
    data class SlotItem(
        val selection: DeliverySelection,
        val title: String,
        val price: String,
        val deliveryTime: String,
        val subtitle: String,
        val shouldShowTitle: Boolean,
        val isSelected: Boolean,
        val shouldShowTooltip: Boolean,
        val showExpressIcon: Boolean = false,
        val disguiseAsDefault: Boolean = false
    ) : DeliveryMethodItem()

    object HeaderItem : DeliveryMethodItem()

    object FooterItem : DeliveryMethodItem()
}
