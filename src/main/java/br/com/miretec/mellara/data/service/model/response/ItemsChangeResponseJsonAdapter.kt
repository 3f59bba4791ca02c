/*
 * Converts ItemsChangeResponse to and from JSON with Moshi, handing each list field to a list
 * adapter created once in the constructor. While reading, a bitmask records which keys appeared.
 * The object is then built through the primary constructor, or through the defaults constructor,
 * which is found by reflection on first need and cached.
 */
package br.com.miretec.mellara.data.service.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ItemsChangeResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ItemsChangeResponse>() {

    /**
     * selectName returns the index of a name in this list, so the cases 0, 1 and 2 in fromJson
     * must stay in this order.
     */
    private val options = JsonReader.Options.of(
            "deleteItems",
            "patchItems",
            "replaceItems"
    )

    private val nullableListOfDeleteItemResponseAdapter = moshi.adapter<List<DeleteItemResponse>?>(
            Types.newParameterizedType(List::class.java, DeleteItemResponse::class.java),
            emptySet(),
            "deleteItems"
    )
    private val nullableListOfPatchItemResponseAdapter = moshi.adapter<List<PatchItemResponse>?>(
            Types.newParameterizedType(List::class.java, PatchItemResponse::class.java),
            emptySet(),
            "patchItems"
    )
    private val nullableListOfReplaceItemResponseAdapter = moshi.adapter<List<ReplaceItemResponse>?>(
            Types.newParameterizedType(List::class.java, ReplaceItemResponse::class.java),
            emptySet(),
            "replaceItems"
    )

    /**
     * Set lazily by fromJson. If two threads need it first at the same time, each may look the
     * constructor up, and whichever assignment runs last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<ItemsChangeResponse>? = null

    override fun fromJson(reader: JsonReader): ItemsChangeResponse {
        // Starts with every bit set. Bits 0, 1 and 2 are cleared when deleteItems, patchItems and
        // replaceItems are read, even when the JSON value is null.
        var mask0 = -1
        return reader.run {
            beginObject()
            var deleteItems: List<DeleteItemResponse>? = null
            var patchItems: List<PatchItemResponse>? = null
            var replaceItems: List<ReplaceItemResponse>? = null
            while (hasNext()) {
                when (selectName(options)) {
                    0 -> {
                        deleteItems = nullableListOfDeleteItemResponseAdapter.fromJson(this)
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        patchItems = nullableListOfPatchItemResponseAdapter.fromJson(this)
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        replaceItems = nullableListOfReplaceItemResponseAdapter.fromJson(this)
                        mask0 = mask0 and 4.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            // If all three keys were seen, only the low three bits are cleared and the plain
            // constructor is enough. For example, with only patchItems present, mask0 is
            // 0xfffffffd, so bits 0 and 2 stay set and the defaults path is taken.
            if (mask0 == 0xfffffff8.toInt()) {
                ItemsChangeResponse(
                        deleteItems,
                        patchItems,
                        replaceItems
                )
            } else {
                // Finds the constructor that takes the three lists plus an int mask and a marker,
                // where each set bit makes it use that parameter's declared default.
                val localConstructor: Constructor<ItemsChangeResponse> = this@ItemsChangeResponseJsonAdapter.constructorRef ?:
                ItemsChangeResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this@ItemsChangeResponseJsonAdapter.constructorRef = it
                }
                localConstructor.newInstance(
                        deleteItems,
                        patchItems,
                        replaceItems,
                        mask0,
                        null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: ItemsChangeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three names are written in a fixed order, and null fields go to the list adapters
        // rather than being left out.
        writer.run {
            beginObject()
            name("deleteItems")
            nullableListOfDeleteItemResponseAdapter.toJson(writer, value_.deleteItems)
            name("patchItems")
            nullableListOfPatchItemResponseAdapter.toJson(writer, value_.patchItems)
            name("replaceItems")
            nullableListOfReplaceItemResponseAdapter.toJson(writer, value_.replaceItems)
            endObject()
        }
    }

    /**
     * The capacity of 41 is the exact length: 21 characters for the prefix, 19 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ItemsChangeResponse").append(')')
    }
}
