/*
 * Holds one delivery-notes plugin setup: a title, selectable text options, which option is the
 * default or pre-selected, and a payment rule.
 */
package app.cart

data class DeliveryNotesConfigurationModel(
    private val uuid: String,
    val pluginId: String,
    val pluginVersion: String,
    val paymentRule: DeliveryNotesPaymentRule,
    val defaultOptionId: String?,
    val preSelectedOptionIds: List<String>,
    val title: String,
    val options: List<OptionModel>,
) {
    enum class DeliveryNotesPaymentRule {
        ALL, ONLINE, OFFLINE
    }

    data class OptionModel(
        val id: String,
        val text: String,
    )
}
