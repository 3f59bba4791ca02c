/*
 * Describes one promotion effect, linked to its promotion by promotionId, optionally tied to a
 * dish, and typed by EffectType.
 */
package br.com.miretec.webservice.response.offers

data class Effect(
    val id: String,
    val value: String,
    val enabled: Boolean,
    val effectType: EffectType,
    val max: Int,
    val dishId: String? = null,
    val promotionId: String
)
