/*
 * Serializable set of nullable identifiers for a discovery list and its source.
 */
package app.screen2

import java.io.Serializable

data class DiscoveryContentConfig(
        val discoveryId: String?,
        val listName: String?,
        val source: String?
) : Serializable
