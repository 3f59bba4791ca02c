package br.com.miretec.webservice.response.loyalty

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes Details; unknown keys are skipped and a null or absent field throws.
 */
class DetailsJsonAdapter(moshi: Moshi) : JsonAdapter<Details>() {
    private val options = JsonReader.Options.of(
        "title", "description", "button", "rules", "titleSuccess", "descriptionSuccess"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val rulesAdapter: JsonAdapter<Rules> = moshi.adapter(Rules::class.java, emptySet(), "rules")

    override fun fromJson(reader: JsonReader): Details {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var button: String? = null
        var rules: Rules? = null
        var titleSuccess: String? = null
        var descriptionSuccess: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> description = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> button = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button", reader)
                3 -> rules = rulesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rules", "rules", reader)
                4 -> titleSuccess = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("titleSuccess", "titleSuccess", reader)
                5 -> descriptionSuccess = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("descriptionSuccess", "descriptionSuccess", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Details(
            title ?: throw Util.missingProperty("title", "title", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            button ?: throw Util.missingProperty("button", "button", reader),
            rules ?: throw Util.missingProperty("rules", "rules", reader),
            titleSuccess ?: throw Util.missingProperty("titleSuccess", "titleSuccess", reader),
            descriptionSuccess ?: throw Util.missingProperty("descriptionSuccess", "descriptionSuccess", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Details?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("button")
        stringAdapter.toJson(writer, value_.button)
        writer.name("rules")
        rulesAdapter.toJson(writer, value_.rules)
        writer.name("titleSuccess")
        stringAdapter.toJson(writer, value_.titleSuccess)
        writer.name("descriptionSuccess")
        stringAdapter.toJson(writer, value_.descriptionSuccess)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Details)"
}
