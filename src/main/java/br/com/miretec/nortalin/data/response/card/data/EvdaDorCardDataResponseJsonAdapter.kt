/*
 * Converts between JSON objects and EvdaDorCardDataResponse with Moshi's streaming reader and
 * writer, reusing delegate adapters fetched once per field type from the given Moshi. fromJson
 * matches each key by its index in a fixed options table, skips unknown keys and builds the
 * response after the object closes, requiring only contents. toJson writes all four keys in one
 * fixed order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EvdaDorCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EvdaDorCardDataResponse>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so reordering this list
     * without reordering the branches would route values into the wrong fields.
     */
    private val options = JsonReader.Options.of("rowLimit", "header", "contentDescription", "contents")
    /**
     * javaObjectType asks Moshi for the boxed Integer type, so rowLimit can be read as null.
     */
    private val optionalIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "rowLimit")
    private val optionalCardHeaderDataResponseAdapter = moshi.adapter<CardHeaderDataResponse?>(CardHeaderDataResponse::class.java, emptySet(), "header")
    private val optionalStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "contentDescription")
    /**
     * Elements are typed as Any?, so each comes back as whatever Moshi's generic adapter produces,
     * such as a map for a JSON object, not as a typed item response.
     */
    private val listOftAdapter = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "contents")

    override fun fromJson(reader: JsonReader): EvdaDorCardDataResponse? {
        var rowLimit: Int? = null
        var header: CardHeaderDataResponse? = null
        var contentDescription: String? = null
        var contents: List<Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> rowLimit = optionalIntAdapter.fromJson(reader)
                1 -> header = optionalCardHeaderDataResponseAdapter.fromJson(reader)
                2 -> contentDescription = optionalStringAdapter.fromJson(reader)
                // An explicit JSON null for contents fails here with unexpectedNull, while an
                // absent key fails later with missingProperty.
                3 -> contents = listOftAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents", "contents", reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to keep the reader positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EvdaDorCardDataResponse(
            rowLimit = rowLimit,
            header = header,
            contentDescription = contentDescription,
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: EvdaDorCardDataResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rowLimit")
        optionalIntAdapter.toJson(writer, response.rowLimit)

        writer.name("header")
        optionalCardHeaderDataResponseAdapter.toJson(writer, response.header)

        writer.name("contentDescription")
        optionalStringAdapter.toJson(writer, response.contentDescription)

        writer.name("contents")
        listOftAdapter.toJson(writer, response.contents)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EvdaDorCardDataResponse)"
}
