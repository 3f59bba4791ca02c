/*
 * Describes one promotion with its conditions and effects; isAdded is the only var and starts
 * false unless passed.
 */
package br.com.miretec.webservice.response.offers

data class Promotion(
    val id: String,
    val campaignId: String,
    val description: String,
    val terms: String,
    val conditions: List<Condition>,
    val effects: List<Effect>,
    val applicable: Boolean,
    val image: String,
    val maxAllowed: Int,
    var isAdded: Boolean = false
)
