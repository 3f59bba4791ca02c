/*
 * Turns checkout data into short text: a plugin layout string built through PagePathFormatter and
 * PluginFormatter, and a status message for a checkout result, where a null result means success.
 */
package app.errors

import app.cart.CheckoutConfiguration
import checkout.state.CheckoutResult

/**
 * Pages are joined with underscores, and each page's plugins are joined with dots, for example two
 * pages give "a1.b2_c3".
 */
fun CheckoutConfiguration.describePlugins(): String =
    pageConfigs.joinToString(
        separator = "_",
        transform = PagePathFormatter
    )

internal fun CheckoutResult?.errorMessage(): String = when {
    this == null -> "Success"
    this is CheckoutResult.ServerError -> "Error: ${this.message ?: "Algo deu errado. Tente novamente mais tarde."}"
    this is CheckoutResult.ClosedMerchantError -> "Error: ${this.requestStatus?.message ?: "Tivemos um problema por aqui"}"
    this is CheckoutResult.UnknownError -> "Error: ${this.message}"
    this is CheckoutResult.PaymentActionError -> "Error: ${this.paymentActionModel?.message ?: this.requestStatus?.message ?: "UnknownPaymentActionError"}"
    // Idle is matched by equality after the type checks, and any result kind not listed falls
    // through to NotMappedError.
    this == CheckoutResult.Idle -> "Error: ExpiredTimeSlotError"
    else -> "Error: NotMappedError"
}
