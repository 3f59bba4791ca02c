/*
 * Converts CatalogItemListResponse to and from JSON objects with Moshi, using child adapters
 * fetched once from the Moshi instance at construction. fromJson reads keys in any order into
 * local variables and skips unknown ones. page, size and total must be present and non-null, while
 * facets, id and items fall back to null. searchType and searchSupportText have constructor
 * defaults, so a bit mask records which of them were read and picks between a direct constructor
 * call and a reflective one that lets the defaults fill the gaps.
 */
package br.com.miretec.webservice.response.merchantmenu

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class CatalogItemListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CatalogItemListResponse>() {
    /**
     * The order of names here fixes the index that selectName returns, so the when branches in
     * fromJson must follow it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("facets", "id", "items", "page", "size", "total",
            "searchType", "searchSupportText")

    private val nullableCatalogItemsFacetsResponseAdapter: JsonAdapter<CatalogItemsFacetsResponse?> =
        moshi.adapter(CatalogItemsFacetsResponse::class.java, emptySet(),
            "facets")

    /**
     * One adapter serves id, searchType and searchSupportText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableListOfDishItemResponseAdapter: JsonAdapter<List<DishItemResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DishItemResponse::class.java), emptySet(),
            "items")

    /**
     * Shared by page, size and total; a JSON null read through it yields null, which fromJson
     * turns into an error.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "page")

    /**
     * Looked up the first time a defaulted field is absent and reused afterwards; volatile so
     * other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<CatalogItemListResponse>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CatalogItemListResponse").append(')')
    }


    override fun fromJson(reader: JsonReader): CatalogItemListResponse {
        reader.beginObject()
        // One bit per defaulted parameter; a cleared bit means the value was read.
        var mask0 = -1
        var facets: CatalogItemsFacetsResponse? = null
        var id: String? = null
        var items: List<DishItemResponse>? = null
        var page: Int? = null
        var size: Int? = null
        var total: Int? = null
        var searchType: String? = null
        var searchSupportText: String? = null

        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> facets = nullableCatalogItemsFacetsResponseAdapter.fromJson(reader)
                1 -> id = nullableStringAdapter.fromJson(reader)
                2 -> items = nullableListOfDishItemResponseAdapter.fromJson(reader)
                // An explicit null for page fails here, while an absent page fails later with
                // missingProperty.
                3 -> page = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("page",
                                "page", reader)
                4 -> size = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("size",
                                "size", reader)
                5 -> total = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total",
                                "total", reader)
                6 -> {
                    searchType = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 6 marks searchType as supplied even when its value is JSON
                    // null, so an explicit null overrides the default.
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    searchSupportText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
            }
        }
        reader.endObject()
        // Both defaulted parameters were present, so the primary constructor can be used.
        if (mask0 == -193) {
            return CatalogItemListResponse(
                facets = facets,
                id = id,
                items = items,
                page = page ?: throw Util.missingProperty("page", "page", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader),
                total = total ?: throw Util.missingProperty("total", "total", reader),
                searchType = searchType,
                searchSupportText = searchSupportText
            )
        }
        // Looks up the constructor that takes the eight properties plus the mask and a marker,
        // which Kotlin uses to apply defaults for bits still set. For example, if only searchType
        // was read, mask0 is -65, bit 7 stays set, and searchSupportText gets its default.
        val localConstructor: Constructor<CatalogItemListResponse> = this.constructorRef
            ?: CatalogItemListResponse::class.java.getDeclaredConstructor(
                CatalogItemsFacetsResponse::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter.
        return localConstructor.newInstance(
            facets,
            id,
            items,
            page ?: throw Util.missingProperty("page", "page", reader),
            size ?: throw Util.missingProperty("size", "size", reader),
            total ?: throw Util.missingProperty("total", "total", reader),
            searchType,
            searchSupportText,
            mask0,
            null
        )
    }


    /**
     * Null properties are handed to the writer as null values, which the writer may omit unless
     * serializeNulls is set.
     */
    override fun toJson(writer: JsonWriter, response: CatalogItemListResponse?) {
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("facets")
        nullableCatalogItemsFacetsResponseAdapter.toJson(writer, response.facets)

        writer.name("id")
        nullableStringAdapter.toJson(writer, response.id)

        writer.name("items")
        nullableListOfDishItemResponseAdapter.toJson(writer, response.items)

        writer.name("page")
        intAdapter.toJson(writer, response.page)

        writer.name("size")
        intAdapter.toJson(writer, response.size)

        writer.name("total")
        intAdapter.toJson(writer, response.total)

        writer.name("searchType")
        nullableStringAdapter.toJson(writer, response.searchType)

        writer.name("searchSupportText")
        nullableStringAdapter.toJson(writer, response.searchSupportText)

        writer.endObject()
    }
}
