/*
 * Converts remote config entries between three shapes: the in-memory entry, the stored feature
 * assignment and the network response. A response can become either an entry or a storable, and a
 * stored assignment maps back to an entry. Every field copies across by name, with two exceptions:
 * the response's timestamp becomes updatedAt, and the condition name may change on the way back
 * from storage.
 */
package config.mapping

import app.config8.AlviViaEntry
import app.experiment.FeatureAssignment
import com.drabeza.faster.sdk.remoteconfig.infrastructure.response.model.ConfigResponse

class ConfigMapper {

    fun toStorable(config: AlviViaEntry): FeatureAssignment {
        return FeatureAssignment(
            key = config.key,
            value = config.value,
            conditionId = config.conditionId,
            conditionName = config.conditionName,
            updatedAt = config.updatedAt,
            fetchedAt = config.fetchedAt,
            allocationKey = config.allocationKey,
            allocationId = config.allocationId
        )
    }

    /**
     * The response has no updatedAt field, so its timestamp fills that slot, as it also does in
     * toConfig.
     */
    fun toStorableFromResponse(config: ConfigResponse): FeatureAssignment {
        return FeatureAssignment(
            key = config.key,
            value = config.value,
            conditionId = config.conditionId,
            conditionName = config.conditionName,
            updatedAt = config.timestamp,
            fetchedAt = config.fetchedAt,
            allocationKey = config.allocationKey,
            allocationId = config.allocationId
        )
    }

    fun toConfig(config: ConfigResponse): AlviViaEntry {
        return AlviViaEntry(
            key = config.key,
            value = config.value,
            conditionId = config.conditionId,
            conditionName = config.conditionName,
            updatedAt = config.timestamp,
            fetchedAt = config.fetchedAt,
            allocationKey = config.allocationKey,
            allocationId = config.allocationId
        )
    }

    /**
     * Only this direction rewrites a value; the other mappers copy the condition name unchanged.
     */
    fun fromStorable(configStorable: FeatureAssignment): AlviViaEntry {
        return AlviViaEntry(
            key = configStorable.key,
            value = configStorable.value,
            conditionId = configStorable.conditionId,
            conditionName = configStorable.pickNonEmpty(),
            updatedAt = configStorable.updatedAt,
            fetchedAt = configStorable.fetchedAt,
            allocationKey = configStorable.allocationKey,
            allocationId = configStorable.allocationId
        )
    }

    // Falls back to the condition id when the stored condition name is blank.
    private fun FeatureAssignment.pickNonEmpty(): String {
        // isBlank treats empty and whitespace-only names alike, so a name of "  " with id "c1"
        // gives "c1".
        return if (conditionName.isBlank()) conditionId else conditionName
    }
}
