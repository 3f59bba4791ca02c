/*
 * Analytics event for showing the list of payment methods: where the list was opened, which types
 * are available or unavailable online, and the brand, method and type currently selected. Every
 * value is optional.
 */
package analytics.payment

import app.analytics.events6.AnalyticsEvent

data class ViewPaymentMethods(
    private val accessPoint: String? = null,
    private val availableTypes: String? = null,
    private val unavailableOnline: String? = null,
    private val selectedBrand: String? = null,
    private val selectedMethod: String? = null,
    private val selectedType: String? = null,
    private val page: String? = null

) : AnalyticsEvent {

    override val id get() = "view_payment_methods"

    /**
     * The map keeps all seven keys whether or not each value was given, and an absent value
     * becomes null.
     */
    override val params: Map<String, Any?> get() = mapOf(
        "accessPoint" to accessPoint,
        "availableTypes" to availableTypes,
        "unavailableOnline" to unavailableOnline,
        "selectedBrand" to selectedBrand,
        "selectedMethod" to selectedMethod,
        "selectedType" to selectedType,
        "page" to page
    )

    override val version get() = 1
}
