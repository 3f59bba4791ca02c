/*
 * Gson deserializer for Modal that reads the JSON object's identifier field and asks the context
 * to build either a points modal or an information modal. It then copies that subclass's
 * identifier into the shared id property. Any other identifier, or a null json or context, yields
 * null.
 */
package com.evvedex.movilepaysdk.domain.home

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.evvedex.movilepaysdk.model.Modal
import com.evvedex.movilepaysdk.model.ModalIdentifier
import com.evvedex.movilepaysdk.model.EvveDexInformationModal
import com.evvedex.movilepaysdk.model.EvveDexPointsModal
import java.lang.reflect.Type

class ModalTypeAdapter : JsonDeserializer<Modal?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Modal? {
        var parsedObject: Modal? = null
        if (context != null && json != null) {
            // A non-object element makes asJsonObject throw. A missing identifier field makes the
            // .asString call fail, so only a known identifier or a null result avoids an
            // exception.
            val identifier =
                json.asJsonObject[IDENTIFIER].asString
            if (identifier == ModalIdentifier.POINTS_MODAL.id) {
                parsedObject =
                    context.deserialize<EvveDexPointsModal>(
                        json,
                        EvveDexPointsModal::class.java
                    )
                // The shared id is filled from the subclass's own identifier, so callers holding
                // only a Modal can still tell which kind it is.
                parsedObject?.let {
                    parsedObject.id = (parsedObject as EvveDexPointsModal).identifier
                }
            } else if (identifier == ModalIdentifier.INFORMATION_MODAL.id) {
                parsedObject =
                    context.deserialize<EvveDexInformationModal>(
                        json,
                        EvveDexInformationModal::class.java
                    )
                parsedObject?.let {
                    parsedObject.id = (parsedObject as EvveDexInformationModal).identifier
                }
            }
        }
        return parsedObject
    }

    companion object {
        private const val IDENTIFIER = "identifier"
    }
}
