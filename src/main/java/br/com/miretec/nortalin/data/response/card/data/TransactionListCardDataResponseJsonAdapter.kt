/*
 * Converts TransactionListCardDataResponse to and from a JSON object with the keys
 * contentDescription, header and contents. Delegate adapters for String, CardHeaderDataResponse
 * and List<Any> are obtained once from Moshi in the constructor and shared by every read and
 * write. fromJson accepts the keys in any order, ignores unknown ones, and only constructs the
 * data class after endObject. At that point it requires contents to have been present. toJson
 * writes the three keys in a fixed order and refuses a null root value.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class TransactionListCardDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionListCardDataResponse>() {

    /**
     * The index of each name is what selectName returns, so the order here must match the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("contentDescription", "header", "contents")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "contentDescription")

    private val headerAdapter: JsonAdapter<CardHeaderDataResponse?> = moshi.adapter<CardHeaderDataResponse?>(CardHeaderDataResponse::class.java, emptySet(), "header")

    /**
     * Because the element type is Any, the list's items are left to Moshi's adapter for Any rather
     * than decoded into a specific class.
     */
    private val contentsAdapter: JsonAdapter<List<Any>> = moshi.adapter<List<Any>>(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "contents")

    public override fun fromJson(reader: JsonReader): TransactionListCardDataResponse {
        var contentDescription: String? = null
        var header: CardHeaderDataResponse? = null
        var contents: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contentDescription = nullableStringAdapter.fromJson(reader)
                1 -> header = headerAdapter.fromJson(reader)
                // {"contents": null} fails here as an unexpected null. An object without contents
                // passes this loop and fails at construction instead.
                2 -> contents = contentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
                        "contents", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unmatched name is not consumed by selectName, so it is skipped here
                    // together with its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // contentDescription and header may be null either from an explicit JSON null or from an
        // absent key. Only contents is required.
        return TransactionListCardDataResponse(
            contentDescription = contentDescription,
            header = header,
            contents = contents ?: throw Util.missingProperty("contents", "contents", reader))
    }

    /**
     * Unless the writer serializes nulls, a null contentDescription or header leaves its key out
     * of the output.
     */
    public override fun toJson(writer: JsonWriter, value_: TransactionListCardDataResponse?) {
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

    /**
     * 53 equals the built string's length: 21 prefix characters, 31 for the class name and the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("TransactionListCardDataResponse").append(')')
    }
}
