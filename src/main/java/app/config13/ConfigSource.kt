package app.config13

import app.config8.AlviViaEntry

/**
 * Different configuration types implement this interface to be turned into a config entry.
 */
interface ConfigSource<G> {
    val key: String
    val defaultConditionId: String
    val defaultConditionName: String
    val updatedAt: String
    val defaultValue: G
    /**
     * Builds an entry from this source's metadata with the supplied string value; defaultValue is
     * not used here.
     */
    fun toConfig(withValue: String): AlviViaEntry {
        return AlviViaEntry(
            key = key,
            value = withValue,
            conditionId = defaultConditionId,
            updatedAt = updatedAt,
            conditionName = defaultConditionName
        )
    }
}
