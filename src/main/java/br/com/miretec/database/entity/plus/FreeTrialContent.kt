/*
 * Free-trial text with an optional list of words and an optional subscription title.
 */
package br.com.miretec.database.entity.plus

data class FreeTrialContent(
    val text: String,
    val formattedStrikethroughWords: List<String>?,
    val subscriptionTitle: String? = null
)
