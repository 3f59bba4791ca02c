/*
 * Ties a promotion, by its id, to one condition and its type.
 */
package br.com.miretec.webservice.response.offers

data class Condition(
    val id: String,
    val conditionType: ConditionType,
    val promotionId: String
)
