/*
 * Decodes a JSON tree element into a value by choosing a tree decoder that matches the element's
 * shape. The discriminator variant always uses the object decoder and passes it the polymorphic
 * key name and the target descriptor.
 */
package app.json.internal

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonLiteral
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

internal fun <T> Json.decodeFromJsonElement(
    element: JsonElement, deserializer: DeserializationStrategy<T>
): T {
    // JsonNull is a singleton matched by equality, while JsonLiteral is matched by type. Any other
    // JsonPrimitive subtype falls into the throwing branch.
    val decoder = when (element) {
        is JsonObject -> JsonTreeMapDecoder(this, element )
        is JsonArray -> JsonTreeListDecoder(this, element)
        is JsonLiteral, JsonNull -> JsonTreePrimitiveDecoder(
            this,
            element as JsonPrimitive
        )

        else -> {
            throw NoWhenBranchMatchedException()
        }
    }
    return decoder.decodeSerializableValue(deserializer)
}

/**
 * Unlike decodeFromJsonElement, the element must already be a JsonObject, and the discriminator
 * name it reads comes from the caller.
 */
public fun <T> Json.decodeFromJsonObjectWithDiscriminator(
    discriminator: String,
    element: JsonObject,
    deserializer: DeserializationStrategy<T>
): T {
    return JsonTreeMapDecoder(
        this,
        element,
        discriminator = discriminator,
        discriminatorDescriptor = deserializer.descriptor
    ).decodeSerializableValue(deserializer)
}
