package app.chat.factory

import chat.remoteconfig.RemoteConfigService

/**
 * Whether the chat's offline mode (the cached inbox and messages) is on: the chat_offline_enabled
 * environment flag that the remote config service reads.
 */
class LocalCachingPolicy(
    private val remoteConfigService: RemoteConfigService
) {
    operator fun invoke(): Boolean = remoteConfigService.isEnvironmentFlagEnabled
}
