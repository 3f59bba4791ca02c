/*
 * Reads and writes CardConfirmation as a JSON object whose only required key is token. Parsing
 * skips every other name and fails if token is null or absent. Writing emits just that one key.
 */
package br.com.miretec.order.delivery.commons.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardConfirmationJsonAdapter(moshi: Moshi) : JsonAdapter<CardConfirmation>() {
    /**
     * selectName returns 0 for token and -1 for every other name.
     */
    private val options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    override fun fromJson(reader: JsonReader): CardConfirmation = reader.run {
        var id: String? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                // Errors name id as the property and token as the JSON key.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "token", reader)
                -1 -> {
                    // Unknown name: skip it together with its value.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()

        // An empty object {} reaches here with id still null and throws missingProperty.
        CardConfirmation(
            id ?: throw Util.missingProperty("id", "token", reader)
        )
    }

    /**
     * Null input is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, cardConfirmation: CardConfirmation?) {
        cardConfirmation ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.run {
            beginObject()
            name("token")
            stringAdapter.toJson(this, cardConfirmation.id)
            endObject()
        }
    }

    /**
     * 38 is the exact length of "GeneratedJsonAdapter(CardConfirmation)": 21 + 16 + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CardConfirmation").append(')')
    }
}
