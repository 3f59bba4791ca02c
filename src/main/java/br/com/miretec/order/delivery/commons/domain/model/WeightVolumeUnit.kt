/*
 * Lists the weight and volume units a Weight can carry, plus UNKNOWN.
 */
package br.com.miretec.order.delivery.commons.domain.model

enum class WeightVolumeUnit {
    GRAMS, KILOGRAMS, LITER, MILLILITER, UNKNOWN
}
