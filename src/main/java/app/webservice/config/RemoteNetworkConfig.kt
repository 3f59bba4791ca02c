/*
 * Serves NetworkConfig values from remote config flags, fetched through FasterRemoteConfigService
 * on every call.
 */
package app.webservice.config

import app.faster.FasterRemoteConfigService
import app.json.converter.JsonConverter
import app.remoteconfig.error.RemoteConfigScenario
import br.com.miretec.webservice.config.ApisEtagAllowListValue
import config.defaults.ApisEtagAllowListFlag
import config.defaults.NetworkPreReauthEnabledFlag
import error.logging.ErrorLogger

class RemoteNetworkConfig(
    private val fasterRemoteConfigService: FasterRemoteConfigService,
    private val moshiConverter: JsonConverter,
    private val commonErrorLogger: ErrorLogger,
) : NetworkConfig {

    override fun isPreReauthEnabled(): Boolean =
        fasterRemoteConfigService.getConfigOrDefault(NetworkPreReauthEnabledFlag()).enabled

    /**
     * Returns an empty list when the flag is disabled or when parsing yields null. The list field
     * is only parsed while the flag is enabled.
     */
    override fun getEtagAllowlist(): List<String> =
        fasterRemoteConfigService.getConfigOrDefault(ApisEtagAllowListFlag()).takeIf(ApisEtagAllowListValue::enabled)?.let { config ->
            moshiConverter.fromJsonArray(config.list, String::class.java) {
                // The error passed to the lambda is wrapped in a RemoteConfigScenario and sent to
                // the ErrorLogger, so parse failures are logged.
                RemoteConfigScenario.ApisEtagAllowListParsingErrorWebService(it).let(commonErrorLogger::log)
            }
        } ?: emptyList()
}
