/*
 * Converts a StatesResponse to and from a JSON object whose required list key holds an array of
 * states. Each element is decoded and encoded by the StateResponse adapter that Moshi resolves for
 * the parameterized List type. Any other key is skipped, so a payload like
 * {"count":2,"list":[...]} yields just the list.
 */
package br.com.miretec.address.data.datasource.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StatesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StatesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("list")
    private val listAdapter: JsonAdapter<List<StateResponse>> =
        moshi.adapter<List<StateResponse>>(Types.newParameterizedType(List::class.java, StateResponse::class.java), emptySet(),
            "list")

    override fun fromJson(reader: JsonReader): StatesResponse {
        reader.beginObject()
        var list: List<StateResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null list value fails here; an element that fails inside the nested adapter
                // propagates its own error.
                0 -> list = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("list", "list", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StatesResponse(
            list = list ?: throw Util.missingProperty("list", "list", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: StatesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes the array under the same list key, so fromJson can read this output back.
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StatesResponse").append(')')
    }
}
