package app.analytics.events

/**
 * Tracking para item.
 */
interface ItemTracking {

    /**
     * Enviamos el evento cuando el usuario ve el detalle de un item.
     */
    fun trackItemView(clientName: String?, listName: String?, storeName: String?, userUuid: String?)

    /**
     * Se llama cuando el usuario elige una opcion de una grilla.
     */
    fun trackItemOption(
        itemId: String?,
        merchantId: String?,
        gridId: String?,
        selectedOption: String?,
        productName: String?,
        optionAvailable: Boolean?
    )

    /**
     * Se llama cuando el usuario elige una opcion de tipo de medida.
     */
    fun trackItemRemoval(keyId: String?)
}
