/*
 * Pairs a discovery model with the request id it was loaded under.
 */
package br.com.miretec.discovery.data

import br.com.miretec.database.model.DiscoveryModel

data class CompleteDiscoveryList(
    val discoveryModel: DiscoveryModel,
    val requestId: String
)
