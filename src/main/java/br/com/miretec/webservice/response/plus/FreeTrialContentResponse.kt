/*
 * Free-trial text with optional struck-through words and a subscription title that is null by
 * default.
 */
package br.com.miretec.webservice.response.plus

data class FreeTrialContentResponse(
    val text: String,
    val formattedStrikethroughWords: List<String>?,
    val subscriptionTitle: String? = null
)
