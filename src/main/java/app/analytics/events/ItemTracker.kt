package app.analytics.events

import analytics11.AnalyticsTracker
import analytics11.ProviderType

/**
 * Trackeamos la interaccion con el item
 */
class ItemTracker constructor(private val analytics: AnalyticsTracker) : ItemTracking {

    /**
     * Enviamos el evento cuando el usuario ve el detalle de un item.
     */
    override fun trackItemView(
        clientName: String?,
        listName: String?,
        storeName: String?,
        userUuid: String?
    ) {
        // The four values are passed positionally as client, list, store and user. Swapping two of
        // them still compiles, because all are nullable strings.
        val tracker = ClickViewMoreItemDetail(clientName, listName, storeName, userUuid)
        // Item events in this class go only to Faster, not Amplitude.
        analytics.sendEvent(tracker, listOf(ProviderType.FASTER))
    }

    /**
     * Se llama cuando el usuario elige una opcion de una grilla.
     */
    override fun trackItemOption(
        itemId: String?,
        merchantId: String?,
        gridId: String?,
        selectedOption: String?,
        productName: String?,
        optionAvailable: Boolean?
    ) {
        // The six values are positional in the order ClickGridOption expects. optionAvailable
        // stays nullable, so an unknown availability is sent as null.
        val event = ClickGridOption(
            itemId,
            merchantId,
            gridId,
            selectedOption,
            productName,
            optionAvailable
        )
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    /**
     * Se llama cuando el usuario elige una opcion de tipo de medida.
     */
    override fun trackItemRemoval(keyId: String?) {
        // keyId is sent as the choice field of GroceriesClickMeasureChoice.
        val event = GroceriesClickMeasureChoice(userSelectedMeasure = keyId)
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }
}
