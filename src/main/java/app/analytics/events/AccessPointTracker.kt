package app.analytics.events

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.ClickDeleteList

/**
 * AnalyticsTracker compartido por todos los access point del producto.
 */
class AccessPointTracker constructor(private val analytics: AnalyticsTracker) :
    AccessPointTracking {

    companion object

    /** Convertimos a String de tracking el Enum del caso en evaluacion.  */
    private fun toAccessPointName(accessPoint: AccessPoint2): String {
        // The when expression has no else branch, so adding an entry to AccessPoint2 fails
        // compilation until it is mapped here. The literals repeat the enum values. HOME_GROCERIES
        // reads its value directly, so both styles produce the same string.
        return when (accessPoint) {
            AccessPoint2.CHECKOUT -> "checkout"
            AccessPoint2.HOME_MERCHANT -> "homeMerchant"
            AccessPoint2.MENU -> "menu"
            AccessPoint2.HOME_GROCERIES -> accessPoint.value
            AccessPoint2.DEEPLINK -> "deeplink"
        }
    }

    /** Convertimos a String de tracking el Enum para el ResultStatus  */
    private fun toResultName(resultStatus: ResultStatus): String {
        // The result is sent exactly as ResultStatus.value, with no extra mapping.
        return resultStatus.value
    }

    /**
     * Enviamos el evento de borrado de la Lista de compras.
     */
    override fun trackAccessPoint(frnUuid: String?, accessPoint: AccessPoint2) {
        // This is the shopping-list delete event. The access point is converted to its tracking
        // string before sending.
        val event = ClickDeleteList(frnUuid, toAccessPointName(accessPoint))
        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }

    /**
     * Enviamos el evento de callback de la lista de compras.
     */
    override fun trackCallbackResult(
        status: ResultStatus,
        accessPoint: AccessPoint2,
        listName: String?,
        frnUuid: String?
    ) {
        // Both enums are converted to strings before the event is built, because
        // CallbackGroceriesList receives only strings.
        val accessPointName: String = toAccessPointName(accessPoint)
        val result: String = toResultName(status)
        val event = CallbackGroceriesList(accessPointName, result, listName, frnUuid)
        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }

    /**
     * Enviamos el evento de click en aplicar una lista.
     */
    override fun trackAccessPointDetail(zgapUuid: String?, source: AccessPoint2, frnUuid: String?) {
        // source is an AccessPoint2 like the others and is sent as its tracking string.
        val event = ClickApplyList(zgapUuid, toAccessPointName(source), frnUuid)
        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }

    /**
     * Enviamos el evento de click en el menu de listas.
     */
    override fun trackAccessPointView(userUuid: String?, accessPoint: AccessPoint2) {
        // ClickListMenu receives the user first and then the access point name.
        val clickListMenu = ClickListMenu(
            userUuid,
            toAccessPointName(accessPoint)
        )
        analytics.sendEvent(
            clickListMenu, listOf(
                ProviderType.FASTER,
                ProviderType.AMPLITUDE
            )
        )
    }

    /**
     * Enviamos el evento de callback de la lista creada.
     */
    override fun trackCallbackResultDetail(
        callbackResult: ResultStatus,
        accessPoint: AccessPoint2,
        accesPointItem: String?,
        listName: String?
    ) {
        // CallbackListCreated receives its values positionally: access point, result, item and
        // then list name.
        val accessPointName: String = toAccessPointName(accessPoint)
        val resultName: String = toResultName(callbackResult)
        val event = CallbackListCreated(
            accessPointName,
            resultName,
            accesPointItem,
            listName
        )
        // Unlike the other list events, this one is sent only to Faster.
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    /**
     * Enviamos la cantidad de items disponibles y no disponibles del comercio.
     */
    override fun trackBusinessesLoad(
        merchantId: String?,
        merchantName: String?,
        availableItems: Int?,
        unavailableItems: Int?,
        didSucceed: String?
    ) {
        // The counts are nullable Ints and are passed through unchanged, so a missing count is
        // reported as null rather than zero.
        val event = CallbackAvailableItems(
            merchantId, merchantName, availableItems, unavailableItems, didSucceed
        )
        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }

    /**
     * Enviamos el evento de seleccion de tienda.
     */
    override fun trackCount(
        userUuid: String?,
        accessPoint: String?,
        initial: Int
    ) {
        // accessPoint arrives here as a raw String, not an AccessPoint2, and is sent without
        // conversion. It also comes before userUuid in the constructor.
        val clickSelectStore = ClickSelectStore(
            accessPoint,
            userUuid,
            initial
        )
        analytics.sendEvent(
            clickSelectStore, listOf(
                ProviderType.FASTER,
                ProviderType.AMPLITUDE
            )
        )
    }

    /**
     * Enviamos el evento de creacion de la Lista de compras.
     */
    override fun trackAccessPointAction(
        listName: String?,
        frnUuid: String?,
        accessPoint: AccessPoint2
    ) {
        // The list name is sent first, then the access point string, then frnUuid.
        val event = ClickCreateList(
            listName,
            toAccessPointName(accessPoint),
            frnUuid
        )
        analytics.sendEvent(event, listOf(ProviderType.FASTER, ProviderType.AMPLITUDE))
    }
}
