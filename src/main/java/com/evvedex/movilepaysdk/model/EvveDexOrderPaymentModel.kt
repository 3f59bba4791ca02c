/*
 * Pairs one payment type with the list of its payment options.
 */
package com.evvedex.movilepaysdk.model

data class EvveDexOrderPaymentModel(
    val entity: EvveDexOrderPaymentTypeEntity,
    val options: List<EvveDexOrderPaymentOptionEntity>
)
