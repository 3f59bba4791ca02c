/*
 * Reads and writes HomeHeaderButton as a JSON object whose only recognized key is type, using
 * Moshi's string adapter for the value.
 */
package br.com.miretec.home.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class HomeHeaderButtonJsonAdapter(moshi: Moshi) : JsonAdapter<HomeHeaderButton>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): HomeHeaderButton {
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for type throws unexpectedNull instead of being stored.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no type key was seen, as in {"label":"x"}, missingProperty throws after the whole
        // object has been consumed.
        return HomeHeaderButton(type ?: throw Util.missingProperty("type", "type", reader))
    }

    override fun toJson(writer: JsonWriter, value: HomeHeaderButton?) {
        // A null value is rejected with a NullPointerException, so the later value!! is only
        // reached with a non-null button.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value!!.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HomeHeaderButton)"
    }
}
