/*
 * Streams CreateReplacementOptionsByItemOption as a JSON object holding an item object and a
 * replaceList array. Parsing hands the nested object to Moshi's adapter for the model class. It
 * hands the array to a list adapter built from a parameterized type, so errors in either nested
 * value come from those adapters. Both keys must be present and non-null, and an empty array is
 * accepted. toJson writes item and then replaceList, and rejects a null value.
 */
package br.com.miretec.groceries.replacements.data.api.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateReplacementOptionsByItemOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateReplacementOptionsByItemOption>() {
    private val options: JsonReader.Options = JsonReader.Options.of("item", "replaceList")

    /**
     * This adapter is resolved from Moshi for the model class, so nested item objects follow that
     * class's own id and quantity rules.
     */
    private val itemAdapter: JsonAdapter<CreateReplacementOptionsByItemModel> =
        moshi.adapter<CreateReplacementOptionsByItemModel>(CreateReplacementOptionsByItemModel::class.java, emptySet(),
            "item")

    /**
     * The list type is built at runtime with Types.newParameterizedType because a plain class
     * literal cannot express a generic list. Moshi answers with a collection adapter that applies
     * the model adapter to each element.
     */
    private val replaceListAdapter: JsonAdapter<List<CreateReplacementOptionsByItemModel>> =
        moshi.adapter<List<CreateReplacementOptionsByItemModel>>(Types.newParameterizedType(MutableList::class.java,
            CreateReplacementOptionsByItemModel::class.java), emptySet(), "replaceList")

    override fun fromJson(reader: JsonReader): CreateReplacementOptionsByItemOption {
        var item: CreateReplacementOptionsByItemModel? = null
        var replaceList: List<CreateReplacementOptionsByItemModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped along with its value, however deeply that value
                    // nests.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    item = itemAdapter.fromJson(reader)
                    item ?: throw Util.unexpectedNull("item", "item", reader)
                }
                1 -> {
                    replaceList = replaceListAdapter.fromJson(reader)
                    // A null array fails here; [] passes and gives an empty list.
                    replaceList ?: throw Util.unexpectedNull("replaceList", "replaceList", reader)
                }
            }
        }
        reader.endObject()
        // Both values are known to be present only here, after endObject, so an absent key is
        // reported as missingProperty.
        return CreateReplacementOptionsByItemOption(
            item = item ?: throw Util.missingProperty("item", "item", reader),
            replaceList = replaceList ?: throw Util.missingProperty("replaceList", "replaceList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateReplacementOptionsByItemOption?) {
        // A null value is refused; callers that need JSON null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        itemAdapter.toJson(writer, value_.item)
        writer.name("replaceList")
        replaceListAdapter.toJson(writer, value_.replaceList)
        writer.endObject()
    }

    /**
     * 58 is the exact length: a 21-character prefix, the 36-character class name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CreateReplacementOptionsByItemOption").append(')')
    }
}
