/*
 * Implements PageConfig from two sources: the timeout is read from an environment variable holding
 * seconds, and the page ids come from a remote config entry whose string value is parsed into a
 * list.
 */
package app.discovery.config

import app.faster.FasterRemoteConfigService
import discovery.config.DiscoveryPageIdsBrazeTrackingConfig
import environmentvariables.EnvVarReader
import environmentvariables.EnvironmentVariable
import text.parseList

class RemotePageConfig(
    private val environmentVariablesProvider: EnvVarReader,
    private val fasterRemoteConfigService: FasterRemoteConfigService,
) : PageConfig {

    override suspend fun getTimeoutMillis(): Long {
        // The variable is declared with 15.0 as its default; for example, 2.5 seconds becomes 2500
        // ms and 15.0 becomes 15000 ms.
        val seconds = environmentVariablesProvider.read(EnvironmentVariable.DoubleVariable("page_main_api_timeout", 15.0))
        // Seconds are converted to milliseconds before truncating to a whole number
        return (seconds * 1000).toLong()
    }

    override suspend fun getPageIds(): List<String> {
        // A fresh config instance is passed as the fallback; its value string is then split into
        // ids by parseList.
        val configs = fasterRemoteConfigService.getConfigOrDefault(DiscoveryPageIdsBrazeTrackingConfig())
        return configs.value.parseList()
    }
}
