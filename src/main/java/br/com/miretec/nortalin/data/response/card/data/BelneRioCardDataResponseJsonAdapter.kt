/*
 * Converts BelneRioCardDataResponse to and from a JSON object with the keys contentDescription,
 * header and contents. The constructor gets one delegate adapter per field type from the given
 * Moshi instance, and fromJson and toJson reuse these on every call. fromJson reads keys in any
 * order into nullable locals and skips keys it does not know. It builds the data class only after
 * the closing brace, so a missing contents key is reported only after the whole object has been
 * read. toJson writes the three keys in a fixed order and rejects a null root value.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class BelneRioCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BelneRioCardDataResponse>() {

    /**
     * Each name's position here is the index selectName returns, so it must match the when
     * branches 0, 1 and 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentDescription", "header", "contents")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "contentDescription")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> = moshi.adapter<CardHeaderDataResponse?>(CardHeaderDataResponse::class.java, emptySet(), "header")

    /**
     * The adapter is looked up for the parameterized type List<Any>, so each element goes to
     * whatever adapter Moshi has for Any instead of a fixed element class.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "contents")

    public override fun fromJson(reader: JsonReader): BelneRioCardDataResponse {
        var contentDescription: String? = null
        var header: CardHeaderDataResponse? = null
        var contents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentDescription = nullableStringAdapter.fromJson(reader)
                1 -> header = headerAdapter.fromJson(reader)
                // An explicit JSON null for contents fails here, while a missing key fails later
                // at construction. If a key repeats, the later value overwrites the earlier one.
                2 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
                        "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume a name it cannot match, so both the name and its
                    // value are skipped to keep the reader in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BelneRioCardDataResponse(
            contentDescription = contentDescription,
            header = header,
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader))
    }

    /**
     * Unless the writer serializes nulls, a null contentDescription or header produces no key at
     * all.
     */
    public override fun toJson(writer: JsonWriter, value_: BelneRioCardDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentDescription")
        nullableStringAdapter.toJson(writer, value_.contentDescription)
        writer.name("header")
        headerAdapter.toJson(writer, value_.header)
        writer.name("contents")
        contentsAdapter.toJson(writer, value_.contents)
        writer.endObject()
    }

    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("BelneRioCardDataResponse").append(')')
    }
}
