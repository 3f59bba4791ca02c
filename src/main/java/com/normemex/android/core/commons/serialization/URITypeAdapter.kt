/*
 * Converts java.net.URI to and from its JSON string form for Gson. Null maps to JSON null on the
 * way out, and JSON null or a missing element maps to a null URI on the way in.
 */
package com.normemex.android.core.commons.serialization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.net.URI

class URITypeAdapter : JsonSerializer<URI>, JsonDeserializer<URI> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): URI? {
        return if (json == null || json.isJsonNull) {
            null
        } else {
            // URI.create throws on a malformed string, and asString throws on a non-primitive
            // element; JSON.parse catches both and returns null.
            URI.create(json.asString)
        }
    }

    override fun serialize(src: URI?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            JsonPrimitive(src.toString())
        }
    }

}
