/*
 * Converts GalveTixMethodsClosedStateCardDataResponse to and from JSON with Moshi's streaming
 * reader and writer. fromJson walks the object once. It matches each name against the options
 * table and reads each value through one shared String adapter into a local nullable holder. The
 * constructor call then demands that both fields were seen. toJson writes the two fields in a
 * fixed order. Unknown names are skipped, so extra keys in the payload do not fail parsing.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class GalveTixMethodsClosedStateCardDataResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GalveTixMethodsClosedStateCardDataResponse>() {
    /**
     * Position in this list is what selectName returns: 0 for description, 1 for
     * contentDescription, and -1 for any other name.
     */
    private val options = JsonReader.Options.of("description", "contentDescription")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    override fun toString(): String =
        "GeneratedJsonAdapter(${"GalveTixMethodsClosedStateCardDataResponse"})"

    override fun fromJson(reader: JsonReader): GalveTixMethodsClosedStateCardDataResponse {
        var description: String? = null
        var contentDescription: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    description = stringAdapter.fromJson(reader)
                    // A key that is present but whose adapter returns null fails here, at the
                    // field, instead of being treated as absent.
                    if (description == null) throw unexpectedNull(
                        "description", "description", reader
                    )
                }
                1 -> {
                    contentDescription = stringAdapter.fromJson(reader)
                    if (contentDescription == null) throw unexpectedNull(
                        "contentDescription", "contentDescription", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its holder null and fails here. For example,
        // {"description":"a"} gets through the loop but throws missingProperty for
        // contentDescription.
        return GalveTixMethodsClosedStateCardDataResponse(description = description
            ?: throw missingProperty("description", "description", reader),
            contentDescription = contentDescription
                ?: throw missingProperty("contentDescription", "contentDescription", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GalveTixMethodsClosedStateCardDataResponse?
    ) {
        // Null is rejected rather than written as JSON null; callers that need that must use the
        // nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("contentDescription")
        stringAdapter.toJson(writer, value_.contentDescription)
        writer.endObject()
    }
}
