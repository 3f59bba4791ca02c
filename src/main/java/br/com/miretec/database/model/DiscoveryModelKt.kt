/*
 * Reports scheduling as active when SCHEDULED_TAG appears, ignoring case, among the discovery tags
 * or the entity's display types.
 */
package br.com.miretec.database.model

fun DiscoveryModel.isOrderSchedulingActive(): Boolean {
    return if (discoveryTags.orEmpty().any { it.uppercase() == SCHEDULED_TAG }) {
        true
    } else {
        // Only reached when no tag matched; null display types count as empty.
        entity.listDisplayTypes.orEmpty().map { it.uppercase() }.any { it == SCHEDULED_TAG }
    }
}

const val SCHEDULED_TAG = "AGENDAMENTO"
