package com.evvedex.movilepaysdk.toolkit.navigation

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Picks the concrete [NavigationAction] of a payload from its "identifier" field, as the modal and
 * widget adapters do for theirs. An identifier with no action class of its own gives a plain
 * [NavigationAction] that carries the id.
 */
class ActionTypeAdapter : JsonDeserializer<NavigationAction?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): NavigationAction? {
        if (context == null || json == null || !json.isJsonObject) return null
        val identifier = json.asJsonObject[IDENTIFIER]?.takeIf { it.isJsonPrimitive }?.asString
            ?: return null
        val actionClass = actionClassOf(identifier)
            ?: return NavigationAction(identifier)
        val action: NavigationAction? = context.deserialize(json, actionClass)
        // Gson fills the subclass's fields only, so the base id is copied from the identifier.
        action?.id = identifier
        return action
    }

    private fun actionClassOf(identifier: String): Class<out NavigationAction>? =
        when (identifier) {
            NavigationActions.HOME.id -> EvveDexHomeAction::class.java
            NavigationActions.FIND_RESTAURANTS.id -> EvveDexFindRestaurantsAction::class.java
            NavigationActions.WEBVIEW.id -> EvveDexWebviewAction::class.java
            NavigationActions.OPEN_CARD_LIST.id -> EvveDexOpenCardListAction::class.java
            NavigationActions.OPEN_LOGIN.id -> EvveDexOpenLoginAction::class.java
            NavigationActions.TRACE_ROUTE.id -> EvveDexTraceRouteAction::class.java
            NavigationActions.SCANNER.id,
            NavigationActions.IFOOD_CARD_SCANNER.id,
            NavigationActions.INDOOR_SCANNER.id -> EvveDexScannerAction::class.java
            NavigationActions.OPEN_PAYMENT_OPTIONS.id -> EvveDexOpenPaymentOptionsAction::class.java
            NavigationActions.PRICE_INPUT.id -> EvveDexPriceInputAction::class.java
            NavigationActions.REWARDS_DASHBOARD.id -> EvveDexRewardsDashboardAction::class.java
            NavigationActions.TRANSACTIONS_LIST.id -> EvveDexTransactionListAction::class.java
            NavigationActions.PAYMENT_DETAILS.id -> EvveDexPaymentDetailsAction::class.java
            NavigationActions.IFOOD_CARD_VALIDATION.id -> EvveDexDralaTecValidationAction::class.java
            NavigationActions.IFOOD_CARD_CONFIRMATION.id -> EvveDexDralaTecConfirmationAction::class.java
            NavigationActions.ONBOARDING.id -> EvveDexOnboardingAction::class.java
            NavigationActions.EMPTY_STATE.id -> EvveDexEmptyStateAction::class.java
            NavigationActions.IFOOD_ORDER_DETAIL.id -> EvveDexOrderDetailAction::class.java
            NavigationActions.PAYMENT_CONFIRMATION.id -> EvveDexPaymentConfirmationAction::class.java
            NavigationActions.SHARE_RECEIPT.id -> EvveDexShareReceiptAction::class.java
            NavigationActions.DELIVERY_SCANNER.id -> EvveDexQRCodeDeliveryScannerAction::class.java
            NavigationActions.DELIVERY_CHECKOUT.id -> EvveDexDeliveryCheckoutAction::class.java
            NavigationActions.DELIVERY_PAYMENT_CONFIRMATION.id -> EvveDexDeliveryPaymentConfirmationAction::class.java
            NavigationActions.OPEN_IFOOD_CARD_CHECKOUT.id -> EvveDexOpeniFoodCardCheckoutAction::class.java
            else -> null
        }

    companion object {
        private const val IDENTIFIER = "identifier"
    }
}
