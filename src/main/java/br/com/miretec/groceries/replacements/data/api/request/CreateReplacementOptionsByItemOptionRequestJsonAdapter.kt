/*
 * Converts between JSON objects and CreateReplacementOptionsByItemOptionRequest values using Moshi
 * streaming calls. fromJson reads the object's names once, in any order, and collects both fields
 * into local nullable variables. It builds the request only after endObject, and fails if either
 * field was absent or JSON null. toJson writes both names in a fixed order and hands each value to
 * a delegate adapter that the Moshi instance supplies at construction.
 */
package br.com.miretec.groceries.replacements.data.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateReplacementOptionsByItemOptionRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateReplacementOptionsByItemOptionRequest>() {
    /**
     * Index order matters: selectName returns 0 for replacementListId and 1 for replaceableItems,
     * which matches the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("replacementListId", "replaceableItems")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf(), "replacementListId")

    /**
     * Resolves an adapter for java.util.List of the element type, so each element is decoded by
     * whatever adapter Moshi supplies for CreateReplacementOptionsByItemOption.
     */
    private val listOfCreateReplacementOptionsByItemOptionAdapter:
            JsonAdapter<List<CreateReplacementOptionsByItemOption>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                CreateReplacementOptionsByItemOption::class.java
            ), setOf(), "replaceableItems"
        )

    override fun fromJson(reader: JsonReader): CreateReplacementOptionsByItemOptionRequest {
        var replacementListId: String? = null
        var replaceableItems: List<CreateReplacementOptionsByItemOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name overwrites the earlier value. An explicit JSON null for either field
            // throws at once rather than counting as missing.
            when (reader.selectName(options)) {
                0 -> replacementListId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "replacementListId",
                        "replacementListId",
                        reader
                    )
                1 -> replaceableItems = listOfCreateReplacementOptionsByItemOptionAdapter
                    .fromJson(reader) ?: throw Util.unexpectedNull(
                    "replaceableItems",
                    "replaceableItems",
                    reader
                )
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so the name must be skipped
                    // before its value; for example, {"x":[1,2]} is passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are checked only here, after the whole object is read, so
        // {"replacementListId":"a"} on its own fails on replaceableItems.
        return CreateReplacementOptionsByItemOptionRequest(
            replacementListId = replacementListId
                ?: throw Util.missingProperty(
                    "replacementListId",
                    "replacementListId",
                    reader
                ),
            replaceableItems = replaceableItems
                ?: throw Util.missingProperty(
                    "replaceableItems",
                    "replaceableItems",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateReplacementOptionsByItemOptionRequest?
    ) {
        // Null cannot be written directly; a caller that needs a JSON null must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("replacementListId")
        stringAdapter.toJson(writer, value_.replacementListId)
        writer.name("replaceableItems")
        listOfCreateReplacementOptionsByItemOptionAdapter.toJson(
            writer,
            value_.replaceableItems
        )
        writer.endObject()
    }

    /**
     * The capacity of 65 is the exact length of the result: 21 prefix characters, 43 for the type
     * name and one closing parenthesis.
     */
    override fun toString(): String =
        buildString(65) {
            append("GeneratedJsonAdapter(")
            append("CreateReplacementOptionsByItemOptionRequest")
            append(')')
        }
}
