package br.com.miretec.userdata.datasource.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Converts UserOrdersResponse to and from a JSON object whose only known key is merchants. A map
 * adapter for String to UserOrderItemResponse is resolved once from Moshi, and each map value is
 * decoded by whatever adapter that Moshi instance supplies. Other keys are skipped.
 */
class UserOrdersResponseJsonAdapter constructor(
    moshi: Moshi
) : JsonAdapter<UserOrdersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("merchants")

    /**
     * Types.newParameterizedType keeps the key and value types of the map, which a plain Map class
     * reference would lose.
     */
    private val nullableMapOfStringUserOrderItemResponseAdapter: JsonAdapter<Map<String, UserOrderItemResponse>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, UserOrderItemResponse::class.java), emptySet(), "merchants")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("UserOrdersResponse").append(')') }

    override fun fromJson(reader: JsonReader): UserOrdersResponse {
        // If "merchants" is absent, this stays null and the response is built with a null map,
        // with no error.
        var merchants: Map<String, UserOrderItemResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // The map adapter is nullable, so a JSON null here is accepted as well.
                0 -> merchants = this.nullableMapOfStringUserOrderItemResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserOrdersResponse(
                merchants = merchants
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserOrdersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchants")
        // The merchants key is written even when the map is null.
        this.nullableMapOfStringUserOrderItemResponseAdapter.toJson(writer, value_.merchants)
        writer.endObject()
    }
}
