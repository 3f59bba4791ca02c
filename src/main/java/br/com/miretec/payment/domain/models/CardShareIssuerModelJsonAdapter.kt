/*
 * Converts CardShareIssuerModel to and from a JSON object with keys "code" and "name", using one
 * String adapter for both. fromJson stores values in locals as keys arrive, in any order, and
 * builds the model after the object closes. toJson writes both keys in a fixed order.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardShareIssuerModelJsonAdapter(moshi: Moshi) : JsonAdapter<CardShareIssuerModel>() {
    /**
     * Produces "GeneratedJsonAdapter(CardShareIssuerModel)"; 42 is only the builder's starting
     * capacity.
     */
    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("CardShareIssuerModel").append(')')
        }

    /**
     * Position in this list is what selectName returns, so 0 must stay code and 1 name to match
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code",
            "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "code")

    public override fun fromJson(reader: JsonReader): CardShareIssuerModel {
        var code: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> code = this.stringAdapter.fromJson(reader)
                1 -> name = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and its value must be consumed, or the reader would be left
                    // pointing at an orphan value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave their field null, so {} gives CardShareIssuerModel(null, null).
        return CardShareIssuerModel(
                code = code,
                name = name
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CardShareIssuerModel?) {
        if (value_ == null) {
            // Only a null model is rejected; null fields inside it are handed to stringAdapter as
            // they are.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
