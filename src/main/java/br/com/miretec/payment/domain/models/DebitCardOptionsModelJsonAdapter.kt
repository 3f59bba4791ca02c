/*
 * Converts a DebitCardOptionsModel to and from a JSON object with the keys "title" and "options",
 * reading the keys in any order and skipping unknown ones. The Moshi instance passed in supplies a
 * String adapter and a List<DebitOptionModel> adapter, and fromJson and toJson both hand the field
 * values to them. Reading stores each field in a nullable local and builds the model only after
 * the object closes, so an explicit null fails at once while an absent key fails at the end.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DebitCardOptionsModelJsonAdapter(moshi: Moshi) : JsonAdapter<DebitCardOptionsModel>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is "title" and 1 is "options".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "options")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")
    private val listOfDebitOptionModelAdapter: JsonAdapter<List<DebitOptionModel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, DebitOptionModel::class.java),
            emptySet(), "options")

    /**
     * The capacity 43 equals the length of the built text
     * "GeneratedJsonAdapter(DebitCardOptionsModel)".
     */
    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("DebitCardOptionsModel").append(')') }

    override fun fromJson(reader: JsonReader): DebitCardOptionsModel {
        var title: String? = null
        var options_: List<DebitOptionModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name matches neither option, so both the name and its whole value, even
            // a nested object or array, are skipped and parsing continues.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    options_ = this.listOfDebitOptionModelAdapter.fromJson(reader) ?:
                            throw unexpectedNull("options_", "options", reader)
                }
            }
        }
        reader.endObject()

        // A key that appears twice keeps its last value, and a key that never appeared throws
        // here, after endObject.
        return DebitCardOptionsModel(
                title = title ?: throw missingProperty("title", "title", reader),
                options = options_ ?: throw missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DebitCardOptionsModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("options")
        this.listOfDebitOptionModelAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
