/*
 * Declares the remote-config check for whether the preparation-started waiting state is enabled.
 */
package br.com.miretec.order.delivery.commons.data.configuration

interface WaitingPreparationStartedRemoteConfigService {
    fun isPreparationStartedEnabled(): Boolean
}
