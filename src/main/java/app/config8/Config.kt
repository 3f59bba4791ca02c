package app.config8

import identity.keys.IdentityField

/**
 * Key-value pair format which all remote configs should be converted to
 *
 * @param key Faster Config Id to identify the configuration
 * @param value Selected value from a config
 * @param conditionId Condition applied to select the value
 * @param updatedAt Date when the value was updated
 * @param conditionName Complete condition name
 * @param fetchedAt Date when the value has been fetched
 */
data class Config(
    val key : String,
    val value: String,
    val conditionId : String,
    val updatedAt: String,
    val conditionName : String,
    val fetchedAt : String? = null,
    val allocationKey : IdentityField? = null,
    val allocationId : String? = null
)
