/*
 * Picks the concrete reward element class for a JSON object by reading its "identifier" string,
 * then lets Gson's context deserialize into that class and copies the identifier into the shared
 * id. Three identifier values are handled; any other value, or a null json or context, yields
 * null.
 */
package com.evvedex.movilepaysdk.domain.rewards

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.evvedex.movilepaysdk.model.Elements
import com.evvedex.movilepaysdk.model.ElementsIdentifier
import java.lang.reflect.Type

/**
 * Custom [JsonDeserializer] for the group of possible [Elements] from the rewards.
 */
internal class ElementsTypeAdapter : JsonDeserializer<Elements?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Elements? {
        // Stays null unless one of the branches below matches.
        var elements: Elements? = null
        if (context != null && json != null) {
            val jsonElement = json.asJsonObject[IDENTIFIER]
            // For example, a value equal to ElementsIdentifier.POINTS_PROGRESS.id selects
            // PointsProgressElementResponse, while an unmatched value leaves elements null.
            when (jsonElement.asString) {
                ElementsIdentifier.BLOCKED_REWARD.id -> {
                    elements = context.deserialize<BlockedRewardElementResponse>(
                        json,
                        BlockedRewardElementResponse::class.java
                    )
                    // Fills the base-class id from the parsed identifier field.
                    elements?.id = elements.identifier
                }
                ElementsIdentifier.OPENED_REWARD.id -> {
                    elements = context.deserialize<OpenedRewardElementResponse>(
                        json,
                        OpenedRewardElementResponse::class.java
                    )
                    elements?.id = elements.identifier
                }
                ElementsIdentifier.POINTS_PROGRESS.id -> {
                    elements = context.deserialize<PointsProgressElementResponse>(
                        json,
                        PointsProgressElementResponse::class.java
                    )
                    elements?.id = elements.identifier
                }
            }
        }
        return elements
    }

    companion object {
        private const val IDENTIFIER = "identifier"
    }
}
