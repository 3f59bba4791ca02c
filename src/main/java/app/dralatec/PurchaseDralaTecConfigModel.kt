/*
 * Holds purchase settings: low, high and initial amounts, value strings, currency.
 */
package app.dralatec

data class PurchaseDralaTecConfigModel(
    val lowValue: Long,
    val highValue: Long,
    val initialSelectedValue: Long,
    val values: List<String>,
    val currency: String,
)
