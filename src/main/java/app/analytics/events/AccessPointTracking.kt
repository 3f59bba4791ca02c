package app.analytics.events

/**
 * Tracking criando listas.
 */
interface AccessPointTracking {
    /**
     * Enviamos el evento de borrado de la Lista de compras.
     */
    fun trackAccessPoint(frnUuid: String?, accessPoint: AccessPoint2)

    /**
     * Enviamos el evento de callback de la lista de compras.
     */
    fun trackCallbackResult(
        status: ResultStatus,
        accessPoint: AccessPoint2,
        listName: String?,
        frnUuid: String?
    )

    /**
     * Enviamos el evento de click en aplicar una lista.
     */
    fun trackAccessPointDetail(
        zgapUuid: String?,
        source: AccessPoint2,
        frnUuid: String?
    )

    /**
     * Enviamos el evento de click en el menu de listas.
     */
    fun trackAccessPointView(userUuid: String?, accessPoint: AccessPoint2)

    /**
     * Enviamos el evento de callback de la lista creada.
     */
    fun trackCallbackResultDetail(
        callbackResult: ResultStatus,
        accessPoint: AccessPoint2,
        accesPointItem: String?,
        listName: String?
    )

    /**
     * Tracking para la cantidad de items disponibles y no disponibles del comercio.
     */
    fun trackBusinessesLoad(
        merchantId: String?,
        merchantName: String?,
        availableItems: Int?,
        unavailableItems: Int?,
        didSucceed: String?
    )

    /**
     * Enviamos el evento de seleccion de tienda.
     */
    fun trackCount(
        userUuid: String?,
        accessPoint: String?,
        initial: Int
    )

    /**
     * Enviamos el evento de creacion de la Lista de compras.
     */
    fun trackAccessPointAction(
        listName: String?,
        frnUuid: String?,
        accessPoint: AccessPoint2
    )
}
