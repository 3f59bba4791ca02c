/*
 * Converts CardSharePreferenceBrandModel to and from a JSON object with keys id, name, description
 * and regex, all read and written through one String adapter. fromJson collects each value into a
 * local as its key appears, in any order, and then builds the model. Keys it does not know are
 * skipped. toJson always writes all four keys in the same order.
 */
package br.com.miretec.payment.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CardSharePreferenceBrandModelJsonAdapter(moshi: Moshi) : JsonAdapter<CardSharePreferenceBrandModel>() {
    /**
     * Produces "GeneratedJsonAdapter(CardSharePreferenceBrandModel)"; 51 is only the builder's
     * starting capacity.
     */
    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("CardSharePreferenceBrandModel").append(')')
        }

    /**
     * selectName returns the position in this list, which must line up with fromJson's branches:
     * id 0, name 1, description 2, regex 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "name", "description", "regex")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    public override fun fromJson(reader: JsonReader): CardSharePreferenceBrandModel {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var regex: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.stringAdapter.fromJson(reader)
                1 -> name = this.stringAdapter.fromJson(reader)
                2 -> description = this.stringAdapter.fromJson(reader)
                3 -> regex = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is nullable, so missing keys simply stay null and nothing here throws.
        return CardSharePreferenceBrandModel(
                id = id,
                name = name,
                description = description,
                regex = regex
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CardSharePreferenceBrandModel?) {
        // A null model is refused, while its null fields are passed to stringAdapter unchanged.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("regex")
        this.stringAdapter.toJson(writer, value_.regex)
        writer.endObject()
    }
}
