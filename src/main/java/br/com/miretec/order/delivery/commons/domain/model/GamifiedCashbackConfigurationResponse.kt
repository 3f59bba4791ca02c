/*
 * Shape of the cashback range list as parsed by Moshi, which is converted field by field into
 * GamifiedCashbackConfigurationModel.
 */
package br.com.miretec.order.delivery.commons.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GamifiedCashbackConfigurationResponse(
    val cashbackRangeConfiguration: List<CashbackConfigurationResponse>
) {
    fun toGamifiedCashbackConfigurationModel(): GamifiedCashbackConfigurationModel {
        // Copies each entry one to one and keeps list order, so an empty response list yields a
        // model with no ranges.
        val cashbackRangeConfigurationModelList = cashbackRangeConfiguration.map {
            GamifiedCashbackConfigurationModel.CashbackConfigurationModel(
                minValue = it.minValue,
                maxValue = it.maxValue,
                cashbackValue = it.cashbackValue,
                type = it.type
            )
        }
        return GamifiedCashbackConfigurationModel(cashbackRangeConfigurationModelList)
    }

    /**
     * Has the same four fields as CashbackConfigurationModel, so the conversion above is a direct
     * copy.
     */
    @JsonClass(generateAdapter = true)
    data class CashbackConfigurationResponse(
        val minValue: Double,
        val maxValue: Double?,
        val cashbackValue: Double,
        val type: String
    )
}
