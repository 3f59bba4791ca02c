/*
 * Identifies a discovery list by id, optional name and content type.
 */
package br.com.miretec.discovery.viewmodel

import br.com.miretec.database.entity.discovery.DiscoveryContentType

data class DiscoveryListInfo(
    val id: String,
    val name: String?,
    val contentType: DiscoveryContentType
)
