/*
 * Internal immutable event record: id, optional externalId, type, revision and dimensions map.
 */
package app.device.analytics

import java.util.UUID

internal data class Event(
    val id: UUID,
    val externalId: String?,
    val type: String,
    val revision: Int,
    val dimensions: Map<String, Any>,
)
