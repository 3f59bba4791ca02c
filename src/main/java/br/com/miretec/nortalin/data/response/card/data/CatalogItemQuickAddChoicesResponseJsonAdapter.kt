/*
 * Converts CatalogItemQuickAddChoicesResponse to and from a JSON object with Moshi. fromJson reads
 * keys in any order into nullable locals, dispatching on the index from the options table. It
 * skips unknown keys and then checks the required fields once the object is closed. code, min and
 * max are required and non-null. name and garnishItems may be absent or null. toJson writes all
 * five keys in declaration order.
 */
package br.com.miretec.nortalin.data.response.card.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CatalogItemQuickAddChoicesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CatalogItemQuickAddChoicesResponse>() {

    /**
     * Branch numbers in fromJson depend on this order: 0 code, 1 name, 2 min, 3 max, 4
     * garnishItems.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "name",
        "min",
        "max",
        "garnishItems",
    )

    private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * One Int adapter serves both min and max.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "min")

    private val garnishItemsAdapter: JsonAdapter<List<CatalogItemQuickAddGarnishItemsResponse>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            CatalogItemQuickAddGarnishItemsResponse::class.java,
        ),
        emptySet(),
        "garnishItems",
    )

    /**
     * The reader must be at the start of an object. If a key is repeated, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CatalogItemQuickAddChoicesResponse {
        var code: String? = null
        var name: String? = null
        var min: Int? = null
        var max: Int? = null
        var garnishItems: List<CatalogItemQuickAddGarnishItemsResponse>? =
            null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> run {
                    // An explicit JSON null for a required field throws unexpectedNull at once. An
                    // absent key is detected later, by missingProperty.
                    code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader,
                    )
                }
                1 -> run {
                    name = nameAdapter.fromJson(reader)
                }
                2 -> run {
                    // The Int adapter reads the token as an int. A JSON null makes it return null,
                    // which is rejected here.
                    min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "min",
                        "min",
                        reader,
                    )
                }
                3 -> run {
                    max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "max",
                        "max",
                        reader,
                    )
                }
                // garnishItems is stored even when it is null. The nested items are parsed by the
                // element adapter for CatalogItemQuickAddGarnishItemsResponse.
                4 -> run {
                    garnishItems = garnishItemsAdapter.fromJson(reader)
                }
                -1 -> run {
                    // Unknown names fall to -1. Skipping both the name and its value keeps the
                    // reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Required fields are checked in order code, min, max. For example, {"code":"x","min":0}
        // throws missingProperty for max. No check compares min with max.
        return CatalogItemQuickAddChoicesResponse(
            code = code ?: throw Util.missingProperty(
                "code",
                "code",
                reader,
            ),
            name = name,
            min = min ?: throw Util.missingProperty(
                "min",
                "min",
                reader,
            ),
            max = max ?: throw Util.missingProperty(
                "max",
                "max",
                reader,
            ),
            garnishItems = garnishItems,
        )
    }

    /**
     * A null value throws NullPointerException instead of writing null. Use nullSafe() for
     * nullable writes.
     */
    override fun toJson(writer: JsonWriter, value: CatalogItemQuickAddChoicesResponse?): Unit = writer.let { w ->
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        w.beginObject()

        w.name("code")
        codeAdapter.toJson(w, value.code)

        w.name("name")
        nameAdapter.toJson(w, value.name)

        w.name("min")
        intAdapter.toJson(w, value.min)

        w.name("max")
        intAdapter.toJson(w, value.max)

        w.name("garnishItems")
        garnishItemsAdapter.toJson(w, value.garnishItems)

        w.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CatalogItemQuickAddChoicesResponse)"
}
