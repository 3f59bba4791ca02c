/*
 * Holds an ordered list of cashback ranges, each with a minimum, an optional maximum, a cashback
 * value and a type string.
 */
package br.com.miretec.order.delivery.commons.domain.model

data class GamifiedCashbackConfigurationModel(
    val cashbackRangeConfiguration: List<CashbackConfigurationModel>
) {
    data class CashbackConfigurationModel(
        val minValue: Double,
        val maxValue: Double?,
        val cashbackValue: Double,
        val type: String
    )
}
