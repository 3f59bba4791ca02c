/*
 * Converts ReplacementSuggestion to and from JSON by streaming over Moshi's JsonReader and
 * JsonWriter. fromJson matches each key against a fixed options table and stores values in
 * nullable locals. It builds the object only after the whole JSON object is consumed, so every key
 * must appear with a non-null value. Strings and the boolean go through adapters fetched once from
 * the Moshi instance at construction. toJson writes the four keys in a fixed order and refuses a
 * null value.
 */
package br.com.miretec.groceries.replacements.configuration.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReplacementSuggestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReplacementSuggestion>() {
    /**
     * The index order here is tied to the when branches in fromJson: mode is 0, title 1, subtitle
     * 2 and isDefault 3. Reordering one side without the other swaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mode", "title", "subtitle", "isDefault")

    /**
     * One String adapter serves mode, title and subtitle alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "mode")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet<Annotation>(),
        "isDefault")

    override fun fromJson(reader: JsonReader): ReplacementSuggestion {
        var mode: String? = null
        var title: String? = null
        var subTitle: String? = null
        // A null holder means the key has not been seen yet, and null after the loop means the key
        // was absent.
        var isDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1, so the key is unknown: both its name and its value
                    // are consumed and ignored, keeping the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    mode = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, unlike a missing key; a repeated
                    // key simply overwrites the earlier value.
                    mode ?: throw Util.unexpectedNull("mode", "mode", reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    title ?: throw Util.unexpectedNull("title", "title", reader)
                }
                2 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    subTitle ?: throw Util.unexpectedNull("subTitle", "subtitle", reader)
                }
                3 -> {
                    isDefault = booleanAdapter.fromJson(reader)
                    isDefault ?: throw Util.unexpectedNull("isDefault", "isDefault", reader)
                }
            }
        }
        // The object is closed before the presence checks, so missing keys are reported only after
        // every key has been read.
        reader.endObject()
        // Any key never seen fails here. For example, {"mode":"a","title":"b","isDefault":true}
        // lacks subtitle, so missingProperty names subTitle and its JSON key subtitle.
        return ReplacementSuggestion(
            mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subtitle", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "isDefault", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReplacementSuggestion?) {
        // A null value is refused rather than written as JSON null; callers that need nullable
        // output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order with the same JSON names fromJson reads, so output
        // parses back through this adapter.
        writer.name("mode")
        stringAdapter.toJson(writer, value_.mode)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subTitle)
        writer.name("isDefault")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact result length: 21 characters of prefix, 21 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ReplacementSuggestion").append(')')
    }
}
