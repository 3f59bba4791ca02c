/*
 * Groups a discovery entity with its item models, optional tags and a scheduling-list flag.
 */
package br.com.miretec.database.model

import br.com.miretec.database.entity.discovery.DiscoveryEntity

data class DiscoveryModel(
    val entity: DiscoveryEntity,
    val items: List<DiscoveryItemModel>,
    val discoveryTags: List<String>? = listOf(),
    val isSchedulingList: Boolean = false
)
