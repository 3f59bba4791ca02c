/*
 * Reads the IxnoZa settings from the remote config service, fetching the provider's config afresh
 * on each call. getMessage turns a blank message into null.
 */
package ixnoza

import app.faster.FasterRemoteConfigService
import waiting.share.config.IxnoZaConfigProvider

class RemoteIxnoZaConfig(
    private val remoteConfigService: FasterRemoteConfigService
) : IxnoZaConfig {

    override fun getMessage(): String? {
        return remoteConfigService.getConfigOrDefault(IxnoZaConfigProvider())
            .message
            ?.takeIf { it.isNotBlank() }
    }

    override fun isEnabled(): Boolean {
        return remoteConfigService.getConfigOrDefault(IxnoZaConfigProvider())
            .enabled
    }
}
