package br.com.miretec.order.delivery.commons.domain.usecase

import br.com.miretec.order.delivery.commons.domain.model.GamifiedCashbackConfigurationModel
import br.com.miretec.order.delivery.commons.domain.model.GamifiedCashbackConfigurationResponse
import app.faster.FasterRemoteConfigService
import ralvedex.GamifiedCashbackRulesConfig
import app.json.converter.JsonConverter

/**
 * Use case responsible for retrieving the gamified cashback configuration related to ranges.
 *
 * This class fetches the cashback range configuration from the remote configuration service,
 * parses it, and returns it as a domain model.
 *
 * @property remoteConfigService Service providing access to remote configuration values
 * @property moshiConverter JSON converter for parsing the configuration data
 */
@Suppress("FunctionName")
class GetGamifiedCashbackRange(
    private val remoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter
) : GetGamifiedCashbackRangeUseCase {

    /**
     * Same parsing as GetGamifiedCashbackConfiguration; a null result means the JSON produced no
     * response object.
     */
    private fun parseToResponse(value: String): GamifiedCashbackConfigurationResponse? =
        moshiConverter.fromJsonObject(value, GamifiedCashbackConfigurationResponse::class.java)

    /**
     * Retrieves and parses the cashback range configuration.
     *
     * This method fetches the configuration JSON from the remote service,
     * parses it into a [GamifiedCashbackConfigurationResponse], and converts
     * the result to a [GamifiedCashbackConfigurationModel].
     *
     * In case of parsing errors, returns a model with an empty range list.
     *
     * @return [GamifiedCashbackConfigurationModel] containing the parsed configuration
     */
    override operator fun invoke(): GamifiedCashbackConfigurationModel {
        // Reads the same GamifiedCashbackRulesConfig key as GetGamifiedCashbackConfiguration, so
        // both use cases return the same ranges for the same remote value.
        val configString = remoteConfigService.getConfigOrDefault(GamifiedCashbackRulesConfig()).configurationJson
        // runCatching turns any parse or mapping exception into an empty model instead of
        // propagating it.
        val configuration =
            runCatching { parseToResponse(configString)?.toGamifiedCashbackConfigurationModel() }.getOrElse {
                GamifiedCashbackConfigurationModel(
                    listOf()
                )
            }
        // Null from the parser is treated like a failure: an empty range list, never null.
        return configuration ?: GamifiedCashbackConfigurationModel(listOf())
    }
}
