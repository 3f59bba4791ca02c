/*
 * Holds a page of discovery entities together with their search id.
 */
package br.com.miretec.discovery.data

import br.com.miretec.database.entity.discovery.DiscoveryEntity

data class DiscoveryLists(
    val lists: List<DiscoveryEntity>,
    val searchId: String
)
