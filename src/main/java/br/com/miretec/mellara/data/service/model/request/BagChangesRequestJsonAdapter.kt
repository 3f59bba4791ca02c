/*
 * Converts BagChangesRequest to and from JSON with Moshi, passing each list to a Moshi list
 * adapter that is built once in the constructor. Reading walks the object's keys, keeps the two
 * known lists and discards the rest. It builds the object only after the closing brace, so both
 * keys must appear and neither may be null. Writing emits both keys every time, in a fixed order.
 */
package br.com.miretec.mellara.data.service.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BagChangesRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BagChangesRequest>() {
    /**
     * selectName returns the position in this list, so 0 means replaceItems and 1 means
     * patchItems; this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("replaceItems", "patchItems")

    private val listOfReplaceItemRequestAdapter: JsonAdapter<List<ReplaceItemRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ReplaceItemRequest::class.java), emptySet(), "replaceItems")

    private val listOfPatchItemRequestAdapter: JsonAdapter<List<PatchItemRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PatchItemRequest::class.java), emptySet(), "patchItems")

    /**
     * Capacity 39 is exactly the length of "GeneratedJsonAdapter(BagChangesRequest)": 20 + 1 + 17
     * + 1.
     */
    override fun toString(): String = StringBuilder(39).apply {
        append("GeneratedJsonAdapter").append('(').append("BagChangesRequest").append(')')
    }.toString()

    override fun fromJson(reader: JsonReader): BagChangesRequest {
        var replaceItems: List<ReplaceItemRequest>? = null
        var patchItems: List<PatchItemRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value. An explicit null fails at once, while
            // an absent key fails only after the loop.
            when (reader.selectName(options)) {
                0 -> replaceItems = listOfReplaceItemRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("replaceItems", "replaceItems", reader)
                1 -> patchItems = listOfPatchItemRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("patchItems", "patchItems", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values so the reader stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BagChangesRequest(replaceItems ?: throw Util.missingProperty("replaceItems", "replaceItems", reader), patchItems
            ?: throw Util.missingProperty("patchItems", "patchItems", reader))
    }

    override fun toJson(writer: JsonWriter, value: BagChangesRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("replaceItems")
        listOfReplaceItemRequestAdapter.toJson(writer, value.replaceItems)
        writer.name("patchItems")
        listOfPatchItemRequestAdapter.toJson(writer, value.patchItems)
        writer.endObject()
    }
}
