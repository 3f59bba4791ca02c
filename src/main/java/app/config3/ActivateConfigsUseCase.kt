/*
 * Walks every config the repository holds, maps each stored form through the mapper and passes the
 * result to the repository's setListener, then logs one message once the loop ends.
 */
package app.config3

import config.mapping.ConfigMapper
import logging2.AppLogger
import app.remoteconfig.RemoteConfigRepository

internal class ActivateConfigsUseCase(private val repository: RemoteConfigRepository, private val configStorableMapper: ConfigMapper) {
    fun activate() {
        repository.configs.forEach {
            repository.setListener(
                callback = configStorableMapper.fromStorable(
                    configStorable = it,
                ),
            )
        }
        AppLogger.logInfo("ActivateUseCase read configs in DB")
    }
}
