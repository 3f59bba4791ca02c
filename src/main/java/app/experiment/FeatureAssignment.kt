/*
 * Holds one assignment's key, value, condition and timestamps; the fetch time and allocation
 * fields may be null.
 */
package app.experiment

import identity.keys.IdentityField

class FeatureAssignment(
    val key: String,
    val value: String,
    val conditionId: String,
    val updatedAt: String,
    val conditionName: String,
    val fetchedAt: String?,
    val allocationKey: IdentityField?,
    val allocationId: String?
)
