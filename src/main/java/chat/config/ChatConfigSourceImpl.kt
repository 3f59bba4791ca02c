/*
 * Reads the chat URL and enabled flag from the config provider, asking it again on every call
 * rather than caching either value.
 */
package chat.config

import beltetra.config.BelteTraConfigProvider

class ChatConfigSourceImpl(
    private val remoteConfigService: BelteTraConfigProvider
) : ChatConfigSource {
    override fun getChatUrl(): String {
        return remoteConfigService.getConfig().url
    }

    override fun isEnabled(): Boolean {
        return remoteConfigService.getConfig().enabled
    }
}
