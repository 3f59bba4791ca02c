/*
 * Declares the remote-config check for whether the going-to-destination waiting state is enabled.
 */
package br.com.miretec.order.delivery.commons.data.configuration

interface WaitingGoingToDestinationRemoteConfigService {
    fun isGoingToDestinationEnabled(): Boolean
}
