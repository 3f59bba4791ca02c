/*
 * Pairs a whole-number amount with its unit, so fractions can't be held.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class Weight(
    val value: Int,
    val unit: WeightVolumeUnit
)
