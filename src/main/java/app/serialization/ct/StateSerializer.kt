/*
 * Flattens a State object wrapped under its type name into one object with a type field, before
 * the generated State serializer decodes it. Elements that are not objects pass through unchanged.
 */
package app.serialization.ct

import com.appmattus.certificatetransparency.internal.loglist.model.v2.State
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonTransformingSerializer

class StateSerializer : JsonTransformingSerializer<State>(State.serializer()) {
    // Turns {"<name>": {...}} into {..., "type": "<name>"}
    override fun transformDeserialize(element: JsonElement): JsonElement {
        if (element is JsonObject) {
            // Only the first key is used. An empty object throws NoSuchElementException, and a
            // value under that key that is not an object fails the cast.
            val entry = element.keys.first()
            val objectWithTypeField = element[entry]
            val count = (objectWithTypeField as JsonObject) + ("type" to JsonPrimitive(entry))
            return JsonObject(count)
        }
        return element
    }
}
