/*
 * Converts between JSON objects and SearchResponse with Moshi, reading the six known names through
 * shared delegate adapters and skipping any others. While reading, a bit mask records which of the
 * four defaulted properties (id, pageMode, merchants, items) appeared. When all four appeared, the
 * primary constructor is called; otherwise a constructor found by reflection receives the mask so
 * the absent ones take their defaults. size and page are required on both paths, and writing emits
 * all six names in a fixed order.
 */
package br.com.miretec.discovery.legacy.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SearchResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResponse>() {
    /**
     * selectName returns the position of a name in this list, so the when branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "size",
        "page",
        "pageMode",
        "merchants",
        "items",
    )

    /**
     * Shared by id and pageMode; a JSON null comes back as null and is kept as an explicit value.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "size",
    )

    private val merchantsAdapter: JsonAdapter<SearchMerchantResponse?> =
        moshi.adapter(
            SearchMerchantResponse::class.java,
            emptySet(),
            "merchants",
        )

    private val itemsAdapter: JsonAdapter<SearchCatalogItemResponse?> =
        moshi.adapter(
            SearchCatalogItemResponse::class.java,
            emptySet(),
            "items",
        )

    /**
     * Lazily filled cache of the defaults-aware constructor; concurrent first reads may each look
     * it up and store it, which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResponse>? = null

    override fun fromJson(reader: JsonReader): SearchResponse {
        reader.beginObject()

        // Cleared bits mark the defaulted properties that were present in the JSON.
        var mask = -1
        var id: String? = null
        var size: Int? = null
        var page: Int? = null
        var pageMode: String? = null
        var merchants: SearchMerchantResponse? = null
        var items: SearchCatalogItemResponse? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so an explicit null id is passed on
                    // instead of the default.
                    mask = mask and 0x1.inv()
                }

                // size and page have no mask bit: a JSON null fails here at once, and an absent
                // key fails only after the object ends.
                1 -> size = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "size",
                        "size",
                        reader,
                    )

                2 -> page = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "page",
                        "page",
                        reader,
                    )

                3 -> {
                    pageMode = stringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }

                4 -> {
                    merchants = merchantsAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    items = itemsAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All defaulted properties were read, so the primary constructor can be used.
        if (mask == -58) {
            // -58 is -1 with bits 0x1, 0x8, 0x10 and 0x20 cleared, since those bits sum to 57.
            return SearchResponse(
                id = id,
                size = size ?: throw Util.missingProperty(
                    "size",
                    "size",
                    reader,
                ),
                page = page ?: throw Util.missingProperty(
                    "page",
                    "page",
                    reader,
                ),
                pageMode = pageMode,
                merchants = merchants,
                items = items,
            )
        }

        // The extra Int parameter is the mask: its set bits for defaulted parameters choose which
        // of them take defaults, and the marker type fills the last slot. For example, with only
        // pageMode absent the mask is -1 with 0x31 cleared, which is -50, so bit 0x8 stays set and
        // pageMode gets its default.
        val localConstructor: Constructor<SearchResponse> = this.constructorRef
            ?: SearchResponse::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                SearchMerchantResponse::class.java,
                SearchCatalogItemResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // size and page are checked while the arguments are built, so a missing required value
        // fails before newInstance runs; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            id,
            size ?: throw Util.missingProperty(
                "size",
                "size",
                reader,
            ),
            page ?: throw Util.missingProperty(
                "page",
                "page",
                reader,
            ),
            pageMode,
            merchants,
            items,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        response: SearchResponse?,
    ) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, nulls included; whether a null name survives depends on the
        // writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, response.id)

        writer.name("size")
        intAdapter.toJson(writer, response.size)

        writer.name("page")
        intAdapter.toJson(writer, response.page)

        writer.name("pageMode")
        stringAdapter.toJson(writer, response.pageMode)

        writer.name("merchants")
        merchantsAdapter.toJson(writer, response.merchants)

        writer.name("items")
        itemsAdapter.toJson(writer, response.items)

        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length of the string built here.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("SearchResponse").append(')')
        }
    }
}
