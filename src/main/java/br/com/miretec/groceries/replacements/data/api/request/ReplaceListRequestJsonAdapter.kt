/*
 * Reads and writes ReplaceListRequest as an object whose only property, replaceList, is an array
 * of id objects. Each element is handled by the adapter Moshi resolves for ReplaceIdRequest. The
 * outer adapter only frames the object and enforces that the array is present and not null.
 */
package br.com.miretec.groceries.replacements.data.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ReplaceListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReplaceListRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("replaceList")

    /**
     * Builds the adapter for a java.util.List of ReplaceIdRequest. Nothing in this adapter rejects
     * an empty array.
     */
    private val listOfReplaceIdRequestAdapter:
            JsonAdapter<List<ReplaceIdRequest>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ReplaceIdRequest::class.java
            ), setOf(), "replaceList"
        )

    override fun fromJson(reader: JsonReader): ReplaceListRequest {
        var replaceList: List<ReplaceIdRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately; for example, {"replaceList":[{"id":"a"}]}
                // gives a one-element list.
                0 -> replaceList = listOfReplaceIdRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "replaceList",
                        "replaceList",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only after the object is closed, so {} fails here with a
        // missing-property error.
        return ReplaceListRequest(
            replaceList = replaceList
                ?: throw Util.missingProperty(
                    "replaceList",
                    "replaceList",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReplaceListRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("replaceList")
        listOfReplaceIdRequestAdapter.toJson(writer, value_.replaceList)
        writer.endObject()
    }

    /**
     * The capacity of 40 is 21 prefix characters, 18 for the type name and one closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(")
            append("ReplaceListRequest")
            append(')')
        }
}
