/*
 * Converts a WaitingDriverPinActionBlocklist to and from a JSON object with a single key,
 * merchantNameExcluded, whose value is a list of strings. The list is handled by an adapter taken
 * from the Moshi instance at construction. Reading fails if that key is absent or null, and any
 * other keys are skipped.
 */
package br.com.miretec.waiting.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class WaitingDriverPinActionBlocklistJsonAdapter(moshi: Moshi) : JsonAdapter<WaitingDriverPinActionBlocklist>() {

    /**
     * selectName returns 0 for merchantNameExcluded and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchantNameExcluded")

    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "merchantNameExcluded"
        )

    override fun fromJson(reader: JsonReader): WaitingDriverPinActionBlocklist {
        reader.beginObject()

        // Stays null until the key is read, so null after the loop means the key never appeared.
        var merchantNameExcluded: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    merchantNameExcluded = stringListAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "merchantNameExcluded",
                        "merchantNameExcluded",
                        reader
                    )
                -1 -> {
                    // The unknown name and its whole value are both skipped, so extra fields in
                    // the payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If the key appears twice, the last value read is used.
        return WaitingDriverPinActionBlocklist(
            merchantNameExcluded ?: throw missingProperty(
                "merchantNameExcluded",
                "merchantNameExcluded",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: WaitingDriverPinActionBlocklist?) {
        if (value_ == null) {
            // Null input is refused here, so callers that need to write null must wrap the adapter
            // with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchantNameExcluded")
        stringListAdapter.toJson(writer, value_.merchantNameExcluded)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("WaitingDriverPinActionBlocklist").append(')')
    }
}
