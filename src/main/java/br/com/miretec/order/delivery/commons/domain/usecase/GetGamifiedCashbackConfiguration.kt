package br.com.miretec.order.delivery.commons.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.GamifiedCashbackConfigurationModel
import br.com.miretec.order.delivery.commons.domain.model.GamifiedCashbackConfigurationResponse
import app.faster.FasterRemoteConfigService
import ralvedex.GamifiedCashbackRulesConfig
import app.json.converter.JsonConverter

/**
 * Implementation of [GetGamifiedCashbackConfigurationUseCase] that retrieves and parses the gamified cashback
 * configuration from the remote configuration service.
 *
 * If the configuration JSON cannot be parsed, a model with an empty range list is returned.
 *
 * @property remoteConfigService Service to retrieve remote configuration
 * @property moshiConverter Converter to handle JSON parsing
 */
@Suppress("FunctionName")
class GetGamifiedCashbackConfiguration(
    private val remoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter
) : GetGamifiedCashbackConfigurationUseCase {

    /**
     * Returns null when the converter yields nothing for the JSON; invoke maps that to an empty
     * model.
     */
    private fun parseToResponse(value: String): GamifiedCashbackConfigurationResponse? =
        moshiConverter.fromJsonObject(value, GamifiedCashbackConfigurationResponse::class.java)

    /**
     * Retrieves the configuration JSON from the remote configuration service and parses it into a
     * [GamifiedCashbackConfigurationModel].
     *
     * @return The parsed configuration, or a model with an empty range list if parsing fails or yields nothing
     */
    override operator fun invoke(): GamifiedCashbackConfigurationModel {
        // getConfigOrDefault falls back to a default GamifiedCashbackRulesConfig, so a JSON string
        // is always present even without a remote value.
        val configString = remoteConfigService.getConfigOrDefault(GamifiedCashbackRulesConfig()).configurationJson
        // Exceptions thrown while parsing or converting are caught here, so callers never see a
        // failure from this use case.
        val configuration =
            runCatching { parseToResponse(configString)?.toGamifiedCashbackConfigurationModel() }.getOrElse {
                GamifiedCashbackConfigurationModel(
                    listOf()
                )
            }
        // A null parse result also becomes an empty range list, so an empty model covers both
        // failure and absent data.
        return configuration ?: GamifiedCashbackConfigurationModel(listOf())
    }
}
