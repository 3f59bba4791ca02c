package br.com.miretec.waiting.share.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * Adapter for the nested share object, holding a single required boolean.
 */
class CaltaNorOrderResponse_ShareOrderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CaltaNorOrderResponse.ShareOrderResponse>() {
    private val options: JsonReader.Options

    /**
     * Adapter for the `isUserOwnOrder` field, which is of type boolean.
     * This adapter handles the parsing of this boolean value from the incoming JSON.
     */
    private val booleanAdapter: JsonAdapter<Boolean>

    init {
        // Define the options for the fields in the JSON object
        options = JsonReader.Options.of("isUserOwnOrder")

        // Create an adapter for the Boolean type, used for parsing the `isUserOwnOrder` field
        booleanAdapter = moshi.adapter(
            Boolean::class.java, emptySet(), "isUserOwnOrder"
        )
    }

    override fun fromJson(reader: JsonReader): CaltaNorOrderResponse.ShareOrderResponse {
        // Start reading the JSON object
        reader.beginObject()

        // Initialize a variable to hold the parsed value of `isUserOwnOrder`
        var isUserOwnOrder: Boolean? = null

        // Iterate through the fields in the JSON object
        while (reader.hasNext()) {
            // Index 0 is the only known name. Any other name falls to -1 and is skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    // If an unknown field is encountered, skip it
                    reader.skipName()  // Skip the name of the field
                    // Skipping the value as well keeps the reader positioned on the next name.
                    reader.skipValue()  // Skip the value of the field
                }

                0 -> {
                    // If the field is `isUserOwnOrder`, parse it as a boolean
                    isUserOwnOrder = booleanAdapter.fromJson(reader)

                    // If the value is null, throw an unexpected null exception
                    if (isUserOwnOrder == null) {
                        // An explicit JSON null fails here. This is separate from the field being
                        // absent, which is checked after endObject.
                        throw Util.unexpectedNull(
                            "isUserOwnOrder", "isUserOwnOrder", reader
                        )
                    }
                }
            }
        }

        // End reading the JSON object
        reader.endObject()

        // If `isUserOwnOrder` is missing, throw a missing field exception
        if (isUserOwnOrder == null) {
            // No default exists for this field, so an object without "isUserOwnOrder" cannot be
            // built.
            throw Util.missingProperty(
                "isUserOwnOrder", "isUserOwnOrder", reader
            )
        }

        // Create and return the `ShareOrderResponse` object with the parsed value
        return CaltaNorOrderResponse.ShareOrderResponse(
            isUserOwnOrder = isUserOwnOrder
        )
    }

    override fun toJson(writer: JsonWriter, value: CaltaNorOrderResponse.ShareOrderResponse?) {
        // If the value is null, throw a NullPointerException
        if (value == null) {
            // Same contract as the outer adapter: null values need a nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Start writing a JSON object
        writer.beginObject()

        // Write the `isUserOwnOrder` field
        writer.name("isUserOwnOrder")
        booleanAdapter.toJson(writer, value.isUserOwnOrder)

        // End writing the JSON object
        writer.endObject()
    }

    override fun toString(): String {
        // 66 is the exact length of
        // "GeneratedJsonAdapter(CaltaNorOrderResponse.ShareOrderResponse)": 21 + 44 + 1
        // characters.
        return buildString(66) {
            append("GeneratedJsonAdapter(")
                .append("CaltaNorOrderResponse.ShareOrderResponse")
            append(')')
        }
    }
}
