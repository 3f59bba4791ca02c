/*
 * Converts a NewFolderRequest to and from a JSON object with one string field, folderName, using a
 * Moshi String adapter for the value. Reading matches keys against a prebuilt options table, skips
 * unknown keys and fails when folderName is null or absent; writing emits only that field.
 */
package br.com.miretec.common.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NewFolderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NewFolderRequest>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("folderName")

    private val folderNameAdapter = moshi.adapter<String>(String::class.java,
        emptySet(), "folderName")

    override fun fromJson(reader: JsonReader): NewFolderRequest {
        var folderName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for folderName and -1 for any other key, whose name and value are
            // both skipped, so {"folderName":"a","x":1} yields folderName "a"; a repeated
            // folderName key keeps the last value.
            when (reader.selectName(options)) {
                0 -> folderName = folderNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "folderName", "folderName", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked after endObject, so an object lacking the key fails as a missing property, while
        // an explicit null already failed above.
        return NewFolderRequest(folderName ?: throw Util.missingProperty("folderName",
            "folderName", reader))
    }

    override fun toJson(writer: JsonWriter, value: NewFolderRequest?) {
        // A null value is rejected outright; callers wanting null output must wrap this adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("folderName")
        folderNameAdapter.toJson(writer, value.folderName)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("NewFolderRequest")
            append(')')
        }
    }
}
