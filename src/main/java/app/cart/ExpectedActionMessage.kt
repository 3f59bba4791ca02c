/*
 * Carries a title and message with violation codes and optional campaign identifiers.
 */
package app.cart

data class ExpectedActionMessage(
    val title: String,
    val message: String,
    val violationCodes: List<String>,
    val campaignCode: String?,
    val campaignUuid: String?
)
