/*
 * Reads and writes RestaurantResponseMarketPlace as JSON while keeping the Kotlin default values
 * for keys that are missing. fromJson records each key it reads by clearing a bit in a mask. When
 * all seven keys were present, it calls the primary constructor. Otherwise it calls, through
 * reflection, the constructor that accepts the mask, so that absent properties take their declared
 * defaults. That constructor is looked up once and cached for later calls.
 */
package br.com.miretec.webservice.response.restaurant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RestaurantResponseMarketPlaceJsonAdapter(moshi: Moshi) : JsonAdapter<RestaurantResponseMarketPlace>() {
    /**
     * Index i in this list is both the selectName result and bit i of mask0, so reordering names
     * would break the default handling.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "total", "searchRequestId",
        "searchSupportText", "searchType", "merchants", "facets")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "page")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "searchRequestId")
    private val nullableListOfMerchantsResponseAdapter: JsonAdapter<List<MerchantsResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            MerchantsResponse::class.java), emptySet(), "merchants")
    private val nullableFacetsResponseAdapter: JsonAdapter<FacetsResponse?> =
        moshi.adapter(FacetsResponse::class.java, emptySet(), "facets")
    /**
     * Caches the reflective constructor. Volatile makes a cached value visible to other threads,
     * and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef:
        Constructor<RestaurantResponseMarketPlace>? = null
    override fun toString(): String {
        return ("GeneratedJsonAdapter(" + "RestaurantResponseMarketPlace" + ')')
    }

    override fun fromJson(reader: JsonReader): RestaurantResponseMarketPlace {
        reader.beginObject()
        var page: Int? = null
        var total: Int? = null
        var searchRequestId: String? = null
        var searchSupportText: String? = null
        var searchType: String? = null
        var merchants: List<MerchantsResponse>? = null
        var facets: FacetsResponse? = null
        // Starts with all bits set. Reading key i clears bit i (page is 1, total is 2, up to
        // facets at 64), and any bit still set marks a property that should take its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null clears its bit too, so an explicit null is
                    // kept rather than replaced by a default.
                    page = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    searchRequestId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    searchSupportText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    searchType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    merchants = nullableListOfMerchantsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    facets = nullableFacetsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 through 6 cleared, which means all seven keys were read and no
        // default is needed.
        if (mask0 == -128) {
            return RestaurantResponseMarketPlace(
                page = page,
                total = total,
                searchRequestId = searchRequestId,
                searchSupportText = searchSupportText,
                searchType = searchType,
                merchants = merchants,
                facets = facets
            )
        }

        // Example: if only "merchants" is absent, mask0 is -1 with every bit but 32 cleared, which
        // is -96. Bit 32 tells the constructor to use emptyList() for merchants, while an explicit
        // "merchants": null would have left it null. The parameter types must match the declared
        // properties in order, followed by the int mask and the marker class.
        val localConstructor = this.constructorRef  ?: RestaurantResponseMarketPlace::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            FacetsResponse::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, which exists only to tell this constructor
        // apart from others.
        return localConstructor.newInstance(
            page,
            total,
            searchRequestId,
            searchSupportText,
            searchType,
            merchants,
            facets,
            mask0,
            null
        )
    }

    /**
     * Writes all seven keys in declaration order. Whether nulls appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, place: RestaurantResponseMarketPlace?) {
        // Top-level null is refused; wrap this adapter with nullSafe() to allow it.
        if (place == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        nullableIntAdapter.toJson(writer, place.page)
        writer.name("total")
        nullableIntAdapter.toJson(writer, place.total)
        writer.name("searchRequestId")
        nullableStringAdapter.toJson(writer, place.searchRequestId)
        writer.name("searchSupportText")
        nullableStringAdapter.toJson(writer, place.searchSupportText)
        writer.name("searchType")
        nullableStringAdapter.toJson(writer, place.searchType)
        writer.name("merchants")
        nullableListOfMerchantsResponseAdapter.toJson(writer, place.merchants)
        writer.name("facets")
        nullableFacetsResponseAdapter.toJson(writer, place.facets)
        writer.endObject()
    }
}
